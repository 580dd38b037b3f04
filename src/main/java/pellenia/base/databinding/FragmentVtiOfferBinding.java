/*
 * Binds the fragment_vti_offer layout, rooted in a LinearLayout, to an object exposing twenty-six
 * required descendants as final fields. Among these are two FadingGradientTextView views and a
 * LollipopFixedWebView from the project's components package. The inflate overloads inflate the
 * layout and hand its root to bind, which looks up each id in turn. bind also wraps the
 * vtiNoEventsContainer include in InclNoVirtualEventsBinding, the same class
 * FragmentVirtualGamesBinding uses. Binding either returns a fully populated instance or throws,
 * naming the first id not found.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import pellenia.base.R;
import pellenia.base.components.FadingGradientTextView;
import pellenia.base.components.LollipopFixedWebView;

public final class FragmentVtiOfferBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it with the narrower LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView awayServingImageView;

  /**
   * Typed as the project's FadingGradientTextView, so the view under this id must be that class or
   * a subclass; the assignment in bind enforces this with a cast.
   */
  @NonNull
  public final FadingGradientTextView awayTeamNameTextView;

  @NonNull
  public final TextView countdownTextView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton edEmptyAllButton;

  @NonNull
  public final ConstraintLayout edEmptyCategoryContainer;

  @NonNull
  public final TextView edEmptyCategoryMsgTextView;

  @NonNull
  public final TextView edNoOddsMessage;

  @NonNull
  public final TextView edNoOddsTitle;

  @NonNull
  public final ConstraintLayout emptyAllContainer;

  @NonNull
  public final AppCompatButton emptyCategoryButton;

  @NonNull
  public final ImageView eventLockImageView;

  @NonNull
  public final ImageView homeServingImageView;

  @NonNull
  public final FadingGradientTextView homeTeamNameTextView;

  @NonNull
  public final ConstraintLayout infoPanel;

  @NonNull
  public final ImageView infoPanelBackground;

  @NonNull
  public final TextView mainScoreTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondScoreTextView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the include's binding, not its root view; the include's children are reached through
   * this nested object.
   */
  @NonNull
  public final InclNoVirtualEventsBinding vtiNoEventsContainer;

  @NonNull
  public final TextView webErrorTextView;

  @NonNull
  public final ProgressBar webProgressBar;

  /**
   * Typed as the project's LollipopFixedWebView rather than a plain WebView, so the layout must
   * declare that class under this id.
   */
  @NonNull
  public final LollipopFixedWebView webView;

  /**
   * Private, so the only way to build an instance is bind after every lookup succeeds. Eight
   * parameters are TextViews, four are ImageViews and three are ConstraintLayouts, so swapping two
   * of the same type compiles yet wires fields to the wrong views. The order must match the call
   * at the end of bind.
   */
  private FragmentVtiOfferBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView awayServingImageView, @NonNull FadingGradientTextView awayTeamNameTextView,
      @NonNull TextView countdownTextView, @NonNull View divider,
      @NonNull AppCompatButton edEmptyAllButton,
      @NonNull ConstraintLayout edEmptyCategoryContainer,
      @NonNull TextView edEmptyCategoryMsgTextView, @NonNull TextView edNoOddsMessage,
      @NonNull TextView edNoOddsTitle, @NonNull ConstraintLayout emptyAllContainer,
      @NonNull AppCompatButton emptyCategoryButton, @NonNull ImageView eventLockImageView,
      @NonNull ImageView homeServingImageView,
      @NonNull FadingGradientTextView homeTeamNameTextView,
      @NonNull ConstraintLayout infoPanel, @NonNull ImageView infoPanelBackground,
      @NonNull TextView mainScoreTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView secondScoreTextView, @NonNull TextView stateTextView,
      @NonNull TabLayout tabLayout, @NonNull InclNoVirtualEventsBinding vtiNoEventsContainer,
      @NonNull TextView webErrorTextView, @NonNull ProgressBar webProgressBar,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.awayServingImageView = awayServingImageView;
    this.awayTeamNameTextView = awayTeamNameTextView;
    this.countdownTextView = countdownTextView;
    this.divider = divider;
    this.edEmptyAllButton = edEmptyAllButton;
    this.edEmptyCategoryContainer = edEmptyCategoryContainer;
    this.edEmptyCategoryMsgTextView = edEmptyCategoryMsgTextView;
    this.edNoOddsMessage = edNoOddsMessage;
    this.edNoOddsTitle = edNoOddsTitle;
    this.emptyAllContainer = emptyAllContainer;
    this.emptyCategoryButton = emptyCategoryButton;
    this.eventLockImageView = eventLockImageView;
    this.homeServingImageView = homeServingImageView;
    this.homeTeamNameTextView = homeTeamNameTextView;
    this.infoPanel = infoPanel;
    this.infoPanelBackground = infoPanelBackground;
    this.mainScoreTextView = mainScoreTextView;
    this.recyclerView = recyclerView;
    this.secondScoreTextView = secondScoreTextView;
    this.stateTextView = stateTextView;
    this.tabLayout = tabLayout;
    this.vtiNoEventsContainer = vtiNoEventsContainer;
    this.webErrorTextView = webErrorTextView;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVtiOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout root's XML layout params are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVtiOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated LinearLayout rather than the
    // parent; the parent only lends layout params and is attached to by hand below.
    View root = inflater.inflate(R.layout.fragment_vti_offer, parent, false);
    // When true, parent must be non-null; otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVtiOfferBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed check breaks here with id set to the value just tried, so the code after the
    // block reports that id. For example, if app_bar through countdownTextView are found but
    // divider is not, the message names divider and the remaining twenty-one lookups are skipped.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.awayServingImageView;
      ImageView awayServingImageView = ViewBindings.findChildViewById(rootView, id);
      if (awayServingImageView == null) {
        break missingId;
      }

      id = R.id.awayTeamNameTextView;
      // findChildViewById returns a generic type, so this assignment carries a cast; a view of
      // another class under this id throws ClassCastException here, not the missing-view
      // exception.
      FadingGradientTextView awayTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.countdownTextView;
      TextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // Needs no cast beyond View, so only absence of the id can fail this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edEmptyAllButton;
      AppCompatButton edEmptyAllButton = ViewBindings.findChildViewById(rootView, id);
      if (edEmptyAllButton == null) {
        break missingId;
      }

      id = R.id.edEmptyCategoryContainer;
      ConstraintLayout edEmptyCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (edEmptyCategoryContainer == null) {
        break missingId;
      }

      id = R.id.edEmptyCategoryMsgTextView;
      TextView edEmptyCategoryMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (edEmptyCategoryMsgTextView == null) {
        break missingId;
      }

      id = R.id.edNoOddsMessage;
      TextView edNoOddsMessage = ViewBindings.findChildViewById(rootView, id);
      if (edNoOddsMessage == null) {
        break missingId;
      }

      id = R.id.edNoOddsTitle;
      TextView edNoOddsTitle = ViewBindings.findChildViewById(rootView, id);
      if (edNoOddsTitle == null) {
        break missingId;
      }

      id = R.id.emptyAllContainer;
      ConstraintLayout emptyAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyAllContainer == null) {
        break missingId;
      }

      id = R.id.emptyCategoryButton;
      AppCompatButton emptyCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyCategoryButton == null) {
        break missingId;
      }

      id = R.id.eventLockImageView;
      ImageView eventLockImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventLockImageView == null) {
        break missingId;
      }

      id = R.id.homeServingImageView;
      ImageView homeServingImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeServingImageView == null) {
        break missingId;
      }

      id = R.id.homeTeamNameTextView;
      // Same cast rule as awayTeamNameTextView: the view must be a FadingGradientTextView.
      FadingGradientTextView homeTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.infoPanel;
      ConstraintLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.infoPanelBackground;
      ImageView infoPanelBackground = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelBackground == null) {
        break missingId;
      }

      id = R.id.mainScoreTextView;
      TextView mainScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainScoreTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondScoreTextView;
      TextView secondScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondScoreTextView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vtiNoEventsContainer;
      View vtiNoEventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vtiNoEventsContainer == null) {
        break missingId;
      }
      // The found view goes to InclNoVirtualEventsBinding.bind before the last three lookups run;
      // an exception from that call escapes directly, without the missing-view message below.
      InclNoVirtualEventsBinding binding_vtiNoEventsContainer = InclNoVirtualEventsBinding.bind(vtiNoEventsContainer);

      id = R.id.webErrorTextView;
      TextView webErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (webErrorTextView == null) {
        break missingId;
      }

      id = R.id.webProgressBar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The assignment casts to LollipopFixedWebView, so a plain WebView under this id would throw
      // ClassCastException.
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the cast throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new FragmentVtiOfferBinding((LinearLayout) rootView, appBar, awayServingImageView,
          awayTeamNameTextView, countdownTextView, divider, edEmptyAllButton,
          edEmptyCategoryContainer, edEmptyCategoryMsgTextView, edNoOddsMessage, edNoOddsTitle,
          emptyAllContainer, emptyCategoryButton, eventLockImageView, homeServingImageView,
          homeTeamNameTextView, infoPanel, infoPanelBackground, mainScoreTextView, recyclerView,
          secondScoreTextView, stateTextView, tabLayout, binding_vtiNoEventsContainer,
          webErrorTextView, webProgressBar, webView);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
