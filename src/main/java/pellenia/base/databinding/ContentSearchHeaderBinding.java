/*
 * Binds R.layout.content_search_header: a RelativeLayout root holding an EditText and two
 * ImageViews. inflate creates the tree and passes its root to bind. bind resolves the children by
 * id and returns the binding, or throws a NullPointerException naming the first missing id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ContentSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchOffer;

  /**
   * Points at the same RelativeLayout as rootView, because bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout searchHeader;

  @NonNull
  public final ImageView searchHeaderCancel;

  @NonNull
  public final ImageView searchHeaderIcon;

  private ContentSearchHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchOffer, @NonNull RelativeLayout searchHeader,
      @NonNull ImageView searchHeaderCancel, @NonNull ImageView searchHeaderIcon) {
    this.rootView = rootView;
    this.etSearchOffer = etSearchOffer;
    this.searchHeader = searchHeader;
    this.searchHeaderCancel = searchHeaderCancel;
    this.searchHeaderIcon = searchHeaderIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout parameters; the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search_offer;
      EditText etSearchOffer = ViewBindings.findChildViewById(rootView, id);
      if (etSearchOffer == null) {
        break missingId;
      }

      // The cast comes after the et_search_offer check, so a missing text field is reported before
      // a wrong root type surfaces as ClassCastException.
      RelativeLayout searchHeader = (RelativeLayout) rootView;

      id = R.id.search_header_cancel;
      ImageView searchHeaderCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderCancel == null) {
        break missingId;
      }

      id = R.id.search_header_icon;
      ImageView searchHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderIcon == null) {
        break missingId;
      }

      return new ContentSearchHeaderBinding((RelativeLayout) rootView, etSearchOffer, searchHeader,
          searchHeaderCancel, searchHeaderIcon);
    }
    // The numeric id is turned into its package:type/name form so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
