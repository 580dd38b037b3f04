/*
 * Binds a layout whose LinearLayout root carries a header text, a longer body text and an icon,
 * returning them in one immutable holder. inflate creates the view tree and passes its root to
 * bind. bind looks up the three children in order and builds the holder only after all are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class InclDropOutInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields this one is not a child: bind assigns it the root view, so it equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout DropOutRow;

  @NonNull
  public final TextView dropOutHeader;

  @NonNull
  public final TextView dropOutWholeText;

  @NonNull
  public final ImageView identityVerificationInfoIcon;

  private InclDropOutInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout DropOutRow, @NonNull TextView dropOutHeader,
      @NonNull TextView dropOutWholeText, @NonNull ImageView identityVerificationInfoIcon) {
    this.rootView = rootView;
    this.DropOutRow = DropOutRow;
    this.dropOutHeader = dropOutHeader;
    this.dropOutWholeText = dropOutWholeText;
    this.identityVerificationInfoIcon = identityVerificationInfoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDropOutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDropOutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_drop_out_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDropOutInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root is taken by cast before any lookup, so a root of another type throws
      // ClassCastException ahead of any missing-view check.
      LinearLayout DropOutRow = (LinearLayout) rootView;

      // Header, whole text and icon are checked in that order, and whichever is first found
      // missing is the one reported.
      TextView dropOutHeader = ViewBindings.findChildViewById(rootView, R.id.drop_out_header);
      if (dropOutHeader == null) {
        id = R.id.drop_out_header;
        break missingId;
      }

      TextView dropOutWholeText = ViewBindings.findChildViewById(rootView, R.id.drop_out_whole_text);
      if (dropOutWholeText == null) {
        id = R.id.drop_out_whole_text;
        break missingId;
      }

      ImageView identityVerificationInfoIcon = ViewBindings.findChildViewById(rootView, R.id.identity_verification_info_icon);
      if (identityVerificationInfoIcon == null) {
        id = R.id.identity_verification_info_icon;
        break missingId;
      }

      return new InclDropOutInfoBinding((LinearLayout) rootView, DropOutRow, dropOutHeader,
          dropOutWholeText, identityVerificationInfoIcon);
    }
    // The break leaves id holding the failing lookup's resource id, which is turned into its entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
