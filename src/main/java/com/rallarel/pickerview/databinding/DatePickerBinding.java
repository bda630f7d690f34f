/*
 * Holds a date picker's root ConstraintLayout in a public field and hands that field back as the
 * binding root.
 */
package com.rallarel.pickerview.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DatePickerBinding implements ViewBinding {
	public ConstraintLayout rootLayout;

	@Override
	public ConstraintLayout getRoot() {
		return rootLayout;
	}
}
