/*
 * Hosts the camera screen and hands each area of its UI to a helper built around this fragment;
 * every helper is initialized, in a fixed order, once the view exists. Four activity-scoped view
 * models are public, so helpers and other fragments of the same activity reach the same instances.
 * Permission results go through EasyPermissions to the permission helper's callbacks, and images
 * picked in the resource selector go to the image editor service. A back-press callback tied to
 * this fragment does nothing while any helper is enabled, and otherwise needs a second press
 * within 1.5 seconds to finish the activity.
 */
package com.cyvirel.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ai.marki.common.util.AndroidVersion
import com.ai.marki.imageeditor.api.ImageEditorService
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.loader.LocalResource
import com.dralavo.log.LogHelper
import com.cyvirel.ui.databinding.FragmentMarkCamBinding
import com.cyvirel.ui.util.BaseUIHelper
import com.cyvirel.ui.util.CaptureUIHelper
import com.cyvirel.ui.util.ConfigUIHelper
import com.cyvirel.ui.util.PermissionUIHelper
import com.cyvirel.ui.util.TeamUIHelper
import com.cyvirel.ui.util.WatermarkUIHelper
import com.cyvirel.ui.viewmodel.CaptureViewModel
import com.cyvirel.ui.viewmodel.ConfigViewModel
import com.cyvirel.ui.viewmodel.TeamViewModel
import com.cyvirel.ui.viewmodel.WatermarkViewModel
import pub.devrel.easypermissions.EasyPermissions
import tv.athena.core.axis.Axis
import java.io.File

class MarkCamFragment : Fragment() {

  /**
   * Scoped to the host activity, so these instances outlive a recreated view of this fragment for
   * as long as the activity lives.
   */
  val configViewModel by activityViewModels<ConfigViewModel>()
  val captureViewModel by activityViewModels<CaptureViewModel>()
  val watermarkViewModel by activityViewModels<WatermarkViewModel>()
  val teamViewModel by activityViewModels<TeamViewModel>()

  /**
   * Each helper is created on its first access and then reused for the life of this fragment.
   */
  val configUIHelper by lazy {
    ConfigUIHelper(this)
  }

  val captureUIHelper by lazy {
    CaptureUIHelper(this)
  }

  val teamUIHelper by lazy {
    TeamUIHelper(this)
  }

  val watermarkUIHelper by lazy {
    WatermarkUIHelper(this)
  }

  val permissionUIHelper by lazy {
    PermissionUIHelper(this)
  }

  /**
   * requireView() throws if this is first read before onCreateView has returned a view; after the
   * first read the binding is cached.
   */
  val binding by lazy { FragmentMarkCamBinding.bind(requireView()) }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_mark_cam, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    LogHelper.d("MarkCamFragment", "onViewCreated init this=$this, savedInstanceState=$savedInstanceState")
    init()
  }

  /**
   * 业务的初始化
   */
  private fun init() {
    permissionUIHelper.initialize()
    captureUIHelper.initialize()
    configUIHelper.initialize()
    watermarkUIHelper.initialize()
    teamUIHelper.initialize()

    LogHelper.d("MarkCamFragment", "init this=$this")
  }

  fun isVisibleToUser(): Boolean {
    // userVisibleHint stays true unless a pager or parent sets it false, so this is usually just
    // the resumed state.
    return isResumed && userVisibleHint
  }

  fun refreshCaptureIfVisible() {
    // Skips the capture when the fragment is not added, is detached or is not visible.
    if (isAdded && !isDetached && isVisibleToUser()) {
      captureUIHelper.captureIfPictureMode()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    LogHelper.i("MarkCamFragment", "onDestroy this=$this")
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Registered with this fragment as lifecycle owner, so the callback is active only while it is
    // at least started and is removed on destroy.
    activity?.onBackPressedDispatcher?.addCallback(this, mOnBackPressedCallback)
  }

  override fun onResume() {
    super.onResume()
    LogHelper.d("MarkCamFragment", "onResume")
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // EasyPermissions matches the grants and denials to the request and reports them to the
    // permission helper's callbacks.
    EasyPermissions.onRequestPermissionsResult(
      requestCode,
      permissions,
      grantResults,
      permissionUIHelper.permissionCallbacks
    )
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // A non-empty selector result is handled for any request code; the requestCode == 0 branch is
    // reached only when there is no selection.
    val selectResult = ResourceSelectorAPI.getSelectResult(resultCode, data)
    if (selectResult != null && selectResult.isNotEmpty()) {
      val extras = Bundle().apply {
        putBoolean(
          "key_can_show_share_dialog_after_finishing_edit",
          true
        )
      }
      val imageUris = ArrayList(selectResult.map {
        // Each selected item must be a LocalResource; the cast throws otherwise.
        val localResource = it as LocalResource
        // Android 10 and later use the stored content URI string; older versions build a file URI
        // from the path.
        if (AndroidVersion.isAndroid10OrLater()) {
          Uri.parse(localResource.uriStr)
        } else {
          Uri.fromFile(File(localResource.path))
        }
      })
      val imageEditorService = Axis.getService(ImageEditorService::class.java)
      // When getService returns null, the safe call means no editor is opened.
      imageEditorService?.startImageEditorWatermark(
        this,
        imageUris,
        0,
        extras
      )
    } else if (requestCode == 0) {
      // Reopens the image selector only when the returned Intent carries a result_img_path extra.
      if (data?.hasExtra("result_img_path") == true) {
        configUIHelper.openImageSelector()
      }
    }
  }

  companion object {
  }

  /**
   * Elapsed-realtime milliseconds of the last press that showed the exit hint; for example, a hint
   * at 10,000 followed by a press at 11,200 (gap 1,200) finishes, while one at 11,600 (gap 1,600)
   * shows the hint again.
   */
  private var lastBackPressTime = 0L
  private val mOnBackPressedCallback = object :OnBackPressedCallback(true){
    override fun handleOnBackPressed() {
      // If any helper reports enabled, the press stops here; because this callback is enabled, it
      // still does not reach the activity's default back handling.
      val helpers = arrayOf<BaseUIHelper>(captureUIHelper, configUIHelper, watermarkUIHelper, teamUIHelper)
      for (helper in helpers){
        if (helper.isEnabled()){
          return
        }
      }
      // 1.5 秒内再次返回则退出
      val nowTime = SystemClock.elapsedRealtime()
      // A gap of exactly 1,500 ms counts as a second press and finishes.
      if (nowTime - lastBackPressTime > 1500){
        lastBackPressTime = nowTime
        Toast.makeText(requireContext().applicationContext, R.string.mark_ui_exit_app_tips, Toast.LENGTH_SHORT).show()
      } else {
        activity?.finish()
      }
    }

  }

}
