/*
 * Gives typed access to three children of a list_row_search_content layout that has a
 * ConstraintLayout root. The inflate methods create the view and hand it to bind, which looks up
 * the icon, message and title views in that order and throws at the first one that is absent; a
 * successful bind returns a holder of those references that never changes.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListRowSearchContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  private ListRowSearchContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView messageTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_row_search_content, parent, false);
    // When attaching, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowSearchContentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only path to the exception below; at that point id
    // holds the id whose lookup returned null, since each step assigns it before searching.
    missingId: {
      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to whatever view was passed to bind and throws
      // ClassCastException for any other root type, even after all three children were found.
      return new ListRowSearchContentBinding((ConstraintLayout) rootView, iconImageView,
          messageTextView, titleTextView);
    }
    // getResourceName gives the full name of the failing id, which is added after the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
