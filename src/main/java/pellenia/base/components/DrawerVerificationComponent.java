/*
 * Shows a drawer banner with a title, a message and a button, inflated from drawer_verification
 * into this LinearLayout. Callers pick one of three text presets, attach a click handler to the
 * button and show or hide the whole banner with setVisible. The presets only change texts, except
 * the gambling preset, which also hides the button.
 */
package pellenia.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import pellenia.base.R;

public class DrawerVerificationComponent extends LinearLayout {
    //<editor-fold desc="Views">
    private Button mDrawerVerificationBtn;
    private TextView mDrawerVerificationTitle;
    private TextView mDrawerVerificationMessage;
    //</editor-fold>

    //<editor-fold desc="Constructors & Initialization">
    public DrawerVerificationComponent(Context context) {
        this(context, null);
    }

    public DrawerVerificationComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerVerificationComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as root attaches the inflated views as children, so the findViewById calls
        // below find them; those calls must come after this line.
        inflate(getContext(), R.layout.drawer_verification, this);
        mDrawerVerificationBtn = this.findViewById(R.id.drawer_verification_btn);
        mDrawerVerificationTitle = this.findViewById(R.id.drawer_verification_title);
        mDrawerVerificationMessage = this.findViewById(R.id.drawer_verification_message);
    }
    //</editor-fold>

    //<editor-fold desc="Public Methods">
    public void setIdentificationNumberTextVerificationComponent() {
        // Preset that asks for verification of the identification number in the title, message and
        // button.
        mDrawerVerificationTitle.setText(
            getResources().getString(R.string.title_identity_verification_not_verified_identification_number)
        );
        mDrawerVerificationMessage.setText(
            getResources().getString(R.string.title_identity_verification_get_verified_drawer_identification_number)
        );
        mDrawerVerificationBtn.setText(
            getResources().getString(R.string.title_client_indentity_verification_verify_identification_number)
        );
    }

    public void setDefaultTextVerificationComponent() {
        mDrawerVerificationTitle.setText(
            getResources().getString(R.string.identity_verification_general_msg_11)
        );
        mDrawerVerificationMessage.setText(
            getResources().getString(R.string.identity_verification_general_msg_1)
        );
        // The default preset reuses the not-verified identification-number string as the button
        // label.
        mDrawerVerificationBtn.setText(
            getResources().getString(R.string.title_identity_verification_not_verified_identification_number)
        );
    }

    public void setGamblingText() {
        mDrawerVerificationTitle.setText(
                getResources().getString(R.string.gamblingprohibited_header)
        );
        mDrawerVerificationMessage.setText(
                getResources().getString(R.string.gamblingprohibited_msg)
        );
        // No method here sets the button back to VISIBLE. After this call the button stays hidden
        // even if another preset is applied later; only its text changes.
        mDrawerVerificationBtn.setVisibility(GONE);
    }

    public void setOnVerificationBtnClick(View.OnClickListener l) {
        // The listener goes on the button only; passing null removes it.
        mDrawerVerificationBtn.setOnClickListener(l);
    }

    public void setVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden banner takes no layout space.
        setVisibility(isVisible ? VISIBLE : GONE);
    }
    //</editor-fold>
}
