package com.ai.marki.videoeditor.widget;

import android.view.View;

/**
 * What a list adapter does while SimpleItemTouchHelperCallback drags its items: move one, mark the
 * dragged item, end the drag, or drop a swiped item; and which item stays fixed.
 */
public interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition, int toPosition);

    void onItemSelected(int actionState, View itemView);

    void onItemMoveEnded(int position, View itemView);

    void onItemDismiss(int position);

    /** The position of an item that stays where it is (neither dragged nor dropped on), or -1. */
    int fixedPosition();
}
