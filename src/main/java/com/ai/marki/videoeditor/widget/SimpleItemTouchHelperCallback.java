/*
 * Hooks that ItemTouchHelper calls during a drag. getMovementFlags decides whether an item may
 * move, and onMove reports each step to the adapter. onSelectedChanged and clearView bracket the
 * drag with onItemSelected and onItemMoveEnded.
 */
package com.ai.marki.videoeditor.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for a list (long press starts the drag; no swipe; the adapter's fixed item
 * neither moves nor is dropped on), handing each step to the adapter's ItemTouchHelperAdapter.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter adapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Zero flags mean the fixed item cannot be picked up at all.
        if (viewHolder.getAdapterPosition() == adapter.fixedPosition()) {
            return 0;
        }
        // A GridLayoutManager allows drags in all four directions. Any other layout manager allows
        // only left and right.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are 0, so no swipe gesture reaches onSwiped.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
            @NonNull RecyclerView.ViewHolder target) {
        if (target.getAdapterPosition() == adapter.fixedPosition()) {
            // Refusing the move keeps the fixed item in place, so other items cannot be dropped
            // onto its position.
            return false;
        }
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // ItemTouchHelper takes true to mean the item now sits at the target's position.
        // onItemMove must therefore already have moved it there in the adapter.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag (a holder with a non-idle state) is reported. The idle
        // callback, whose holder is null, is left to clearView.
        if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            adapter.onItemSelected(actionState, viewHolder.itemView);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs after super has reset the view, using the adapter position where the dragged item
        // ended up.
        adapter.onItemMoveEnded(viewHolder.getAdapterPosition(), viewHolder.itemView);
    }
}
