/*
 * Shows a work-order notice built from a serialized WorkOrderPopupInfo and a count, both passed by
 * newInstance through the fragment arguments. onCreateView makes the dialog non-cancelable and
 * inflates the layout, and onActivityCreated fills the views through initView. onStart makes the
 * window transparent and sets its width to the screen width minus 60dp. The read button opens the
 * notice page when the count is above one, otherwise this order's detail page, and then dismisses;
 * dismissing also hides the navigation bar.
 */
package com.ai.marki.camera.view.dialog

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ai.marki.camera.R
import com.ai.marki.camera.databinding.CameraDialogWorkOrderNotificationBinding
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.common.viewBindingFragment
import com.ai.marki.protobuf.WorkOrderPopupInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.commonutil.util.DensityUtil
import tv.athena.core.axis.Axis

class WorkOrderNotificationDialog : DialogFragment() {

    private val binding: CameraDialogWorkOrderNotificationBinding by viewBindingFragment(CameraDialogWorkOrderNotificationBinding::bind)

    /**
     * Parsed lazily on first use, so the arguments must hold the bytes that newInstance wrote with
     * toByteArray.
     */
    private val workOrderPopupInfo by lazy {
        WorkOrderPopupInfo.parseFrom(arguments?.getByteArray(ARG_KEY_WORK_ORDER_INFO))
    }

    /**
     * Falls back to 1 only when arguments are null; a missing key reads as getInt's default of 0.
     */
    private val infoNum by lazy {
        arguments?.getInt(ARG_KEY_WORK_ORDER_INFO_NUM) ?: 1
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Together these stop the dialog from closing on an outside touch or a back press, so
            // only the read and close buttons dismiss it.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        return inflater.inflate(R.layout.camera_dialog_work_order_notification, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.run {
            // Runs only while the fragment is still attached, because a detached fragment has a
            // null activity.
            this.setNavigationBarVisible(false)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                attributes = attributes
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // For example, if 60dp converts to 180px, a 1080px-wide screen gives a 900px
                    // dialog.
                    width =
                        resources.displayMetrics.widthPixels - DensityUtil.dp2px(60F)
                }
                setLayout(params.width, params.height)
            }
        }
    }
    
    private fun initView() {
        val teamName = workOrderPopupInfo.teamInfo?.sName
        binding.teamIcon?.run {
            // A null team or name hides the icon, and the title text is set only in the visible
            // branch.
            if (teamName == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setTextContent(workOrderPopupInfo.teamInfo?.sName)
                val color = try {
                    Color.parseColor(workOrderPopupInfo.teamInfo?.sIconColor)
                } catch (e: Exception) {
                    Color.BLUE
                }
                setBgColor(color)
                binding.titleTv?.text = teamName
            }
        }
        workOrderPopupInfo.content?.let {
            binding.contentTv?.text = it
        }

        binding.contentTitleTv.text = workOrderPopupInfo.title

        binding.readTv?.setOnClickListener {
            // A count above one opens the notice list; otherwise the detail page opens for this
            // order's id, passed as a string with the argument "3".
            if (infoNum > 1) {
                Axis.getService(TeamFlutterService::class.java)?.toNoticePage(requireActivity())
            } else {
                Axis.getService(TeamFlutterService::class.java)?.toWorderDetailFlutter(requireActivity(), workOrderPopupInfo.workOrderId.toString(), "3")
            }
            dismiss()
        }

        binding.closeIv?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val ARG_KEY_WORK_ORDER_INFO = "TeamAnnouncementInfo"
        private const val ARG_KEY_WORK_ORDER_INFO_NUM = "TeamAnnouncementInfoNum"  // 工单数量
        /**
         * Stores the info as protobuf bytes and the count under their keys; the caller still has
         * to show the returned fragment.
         */
        fun newInstance(activity: Activity, info: WorkOrderPopupInfo, num: Int): WorkOrderNotificationDialog {
            val dialog = WorkOrderNotificationDialog()
            val bundle = Bundle()
            bundle.putByteArray(ARG_KEY_WORK_ORDER_INFO, info.toByteArray())
            bundle.putInt(ARG_KEY_WORK_ORDER_INFO_NUM, num)
            dialog.arguments = bundle
            return dialog
        }
    }
}
