/*
 * Binds the drawer-header layout, a LinearLayout root with fifteen required descendants (text
 * views, containers, a settings icon and a CircleImageView), to one object whose public final
 * fields point at those views. The inflate overloads create the view tree and pass it to bind.
 * bind resolves all fifteen ids in a fixed order, and only if every one is found does it call the
 * private constructor. Any absent id stops the process with a NullPointerException that names it.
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

import de.hdodenhof.circleimageview.CircleImageView;

import pellenia.base.R;

public final class NewDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerHeaderSettings;

  @NonNull
  public final TextView drawerHeaderUsername;

  @NonNull
  public final CircleImageView drawerMenuUserImage;

  /**
   * drawerUserInfoLayout, llLoginButtons, llPointsInfo and llRegisterButton are containers, not
   * text views. The caller usually works with their visibility or children rather than with text.
   */
  @NonNull
  public final LinearLayout drawerUserInfoLayout;

  @NonNull
  public final LinearLayout llLoginButtons;

  @NonNull
  public final LinearLayout llPointsInfo;

  @NonNull
  public final LinearLayout llRegisterButton;

  @NonNull
  public final TextView tvBettName;

  @NonNull
  public final TextView tvBettingPoints;

  /**
   * Despite the tv prefix, this field, like tvCasinoPointsContainer, holds a LinearLayout.
   * Treating it as a TextView will not compile.
   */
  @NonNull
  public final LinearLayout tvBettingPointsContainer;

  @NonNull
  public final TextView tvCasinoPoints;

  @NonNull
  public final LinearLayout tvCasinoPointsContainer;

  @NonNull
  public final TextView tvLoginButton;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvUserNameSurname;

  private NewDrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView drawerHeaderSettings, @NonNull TextView drawerHeaderUsername,
      @NonNull CircleImageView drawerMenuUserImage, @NonNull LinearLayout drawerUserInfoLayout,
      @NonNull LinearLayout llLoginButtons, @NonNull LinearLayout llPointsInfo,
      @NonNull LinearLayout llRegisterButton, @NonNull TextView tvBettName,
      @NonNull TextView tvBettingPoints, @NonNull LinearLayout tvBettingPointsContainer,
      @NonNull TextView tvCasinoPoints, @NonNull LinearLayout tvCasinoPointsContainer,
      @NonNull TextView tvLoginButton, @NonNull TextView tvUserBalance,
      @NonNull TextView tvUserNameSurname) {
    this.rootView = rootView;
    this.drawerHeaderSettings = drawerHeaderSettings;
    this.drawerHeaderUsername = drawerHeaderUsername;
    this.drawerMenuUserImage = drawerMenuUserImage;
    this.drawerUserInfoLayout = drawerUserInfoLayout;
    this.llLoginButtons = llLoginButtons;
    this.llPointsInfo = llPointsInfo;
    this.llRegisterButton = llRegisterButton;
    this.tvBettName = tvBettName;
    this.tvBettingPoints = tvBettingPoints;
    this.tvBettingPointsContainer = tvBettingPointsContainer;
    this.tvCasinoPoints = tvCasinoPoints;
    this.tvCasinoPointsContainer = tvCasinoPointsContainer;
    this.tvLoginButton = tvLoginButton;
    this.tvUserBalance = tvUserBalance;
    this.tvUserNameSurname = tvUserNameSurname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent. The inflater then builds no LayoutParams for the root, so
   * the root's layout_ attributes only take effect once some container supplies parameters.
   */
  @NonNull
  public static NewDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, and the view is added by hand only
   * when attachToParent is true. Passing true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static NewDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDrawerHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fifteen lookups run in the order of the fields, and each one overwrites id before it
    // searches. A break therefore leaves id on the first absent view. For example, if both
    // tv_bett_name and tv_user_balance are missing, only tv_bett_name is reported.
    missingId: {
      id = R.id.drawer_header_settings;
      ImageView drawerHeaderSettings = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderSettings == null) {
        break missingId;
      }

      id = R.id.drawer_header_username;
      TextView drawerHeaderUsername = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderUsername == null) {
        break missingId;
      }

      id = R.id.drawer_menu_user_image;
      // Each result is cast to the declared type where it is assigned. drawer_menu_user_image must
      // therefore be a CircleImageView in the layout, or bind throws ClassCastException instead of
      // the missing-view exception.
      CircleImageView drawerMenuUserImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenuUserImage == null) {
        break missingId;
      }

      id = R.id.drawer_user_info_layout;
      LinearLayout drawerUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_login_buttons;
      LinearLayout llLoginButtons = ViewBindings.findChildViewById(rootView, id);
      if (llLoginButtons == null) {
        break missingId;
      }

      id = R.id.ll_points_info;
      LinearLayout llPointsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPointsInfo == null) {
        break missingId;
      }

      id = R.id.ll_register_button;
      LinearLayout llRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterButton == null) {
        break missingId;
      }

      id = R.id.tv_bett_name;
      TextView tvBettName = ViewBindings.findChildViewById(rootView, id);
      if (tvBettName == null) {
        break missingId;
      }

      id = R.id.tv_betting_points;
      TextView tvBettingPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBettingPoints == null) {
        break missingId;
      }

      id = R.id.tv_betting_points_container;
      LinearLayout tvBettingPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvBettingPointsContainer == null) {
        break missingId;
      }

      id = R.id.tv_casino_points;
      TextView tvCasinoPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCasinoPoints == null) {
        break missingId;
      }

      id = R.id.tv_casino_points_container;
      LinearLayout tvCasinoPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvCasinoPointsContainer == null) {
        break missingId;
      }

      id = R.id.tv_login_button;
      TextView tvLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginButton == null) {
        break missingId;
      }

      id = R.id.tv_user_balance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      // The resource id is tv_user_nameSurname with mixed case, while the field is
      // tvUserNameSurname. The two names do not map by simple case conversion.
      id = R.id.tv_user_nameSurname;
      TextView tvUserNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameSurname == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups have returned non-null. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new NewDrawerHeaderBinding((LinearLayout) rootView, drawerHeaderSettings,
          drawerHeaderUsername, drawerMenuUserImage, drawerUserInfoLayout, llLoginButtons,
          llPointsInfo, llRegisterButton, tvBettName, tvBettingPoints, tvBettingPointsContainer,
          tvCasinoPoints, tvCasinoPointsContainer, tvLoginButton, tvUserBalance, tvUserNameSurname);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, and this is
    // joined onto the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
