/*
 * Wraps an inflated fragment_event_detail view tree and exposes its views as typed, non-null
 * public fields, eight of them as nested bindings for included layouts. Callers either use
 * inflate, which inflates the layout and passes the root to bind, or call bind directly on a root
 * they already have. bind looks up every required id under the root in a fixed order. If any id is
 * absent, it throws a NullPointerException naming the first missing one; otherwise it hands all
 * results to the private constructor. Since only bind reaches the constructor, no instance exists
 * with a missing view.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Each instance holds
 * final view references and no other state.
 */
public final class FragmentEventDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * RelativeLayout type; bind casts the view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final FrameLayout collapsedContainer;

  /**
   * A nested binding rather than a raw view: bind finds the include's root by id and binds it, so
   * the included layout's children are reached through this object.
   */
  @NonNull
  public final ContentEventDetailAnalyseBinding contentEventDetailAnalyse;

  /**
   * Typed as MotionLayout, so callers can use its MotionLayout methods without a cast.
   */
  @NonNull
  public final MotionLayout detailContainer;

  @NonNull
  public final RelativeLayout detailFullscreenStats;

  @NonNull
  public final ImageView detailFullscreenStatsClose;

  /**
   * A separate WebView object from statisticsWebView, so each keeps its own loaded page and
   * settings.
   */
  @NonNull
  public final WebView detailFullscreenStatsWebview;

  @NonNull
  public final FrameLayout expandedContainer;

  /**
   * Like contentEventDetailAnalyse, each of these include bindings is built from one looked-up
   * root view and owns the references into that included layout.
   */
  @NonNull
  public final InclEventDetailLiveCollapsedBinding inclEventDetailLiveCollapsed;

  @NonNull
  public final InclEventDetailLiveExpandedBinding inclEventDetailLiveExpanded;

  @NonNull
  public final InclEventDetailPrematchCollapsedBinding inclEventDetailPrematchCollapsed;

  @NonNull
  public final InclEventDetailPrematchExpandedBinding inclEventDetailPrematchExpanded;

  @NonNull
  public final InclEventDetailStatsMenuBinding inclEventDetailStatsMenu;

  @NonNull
  public final InclEventDetailStreamExpandedBinding inclEventDetailStreamExpanded;

  @NonNull
  public final InclEventDetailVgInfoBoxBinding inclEventDetailVgInfoBox;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView sportBackground;

  @NonNull
  public final WebView statisticsWebView;

  /**
   * Typed as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View topHeaderDivider;

  @NonNull
  public final LinearLayout topMenu;

  /**
   * bind requires all three button containers and all three title views; any one missing makes the
   * whole bind fail.
   */
  @NonNull
  public final RelativeLayout topMenuButton1;

  @NonNull
  public final RelativeLayout topMenuButton2;

  @NonNull
  public final RelativeLayout topMenuButton3;

  @NonNull
  public final TextView topMenuButtonTitle1;

  @NonNull
  public final TextView topMenuButtonTitle2;

  @NonNull
  public final TextView topMenuButtonTitle3;

  /**
   * Private, so only bind creates instances. It stores the references as given without checking
   * them, relying on bind having already rejected every null.
   */
  private FragmentEventDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomContainer, @NonNull FrameLayout collapsedContainer,
      @NonNull ContentEventDetailAnalyseBinding contentEventDetailAnalyse,
      @NonNull MotionLayout detailContainer, @NonNull RelativeLayout detailFullscreenStats,
      @NonNull ImageView detailFullscreenStatsClose,
      @NonNull WebView detailFullscreenStatsWebview, @NonNull FrameLayout expandedContainer,
      @NonNull InclEventDetailLiveCollapsedBinding inclEventDetailLiveCollapsed,
      @NonNull InclEventDetailLiveExpandedBinding inclEventDetailLiveExpanded,
      @NonNull InclEventDetailPrematchCollapsedBinding inclEventDetailPrematchCollapsed,
      @NonNull InclEventDetailPrematchExpandedBinding inclEventDetailPrematchExpanded,
      @NonNull InclEventDetailStatsMenuBinding inclEventDetailStatsMenu,
      @NonNull InclEventDetailStreamExpandedBinding inclEventDetailStreamExpanded,
      @NonNull InclEventDetailVgInfoBoxBinding inclEventDetailVgInfoBox,
      @NonNull LinearLayout mainContainer, @NonNull ImageView sportBackground,
      @NonNull WebView statisticsWebView, @NonNull View topHeaderDivider,
      @NonNull LinearLayout topMenu, @NonNull RelativeLayout topMenuButton1,
      @NonNull RelativeLayout topMenuButton2, @NonNull RelativeLayout topMenuButton3,
      @NonNull TextView topMenuButtonTitle1, @NonNull TextView topMenuButtonTitle2,
      @NonNull TextView topMenuButtonTitle3) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.collapsedContainer = collapsedContainer;
    this.contentEventDetailAnalyse = contentEventDetailAnalyse;
    this.detailContainer = detailContainer;
    this.detailFullscreenStats = detailFullscreenStats;
    this.detailFullscreenStatsClose = detailFullscreenStatsClose;
    this.detailFullscreenStatsWebview = detailFullscreenStatsWebview;
    this.expandedContainer = expandedContainer;
    this.inclEventDetailLiveCollapsed = inclEventDetailLiveCollapsed;
    this.inclEventDetailLiveExpanded = inclEventDetailLiveExpanded;
    this.inclEventDetailPrematchCollapsed = inclEventDetailPrematchCollapsed;
    this.inclEventDetailPrematchExpanded = inclEventDetailPrematchExpanded;
    this.inclEventDetailStatsMenu = inclEventDetailStatsMenu;
    this.inclEventDetailStreamExpanded = inclEventDetailStreamExpanded;
    this.inclEventDetailVgInfoBox = inclEventDetailVgInfoBox;
    this.mainContainer = mainContainer;
    this.sportBackground = sportBackground;
    this.statisticsWebView = statisticsWebView;
    this.topHeaderDivider = topHeaderDivider;
    this.topMenu = topMenu;
    this.topMenuButton1 = topMenuButton1;
    this.topMenuButton2 = topMenuButton2;
    this.topMenuButton3 = topMenuButton3;
    this.topMenuButtonTitle1 = topMenuButtonTitle1;
    this.topMenuButtonTitle2 = topMenuButtonTitle2;
    this.topMenuButtonTitle3 = topMenuButtonTitle3;
  }

  /**
   * Returns the same root object passed to bind, narrowed from View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout attributes that depend on a parent's layout params are not applied
   * at inflation time; the caller supplies params when it adds the view.
   */
  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the root view is returned instead of the parent.
    // The parent, when present, still provides the root's layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
    // addView is called on parent only here, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated layout goes through the full lookup, so a layout lacking a required
    // id throws here rather than returning a partial binding.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids. The root itself must be a
   * RelativeLayout because of the cast at the end; otherwise a ClassCastException follows after
   * all lookups succeed.
   */
  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: each failed check breaks to the code after the block, and id still holds the
    // failing id because it is assigned before each lookup. For example, if topMenu is absent, id
    // equals R.id.topMenu at the break and the error names that resource.
    missingId: {
      id = R.id.bottomContainer;
      // findChildViewById searches the root's descendants, so a view may sit at any depth below
      // the root.
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.collapsedContainer;
      FrameLayout collapsedContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsedContainer == null) {
        break missingId;
      }

      id = R.id.content_event_detail_analyse;
      // Looked up as a plain View, because only the include's root is needed to build the nested
      // binding.
      View contentEventDetailAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (contentEventDetailAnalyse == null) {
        break missingId;
      }
      // The included root is bound with its own binding class. That bind can throw for the
      // included layout's own missing children before the remaining lookups here run.
      ContentEventDetailAnalyseBinding binding_contentEventDetailAnalyse = ContentEventDetailAnalyseBinding.bind(contentEventDetailAnalyse);

      id = R.id.detailContainer;
      MotionLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.detail_fullscreen_stats;
      RelativeLayout detailFullscreenStats = ViewBindings.findChildViewById(rootView, id);
      if (detailFullscreenStats == null) {
        break missingId;
      }

      id = R.id.detail_fullscreen_stats_close;
      ImageView detailFullscreenStatsClose = ViewBindings.findChildViewById(rootView, id);
      if (detailFullscreenStatsClose == null) {
        break missingId;
      }

      id = R.id.detail_fullscreen_stats_webview;
      WebView detailFullscreenStatsWebview = ViewBindings.findChildViewById(rootView, id);
      if (detailFullscreenStatsWebview == null) {
        break missingId;
      }

      id = R.id.expandedContainer;
      FrameLayout expandedContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandedContainer == null) {
        break missingId;
      }

      id = R.id.incl_event_detail_live_collapsed;
      View inclEventDetailLiveCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (inclEventDetailLiveCollapsed == null) {
        break missingId;
      }
      InclEventDetailLiveCollapsedBinding binding_inclEventDetailLiveCollapsed = InclEventDetailLiveCollapsedBinding.bind(inclEventDetailLiveCollapsed);

      id = R.id.incl_event_detail_live_expanded;
      View inclEventDetailLiveExpanded = ViewBindings.findChildViewById(rootView, id);
      if (inclEventDetailLiveExpanded == null) {
        break missingId;
      }
      InclEventDetailLiveExpandedBinding binding_inclEventDetailLiveExpanded = InclEventDetailLiveExpandedBinding.bind(inclEventDetailLiveExpanded);

      id = R.id.incl_event_detail_prematch_collapsed;
      View inclEventDetailPrematchCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (inclEventDetailPrematchCollapsed == null) {
        break missingId;
      }
      InclEventDetailPrematchCollapsedBinding binding_inclEventDetailPrematchCollapsed = InclEventDetailPrematchCollapsedBinding.bind(inclEventDetailPrematchCollapsed);

      id = R.id.incl_event_detail_prematch_expanded;
      View inclEventDetailPrematchExpanded = ViewBindings.findChildViewById(rootView, id);
      if (inclEventDetailPrematchExpanded == null) {
        break missingId;
      }
      InclEventDetailPrematchExpandedBinding binding_inclEventDetailPrematchExpanded = InclEventDetailPrematchExpandedBinding.bind(inclEventDetailPrematchExpanded);

      id = R.id.incl_event_detail_stats_menu;
      View inclEventDetailStatsMenu = ViewBindings.findChildViewById(rootView, id);
      if (inclEventDetailStatsMenu == null) {
        break missingId;
      }
      InclEventDetailStatsMenuBinding binding_inclEventDetailStatsMenu = InclEventDetailStatsMenuBinding.bind(inclEventDetailStatsMenu);

      id = R.id.incl_event_detail_stream_expanded;
      View inclEventDetailStreamExpanded = ViewBindings.findChildViewById(rootView, id);
      if (inclEventDetailStreamExpanded == null) {
        break missingId;
      }
      InclEventDetailStreamExpandedBinding binding_inclEventDetailStreamExpanded = InclEventDetailStreamExpandedBinding.bind(inclEventDetailStreamExpanded);

      id = R.id.incl_event_detail_vg_info_box;
      View inclEventDetailVgInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (inclEventDetailVgInfoBox == null) {
        break missingId;
      }
      InclEventDetailVgInfoBoxBinding binding_inclEventDetailVgInfoBox = InclEventDetailVgInfoBoxBinding.bind(inclEventDetailVgInfoBox);

      // Checks run in this fixed order, so when several ids are missing only the earliest is
      // reported. With both mainContainer and topMenu absent, the message names mainContainer.
      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.sport_background;
      ImageView sportBackground = ViewBindings.findChildViewById(rootView, id);
      if (sportBackground == null) {
        break missingId;
      }

      id = R.id.statisticsWebView;
      WebView statisticsWebView = ViewBindings.findChildViewById(rootView, id);
      if (statisticsWebView == null) {
        break missingId;
      }

      id = R.id.top_header_divider;
      View topHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderDivider == null) {
        break missingId;
      }

      id = R.id.topMenu;
      LinearLayout topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      id = R.id.topMenuButton1;
      RelativeLayout topMenuButton1 = ViewBindings.findChildViewById(rootView, id);
      if (topMenuButton1 == null) {
        break missingId;
      }

      id = R.id.topMenuButton2;
      RelativeLayout topMenuButton2 = ViewBindings.findChildViewById(rootView, id);
      if (topMenuButton2 == null) {
        break missingId;
      }

      id = R.id.topMenuButton3;
      RelativeLayout topMenuButton3 = ViewBindings.findChildViewById(rootView, id);
      if (topMenuButton3 == null) {
        break missingId;
      }

      id = R.id.topMenuButtonTitle1;
      TextView topMenuButtonTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (topMenuButtonTitle1 == null) {
        break missingId;
      }

      id = R.id.topMenuButtonTitle2;
      TextView topMenuButtonTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (topMenuButtonTitle2 == null) {
        break missingId;
      }

      id = R.id.topMenuButtonTitle3;
      TextView topMenuButtonTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (topMenuButtonTitle3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The nested binding objects, not the raw include
      // views, are what the constructor receives.
      return new FragmentEventDetailBinding((RelativeLayout) rootView, bottomContainer,
          collapsedContainer, binding_contentEventDetailAnalyse, detailContainer,
          detailFullscreenStats, detailFullscreenStatsClose, detailFullscreenStatsWebview,
          expandedContainer, binding_inclEventDetailLiveCollapsed,
          binding_inclEventDetailLiveExpanded, binding_inclEventDetailPrematchCollapsed,
          binding_inclEventDetailPrematchExpanded, binding_inclEventDetailStatsMenu,
          binding_inclEventDetailStreamExpanded, binding_inclEventDetailVgInfoBox, mainContainer,
          sportBackground, statisticsWebView, topHeaderDivider, topMenu, topMenuButton1,
          topMenuButton2, topMenuButton3, topMenuButtonTitle1, topMenuButtonTitle2,
          topMenuButtonTitle3);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form, and it throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, so a missing topMenu gives text ending in
    // id/topMenu.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
