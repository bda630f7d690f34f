/*
 * Shows a list of phone area codes from PhoneAreaCodeViewModel and returns the one tapped. launch
 * puts the caller's current code in the "areaCode" extra, which onContentReady hands to the
 * adapter as the selected entry before fetching the list. List updates flow from the view model's
 * LiveData into the adapter. A tap saves the code through the view model and finishes with
 * RESULT_OK and the code under the same "areaCode" key, which LoginWithPhoneActivity reads in
 * onActivityResult.
 */
package com.ai.marki.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.user.R
import com.ai.marki.user.bean.PhoneAreaCode
import com.ai.marki.user.databinding.UserPhoneAreaCodeActivityBinding
import com.chad.library.adapter.base.BaseQuickAdapter

class PhoneAreaCodeActivity : BaseActivity() {

    private val binding: UserPhoneAreaCodeActivityBinding by viewBindingActivity(
        UserPhoneAreaCodeActivityBinding::bind
    )

    private val mViewModel: PhoneAreaCodeViewModel by lazy {
        ViewModelProvider(this)[PhoneAreaCodeViewModel::class.java]
    }

    /**
     * Created in onPreToolbarSetup. onToolbarReady and onContentReady both use it, so both depend
     * on that hook having run, or the lateinit access throws.
     */
    private lateinit var mListAdapter: PhoneAreaCodeListAdapter


    override fun getLayoutId() = R.layout.user_phone_area_code_activity

    override fun onToolbarReady(actionBar: Toolbar?) {
        mListAdapter.setOnItemClickListener(this::onItemClick)
        mViewModel.getAreaCodeList().observe(this, ::onAreaCodesChanged)
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle(R.string.user_actionbar_title_area_code)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        mListAdapter = PhoneAreaCodeListAdapter()
        binding.recyclerView.adapter = mListAdapter
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        // A missing extra is passed to the adapter as an empty string.
        val currentCode = intent.getStringExtra("areaCode") ?: ""
        mListAdapter.setSelectedAreaCode(currentCode)
        mViewModel.fetchAreaCodes()
    }

    companion object {

        /**
         * The result is delivered to the fragment's onActivityResult with requestCode.
         */
        fun launch(requester: Fragment, requestCode: Int, areaCode: String) {
            val intent = Intent(requester.context, PhoneAreaCodeActivity::class.java)
            intent.putExtra("areaCode", areaCode)
            requester.startActivityForResult(intent, requestCode)
        }

        fun launch(requester: Activity, requestCode: Int, areaCode: String) {
            val intent = Intent(requester, PhoneAreaCodeActivity::class.java)
            intent.putExtra("areaCode", areaCode)
            requester.startActivityForResult(intent, requestCode)
        }
    }

    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws if an item is not a PhoneAreaCode.
        val areaCode = adapter.getItem(position) as PhoneAreaCode
        val data = Intent()
        data.putExtra("areaCode", areaCode.areaCode)
        // The chosen code is saved before the result is set and the activity finishes.
        mViewModel.saveAreaCode(areaCode.areaCode)
        setResult(RESULT_OK, data)
        finish()
    }

    fun onAreaCodesChanged(areaCode: List<PhoneAreaCode>?) {
        mListAdapter.setNewData(areaCode)
    }
}
