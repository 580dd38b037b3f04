/*
 * Binds a variant of the identity verification info layout with a LinearLayout root, an icon and a
 * message, but no title. bind resolves the icon and then the message by id and throws naming the
 * first one that is absent. The root is exposed both through getRoot and as the container field.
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

public final class InclPlayerIdentityVerificationIdInfoNigeriaBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout container;

@NonNull
public final ImageView identityVerificationInfoIcon;

@NonNull
public final TextView identityVerificationInfoMsg;

private InclPlayerIdentityVerificationIdInfoNigeriaBinding(@NonNull LinearLayout rootView,
    @NonNull LinearLayout container, @NonNull ImageView identityVerificationInfoIcon,
    @NonNull TextView identityVerificationInfoMsg) {
  this.rootView = rootView;
  this.container = container;
  this.identityVerificationInfoIcon = identityVerificationInfoIcon;
  this.identityVerificationInfoMsg = identityVerificationInfoMsg;
}

@NonNull
@Override
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static InclPlayerIdentityVerificationIdInfoNigeriaBinding inflate(
    @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static InclPlayerIdentityVerificationIdInfoNigeriaBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.incl_player_identity_verification_id_info_nigeria, parent,
      false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static InclPlayerIdentityVerificationIdInfoNigeriaBinding bind(
    @NonNull View rootView) {
  int id;
  missingId: {
    // The container cast happens before any lookup and before id is assigned, so a root of the
    // wrong type throws ClassCastException ahead of any missing-id check. Java's
    // definite-assignment rule is still met because every break follows an assignment to id.
    LinearLayout container = (LinearLayout) rootView;

    id = R.id.identity_verification_info_icon;
    ImageView identityVerificationInfoIcon = ViewBindings.findChildViewById(rootView, id);
    if (identityVerificationInfoIcon == null) {
      break missingId;
    }

    // If the icon was found but the message is missing, id now holds
    // identity_verification_info_msg, and that name goes into the exception.
    id = R.id.identity_verification_info_msg;
    TextView identityVerificationInfoMsg = ViewBindings.findChildViewById(rootView, id);
    if (identityVerificationInfoMsg == null) {
      break missingId;
    }

    // The icon and message ids match those used by InclPlayerIdentityVerificationIdInfoBinding,
    // which additionally requires identity_verification_info_title_1.
    return new InclPlayerIdentityVerificationIdInfoNigeriaBinding((LinearLayout) rootView,
        container, identityVerificationInfoIcon, identityVerificationInfoMsg);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
