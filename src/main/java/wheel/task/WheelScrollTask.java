/*
 * Runs repeatedly on a timer to move the wheel by initialScroll pixels. Each step is a tenth of
 * the remaining distance, at least one pixel. Each tick sends 1000 to redraw, and the task sends
 * 3000 once done.
 */
package wheel.task;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {
    public final WheelView wheelView;
    public int initialScroll;
    public int scrollRemaining;
    public int stepSize;

    public WheelScrollTask(WheelView wheelView, int initialScroll) {
        this.wheelView = wheelView;
        this.initialScroll = initialScroll;
        this.scrollRemaining = Integer.MAX_VALUE;
        this.stepSize = 0;
    }

    @Override
    public final void run() {
        // Integer.MAX_VALUE marks the first run.
        if (this.scrollRemaining == Integer.MAX_VALUE) {
            this.scrollRemaining = this.initialScroll;
        }
        // For example, 50 remaining moves 5, then 4 of the 45 left; -7 truncates to 0 and becomes
        // -1, so the step never stalls.
        this.stepSize = (int) ((float) this.scrollRemaining * 0.1F);
        if (this.stepSize == 0) {
            if (this.scrollRemaining < 0) {
                this.stepSize = -1;
            } else {
                this.stepSize = 1;
            }
        }
        if (Math.abs(this.scrollRemaining) <= 1) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + this.stepSize);
        if (this.wheelView.isLoop()) {
            this.wheelView.getHandler().sendEmptyMessage(1000);
            this.scrollRemaining -= this.stepSize;
        } else {
            float itemHeight = this.wheelView.getItemHeight();
            float bottom = (float) (-this.wheelView.getInitPosition()) * itemHeight;
            float top = (float) (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;
            // When the wheel does not loop, reaching or passing either end undoes this step and
            // finishes with 3000, so the wheel stops at the last in-range position.
            if (this.wheelView.getTotalScrollY() <= bottom || this.wheelView.getTotalScrollY() >= top) {
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - this.stepSize);
                this.wheelView.cancelFuture();
                this.wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
            this.wheelView.getHandler().sendEmptyMessage(1000);
            this.scrollRemaining -= this.stepSize;
        }
    }
}
