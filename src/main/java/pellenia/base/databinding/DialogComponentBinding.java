/*
 * Binds the dialog_component layout, a RelativeLayout root, to fourteen typed children: five
 * LinearLayout containers, four text views, three plain divider views and one image view. inflate
 * builds the tree from the layout resource and passes it to bind. bind resolves each id in a fixed
 * order and stops with a NullPointerException naming the first id it cannot find. Only a tree
 * containing all fourteen ids yields an instance through the private constructor.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Immutable holder: every field is final, public for direct access, and set only by the
 * constructor.
 */
public final class DialogComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogBtnLayout;

  /**
   * The three dialog action fields, negative, neutral and positive, are TextView rather than
   * Button, so layout changes that turn them into another view type must keep them TextView or a
   * subclass.
   */
  @NonNull
  public final TextView dialogBtnNegative;

  /**
   * The two button dividers and horizontalDivider are held as plain View, so only View methods
   * such as setVisibility are available on them without a cast.
   */
  @NonNull
  public final View dialogBtnNegativeDivider;

  @NonNull
  public final TextView dialogBtnNeutral;

  @NonNull
  public final View dialogBtnNeutralDivider;

  @NonNull
  public final TextView dialogBtnPositive;

  @NonNull
  public final LinearLayout dialogBtns;

  @NonNull
  public final LinearLayout dialogContent;

  /**
   * The single ImageView in this binding; nothing here sets an image on it.
   */
  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final LinearLayout dialogLayout1;

  @NonNull
  public final LinearLayout dialogLayout2;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View horizontalDivider;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private DialogComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogBtnLayout, @NonNull TextView dialogBtnNegative,
      @NonNull View dialogBtnNegativeDivider, @NonNull TextView dialogBtnNeutral,
      @NonNull View dialogBtnNeutralDivider, @NonNull TextView dialogBtnPositive,
      @NonNull LinearLayout dialogBtns, @NonNull LinearLayout dialogContent,
      @NonNull ImageView dialogIcon, @NonNull LinearLayout dialogLayout1,
      @NonNull LinearLayout dialogLayout2, @NonNull TextView dialogMsg,
      @NonNull TextView dialogTitle, @NonNull View horizontalDivider) {
    this.rootView = rootView;
    this.dialogBtnLayout = dialogBtnLayout;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnNegativeDivider = dialogBtnNegativeDivider;
    this.dialogBtnNeutral = dialogBtnNeutral;
    this.dialogBtnNeutralDivider = dialogBtnNeutralDivider;
    this.dialogBtnPositive = dialogBtnPositive;
    this.dialogBtns = dialogBtns;
    this.dialogContent = dialogContent;
    this.dialogIcon = dialogIcon;
    this.dialogLayout1 = dialogLayout1;
    this.dialogLayout2 = dialogLayout2;
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
    this.horizontalDivider = horizontalDivider;
  }

  /**
   * Returns the RelativeLayout root, narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's LayoutParams; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.dialog_component, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComponentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each break skips the return at the end of this block, so control reaches the throw with id
    // set to the failed lookup.
    missingId: {
      id = R.id.dialog_btn_layout;
      LinearLayout dialogBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnLayout == null) {
        break missingId;
      }

      id = R.id.dialog_btn_negative;
      TextView dialogBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNegative == null) {
        break missingId;
      }

      id = R.id.dialog_btn_negative_divider;
      View dialogBtnNegativeDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNegativeDivider == null) {
        break missingId;
      }

      id = R.id.dialog_btn_neutral;
      TextView dialogBtnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNeutral == null) {
        break missingId;
      }

      id = R.id.dialog_btn_neutral_divider;
      View dialogBtnNeutralDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNeutralDivider == null) {
        break missingId;
      }

      id = R.id.dialog_btn_positive;
      TextView dialogBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      // dialog_btns and dialog_btn_layout are two distinct ids, so both must exist in the layout
      // for binding to succeed.
      id = R.id.dialog_btns;
      LinearLayout dialogBtns = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtns == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_layout1;
      LinearLayout dialogLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout1 == null) {
        break missingId;
      }

      id = R.id.dialog_layout2;
      LinearLayout dialogLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout2 == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the root cast throws a
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogComponentBinding((RelativeLayout) rootView, dialogBtnLayout,
          dialogBtnNegative, dialogBtnNegativeDivider, dialogBtnNeutral, dialogBtnNeutralDivider,
          dialogBtnPositive, dialogBtns, dialogContent, dialogIcon, dialogLayout1, dialogLayout2,
          dialogMsg, dialogTitle, horizontalDivider);
    }
    // The message carries the full "package:id/entry" name. For example, a layout lacking
    // dialog_icon but holding every earlier id fails with a name ending in ":id/dialog_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
