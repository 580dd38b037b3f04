/*
 * Binds the biometric settings layout, a LinearLayout root with a single required SwitchCompat
 * found by id. inflate produces the root and bind checks for the switch, either returning a
 * binding that holds both or throwing with the switch's resource name.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * A view binding for view FragmentBiometricSettings.
 */
public final class FragmentBiometricSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child reference this binding exposes; callers read or change the switch state
     * through it.
     */
    @NonNull
    public final SwitchCompat optionSwitch;

    private FragmentBiometricSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchCompat optionSwitch) {
        this.rootView = rootView;
        this.optionSwitch = optionSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates FragmentBiometricSettings.
     */
    @NonNull
    public static FragmentBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates FragmentBiometricSettings, optionally attaching it to the parent.
     */
    @NonNull
    public static FragmentBiometricSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens below, where parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_biometric_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Creates a binding for the given root view, throwing if a required child view is missing.
     */
    @NonNull
    public static FragmentBiometricSettingsBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the break path can only carry R.id.optionSwitch, so the error always
        // names that id.
        missingId: {
            id = R.id.optionSwitch;
            SwitchCompat optionSwitch = ViewBindings.findChildViewById(rootView, id);
            if (optionSwitch == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout throws ClassCastException for any other root type.
            return new FragmentBiometricSettingsBinding((LinearLayout) rootView, optionSwitch);
        }
        // Converts the id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
