/*
 * Shows an mm:ss time that starts at a given maximum and rises by one second per tick. The ticks
 * run on the main-thread handler held in TimerTaskBase and update an optional Callback. start()
 * seeds the shared second counter from maxDurationMilliseconds, shows it and schedules the first
 * run(). Each run() advances the counter, redraws the text and re-posts itself while alive. stop()
 * hides the text and removes the queued tick.
 */
package pellenia.base.internal.timer;

import java.util.concurrent.TimeUnit;

public class CountupTask extends TimerTaskBase implements Runnable {

    private static final String TAG = "CountupTask";

    private int maxDurationMilliseconds;

    public CountupTask (Callback callback, int maxDurationMilliseconds) {
        super(callback);
        this.maxDurationMilliseconds = maxDurationMilliseconds;
    }

    @Override
    public void run() {
        // Example: a max of 90000 ms seeds 90, so the first tick makes 91, which is 91000 ms and
        // is shown as 01:31.
        int durationMilliseconds = (int)(++recordingTimeSeconds * 1000);
        if (callback != null) {
            callback.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(durationMilliseconds),
                    TimeUnit.MILLISECONDS.toSeconds(durationMilliseconds) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMilliseconds))));
        }
        if (alive) {
            // Re-posts only while alive; stop() also removes a tick that is already queued.
            if (recordingTimeSeconds > 0) { handler.postDelayed(this, 1000); }
        }
    }

    @Override
    public void stop() {
        if (callback != null) { callback.setTextVisible(false); }
        alive = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void start() {
        alive = true;
        // Keeps whole seconds only: a max of 1500 ms seeds 1.
        recordingTimeSeconds = maxDurationMilliseconds / 1000;
        if (callback != null) {
            callback.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(maxDurationMilliseconds),
                    TimeUnit.MILLISECONDS.toSeconds(maxDurationMilliseconds) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(maxDurationMilliseconds))));
            callback.setTextVisible(true);
        }
        handler.postDelayed(this, 1000);
    }
}
