/*
 * Wraps the lost-password screen layout so its eleven required child views are held in final
 * fields. inflate builds activity_lost_password and hands the root to bind; bind can also be
 * called on an existing root. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance has every field
 * set.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pellenia.base.R;

public final class ActivityLostPasswordBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the only field typed as the layout root
     * rather than as a child.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatButton changeLostPasswordButton;

    @NonNull
    public final ImageView iwDoxxIcon;

    @NonNull
    public final LinearLayout layoutDoxxIcon;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextInputEditText lostPasswordEditText;

    @NonNull
    public final TextView lostPasswordNoticeTw;

    @NonNull
    public final LinearLayout mainContainerLostPass;

    @NonNull
    public final TextView passwordError;

    @NonNull
    public final ImageView redDotIw;

    @NonNull
    public final ConstraintLayout setLostPasswordLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, which supplies every argument after checking it
     * is non-null.
     */
    private ActivityLostPasswordBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatButton changeLostPasswordButton, @NonNull ImageView iwDoxxIcon,
            @NonNull LinearLayout layoutDoxxIcon, @NonNull LinearLayout linearLayout,
            @NonNull TextInputEditText lostPasswordEditText, @NonNull TextView lostPasswordNoticeTw,
            @NonNull LinearLayout mainContainerLostPass, @NonNull TextView passwordError,
            @NonNull ImageView redDotIw, @NonNull ConstraintLayout setLostPasswordLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.changeLostPasswordButton = changeLostPasswordButton;
        this.iwDoxxIcon = iwDoxxIcon;
        this.layoutDoxxIcon = layoutDoxxIcon;
        this.linearLayout = linearLayout;
        this.lostPasswordEditText = lostPasswordEditText;
        this.lostPasswordNoticeTw = lostPasswordNoticeTw;
        this.mainContainerLostPass = mainContainerLostPass;
        this.passwordError = passwordError;
        this.redDotIw = redDotIw;
        this.setLostPasswordLayout = setLostPasswordLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLostPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment; the caller must place getRoot() in a
        // view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLostPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; parent, if given, only supplies layout params. When
        // attachToParent is true the root is added by addView, so a null parent with true fails
        // there before bind runs.
        View root = inflater.inflate(R.layout.activity_lost_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLostPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step sets id before its lookup, so if this view is absent the id reported is
            // this one, not the previous step's.
            id = R.id.changeLostPassword_button;
            AppCompatButton changeLostPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (changeLostPasswordButton == null) {
                break missingId;
            }

            id = R.id.iw_doxx_icon;
            ImageView iwDoxxIcon = ViewBindings.findChildViewById(rootView, id);
            if (iwDoxxIcon == null) {
                break missingId;
            }

            id = R.id.layout_doxx_icon;
            LinearLayout layoutDoxxIcon = ViewBindings.findChildViewById(rootView, id);
            if (layoutDoxxIcon == null) {
                break missingId;
            }

            // The lookup searches below rootView by id and assigns through a generic return, so a
            // view of another class under this id fails with ClassCastException at the assignment
            // rather than as a missing view.
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.lostPassword_editText;
            TextInputEditText lostPasswordEditText = ViewBindings.findChildViewById(rootView, id);
            if (lostPasswordEditText == null) {
                break missingId;
            }

            id = R.id.lostPasswordNotice_tw;
            TextView lostPasswordNoticeTw = ViewBindings.findChildViewById(rootView, id);
            if (lostPasswordNoticeTw == null) {
                break missingId;
            }

            id = R.id.main_container_lostPass;
            LinearLayout mainContainerLostPass = ViewBindings.findChildViewById(rootView, id);
            if (mainContainerLostPass == null) {
                break missingId;
            }

            id = R.id.password_error;
            TextView passwordError = ViewBindings.findChildViewById(rootView, id);
            if (passwordError == null) {
                break missingId;
            }

            id = R.id.redDot_iw;
            ImageView redDotIw = ViewBindings.findChildViewById(rootView, id);
            if (redDotIw == null) {
                break missingId;
            }

            id = R.id.setLostPassword_layout;
            ConstraintLayout setLostPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (setLostPasswordLayout == null) {
                break missingId;
            }

            // toolbar is the last check; reaching the return means all eleven views were found.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's root element is a CoordinatorLayout; the
            // argument order must match the constructor's, since several arguments share
            // LinearLayout, TextView and ImageView types and a swap would still type-check.
            return new ActivityLostPasswordBinding((CoordinatorLayout) rootView, changeLostPasswordButton, iwDoxxIcon,
                    layoutDoxxIcon, linearLayout, lostPasswordEditText, lostPasswordNoticeTw, mainContainerLostPass,
                    passwordError, redDotIw, setLostPasswordLayout, toolbar);
        }
        // For example, if password_error is missing, id holds R.id.password_error when the block
        // is left, and the message ends with its full resource name; getResourceName itself throws
        // if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
