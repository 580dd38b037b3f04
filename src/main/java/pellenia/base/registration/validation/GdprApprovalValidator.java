/*
 * Reports a RadioButton's checked state as a GDPR approval code through BaseTextWatch's getValue.
 * Errors, whether a local string resource code or a server message, appear in a warning dialog
 * rather than on the field.
 */
package pellenia.base.registration.validation;

import android.content.Context;
import android.widget.RadioButton;

import pellenia.base.R;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;

public class GdprApprovalValidator extends BaseTextWatch {

    public enum GdprApproval {
        YES("Y"), NO("N");

        private String value;

        GdprApproval(String value) {
            this.value = value;
        }
    }

    protected Context mContext;
    protected RadioButton mGdprApproval;

    public GdprApprovalValidator(Context context, String fieldName, RadioButton gdprApproval) {
        super(fieldName);
        mContext = context;
        mGdprApproval = gdprApproval;
    }

    @Override
    public String getValue() {
        // Checked yields "Y" and unchecked yields "N"; there is no third, unanswered value.
        return mGdprApproval.isChecked() ? GdprApproval.YES.value : GdprApproval.NO.value;
    }

    @Override
    public void setError(Integer errorCode) {
        // A null code means there is nothing to report, so no dialog appears; any other value is
        // resolved as a string resource id.
        if (errorCode != null) {
            showError(mContext.getResources().getString(errorCode));
        }
    }

    @Override
    public void setFieldServerError(String errorMessage) {
        showError(errorMessage);
    }

    /**
     * Posts the dialog at once through the shared DialogComponentManager, under the warning
     * header.
     */
    private void showError(String err) {
        DialogComponentManager.getInstance()
                .postDefaultDlgNow(R.string.notice_header_warning, err, DialogComponent.DialogType.WARNING);
    }
}
