/*
 * Binds the identity verification info layout: a LinearLayout root with an icon, a message and a
 * title text. inflate creates the tree, and bind resolves the three children by id in the order
 * icon, message, title, throwing at the first one that is absent. The root is also exposed as
 * identityVerificationLayout, which is the same object getRoot returns.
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

public final class InclPlayerIdentityVerificationIdInfoBinding implements ViewBinding {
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

private InclPlayerIdentityVerificationIdInfoBinding(@NonNull LinearLayout rootView,
    @NonNull ImageView identityVerificationInfoIcon, @NonNull TextView identityVerificationInfoMsg,
    @NonNull TextView identityVerificationInfoTitle1,
    @NonNull LinearLayout identityVerificationLayout) {
  this.rootView = rootView;
  this.identityVerificationInfoIcon = identityVerificationInfoIcon;
  this.identityVerificationInfoMsg = identityVerificationInfoMsg;
  this.identityVerificationInfoTitle1 = identityVerificationInfoTitle1;
  this.identityVerificationLayout = identityVerificationLayout;
}

@NonNull
@Override
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static InclPlayerIdentityVerificationIdInfoBinding inflate(@NonNull LayoutInflater inflater
    ) {
  return inflate(inflater, null, false);
}

@NonNull
public static InclPlayerIdentityVerificationIdInfoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating against parent without attaching keeps the parent's layout params on the root;
  // attachment is left to the addView call below.
  View root = inflater.inflate(R.layout.incl_player_identity_verification_id_info, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static InclPlayerIdentityVerificationIdInfoBinding bind(@NonNull View rootView) {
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

    // Taken by cast only after all three lookups succeed, so it never affects the missing-id
    // message; it is the same object as rootView.
    LinearLayout identityVerificationLayout = (LinearLayout) rootView;

    return new InclPlayerIdentityVerificationIdInfoBinding((LinearLayout) rootView,
        identityVerificationInfoIcon, identityVerificationInfoMsg, identityVerificationInfoTitle1,
        identityVerificationLayout);
  }
  // Reached only through a break. If the icon is missing, for example, id still equals
  // identity_verification_info_icon, and neither the message nor the title was searched.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
