/*
 * Binds the casino_drop_out_row layout: a LinearLayout root, also exposed as casinoDropOutRow,
 * holding a header TextView, a body TextView and an info ImageView. inflate builds the row and
 * bind resolves the three children by ID. If one is absent, bind throws a NullPointerException
 * that names it.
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

public final class CasinoDropOutRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it needs no lookup because it is the root itself.
   */
  @NonNull
  public final LinearLayout casinoDropOutRow;

  @NonNull
  public final TextView dropOutHeaderCasino;

  @NonNull
  public final TextView dropOutWholeTextCasino;

  @NonNull
  public final ImageView identityVerificationInfoIcon;

  private CasinoDropOutRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout casinoDropOutRow, @NonNull TextView dropOutHeaderCasino,
      @NonNull TextView dropOutWholeTextCasino, @NonNull ImageView identityVerificationInfoIcon) {
    this.rootView = rootView;
    this.casinoDropOutRow = casinoDropOutRow;
    this.dropOutHeaderCasino = dropOutHeaderCasino;
    this.dropOutWholeTextCasino = dropOutWholeTextCasino;
    this.identityVerificationInfoIcon = identityVerificationInfoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoDropOutRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoDropOutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; the row is attached separately when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.casino_drop_out_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoDropOutRowBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its ID.
    int id;
    missingId: {
      // Cast before any lookup, while id is not yet assigned, so this step can fail only with
      // ClassCastException and never with the missing-view error.
      LinearLayout casinoDropOutRow = (LinearLayout) rootView;

      // From here the lookup order is header, whole text, then info icon, and the first null
      // decides which ID the error reports.
      id = R.id.drop_out_header_casino;
      TextView dropOutHeaderCasino = ViewBindings.findChildViewById(rootView, id);
      if (dropOutHeaderCasino == null) {
        break missingId;
      }

      id = R.id.drop_out_whole_text_casino;
      TextView dropOutWholeTextCasino = ViewBindings.findChildViewById(rootView, id);
      if (dropOutWholeTextCasino == null) {
        break missingId;
      }

      id = R.id.identity_verification_info_icon;
      ImageView identityVerificationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInfoIcon == null) {
        break missingId;
      }

      return new CasinoDropOutRowBinding((LinearLayout) rootView, casinoDropOutRow, dropOutHeaderCasino,
          dropOutWholeTextCasino, identityVerificationInfoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
