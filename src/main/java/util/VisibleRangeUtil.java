/*
 * Finds the first and last adapter positions on screen for linear layouts, grids included since
 * GridLayoutManager extends LinearLayoutManager, and for staggered grids.
 */
package util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The adapter positions a RecyclerView shows now; -1 when there are none or the layout manager
 * is of another kind.
 */
public final class VisibleRangeUtil {

    private VisibleRangeUtil() {
    }

    public static int findFirstVisiblePosition(RecyclerView recyclerView) {
        // A null view or a view with no layout manager fails both instanceof checks and gets -1.
        RecyclerView.LayoutManager lm = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            int first = -1;
            // There is one entry per span, and a span showing nothing reports -1; those are
            // skipped and the smallest of the rest is kept, so {5, 3, -1} gives 3.
            for (int p : ((StaggeredGridLayoutManager) lm).findFirstVisibleItemPositions(null)) {
                if (p >= 0 && (first < 0 || p < first)) first = p;
            }
            return first;
        }
        return -1;
    }

    public static int findLastVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            int last = -1;
            // Starting at -1 lets empty spans drop out of the max, so {8, 10, -1} gives 10, and
            // all -1 gives -1.
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
            return last;
        }
        return -1;
    }
}
