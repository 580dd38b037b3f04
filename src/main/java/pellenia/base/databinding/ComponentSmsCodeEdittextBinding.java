/*
 * Wraps a layout whose root is itself an EditText and has no bound children, so bind only checks
 * and casts the root.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;

public final class ComponentSmsCodeEdittextBinding implements ViewBinding {
    @NonNull
    private final EditText rootView;

    private ComponentSmsCodeEdittextBinding(@NonNull EditText rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public EditText getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentSmsCodeEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentSmsCodeEdittextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root explicitly; with attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.component_sms_code_edittext, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentSmsCodeEdittextBinding bind(@NonNull View rootView) {
        // The explicit check raises a NullPointerException naming rootView, since the @NonNull
        // annotation is not enforced at runtime; a root that is not an EditText throws
        // ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ComponentSmsCodeEdittextBinding((EditText) rootView);
    }
}
