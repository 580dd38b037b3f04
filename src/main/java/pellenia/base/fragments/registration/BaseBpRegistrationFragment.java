/*
 * Base for the registration fragments that shows two kinds of dialogs: a one-button alert with a
 * message from the caller, and a blocking progress spinner. Subclasses open the spinner before
 * sending a request and close it when a response arrives. The spinner is held in a single field,
 * so each showProgressDialog is meant to be followed by a disableProgressDialog.
 */
package pellenia.base.fragments.registration;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import pellenia.base.R;
import pellenia.base.fragments.base.BaseOfferFragment;

import timber.log.Timber;

public abstract class BaseBpRegistrationFragment extends BaseOfferFragment {

    private static final String CLASS_TAG = BaseBpRegistrationFragment.class.getSimpleName();

    public static final String FORM = "FORM";
    public static final String PHONE_PREFIX_LABELS = "phone_prefix_label";
    public static final String STEP = "STEP";

    /**
     * Last dialog opened by showProgressDialog; null until the first show.
     */
    private ProgressDialog progressDialog;

    protected void createAlertDialog(String message) {

        Timber.d("Form is not valid, showProgress alert dialog");
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialog));

        alertDialog.setTitle(getString(R.string.app_registration_title));

        alertDialog.setMessage(message);

        // The listener does nothing, so the button only closes the dialog, which AlertDialog does
        // after any button click.
        alertDialog.setNeutralButton(getString(R.string.btn_ok) , new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Show progress dialog
     */
    protected void showProgressDialog(Integer message) {
        // Indeterminate (true) and not cancelable (false), so back cannot close it and it stays
        // until disableProgressDialog. The argument is a string resource id.
        progressDialog = ProgressDialog.show(getActivity(), null, getString(message), true, false);
    }

    /**
     * Disable progress dialog
     */
    protected void disableProgressDialog() {
        // The null check lets this run before any show. The field is not cleared, so a second call
        // dismisses the same dialog again.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
