/*
 * Lazily created singleton that either posts a DialogComponentEvent to the bus at once or queues
 * it until checkWaitingDialogs gets a context. Both posting paths reject a null or empty message
 * and a null type. The queue drops an event equal to one already waiting. showDefaultDlg builds
 * each dialog with a fixed title style, colors and background, and chooses the buttons by type.
 */
package pellenia.base.components.dialogComponent;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import pellenia.base.R;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class DialogComponentManager {

    private static DialogComponentManager mInstance;
    /**
     * Pending events in insertion order; the synchronized methods read and change it.
     */
    private List<DialogComponentEvent> mDialogList = new ArrayList<>();

    public static DialogComponentManager getInstance() {
        if (mInstance == null) {
            mInstance = new DialogComponentManager();
        }
        return mInstance;
    }

    private DialogComponentManager() {

    }

    public synchronized void clearDialogList(){
        mDialogList.clear();
    }

    /**
     * True means the event was posted, not that a dialog was shown; false means nothing was
     * posted.
     */
    public boolean postDefaultDlgNow(int title, String msg, DialogComponent.DialogType dialogType) {
        if (msg == null || msg.isEmpty() || dialogType == null) {
            return false;
        }
        BusProvider.getInstance().post(new DialogComponentEvent(title, msg, dialogType));
        return true;
    }

    /**
     * Returns false both for invalid input and for a duplicate. For example, the same title,
     * message and type queued twice is stored once.
     */
    public synchronized boolean postDefaultDlgLater(int title, String msg, DialogComponent.DialogType dialogType) {
        if (msg != null && !msg.isEmpty() && dialogType != null) {
            DialogComponentEvent newMsg = new DialogComponentEvent(title, msg, dialogType);
            if (!mDialogList.contains(newMsg)) {
                mDialogList.add(newMsg);
                return true;
            }
        }
        return false;
    }

    public synchronized void checkWaitingDialogs(Context context) {
        if (mDialogList != null && !mDialogList.isEmpty()) {
            // Shows events in the order they were queued, then clears the list after the loop.
            // Removing entries inside the for-each would throw ConcurrentModificationException.
            for (DialogComponentEvent dce : mDialogList) {
                // show() may skip a finishing Activity context, yet the event is still cleared
                // from the queue below.
                showDefaultDlg(context, dce);
            }
            mDialogList.clear();
        }
    }

    /**
     * Shows the dialog of the given event; the buttons depend on its dialog type.
     * aContext - a context for creating the dialog and starting the login screen
     * event - title, message and type of the dialog we want to show
     */
    @SuppressWarnings("deprecation")
    public void showDefaultDlg(final Context aContext, final DialogComponentEvent event) {
        // A null event shows nothing.
        if (event != null) {
            final DialogComponent dialogComponent = createDialogComponent(aContext, event.getDialogType());
            dialogComponent.setTitle(event.getTitle());
            dialogComponent.setTitleStyle(Typeface.BOLD);
            // Both colors are resource ids, which DialogComponent resolves to color values.
            dialogComponent.setTitleColor(R.color.md_black_1000);
            dialogComponent.setMessage(event.getMsg());
            dialogComponent.setMessageColor(R.color.md_blue_grey_600);
            dialogComponent.setBackground(R.drawable.dialog_component_rounded_corners_white);
            // WARNING_WITH_LOGIN gets a bold log-in button that opens LoginActivity and a cancel
            // button. Every other type gets a single OK button in the neutral slot.
            if (event.getDialogType() == DialogComponent.DialogType.WARNING_WITH_LOGIN) {
                dialogComponent.setPositiveButton(R.string.client_action_log_in, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(aContext, LoginActivity.class);
                        aContext.startActivity(intent);
                        // The dialog is dismissed after the login screen has been started.
                        dialogComponent.dismiss();
                    }
                });
                dialogComponent.setNegativeButton(R.string.modal_default_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogComponent.dismiss();
                    }
                });
            } else {
                dialogComponent.setNeutralButton(R.string.btn_ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogComponent.dismiss();
                    }
                });
            }
            dialogComponent.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    System.out.println("dismiss");
                }
            });
            dialogComponent.show();

        }
    }

    /**
     * Returns a new instance on every call, so no dialog is reused between events.
     */
    public DialogComponent createDialogComponent(Context context, DialogComponent.DialogType dialogType) {
       return  new DialogComponent(context, dialogType);
    }
}
