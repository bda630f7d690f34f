/*
 * Shows a bottom sheet by adding it in a transaction committed with commitAllowingStateLoss, so
 * showing it after the host has saved its state does not throw.
 */
package com.ai.marki.common.widget

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun show(manager: FragmentManager, tag: String?) {
        try {

            // Reflection sets DialogFragment's mDismissed and mShownByMe fields the way show()
            // would. If either field is missing, the catch falls back to the normal show().
            var dismissed = DialogFragment::class.java.getDeclaredField("mDismissed");
            dismissed.isAccessible = true;
            dismissed.setBoolean(this,false);

            var shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe");
            shownByMe.isAccessible = true;
            shownByMe.setBoolean(this,true);

            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }catch (e:Exception){
            super.show(manager,tag);
            e.printStackTrace();
        }

    }

}
