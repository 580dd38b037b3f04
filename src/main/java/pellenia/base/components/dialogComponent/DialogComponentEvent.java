/*
 * Immutable value of a title string resource id, a message and a DialogType. It is posted on the
 * bus or queued by DialogComponentManager. equals and hashCode compare all three fields, so the
 * manager's contains check treats equal events as duplicates.
 */
package pellenia.base.components.dialogComponent;

public class DialogComponentEvent {
    /**
     * A string resource id, later resolved by DialogComponent.setTitle(int).
     */
    private final int title;
    private final String msg;
    private final DialogComponent.DialogType dialogType;

    public DialogComponentEvent(int title, String msg, DialogComponent.DialogType dialogType) {
        this.title = title;
        this.msg = msg;
        this.dialogType = dialogType;
    }

    public int getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public DialogComponent.DialogType getDialogType() {
        return dialogType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DialogComponentEvent)) {
            return false;
        }
        DialogComponentEvent other = (DialogComponentEvent) o;
        return title == other.title
                && (msg == null ? other.msg == null : msg.equals(other.msg))
                && dialogType == other.dialogType;
    }

    @Override
    public int hashCode() {
        int result = title;
        // A null field contributes 0, matching equals, which treats two null messages as equal.
        result = 31 * result + (msg != null ? msg.hashCode() : 0);
        result = 31 * result + (dialogType != null ? dialogType.hashCode() : 0);
        return result;
    }
}
