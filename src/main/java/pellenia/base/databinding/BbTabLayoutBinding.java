/*
 * Binds the bb_tab_layout layout: a RelativeLayout root with an icon ImageView and a TextView.
 * inflate builds the view, optionally adding it to a parent. bind looks up both children and
 * throws a NullPointerException naming the first one that is missing.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class BbTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textView;

  private BbTabLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.icon = icon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached after inflation with addView rather than by the inflater, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bb_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbTabLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its ID.
    int id;
    // icon is checked before text_view, so with both absent the error names icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast.
      return new BbTabLayoutBinding((RelativeLayout) rootView, icon, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
