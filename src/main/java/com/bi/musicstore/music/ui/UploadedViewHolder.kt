/*
 * A view holder for uploaded music items that adds bottom, trim and confirm views. Each lookup
 * throws if the layout lacks its id.
 */
package com.bi.musicstore.music.ui

import android.view.View
import com.bi.musicstore.R

class UploadedViewHolder(itemView: View) : BaseMusicViewHolder(itemView) {

    val mBottomView: View = itemView.findViewById<View>(R.id.musicBottom)!!

    val mTrimBtn: View = itemView.findViewById<View>(R.id.musicShoot)!!

    val mConfirmBtn: View = itemView.findViewById<View>(R.id.musicAction)!!

}
