/*
 * Binds the casino favorites layout to typed fields. It keeps a subset of the home screen's views
 * and adds a responsible-gaming include. Either inflate overload inflates the layout resource and
 * passes the root to bind. bind checks each required child in a fixed order, wraps the three
 * included sub-layouts in their own bindings, and builds the instance. The first absent id is
 * reported in a NullPointerException.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pellenia.base.R;
import pellenia.base.components.TouchableRecyclerView;

public final class FragmentCasinoFavoritesBinding implements ViewBinding {
  /**
   * Same object as mainLayout, because both come from casting the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchableRecyclerView categoryRecyclerView;

  @NonNull
  public final DrawerVerificationBinding drawerVerification;

  @NonNull
  public final LinearLayout favoritesHelpContainer;

  @NonNull
  public final FloatingActionButton gameFab;

  @NonNull
  public final InclCasinoPolicyWarningBinding layoutPolicyWarningContainer;

  /**
   * Holds the included layout's binding, not a View; the included view itself is its getRoot().
   */
  @NonNull
  public final InclResponsibleGamingBinding layoutResponsibleGaming;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout simpleWarningContainer;

  @NonNull
  public final TextView simpleWarningLabel;

  @NonNull
  public final View topGapView;

  /**
   * Private, so only bind creates instances, and only after all lookups have found their views.
   */
  private FragmentCasinoFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchableRecyclerView categoryRecyclerView,
      @NonNull DrawerVerificationBinding drawerVerification,
      @NonNull LinearLayout favoritesHelpContainer, @NonNull FloatingActionButton gameFab,
      @NonNull InclCasinoPolicyWarningBinding layoutPolicyWarningContainer,
      @NonNull InclResponsibleGamingBinding layoutResponsibleGaming,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout simpleWarningContainer,
      @NonNull TextView simpleWarningLabel, @NonNull View topGapView) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.drawerVerification = drawerVerification;
    this.favoritesHelpContainer = favoritesHelpContainer;
    this.gameFab = gameFab;
    this.layoutPolicyWarningContainer = layoutPolicyWarningContainer;
    this.layoutResponsibleGaming = layoutResponsibleGaming;
    this.mainLayout = mainLayout;
    this.simpleWarningContainer = simpleWarningContainer;
    this.simpleWarningLabel = simpleWarningLabel;
    this.topGapView = topGapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached while still passing parent, so layout params can be built for it;
    // attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_casino_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup so that on break it names the failed view. Example: if game_fab
   * is absent, the first three steps pass, id holds R.id.game_fab, and the message names that
   * resource.
   */
  @NonNull
  public static FragmentCasinoFavoritesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.category_recycler_view;
      TouchableRecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.drawer_verification;
      View drawerVerification = ViewBindings.findChildViewById(rootView, id);
      if (drawerVerification == null) {
        break missingId;
      }
      // The nested bind may itself throw for children missing inside the included layout, before
      // later ids here are checked.
      DrawerVerificationBinding binding_drawerVerification = DrawerVerificationBinding.bind(drawerVerification);

      id = R.id.favorites_help_container;
      LinearLayout favoritesHelpContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesHelpContainer == null) {
        break missingId;
      }

      id = R.id.game_fab;
      FloatingActionButton gameFab = ViewBindings.findChildViewById(rootView, id);
      if (gameFab == null) {
        break missingId;
      }

      id = R.id.layout_policy_warning_container;
      View layoutPolicyWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyWarningContainer == null) {
        break missingId;
      }
      InclCasinoPolicyWarningBinding binding_layoutPolicyWarningContainer = InclCasinoPolicyWarningBinding.bind(layoutPolicyWarningContainer);

      id = R.id.layoutResponsibleGaming;
      View layoutResponsibleGaming = ViewBindings.findChildViewById(rootView, id);
      if (layoutResponsibleGaming == null) {
        break missingId;
      }
      InclResponsibleGamingBinding binding_layoutResponsibleGaming = InclResponsibleGamingBinding.bind(layoutResponsibleGaming);

      // The root is used directly rather than searched for; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.simple_warning_container;
      LinearLayout simpleWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (simpleWarningContainer == null) {
        break missingId;
      }

      id = R.id.simple_warning_label;
      TextView simpleWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (simpleWarningLabel == null) {
        break missingId;
      }

      id = R.id.top_gap_view;
      View topGapView = ViewBindings.findChildViewById(rootView, id);
      if (topGapView == null) {
        break missingId;
      }

      // Reached only when every required view was found, so no constructor argument is null.
      return new FragmentCasinoFavoritesBinding((RelativeLayout) rootView, categoryRecyclerView,
          binding_drawerVerification, favoritesHelpContainer, gameFab,
          binding_layoutPolicyWarningContainer, binding_layoutResponsibleGaming, mainLayout,
          simpleWarningContainer, simpleWarningLabel, topGapView);
    }
    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
