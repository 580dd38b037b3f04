/*
 * Reports a download state through four read-only values: a progress count, whether the download
 * is still running, an error message and an apk name.
 */
package pellenia.base.app.events.init;

/**
 * dispatched to notify about update current download progress
 *
 */
public class AppUpdateDownloadEvent {

    private int currentProgress;

    private boolean inProgress;

    private String errorMessage;

    private String apkName;

    /**
     * This shorter constructor passes null for apkName, so getApkName returns null for events
     * built this way.
     */
    public AppUpdateDownloadEvent(int currentProgress, boolean inProgress, String errorMessage) {
        this(currentProgress, inProgress, errorMessage, null);
    }

    public AppUpdateDownloadEvent(int currentProgress, boolean inProgress, String errorMessage, String apkName) {
        this.currentProgress = currentProgress;
        this.inProgress = inProgress;
        this.errorMessage = errorMessage;
        this.apkName = apkName;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getApkName() {
        return apkName;
    }
}
