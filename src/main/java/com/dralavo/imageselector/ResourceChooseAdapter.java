/*
 * Binds each SelectedItem into a numbered slot of the chosen-pictures strip. The badge shows the
 * adapter position plus one. A slot with a resource path loads that image through
 * ImageLoaderFactory and shows its remove button. Any other slot shows the default picture with
 * the button hidden.
 */
package com.dralavo.imageselector;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ai.marki.imageloader.ImageLoaderFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 选择的图片
 *
 */

class ResourceChooseAdapter extends BaseQuickAdapter<SelectedItem, BaseViewHolder> {

    public Activity activity;
    public int firstPadding;
    public int padding;

    public ResourceChooseAdapter(@NonNull Activity activity) {
        super(R.layout.rs_item_choose_pic);
        this.activity = activity;
        // Padding is converted from dp once, here: the first slot gets 12dp on its left and every
        // later slot gets 3dp.
        this.firstPadding = AutoSizeUtils.dp2px(activity, 12);
        this.padding = AutoSizeUtils.dp2px(this.activity, 3);
    }

    @Override
    public void convert(BaseViewHolder helper, SelectedItem item) {
        int p = padding;
        if (helper.getAdapterPosition() == 0) {
            p = firstPadding;
        }
        helper.itemView.setPadding(p, 0, 0, 0);
        helper.setText(R.id.picOrderIv, String.valueOf(helper.getAdapterPosition() + 1));
        if (item.resource != null && item.resource.path != null) {
            ImageView imageView = helper.getView(R.id.choosePicIv);
            ImageLoaderFactory.forActivity(activity).load(imageView, item.resource.path);
            helper.setVisible(R.id.remove_pic_iv, true);
        } else {
            helper.setImageResource(R.id.choosePicIv, R.drawable.rs_ic_choose_default);
            helper.setVisible(R.id.remove_pic_iv, false);
        }
        // Remove taps are reported through the adapter's child-click listener, not handled in this
        // method.
        helper.addOnClickListener(R.id.remove_pic_iv);
    }
}
