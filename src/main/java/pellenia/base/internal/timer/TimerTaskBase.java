/*
 * Holds the state and scheduling shared by TimerTask and CountupTask. The Handler is bound to the
 * main looper, so every tick runs on the UI thread. It also keeps an optional Callback, the alive
 * flag that isRunning() reports, and the time counters that each subclass reads and writes.
 */
package pellenia.base.internal.timer;

import android.os.Handler;
import android.os.Looper;

public abstract class TimerTaskBase {

    public interface Callback {
        void setText(String text);
        void setTextVisible(boolean visible);
    }

    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * May be null; subclasses check it before each call.
     */
    protected Callback callback;

    protected boolean alive = false;
    protected long recordingTimeSeconds = 0;
    protected long recordingTimeMinutes = 0;

    protected TimerTaskBase(Callback callback) {
        this.callback = callback;
    }

    public abstract void start();

    public abstract void stop();

    public boolean isRunning() {
        return alive;
    }
}
