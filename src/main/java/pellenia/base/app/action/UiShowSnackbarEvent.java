package pellenia.base.app.action;

/**
 * Asks the screen on top to show the message in a snackbar.
 */
public class UiShowSnackbarEvent {

    private final String message;

    public UiShowSnackbarEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
