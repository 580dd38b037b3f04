/*
 * Binds the dialog_casino_vip_bonus layout, whose root is a RelativeLayout, to eleven typed child
 * views: two buttons, six text views and three plain views. inflate builds the tree from the
 * layout resource and passes it to bind. bind looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first id it does not find; only a full set of views
 * reaches the private constructor.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Immutable: every field is final and set once, so an instance refers to exactly one inflated
 * tree.
 */
public final class DialogCasinoVipBonusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button deleteAccountButton;

  /**
   * horizDivider, topView and vertDivider are typed as plain View, so nothing beyond View methods
   * is exposed for them.
   */
  @NonNull
  public final View horizDivider;

  @NonNull
  public final TextView infoTextView1;

  @NonNull
  public final TextView infoTextView2;

  @NonNull
  public final TextView plusTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View topView;

  @NonNull
  public final View vertDivider;

  @NonNull
  public final TextView vipBonusTextView;

  @NonNull
  public final TextView vipSpecialTextView;

  /**
   * Private; only bind constructs instances, after all eleven lookups have succeeded.
   */
  private DialogCasinoVipBonusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull Button deleteAccountButton,
      @NonNull View horizDivider, @NonNull TextView infoTextView1, @NonNull TextView infoTextView2,
      @NonNull TextView plusTextView, @NonNull TextView titleTextView, @NonNull View topView,
      @NonNull View vertDivider, @NonNull TextView vipBonusTextView,
      @NonNull TextView vipSpecialTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteAccountButton = deleteAccountButton;
    this.horizDivider = horizDivider;
    this.infoTextView1 = infoTextView1;
    this.infoTextView2 = infoTextView2;
    this.plusTextView = plusTextView;
    this.titleTextView = titleTextView;
    this.topView = topView;
    this.vertDivider = vertDivider;
    this.vipBonusTextView = vipBonusTextView;
    this.vipSpecialTextView = vipSpecialTextView;
  }

  /**
   * The return type is narrowed to RelativeLayout, the concrete type of this layout's root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCasinoVipBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCasinoVipBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here; attaching happens below, and only
    // when asked.
    View root = inflater.inflate(R.layout.dialog_casino_vip_bonus, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCasinoVipBonusBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, and the id it left behind is
    // the one reported below.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountButton;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.horizDivider;
      View horizDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizDivider == null) {
        break missingId;
      }

      id = R.id.infoTextView1;
      TextView infoTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView1 == null) {
        break missingId;
      }

      id = R.id.infoTextView2;
      TextView infoTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView2 == null) {
        break missingId;
      }

      id = R.id.plusTextView;
      TextView plusTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The resource id is top_view while the field is topView; a rename of one of them does not
      // carry over to the other.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vertDivider;
      View vertDivider = ViewBindings.findChildViewById(rootView, id);
      if (vertDivider == null) {
        break missingId;
      }

      id = R.id.vipBonusTextView;
      TextView vipBonusTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipBonusTextView == null) {
        break missingId;
      }

      id = R.id.vipSpecialTextView;
      TextView vipSpecialTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipSpecialTextView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is called on another layout's root.
      return new DialogCasinoVipBonusBinding((RelativeLayout) rootView, cancelButton,
          deleteAccountButton, horizDivider, infoTextView1, infoTextView2, plusTextView,
          titleTextView, topView, vertDivider, vipBonusTextView, vipSpecialTextView);
    }
    // Only the first missing id in lookup order is reported; for example, if both cancelButton and
    // vipSpecialTextView are absent, the message names cancelButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
