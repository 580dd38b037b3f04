/*
 * Binds the bar code display layout, whose root is a FrameLayout holding an image, a text view and
 * a RelativeLayout. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up the three children by id and either builds the binding or throws, naming the first id
 * it could not find.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * A view binding for view FragmentBarCodeShow.
 */
public final class FragmentBarCodeShowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView barCodeImage;

    @NonNull
    public final TextView barCodeText;

    @NonNull
    public final RelativeLayout mainLayout;

    private FragmentBarCodeShowBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView barCodeImage, @NonNull TextView barCodeText,
            @NonNull RelativeLayout mainLayout) {
        this.rootView = rootView;
        this.barCodeImage = barCodeImage;
        this.barCodeText = barCodeText;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates FragmentBarCodeShow.
     */
    @NonNull
    public static FragmentBarCodeShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates FragmentBarCodeShow, optionally attaching it to the parent.
     */
    @NonNull
    public static FragmentBarCodeShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params derived from
        // parent, while the returned view stays the layout's own root.
        View root = inflater.inflate(R.layout.fragment_bar_code_show, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Creates a binding for the given root view, throwing if a required child view is missing.
     */
    @NonNull
    public static FragmentBarCodeShowBinding bind(@NonNull View rootView) {
        int id;
        // A break from any null check skips the return, so id then holds the missing view's id for
        // the message below.
        missingId: {
            id = R.id.bar_code_image;
            ImageView barCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (barCodeImage == null) {
                 break missingId;
            }

            id = R.id.bar_code_text;
            TextView barCodeText = ViewBindings.findChildViewById(rootView, id);
            if (barCodeText == null) {
                 break missingId;
            }

            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                 break missingId;
            }

            // The FrameLayout cast throws ClassCastException if rootView is some other view type.
            return new FragmentBarCodeShowBinding((FrameLayout) rootView, barCodeImage, barCodeText,
                    mainLayout);
        }
        // Example: if only main_layout is missing, the first two lookups succeed and the message
        // carries the resource name of main_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
