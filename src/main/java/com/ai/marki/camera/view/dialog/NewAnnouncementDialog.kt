/*
 * Shows one team announcement in a dialog that taps outside and the back key cannot close. The
 * announcement travels as protobuf bytes in the fragment arguments and is parsed lazily on first
 * use. onCreateView inflates the layout and sets the dialog flags, onStart sizes the window, and
 * onActivityCreated fills the views. The read button opens the team's announcement page through
 * TeamFlutterService, and either button dismisses. Every dismissal hides the activity's navigation
 * bar again.
 */
package com.ai.marki.camera.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ai.marki.camera.R
import com.ai.marki.camera.databinding.CameraDialogNewAnnounceBinding
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.common.viewBinding
import com.ai.marki.protobuf.TeamAnnouncementInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.commonutil.util.DensityUtil
import tv.athena.core.axis.Axis

class NewAnnouncementDialog : DialogFragment() {
    companion object {
        /**
         * Stores the announcement under the key "TeamAnnouncementInfo", which the lazy
         * teamAnnouncementInfo reads back, so the two keys must stay identical.
         */
        fun newInstance(
            activity: Activity,
            teamAnnouncementInfo: TeamAnnouncementInfo
        ): NewAnnouncementDialog {
            val dialog = NewAnnouncementDialog()
            val args = Bundle()
            args.putByteArray("TeamAnnouncementInfo", teamAnnouncementInfo.toByteArray())
            dialog.arguments = args
            return dialog
        }
    }

    private val binding by viewBinding(CameraDialogNewAnnounceBinding::bind)
    /**
     * Parsed on first access, so it needs arguments built by newInstance; a dialog created
     * directly has no bytes to parse.
     */
    private val teamAnnouncementInfo by lazy {
        TeamAnnouncementInfo.parseFrom(arguments?.getByteArray("TeamAnnouncementInfo"))
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog: Dialog ->
            dialog.window?.let { dialogWindow: Window ->
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
                dialogWindow.apply { attributes = attributes }
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Width is the screen width minus 60dp, leaving 30dp on each side: if dp2px(60f)
                // returns 180, a 1080-pixel screen gives a 900-pixel dialog.
                val windowWidth = resources.displayMetrics.widthPixels
                val marginM = 2
                val marginPX = DensityUtil.dp2px(marginM * 30f)
                params.width = windowWidth - marginPX
                // Height stays WRAP_CONTENT, so the dialog grows with the announcement text.
                dialogWindow.setLayout(params.width, params.height)
            }
        }
    }

    /**
     * Runs after onCreateView, so the bound view exists when initView reads it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView() {
        val teamName = teamAnnouncementInfo.teamInfo?.sName
        binding.teamIcon?.apply {
            // With no team name, the icon is hidden and the title keeps its layout text.
            if (teamName == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setTextContent(teamAnnouncementInfo.teamInfo?.sName)
                // Any parse failure, such as a malformed or missing color string, falls back to
                // blue.
                val color = try {
                    Color.parseColor(teamAnnouncementInfo.teamInfo?.sIconColor)
                } catch (e: Exception) {
                    Color.BLUE
                }
                setBgColor(color)
                binding.titleTv?.text = teamName
            }
        }
        teamAnnouncementInfo.content?.let { content ->
            binding.contentTv?.text = content
        }
        binding.readTv?.let {
            it.setOnClickListener {
                // If the service is missing, nothing opens, but the dialog still dismisses.
                Axis.getService(TeamFlutterService::class.java)?.toAnnounceFlutter(
                    requireActivity(),
                    teamAnnouncementInfo.teamID.toString()
                )
                dismiss()
            }
        }
        binding.closeIv?.setOnClickListener {
            dismiss()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here and has no content yet, which requestWindowFeature
        // requires.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The user can leave only through the read or close buttons.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        return inflater.inflate(
            R.layout.camera_dialog_new_announce,
            container, false
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.let {
            it.setNavigationBarVisible(false)
        }
    }
}
