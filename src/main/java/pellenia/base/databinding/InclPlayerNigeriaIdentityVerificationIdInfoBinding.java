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

/**
 * Holds the icon, title and message of incl_player_nigeria_identity_verification_id_info, with the
 * same ids as the player identity info box. identityVerificationLayout is the root cast, so hiding
 * it hides the whole box.
 */
public final class InclPlayerNigeriaIdentityVerificationIdInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView identityVerificationInfoIcon;

  @NonNull
  public final TextView identityVerificationInfoMsg;

  @NonNull
  public final TextView identityVerificationInfoTitle1;

  @NonNull
  public final LinearLayout identityVerificationLayout;

  private InclPlayerNigeriaIdentityVerificationIdInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView identityVerificationInfoIcon,
      @NonNull TextView identityVerificationInfoMsg,
      @NonNull TextView identityVerificationInfoTitle1,
      @NonNull LinearLayout identityVerificationLayout) {
    this.rootView = rootView;
    this.identityVerificationInfoIcon = identityVerificationInfoIcon;
    this.identityVerificationInfoMsg = identityVerificationInfoMsg;
    this.identityVerificationInfoTitle1 = identityVerificationInfoTitle1;
    this.identityVerificationLayout = identityVerificationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclPlayerNigeriaIdentityVerificationIdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclPlayerNigeriaIdentityVerificationIdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the returned view, and parent only supplies layout params. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.incl_player_nigeria_identity_verification_id_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclPlayerNigeriaIdentityVerificationIdInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.identity_verification_info_icon;
      ImageView identityVerificationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInfoIcon == null) {
        break missingId;
      }

      id = R.id.identity_verification_info_msg;
      TextView identityVerificationInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInfoMsg == null) {
        break missingId;
      }

      id = R.id.identity_verification_info_title_1;
      TextView identityVerificationInfoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInfoTitle1 == null) {
        break missingId;
      }

      // identityVerificationLayout is the root itself, so it is cast rather than looked up, and id
      // is left unchanged.
      LinearLayout identityVerificationLayout = (LinearLayout) rootView;

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // succeeded.
      return new InclPlayerNigeriaIdentityVerificationIdInfoBinding((LinearLayout) rootView,
          identityVerificationInfoIcon, identityVerificationInfoMsg, identityVerificationInfoTitle1,
          identityVerificationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
