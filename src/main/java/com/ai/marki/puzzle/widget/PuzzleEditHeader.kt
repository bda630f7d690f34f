/*
 * Shows a header with a title field and a date field, inflated from a layout into this
 * ConstraintLayout. On construction the date field is filled with the current time, formatted in
 * the default locale by a pattern read from a string resource. The title and desc properties read
 * and write the two fields' text directly, so a caller can overwrite the generated date through
 * desc.
 */
package com.ai.marki.puzzle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.common.ViewBindingDelegate2
import com.ai.marki.puzzle.R
import com.ai.marki.puzzle.databinding.PuzzleEditHeaderBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * View for Edit puzzle after content
 */
class PuzzleEditHeader : ConstraintLayout {

    private val binding by ViewBindingDelegate2 {
        PuzzleEditHeaderBinding.bind(this)
    }


    var title: String
        get() = binding.reportTitle.text?.toString() ?: ""
        set(value) {
            binding.reportTitle.setText(value)
        }

    var desc: String
        get() = binding.reportDate.text?.toString() ?: ""
        set(value) {
            binding.reportDate.setText(value)
        }




    constructor(context: Context?) : this(context,null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        // Inflation has to come before any binding access, because the binding looks up these
        // inflated children.
        View.inflate(context, R.layout.puzzle_edit_header, this)
        val calendar = Calendar.getInstance()
        val format = SimpleDateFormat(resources.getString(R.string.puzzle_report_data), Locale.getDefault())
        val report = format.format(calendar.time)
        binding.reportDate.setText(report)
    }
}
