/*
 * Binds the activity_event_detail layout, whose root is a RelativeLayout rather than the
 * CoordinatorLayout used by the other bindings here. bind walks ten ids in field order and wraps
 * the content_search_header and content_search_offer children in their own nested bindings. It
 * returns the object only when every view is present and otherwise reports the first missing id.
 * The inflate overloads inflate the layout and pass it to bind, and getRoot returns the root typed
 * as RelativeLayout.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pellenia.base.R;
import pellenia.base.components.FloatingTicketComponent;
import pellenia.base.components.LollipopFixedWebView;

public final class ActivityEventDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as LollipopFixedWebView, so the view under betBuilderWebView must be of that class for
   * the lookup's assignment to succeed.
   */
  @NonNull
  public final LollipopFixedWebView betBuilderWebView;

  /**
   * The two content_search fields are nested bindings, not raw views; each wraps the child found
   * under its id.
   */
  @NonNull
  public final ContentSearchHeaderBinding contentSearchHeader;

  @NonNull
  public final ContentSearchOfferBinding contentSearchOffer;

  @NonNull
  public final FrameLayout eventDetailContainer;

  @NonNull
  public final FloatingTicketComponent floatingTicketComponent;

  @NonNull
  public final RelativeLayout loadingOverlay;

  @NonNull
  public final ImageView sportBackground;

  @NonNull
  public final AppCompatTextView textClientBalance;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only assigns fields; every argument is non-null because bind calls it only after all ten
   * lookups pass.
   */
  private ActivityEventDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LollipopFixedWebView betBuilderWebView,
      @NonNull ContentSearchHeaderBinding contentSearchHeader,
      @NonNull ContentSearchOfferBinding contentSearchOffer,
      @NonNull FrameLayout eventDetailContainer,
      @NonNull FloatingTicketComponent floatingTicketComponent,
      @NonNull RelativeLayout loadingOverlay, @NonNull ImageView sportBackground,
      @NonNull AppCompatTextView textClientBalance, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.betBuilderWebView = betBuilderWebView;
    this.contentSearchHeader = contentSearchHeader;
    this.contentSearchOffer = contentSearchOffer;
    this.eventDetailContainer = eventDetailContainer;
    this.floatingTicketComponent = floatingTicketComponent;
    this.loadingOverlay = loadingOverlay;
    this.sportBackground = sportBackground;
    this.textClientBalance = textClientBalance;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned; attachToParent true then
    // adds it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.betBuilderWebView;
      LollipopFixedWebView betBuilderWebView = ViewBindings.findChildViewById(rootView, id);
      if (betBuilderWebView == null) {
        break missingId;
      }

      id = R.id.content_search_header;
      // Found as a plain View and then wrapped by ContentSearchHeaderBinding.bind; the wrapping
      // happens before the later ids are checked, so a later miss still throws after it ran.
      View contentSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchHeader == null) {
        break missingId;
      }
      ContentSearchHeaderBinding binding_contentSearchHeader = ContentSearchHeaderBinding.bind(contentSearchHeader);

      id = R.id.content_search_offer;
      View contentSearchOffer = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchOffer == null) {
        break missingId;
      }
      ContentSearchOfferBinding binding_contentSearchOffer = ContentSearchOfferBinding.bind(contentSearchOffer);

      id = R.id.event_detail_container;
      FrameLayout eventDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailContainer == null) {
        break missingId;
      }

      id = R.id.floating_ticket_component;
      // The generic lookup assigns straight to FloatingTicketComponent; a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      FloatingTicketComponent floatingTicketComponent = ViewBindings.findChildViewById(rootView, id);
      if (floatingTicketComponent == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      RelativeLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.sport_background;
      ImageView sportBackground = ViewBindings.findChildViewById(rootView, id);
      if (sportBackground == null) {
        break missingId;
      }

      id = R.id.textClientBalance;
      AppCompatTextView textClientBalance = ViewBindings.findChildViewById(rootView, id);
      if (textClientBalance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; the ten found views are passed on
      // in field order.
      return new ActivityEventDetailBinding((RelativeLayout) rootView, appBar, betBuilderWebView,
          binding_contentSearchHeader, binding_contentSearchOffer, eventDetailContainer,
          floatingTicketComponent, loadingOverlay, sportBackground, textClientBalance, toolbar);
    }
    // Example: if everything up to loadingOverlay is present but there is no sport_background
    // view, id holds R.id.sport_background, so the message names it and textClientBalance and
    // toolbar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
