/*
 * Binds the casino home screen layout to typed fields so callers reach its views without repeated
 * lookups. Either inflate overload inflates the layout resource and hands the root to bind. bind
 * looks up every required child by id in a fixed order, wraps each included sub-layout in its own
 * binding, and passes all results to the private constructor. An instance only holds these final
 * references and keeps no other state. If a required child is absent, binding stops with a
 * NullPointerException naming the first absent id, so the layout resource and this class must stay
 * in step.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pellenia.base.R;
import pellenia.base.components.EnhScrollView;
import pellenia.base.components.TouchableRecyclerView;

public final class FragmentCasinoBinding implements ViewBinding {
  /**
   * Same object as mainLayout: bind casts the one inflated root for both, so getRoot() and
   * mainLayout return the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields typed as a binding, such as this one, hold an included sub-layout's binding rather than
   * a View; its fields give the included children, and its getRoot() gives the included view
   * itself.
   */
  @NonNull
  public final LandingItemCarouselBinding casinoCarouselView;

  @NonNull
  public final CasinoDropOutRowBinding casinoDropOutRow;

  @NonNull
  public final LinearLayout categoriesLayout;

  @NonNull
  public final TouchableRecyclerView categoryRecyclerView;

  @NonNull
  public final TextView categoryTitleTextView;

  @NonNull
  public final DrawerVerificationBinding drawerVerification;

  @NonNull
  public final LinearLayout favoritesHelpContainer;

  @NonNull
  public final FloatingActionButton gameFab;

  @NonNull
  public final LinearLayout homeContainer;

  @NonNull
  public final EnhScrollView homeScrollView;

  @NonNull
  public final LinearLayout hsLinear;

  @NonNull
  public final HorizontalScrollView hscrollIcons;

  @NonNull
  public final LinearLayout jackpotLayout;

  @NonNull
  public final LinearLayout jackpotsContainer;

  @NonNull
  public final Button jackpotsMoreInfoBtn;

  @NonNull
  public final InclCasinoNoGamesBinding layoutCasinoNoGames;

  @NonNull
  public final InclCasinoPolicyWarningBinding layoutPolicyWarningContainer;

  /**
   * Not found by id: bind uses the root view itself here.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final View noGamesTopSpace;

  @NonNull
  public final LinearLayout simpleWarningContainer;

  @NonNull
  public final TextView simpleWarningLabel;

  @NonNull
  public final ViewPager slider;

  @NonNull
  public final LinearLayout sliderDotsPanel;

  @NonNull
  public final RelativeLayout sliderLayout;

  @NonNull
  public final View topGapView;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has succeeded;
   * no field can be null.
   */
  private FragmentCasinoBinding(@NonNull RelativeLayout rootView,
      @NonNull LandingItemCarouselBinding casinoCarouselView,
      @NonNull CasinoDropOutRowBinding casinoDropOutRow,
      @NonNull LinearLayout categoriesLayout,
      @NonNull TouchableRecyclerView categoryRecyclerView,
      @NonNull TextView categoryTitleTextView, @NonNull DrawerVerificationBinding drawerVerification,
      @NonNull LinearLayout favoritesHelpContainer, @NonNull FloatingActionButton gameFab,
      @NonNull LinearLayout homeContainer, @NonNull EnhScrollView homeScrollView,
      @NonNull LinearLayout hsLinear, @NonNull HorizontalScrollView hscrollIcons,
      @NonNull LinearLayout jackpotLayout, @NonNull LinearLayout jackpotsContainer,
      @NonNull Button jackpotsMoreInfoBtn, @NonNull InclCasinoNoGamesBinding layoutCasinoNoGames,
      @NonNull InclCasinoPolicyWarningBinding layoutPolicyWarningContainer,
      @NonNull RelativeLayout mainLayout, @NonNull View noGamesTopSpace,
      @NonNull LinearLayout simpleWarningContainer, @NonNull TextView simpleWarningLabel,
      @NonNull ViewPager slider, @NonNull LinearLayout sliderDotsPanel,
      @NonNull RelativeLayout sliderLayout, @NonNull View topGapView) {
    this.rootView = rootView;
    this.casinoCarouselView = casinoCarouselView;
    this.casinoDropOutRow = casinoDropOutRow;
    this.categoriesLayout = categoriesLayout;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categoryTitleTextView = categoryTitleTextView;
    this.drawerVerification = drawerVerification;
    this.favoritesHelpContainer = favoritesHelpContainer;
    this.gameFab = gameFab;
    this.homeContainer = homeContainer;
    this.homeScrollView = homeScrollView;
    this.hsLinear = hsLinear;
    this.hscrollIcons = hscrollIcons;
    this.jackpotLayout = jackpotLayout;
    this.jackpotsContainer = jackpotsContainer;
    this.jackpotsMoreInfoBtn = jackpotsMoreInfoBtn;
    this.layoutCasinoNoGames = layoutCasinoNoGames;
    this.layoutPolicyWarningContainer = layoutPolicyWarningContainer;
    this.mainLayout = mainLayout;
    this.noGamesTopSpace = noGamesTopSpace;
    this.simpleWarningContainer = simpleWarningContainer;
    this.simpleWarningLabel = simpleWarningLabel;
    this.slider = slider;
    this.sliderDotsPanel = sliderDotsPanel;
    this.sliderLayout = sliderLayout;
    this.topGapView = topGapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes that need a parent to build layout
    // params are not applied, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and attaches by hand below; passing parent still lets
    // the inflater build suitable layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_casino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child throws with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup. When a lookup returns null and the block is left by
   * break, id still names the view that failed. Example: if categoriesLayout is absent, the first
   * four steps pass, id holds R.id.categoriesLayout at the break, and the exception names that
   * resource. Only the first missing view in this order is reported.
   */
  @NonNull
  public static FragmentCasinoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block by break is the only path to the throw below; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.casinoCarouselView;
      View casinoCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (casinoCarouselView == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and then handed to their own binding's bind,
      // which may fail on its own missing children before this method checks the next id.
      LandingItemCarouselBinding binding_casinoCarouselView = LandingItemCarouselBinding.bind(casinoCarouselView);

      id = R.id.casinoDropOutRow;
      View casinoDropOutRow = ViewBindings.findChildViewById(rootView, id);
      if (casinoDropOutRow == null) {
        break missingId;
      }
      CasinoDropOutRowBinding binding_casinoDropOutRow = CasinoDropOutRowBinding.bind(casinoDropOutRow);

      id = R.id.categoriesLayout;
      LinearLayout categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.category_recycler_view;
      TouchableRecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryTitleTextView;
      TextView categoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.drawer_verification;
      View drawerVerification = ViewBindings.findChildViewById(rootView, id);
      if (drawerVerification == null) {
        break missingId;
      }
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

      id = R.id.homeContainer;
      LinearLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.homeScrollView;
      EnhScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.hsLinear;
      LinearLayout hsLinear = ViewBindings.findChildViewById(rootView, id);
      if (hsLinear == null) {
        break missingId;
      }

      id = R.id.hscroll_icons;
      HorizontalScrollView hscrollIcons = ViewBindings.findChildViewById(rootView, id);
      if (hscrollIcons == null) {
        break missingId;
      }

      id = R.id.jackpot_layout;
      LinearLayout jackpotLayout = ViewBindings.findChildViewById(rootView, id);
      if (jackpotLayout == null) {
        break missingId;
      }

      id = R.id.jackpots_container;
      LinearLayout jackpotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (jackpotsContainer == null) {
        break missingId;
      }

      id = R.id.jackpotsMoreInfoBtn;
      Button jackpotsMoreInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (jackpotsMoreInfoBtn == null) {
        break missingId;
      }

      id = R.id.layoutCasinoNoGames;
      View layoutCasinoNoGames = ViewBindings.findChildViewById(rootView, id);
      if (layoutCasinoNoGames == null) {
        break missingId;
      }
      InclCasinoNoGamesBinding binding_layoutCasinoNoGames = InclCasinoNoGamesBinding.bind(layoutCasinoNoGames);

      id = R.id.layout_policy_warning_container;
      View layoutPolicyWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyWarningContainer == null) {
        break missingId;
      }
      InclCasinoPolicyWarningBinding binding_layoutPolicyWarningContainer = InclCasinoPolicyWarningBinding.bind(layoutPolicyWarningContainer);

      // Taken directly rather than looked up, since the child search runs below the root. The cast
      // throws ClassCastException if the root is not a RelativeLayout, and this step leaves id
      // unchanged.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.noGamesTopSpace;
      View noGamesTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (noGamesTopSpace == null) {
        break missingId;
      }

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

      id = R.id.slider;
      ViewPager slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.sliderDotsPanel;
      LinearLayout sliderDotsPanel = ViewBindings.findChildViewById(rootView, id);
      if (sliderDotsPanel == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      RelativeLayout sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.top_gap_view;
      View topGapView = ViewBindings.findChildViewById(rootView, id);
      if (topGapView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for rootView, so it
      // and mainLayout are the same object.
      return new FragmentCasinoBinding((RelativeLayout) rootView, binding_casinoCarouselView,
          binding_casinoDropOutRow, categoriesLayout, categoryRecyclerView, categoryTitleTextView,
          binding_drawerVerification, favoritesHelpContainer, gameFab, homeContainer, homeScrollView,
          hsLinear, hscrollIcons, jackpotLayout, jackpotsContainer, jackpotsMoreInfoBtn,
          binding_layoutCasinoNoGames, binding_layoutPolicyWarningContainer, mainLayout,
          noGamesTopSpace, simpleWarningContainer, simpleWarningLabel, slider, sliderDotsPanel,
          sliderLayout, topGapView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown, so callers of bind or inflate see the missing view as a
    // runtime failure rather than a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
