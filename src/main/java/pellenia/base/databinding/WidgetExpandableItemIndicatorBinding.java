/*
 * Binds the widget_expandable_item_indicator layout, which is inflated directly into a required
 * parent. The parent itself becomes the binding's root, and bind looks up the single image_view
 * child beneath it.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class WidgetExpandableItemIndicatorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView imageView;

    private WidgetExpandableItemIndicatorBinding(@NonNull View rootView,
            @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetExpandableItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is mandatory because the layout's views are attached straight into it; there is
        // no detached variant.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the result to parent, so the lookup below runs on
        // parent rather than on a separate root.
        inflater.inflate(R.layout.widget_expandable_item_indicator, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetExpandableItemIndicatorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                return new WidgetExpandableItemIndicatorBinding(rootView, imageView);
            }
        }
        // Reached only when image_view is absent, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
