/*
 * Runs repeatedly on a timer to animate a fling. Each tick moves the wheel's scroll by a hundredth
 * of the velocity, moves the velocity 20 toward zero and sends 1000 to redraw. Once the speed is
 * 20 or less, it cancels the timer and sends 2000 so the view snaps into place.
 */
package wheel.task;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    public final WheelView wheelView;
    public final float startVelocity;
    public float velocity;

    public WheelFlingTask(WheelView wheelView, float startVelocity) {
        this.wheelView = wheelView;
        this.startVelocity = startVelocity;
        // Sentinel: velocity is taken from startVelocity on the first run.
        this.velocity = 2.14748365E9F;
    }

    @Override
    public final void run() {
        int maxVelocity;
        if (velocity == 2.14748365E9F) {
            // The starting speed is capped at 2000 in either direction; for example, 3500 becomes
            // 2000, which takes 99 moving ticks to decay to 20.
            if (Math.abs(startVelocity) > 2000.0F) {
                if (startVelocity > 0.0F) {
                    maxVelocity = 2000;
                } else {
                    maxVelocity = -2000;
                }

                velocity = (float) maxVelocity;
            } else {
                velocity = startVelocity;
            }
        }

        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20.0F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
        } else {
            // Integer truncation means speeds below 100 still decay but no longer move the wheel;
            // a positive velocity lowers totalScrollY.
            maxVelocity = (int) (velocity / 100.0F);
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() - maxVelocity);
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = (float) (-wheelView.getInitPosition()) * itemHeight;
                float bottom = (float) (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                float topLimit;
                float bottomLimit;
                // Within a quarter item of an end, the limit becomes the scroll value from before
                // this step. The check below then undoes the step and sets the speed to ±40, which
                // the decay turns into ±20, so the fling ends on the next tick.
                if ((double) wheelView.getTotalScrollY() - itemHeight * 0.25 < (double) top) {
                    topLimit = wheelView.getTotalScrollY() + (float) maxVelocity;
                    bottomLimit = bottom;
                } else if ((double) wheelView.getTotalScrollY() + itemHeight * 0.25 > (double) bottom) {
                    topLimit = top;
                    bottomLimit = wheelView.getTotalScrollY() + (float) maxVelocity;
                } else {
                    topLimit = top;
                    bottomLimit = bottom;
                }

                if (wheelView.getTotalScrollY() <= topLimit) {
                    velocity = 40.0F;
                    wheelView.setTotalScrollY((int) topLimit);
                } else if (wheelView.getTotalScrollY() >= bottomLimit) {
                    wheelView.setTotalScrollY((int) bottomLimit);
                    velocity = -40.0F;
                }
            }

            if (velocity < 0.0F) {
                velocity += 20.0F;
            } else {
                velocity -= 20.0F;
            }

            wheelView.getHandler().sendEmptyMessage(1000);
        }

    }
}
