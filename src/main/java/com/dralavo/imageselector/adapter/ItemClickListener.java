/*
 * Click callback used by both adapters; onItemClick does nothing unless overridden.
 */
package com.dralavo.imageselector.adapter;

import android.view.View;

public class ItemClickListener {
    public void onItemClick(View view, int position) {
    }
}
