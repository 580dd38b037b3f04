/*
 * Binds the landing_item_footer layout, a LinearLayout root with thirteen child views found by id,
 * plus the root itself exposed under a second name. inflate builds the tree and calls bind, which
 * searches for the children one at a time in a fixed order and stops at the first one that is
 * missing. Only when all thirteen lookups succeed does bind call the private constructor, which
 * copies every reference into a final field. Callers then reach the login and register buttons,
 * the labels, the logo and the column layouts through those fields.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class LandingItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adultNotice;

  /**
   * Holds the root LinearLayout, not a separate child; bind assigns the cast root here, so this
   * field equals getRoot().
   */
  @NonNull
  public final LinearLayout bottomButtonContainer;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final TextView copyrightYearLabel;

  @NonNull
  public final ImageView pelleniaRedLogo;

  @NonNull
  public final LinearLayout footerIconRow;

  @NonNull
  public final LinearLayout footerLeftColumn;

  @NonNull
  public final LinearLayout footerRightColumn;

  @NonNull
  public final TextView footerTv8;

  @NonNull
  public final TextView messageLabel1;

  @NonNull
  public final TextView messageLabel2;

  @NonNull
  public final TextView messageLabel3;

  @NonNull
  public final TextView titleLabel;

  private LandingItemFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adultNotice,
      @NonNull LinearLayout bottomButtonContainer, @NonNull Button buttonLogin,
      @NonNull Button buttonRegister, @NonNull TextView copyrightYearLabel,
      @NonNull ImageView pelleniaRedLogo, @NonNull LinearLayout footerIconRow,
      @NonNull LinearLayout footerLeftColumn, @NonNull LinearLayout footerRightColumn,
      @NonNull TextView footerTv8, @NonNull TextView messageLabel1,
      @NonNull TextView messageLabel2, @NonNull TextView messageLabel3,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.adultNotice = adultNotice;
    this.bottomButtonContainer = bottomButtonContainer;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.copyrightYearLabel = copyrightYearLabel;
    this.pelleniaRedLogo = pelleniaRedLogo;
    this.footerIconRow = footerIconRow;
    this.footerLeftColumn = footerLeftColumn;
    this.footerRightColumn = footerRightColumn;
    this.footerTv8 = footerTv8;
    this.messageLabel1 = messageLabel1;
    this.messageLabel2 = messageLabel2;
    this.messageLabel3 = messageLabel3;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the parent, if any, only shapes the layout
    // params; the addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.landing_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingItemFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the first lookup; if the adult notice is missing, none of the other views are
      // searched.
      id = R.id.adult_notice;
      LinearLayout adultNotice = ViewBindings.findChildViewById(rootView, id);
      if (adultNotice == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so id is not updated and this field can never be the
      // one named in the error; it does require a LinearLayout root, or the cast throws.
      LinearLayout bottomButtonContainer = (LinearLayout) rootView;

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_register;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      // Each found view stays in a local until the constructor call, so a late miss such as
      // titleLabel throws away twelve found views and throws.
      id = R.id.copyrightYearLabel;
      TextView copyrightYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (copyrightYearLabel == null) {
        break missingId;
      }

      id = R.id.pellenia_red_logo;
      ImageView pelleniaRedLogo = ViewBindings.findChildViewById(rootView, id);
      if (pelleniaRedLogo == null) {
        break missingId;
      }

      id = R.id.footer_icon_row;
      LinearLayout footerIconRow = ViewBindings.findChildViewById(rootView, id);
      if (footerIconRow == null) {
        break missingId;
      }

      id = R.id.footer_left_column;
      LinearLayout footerLeftColumn = ViewBindings.findChildViewById(rootView, id);
      if (footerLeftColumn == null) {
        break missingId;
      }

      id = R.id.footer_right_column;
      LinearLayout footerRightColumn = ViewBindings.findChildViewById(rootView, id);
      if (footerRightColumn == null) {
        break missingId;
      }

      id = R.id.footer_tv_8;
      TextView footerTv8 = ViewBindings.findChildViewById(rootView, id);
      if (footerTv8 == null) {
        break missingId;
      }

      id = R.id.messageLabel1;
      TextView messageLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel1 == null) {
        break missingId;
      }

      id = R.id.messageLabel2;
      TextView messageLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel2 == null) {
        break missingId;
      }

      id = R.id.messageLabel3;
      TextView messageLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel3 == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several neighbouring parameters
      // share a type, such as the LinearLayout columns and the TextView labels, so a swap among
      // them would still compile.
      return new LandingItemFooterBinding((LinearLayout) rootView, adultNotice,
          bottomButtonContainer, buttonLogin, buttonRegister, copyrightYearLabel, pelleniaRedLogo,
          footerIconRow, footerLeftColumn, footerRightColumn, footerTv8, messageLabel1,
          messageLabel2, messageLabel3, titleLabel);
    }
    // id names the last lookup tried: if button_login is present but button_register is absent,
    // the message carries the resource name for button_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
