/*
 * Receives the wheel's timer-task messages and runs the matching WheelView call on the thread
 * whose looper this handler was created on, not on the timer thread.
 */
package wheel.task;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {
    public final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    // 1000: redraw, 2000: fling finished, 3000: item selected
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                wheelView.invalidate();
                break;

            case 2000:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000:
                wheelView.onItemSelected();
        }
    }
}
