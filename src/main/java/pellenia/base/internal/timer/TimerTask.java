/*
 * Counts elapsed time from 00:00 in mm:ss, with one tick per second on the main-thread handler
 * from TimerTaskBase, and pushes each value to the optional Callback. start() zeroes both counters
 * and schedules run(). run() advances the time and re-posts itself only while alive, so after
 * stop() at most one already-posted tick still runs.
 */
package pellenia.base.internal.timer;

public class TimerTask extends TimerTaskBase implements Runnable {

    public TimerTask(Callback callback) {
        super(callback);
    }

    @Override
    public void run() {
        recordingTimeSeconds++;
        // Rolls the seconds over, so the 60th tick shows 01:00 rather than 00:60.
        if (recordingTimeSeconds == 60) {
            recordingTimeSeconds = 0;
            recordingTimeMinutes++;
        }
        if (callback != null) { callback.setText(String.format("%02d:%02d", recordingTimeMinutes, recordingTimeSeconds)); }
        if (alive) {
            handler.postDelayed(this, 1000);
        }
    }

    @Override
    public void start() {
        alive = true;
        recordingTimeMinutes = 0;
        recordingTimeSeconds = 0;
        if (callback != null) {
            callback.setText(String.format("%02d:%02d", recordingTimeMinutes, recordingTimeSeconds));
            callback.setTextVisible(true);
        }
        // Clears any pending tick first, so calling start() again does not run two tick chains at
        // once.
        handler.removeCallbacks(this);
        handler.postDelayed(this, 1000);
    }

    @Override
    public void stop() {
        if (callback != null) { callback.setTextVisible(false); }
        alive = false;
    }
}
