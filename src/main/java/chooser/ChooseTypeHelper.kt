package chooser

import android.content.Context
import com.ai.marki.puzzle.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import puzzle.model.ChooseTypeItem

/**
 * Binds what ChooseTypeAdapter leaves to it: the entry's example picture (a null item shows the
 * collage's). The adapter sets the texts afterwards.
 */
object ChooseTypeHelper {

    fun bind(adapter: BaseQuickAdapter<*, *>, context: Context?, helper: BaseViewHolder, item: ChooseTypeItem?) {
        helper.setImageResource(R.id.example_img, item?.imageRes ?: R.drawable.puzzle_example)
    }
}
