/*
 * Process-wide countdown that runs from eleven down to zero at roughly one step per second,
 * reporting each remaining count and then completion to a single listener. startTimer replaces any
 * running java.util.Timer and resets the count, and cancelTimer stops it. The listener can be
 * swapped at any time because each run reads the current field.
 */
package pay.status;

import com.fuiou.pay.utils.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownTimer {
    public static final String TAG = "b";

    //计时总数
    public static final int COUNTDOWN_SECONDS = 11;

    public Timer timer;

    public CountdownListener listener;

    /**
     * Static, so every instance shares this count; only startTimer resets it.
     */
    public static int remainingSeconds = COUNTDOWN_SECONDS;

    public static CountdownTimer INSTANCE;

    public static synchronized CountdownTimer getInstance() {

        if (INSTANCE == null) {
            INSTANCE = new CountdownTimer();
        }

        return INSTANCE;
    }

    /**
     * 结束定时器，资源销毁
     */
    public void cancelTimer() {
        LogUtils.e(TAG + " \u53d6\u6d88\u5b9a\u65f6\u5668");
        //结束
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void startTimer() {
        LogUtils.e(TAG + " \u5f00\u542f\u5b9a\u65f6\u5668");

        //定时器重置处理
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        remainingSeconds = COUNTDOWN_SECONDS;

        timer = new Timer();
        //触发周期以毫秒为单位
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                // Example: the first run at 100 ms turns 11 into 10, the eleventh run at about
                // 10.1 s reaches 0 and reports onTick(0), and the twelfth run at about 11.1 s
                // takes the else branch, cancels and calls onFinished.
                if (remainingSeconds != 0) {
                    --remainingSeconds;
                    if (listener != null) {
                        listener.onTick(remainingSeconds);
                    }
                } else {
                    //定时器结束
                    cancelTimer();
                    LogUtils.e(TAG + " \u5b9a\u65f6\u5668\u8ba1\u65f6\u7ed3\u675f,\u901a\u77e5\u67e5\u8be2\u754c\u9762\u5c55\u793a\u7ed3\u679c");
                    if (listener != null) {
                        listener.onFinished();
                    }
                }
            }
        }, 100, 1000);
    }

    public interface CountdownListener {
        void onFinished();

        void onTick(int remainingSeconds);
    }
}
