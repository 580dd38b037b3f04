/*
 * Wraps the component_centered_title_toolbar layout, whose root is itself a Toolbar, so there are
 * no child lookups. bind casts the root and stores it twice, making getRoot and the toolbar field
 * the same object.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import pellenia.base.R;

public final class ComponentCenteredTitleToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ComponentCenteredTitleToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCenteredTitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCenteredTitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, if requested, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_centered_title_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCenteredTitleToolbarBinding bind(@NonNull View rootView) {
    // Casting a null would succeed silently and produce a binding with null fields, so null is
    // rejected here with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Toolbar throws ClassCastException here.
    Toolbar toolbar = (Toolbar) rootView;
    return new ComponentCenteredTitleToolbarBinding(toolbar, toolbar);
  }
}
