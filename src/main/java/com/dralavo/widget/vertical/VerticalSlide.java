/*
 * Pages vertically through three child views that are stacked one view-height apart and moved
 * together as a ring. A ViewDragHelper captures the touched child, and each drag step of that
 * child is copied onto the other two so the stack moves as one. On release, the matching
 * compute...Target method picks a final top of minus one height, zero or one height, moving the
 * view at the far end of the ring when needed. notifyPageChanged then reports the neighbour, and
 * the helper settles the stack while computeScroll drives the frames. onLayout must run first,
 * because it binds the three children and sets viewHeight.
 */
package com.dralavo.widget.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class VerticalSlide extends ViewGroup {
    /**
     * Fling speed in pixels per second; an upward release faster than this turns the page even
     * when the drag distance is short.
     */
    private static final int VEL_THRESHOLD = 6000;
    /**
     * Given in dp and replaced in the constructor by its pixel value, so on a display of density 3
     * a drag of more than 180 px away from top 0 turns the page.
     */
    private int DISTANCE_THRESHOLD = 60;

    private ViewDragHelper mDragHelper;
    private GestureDetectorCompat mGestureDetector;

    private View view1;
    private View view2;
    private View view3;
    /**
     * Page height, set in onLayout from view1's measured height; every target and every offset
     * used to move a view is a multiple of it.
     */
    private int viewHeight;
    private PageListener pageListener;
    private int currentPage;
    /**
     * Last neighbour chosen by notifyPageChanged; it keeps its old value when none of that
     * method's cases match.
     */
    private View nextView;
    private View preView;

    /**
     * Read at each release, so a change applies from the next drag; when false, a turn in that
     * direction ends with target 0 and the stack snaps back.
     */
    private boolean hasPrePage = true;
    private boolean hasNextPage = true;

    /**
     * Slot of each view in the ring: 1 is the top, 2 the middle and 3 the bottom. They start out
     * matching onLayout's stacking (view1 above, view2 shown, view3 below), and the
     * compute...Target methods rotate them whenever a view is moved from one end of the ring to
     * the other.
     */
    private int view1Position = 1;
    private int view2Position = 2;
    private int view3Position = 3;

    public VerticalSlide(Context context) {
        this(context, null);
    }

    public VerticalSlide(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSlide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DISTANCE_THRESHOLD = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DISTANCE_THRESHOLD, getResources().getDisplayMetrics());
        // Sensitivity 10 divides the helper's touch slop by ten, so a drag is recognised after a
        // very small movement.
        mDragHelper = ViewDragHelper.create(this, 10f, new DragCallback());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
        // Its listener reports whether a scroll step is more vertical than horizontal;
        // onInterceptTouchEvent uses that to leave horizontal gestures to the children.
        mGestureDetector = new GestureDetectorCompat(getContext(), new ScrollDirectionListener());
        // Page 1 is view2, the view that onLayout shows first; the numbers match the tags 0, 1, 2
        // set in onLayout.
        currentPage = 1;
    }

    @Override
    public void computeScroll() {
        // continueSettling returns true while the slide started in onViewReleased is still
        // running, so each frame reposts itself and checks again which view has reached top 0.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
            //判断当前页
            if (view3.getTop() == 0) {
                currentPage = 2;
            } else if (view2.getTop() == 0) {
                currentPage = 1;
            } else if (view1.getTop() == 0) {
                currentPage = 0;
            }
        }
    }

    public class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Any touched child is captured, so whichever page is under the finger drives the
            // whole stack.
            return true;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Ignores the proposed top and moves by half the finger's delta, so the page trails
            // the finger; integer division drops the remainder, e.g. dy 7 moves 3 px and dy 1
            // moves nothing.
            return child.getTop() + dy / 2;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A nonzero range lets the helper treat vertical movement of the child as a drag.
            return child.getHeight();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // The helper moves only the captured child, so the same dy is applied to the other two
            // to keep all three one height apart.
            if (changedView == view1) {
                view2.offsetTopAndBottom(dy);
                view3.offsetTopAndBottom(dy);
            } else if (changedView == view2) {
                view1.offsetTopAndBottom(dy);
                view3.offsetTopAndBottom(dy);
            } else {
                view1.offsetTopAndBottom(dy);
                view2.offsetTopAndBottom(dy);
            }
            ViewCompat.postInvalidateOnAnimation(VerticalSlide.this);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // 0 means snap back; minus viewHeight moves the released page up to reveal the view
            // below, and plus viewHeight moves it down to reveal the view above.
            int target = 0;
            if (releasedChild == view1) {
                target = computeView1Target(releasedChild, yvel, target);
            } else if (releasedChild == view2) {
                target = computeView2Target(releasedChild, yvel, target);
            } else {
                target = computeView3Target(releasedChild, yvel, target);
            }
            // Applies hasPrePage and hasNextPage to every outcome, including branches of the
            // compute methods that do not test them. For example, view1 in slot 2 released at top
            // 200 with a threshold of 180 gives target viewHeight, which becomes 0 here when
            // hasPrePage is false.
            if (target > 0) {
                if (!hasPrePage) {
                    target = 0;
                }
            } else if (target < 0) {
                if (!hasNextPage) {
                    target = 0;
                }
            }
            // Runs before the slide starts, so the tops it compares are the positions at the
            // moment of release.
            notifyPageChanged(releasedChild, target);
            if (pageListener != null && target == 0) {
                pageListener.onCurrPageRelease(releasedChild);
            }
            // smoothSlideViewTo returns true when an animation is needed. The invalidate makes
            // computeScroll keep calling continueSettling, which moves the released child and,
            // through onViewPositionChanged, the other two.
            if (mDragHelper.smoothSlideViewTo(releasedChild, 0, target)) {
                ViewCompat.postInvalidateOnAnimation(VerticalSlide.this);
            }
        }

    }

    /**
     * 通知页面已经变化
     *
     * @param changeView 发生变化的view
     * @param target     大于0表示向下拖,小于0表示向上拖
     */
    private void notifyPageChanged(View changeView, int target) {
        // For an upward turn, the next page is whichever of the two other views lies below the top
        // edge: if their tops have opposite signs the positive one wins, and if both are positive
        // the smaller one wins. For example, with a height of 1920, view2 released at top -250 has
        // view1 at -2170 and view3 at 1670; the product is negative and view1's top is negative,
        // so nextView is view3.
        int changeViewTop;
        if (target < 0) {
            if (changeView == view1) {
                changeViewTop = view3.getTop();
                int neighbourViewTop = view2.getTop();
                if (neighbourViewTop * changeViewTop < 0) {
                    if (neighbourViewTop > 0)
                        nextView = view2;
                    else
                        nextView = view3;
                } else if (neighbourViewTop > 0 && changeViewTop > 0) {
                    if (neighbourViewTop < changeViewTop)
                        nextView = view2;
                    else
                        nextView = view3;
                }
            } else if (changeView == view2) {
                changeViewTop = view3.getTop();
                int neighbourViewTop = view1.getTop();
                if (neighbourViewTop * changeViewTop < 0) {
                    if (neighbourViewTop > 0)
                        nextView = view1;
                    else
                        nextView = view3;
                } else if (neighbourViewTop > 0 && changeViewTop > 0) {
                    if (neighbourViewTop < changeViewTop)
                        nextView = view1;
                    else
                        nextView = view3;
                }
            } else {
                changeViewTop = view2.getTop();
                int neighbourViewTop = view1.getTop();
                if (neighbourViewTop * changeViewTop < 0) {
                    if (neighbourViewTop > 0)
                        nextView = view1;
                    else
                        nextView = view3;
                } else if (neighbourViewTop > 0 && changeViewTop > 0) {
                    if (neighbourViewTop < changeViewTop)
                        nextView = view1;
                    else
                        nextView = view2;
                }
            }
            // Called even when no branch chose a view, in which case the previous nextView is
            // passed on.
            if (pageListener != null)
                pageListener.onNextPage(changeView, nextView);
        } else if (target > 0) {
            // Mirror case for a downward turn: the view with a negative top is above, and when
            // both tops are negative the larger, nearer one becomes preView.
            if (changeView == view1) {
                changeViewTop = view3.getTop();
                int neighbourViewTop = view2.getTop();
                if (changeViewTop * neighbourViewTop < 0) {
                    if (changeViewTop < 0)
                        preView = view3;
                    else
                        preView = view2;
                } else if (changeViewTop < 0 && neighbourViewTop < 0) {
                    if (changeViewTop > neighbourViewTop)
                        preView = view3;
                    else
                        preView = view2;
                }
            } else if (changeView == view2) {
                changeViewTop = view3.getTop();
                int neighbourViewTop = view1.getTop();
                if (changeViewTop * neighbourViewTop < 0) {
                    if (changeViewTop < 0)
                        preView = view3;
                    else
                        preView = view1;
                } else if (changeViewTop < 0 && neighbourViewTop < 0) {
                    if (changeViewTop > neighbourViewTop)
                        preView = view3;
                    else
                        preView = view1;
                }
            } else {
                changeViewTop = view2.getTop();
                int neighbourViewTop = view1.getTop();
                if (changeViewTop * neighbourViewTop < 0) {
                    if (changeViewTop < 0)
                        preView = view2;
                    else
                        preView = view1;
                } else if (changeViewTop < 0 && neighbourViewTop < 0) {
                    if (changeViewTop > neighbourViewTop)
                        preView = view2;
                    else
                        preView = view1;
                }
            }
            if (pageListener != null)
                pageListener.onPrePage(changeView, preView);
        }
    }

    /**
     * Chooses view1's target by its slot. From slot 1, a downward turn first lays view3 directly
     * above view1 and rotates the slots so view3 becomes the top. From slot 3, an upward turn lays
     * view2 directly below. From slot 2, both neighbours are already in place. The incoming target
     * is returned unchanged when no threshold is crossed.
     */
    private int computeView1Target(View releasedChild, float yvel, int target) {
        if (view1Position == 1) {
            if (yvel < -VEL_THRESHOLD || releasedChild.getTop() < -DISTANCE_THRESHOLD) {
                //v1-v2
                target = -viewHeight;
            } else if (hasPrePage && releasedChild.getTop() > DISTANCE_THRESHOLD) {
                //v1-v3
                view3.layout(0, -viewHeight + releasedChild.getTop(), view3.getMeasuredWidth(), releasedChild.getTop());
                // With viewHeight 1920 and view1's top at 300, view3 now spans -1620 to 300; view1
                // becomes the middle slot and view2, still below, the bottom.
                view1Position = 2;
                view2Position = 3;
                view3Position = 1;
                target = viewHeight;
            }
        } else if (view1Position == 2) {
            if (releasedChild.getTop() > DISTANCE_THRESHOLD) {
                //v2-v1
                target = viewHeight;
            } else if (yvel < -VEL_THRESHOLD || releasedChild.getTop() < -DISTANCE_THRESHOLD) {
                //v2-v3
                target = -viewHeight;
            }
        } else {
            if (releasedChild.getTop() > DISTANCE_THRESHOLD) {
                //v3-v1
                target = viewHeight;
            } else if (hasNextPage && (yvel < -VEL_THRESHOLD || releasedChild.getTop() < -DISTANCE_THRESHOLD)) {
                //v3-v2
                view2.layout(0, viewHeight + releasedChild.getTop(), view1.getMeasuredWidth(), viewHeight * 2 + releasedChild.getTop());
                view1Position = 2;
                view2Position = 3;
                view3Position = 1;
                target = -viewHeight;
            }
        }
        return target;
    }

    /**
     * Same scheme for view2: from slot 1 a downward turn moves view1 above it, from slot 3 an
     * upward turn moves view3 below it, and both rotations give back the starting slots 1, 2, 3.
     */
    private int computeView2Target(View releasedChild, float yvel, int target) {
        if (view2Position == 2) {
            if (releasedChild.getTop() > DISTANCE_THRESHOLD) {
                //v2-v1
                target = viewHeight;
            } else if (yvel < -VEL_THRESHOLD || releasedChild.getTop() < -DISTANCE_THRESHOLD) {
                //v2-v3
                target = -viewHeight;
            }
        } else if (view2Position == 1) {
            if (yvel < -VEL_THRESHOLD || releasedChild.getTop() < -DISTANCE_THRESHOLD) {
                //v1-v2
                target = -viewHeight;
            } else if (hasPrePage && releasedChild.getTop() > DISTANCE_THRESHOLD) {
                //v1-v3
                view1.layout(0, -viewHeight + releasedChild.getTop(), view1.getMeasuredWidth(), releasedChild.getTop());
                view1Position = 1;
                view2Position = 2;
                view3Position = 3;
                target = viewHeight;
            }
        } else {
            if (releasedChild.getTop() > DISTANCE_THRESHOLD) {
                //v3-v1
                target = viewHeight;
            } else if (hasNextPage && (yvel < -VEL_THRESHOLD || releasedChild.getTop() < -DISTANCE_THRESHOLD)) {
                //v3-v2
                view3.layout(0, viewHeight + releasedChild.getTop(), view3.getMeasuredWidth(), viewHeight * 2 + releasedChild.getTop());
                view1Position = 1;
                view2Position = 2;
                view3Position = 3;
                target = -viewHeight;
            }
        }
        return target;
    }

    /**
     * Same scheme for view3, except that in slot 3 a fast downward fling also turns back. The
     * upward turn from slot 3 moves view1 below, and a downward turn from slot 1 moves view2
     * above.
     */
    private int computeView3Target(View releasedChild, float yvel, int target) {
        if (view3Position == 3) {
            if (yvel > VEL_THRESHOLD || releasedChild.getTop() > DISTANCE_THRESHOLD) {
                //v3-v1
                target = viewHeight;
            } else if (yvel < -VEL_THRESHOLD || releasedChild.getTop() < -DISTANCE_THRESHOLD) {
                //v3-v2
                view1.layout(0, releasedChild.getTop(), view1.getMeasuredWidth(), viewHeight + releasedChild.getTop());
                // view1 was laid at the released child's own top, so shifting it one height down
                // places it directly below view3.
                view1.offsetTopAndBottom(viewHeight);
                view1Position = 3;
                view2Position = 1;
                view3Position = 2;
                target = -viewHeight;
            }
        } else if (view3Position == 2) {
            if (releasedChild.getTop() > DISTANCE_THRESHOLD) {
                //v2-v1
                target = viewHeight;
            } else if (yvel < -VEL_THRESHOLD || releasedChild.getTop() < -DISTANCE_THRESHOLD) {
                //v2-v3
                target = -viewHeight;
            }
        } else if (view3Position == 1) {
            if (yvel < -VEL_THRESHOLD || releasedChild.getTop() < -DISTANCE_THRESHOLD) {
                //v1-v2
                target = -viewHeight;
            } else if (hasPrePage && releasedChild.getTop() > DISTANCE_THRESHOLD) {
                //v1-v3
                view2.layout(0, -viewHeight + releasedChild.getTop(), view2.getMeasuredWidth(), releasedChild.getTop());
                view1Position = 3;
                view2Position = 1;
                view3Position = 2;
                target = viewHeight;
            }
        }
        return target;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first because onLayout reads view1's measured height as the page
        // height.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Binds the first three children once and tags them 0, 1, 2; with fewer than three
        // children, getChildAt returns null and setTag throws.
        if (view1 == null) {
            view1 = getChildAt(0);
            view1.setTag(0);
        }
        if (view2 == null) {
            view2 = getChildAt(1);
            view2.setTag(1);
        }
        if (view3 == null) {
            view3 = getChildAt(2);
            view3.setTag(2);
        }

        // When view1's and view2's tops are both 0, as before the first pass, the three are
        // restacked one page apart with view2 showing. With height 1920, view1 spans -1920 to 0,
        // view2 0 to 1920, and view3 1920 to 3840.
        if (view1.getTop() == 0 && view2.getTop() == 0) {
            view1.layout(0, 0, r - l, b - t);
            view2.layout(0, 0, r - l, b - t);
            view3.layout(0, 0, r - l, b - t);
            currentPage = 1;
            viewHeight = view1.getMeasuredHeight();
            view1.offsetTopAndBottom(-viewHeight);
            view3.offsetTopAndBottom(viewHeight);
        } else {
            // After the first pass, each child is laid again at its current bounds, so a later
            // layout request keeps the drag offsets and any views that were moved.
            view1.layout(view1.getLeft(), view1.getTop(), view1.getRight(), view1.getBottom());
            view2.layout(view2.getLeft(), view2.getTop(), view2.getRight(), view2.getBottom());
            view3.layout(view3.getLeft(), view3.getTop(), view3.getRight(), view3.getBottom());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Runs on every event before the helper; it returns true only for a scroll step whose
        // vertical delta is larger than its horizontal one, which never holds for ACTION_DOWN.
        boolean scrollVertical = mGestureDetector.onTouchEvent(event);
        boolean shouldIntercept = false;
        // An exception from the helper is printed and treated as no interception.
        try {
            shouldIntercept = mDragHelper.shouldInterceptTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both must agree, so the stack takes over only once the helper reports a drag and the
        // latest scroll step is mostly vertical.
        return shouldIntercept && scrollVertical;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Exceptions from the helper are dropped; returning true keeps the rest of the gesture
            // coming here, so moves and the release reach DragCallback.
            mDragHelper.processTouchEvent(event);
        } catch (Exception e) {
        }
        return true;
    }

    public class ScrollDirectionListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX and distanceY are the change since the previous scroll event, so a step of
            // 12 px down and 5 px across counts as vertical.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPrePage(boolean hasPrePage) {
        this.hasPrePage = hasPrePage;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * listener to turn page
     */
    public interface PageListener {
        /**
         * Called when a release ends with target 0, that is, when the page snaps back.
         */
        void onCurrPageRelease(View currPage);

        /**
         * Called with the released view and the view found above it.
         */
        void onPrePage(View currPage, View prePage);

        /**
         * Called with the released view and the view found below it.
         */
        void onNextPage(View currPage, View nextPage);
    }

}
