/*
 * Holds typed references for R.layout.content_search_offer, a RelativeLayout root with four result
 * sections named casino, content, offer and rio. Each section has a Button, a CardView, a
 * RelativeLayout header and a RecyclerView, and alongside them sit a results LinearLayout and one
 * cancel ImageView. inflate creates the tree and bind resolves all eighteen descendants by id in
 * alphabetical order. bind returns a binding with every field set, or throws a
 * NullPointerException naming the first missing id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ContentSearchOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, the same object as rootView, since bind casts the root into this field.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * First of the four sections; casino, content, offer and rio each contribute a button, card,
   * header and list field in that order.
   */
  @NonNull
  public final Button searchCasinoButton;

  @NonNull
  public final CardView searchCasinoCard;

  @NonNull
  public final RelativeLayout searchCasinoHeader;

  @NonNull
  public final RecyclerView searchCasinoRecyclerView;

  @NonNull
  public final Button searchContentButton;

  @NonNull
  public final CardView searchContentCard;

  @NonNull
  public final RelativeLayout searchContentHeader;

  @NonNull
  public final RecyclerView searchContentRecyclerView;

  @NonNull
  public final Button searchOfferButton;

  /**
   * The only ImageView and the only member of the offer section beyond the four shared kinds; it
   * is still required by bind.
   */
  @NonNull
  public final ImageView searchOfferCancel;

  @NonNull
  public final CardView searchOfferCard;

  @NonNull
  public final RelativeLayout searchOfferHeader;

  @NonNull
  public final RecyclerView searchOfferRecyclerView;

  /**
   * The sole LinearLayout looked up; bind fails if it is absent, just as for any section view.
   */
  @NonNull
  public final LinearLayout searchResultsLayout;

  @NonNull
  public final Button searchRioButton;

  @NonNull
  public final CardView searchRioCard;

  @NonNull
  public final RelativeLayout searchRioHeader;

  @NonNull
  public final RecyclerView searchRioRecyclerView;

  /**
   * Arguments are positional and many share a type, such as five RelativeLayouts or four Buttons.
   * Swapping two of the same type still compiles but binds a field to the wrong view, so the order
   * must match the field list.
   */
  private ContentSearchOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull Button searchCasinoButton,
      @NonNull CardView searchCasinoCard, @NonNull RelativeLayout searchCasinoHeader,
      @NonNull RecyclerView searchCasinoRecyclerView, @NonNull Button searchContentButton,
      @NonNull CardView searchContentCard, @NonNull RelativeLayout searchContentHeader,
      @NonNull RecyclerView searchContentRecyclerView, @NonNull Button searchOfferButton,
      @NonNull ImageView searchOfferCancel, @NonNull CardView searchOfferCard,
      @NonNull RelativeLayout searchOfferHeader, @NonNull RecyclerView searchOfferRecyclerView,
      @NonNull LinearLayout searchResultsLayout, @NonNull Button searchRioButton,
      @NonNull CardView searchRioCard, @NonNull RelativeLayout searchRioHeader,
      @NonNull RecyclerView searchRioRecyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.searchCasinoButton = searchCasinoButton;
    this.searchCasinoCard = searchCasinoCard;
    this.searchCasinoHeader = searchCasinoHeader;
    this.searchCasinoRecyclerView = searchCasinoRecyclerView;
    this.searchContentButton = searchContentButton;
    this.searchContentCard = searchContentCard;
    this.searchContentHeader = searchContentHeader;
    this.searchContentRecyclerView = searchContentRecyclerView;
    this.searchOfferButton = searchOfferButton;
    this.searchOfferCancel = searchOfferCancel;
    this.searchOfferCard = searchOfferCard;
    this.searchOfferHeader = searchOfferHeader;
    this.searchOfferRecyclerView = searchOfferRecyclerView;
    this.searchResultsLayout = searchResultsLayout;
    this.searchRioButton = searchRioButton;
    this.searchRioCard = searchRioCard;
    this.searchRioHeader = searchRioHeader;
    this.searchRioRecyclerView = searchRioRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_search_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast runs first, so a root that is not a RelativeLayout throws ClassCastException
      // before any of the eighteen lookups.
      RelativeLayout container = (RelativeLayout) rootView;

      // Checks follow alphabetical id order. If both search_casino_button and search_rio_card are
      // absent, the first check breaks out and the message names search_casino_button.
      id = R.id.search_casino_button;
      Button searchCasinoButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCasinoButton == null) {
        break missingId;
      }

      id = R.id.search_casino_card;
      CardView searchCasinoCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCasinoCard == null) {
        break missingId;
      }

      id = R.id.search_casino_header;
      RelativeLayout searchCasinoHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchCasinoHeader == null) {
        break missingId;
      }

      id = R.id.search_casino_recycler_view;
      // A descendant with this id of any type other than RecyclerView makes the assignment throw
      // ClassCastException rather than break out of the block.
      RecyclerView searchCasinoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchCasinoRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_content_button;
      Button searchContentButton = ViewBindings.findChildViewById(rootView, id);
      if (searchContentButton == null) {
        break missingId;
      }

      id = R.id.search_content_card;
      CardView searchContentCard = ViewBindings.findChildViewById(rootView, id);
      if (searchContentCard == null) {
        break missingId;
      }

      id = R.id.search_content_header;
      RelativeLayout searchContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchContentHeader == null) {
        break missingId;
      }

      id = R.id.search_content_recycler_view;
      RecyclerView searchContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_offer_button;
      Button searchOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (searchOfferButton == null) {
        break missingId;
      }

      // The cancel view sits between the offer button and card only because its id sorts there;
      // moving checks changes which id is reported when several are missing.
      id = R.id.search_offer_cancel;
      ImageView searchOfferCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchOfferCancel == null) {
        break missingId;
      }

      id = R.id.search_offer_card;
      CardView searchOfferCard = ViewBindings.findChildViewById(rootView, id);
      if (searchOfferCard == null) {
        break missingId;
      }

      id = R.id.search_offer_header;
      RelativeLayout searchOfferHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchOfferHeader == null) {
        break missingId;
      }

      id = R.id.search_offer_recycler_view;
      RecyclerView searchOfferRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchOfferRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_results_layout;
      // Found in the same way as the section views; a null here breaks out with this id just as
      // for them.
      LinearLayout searchResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsLayout == null) {
        break missingId;
      }

      id = R.id.search_rio_button;
      Button searchRioButton = ViewBindings.findChildViewById(rootView, id);
      if (searchRioButton == null) {
        break missingId;
      }

      id = R.id.search_rio_card;
      CardView searchRioCard = ViewBindings.findChildViewById(rootView, id);
      if (searchRioCard == null) {
        break missingId;
      }

      id = R.id.search_rio_header;
      RelativeLayout searchRioHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchRioHeader == null) {
        break missingId;
      }

      id = R.id.search_rio_recycler_view;
      RecyclerView searchRioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRioRecyclerView == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and container end up referring to one object.
      return new ContentSearchOfferBinding((RelativeLayout) rootView, container, searchCasinoButton,
          searchCasinoCard, searchCasinoHeader, searchCasinoRecyclerView, searchContentButton,
          searchContentCard, searchContentHeader, searchContentRecyclerView, searchOfferButton,
          searchOfferCancel, searchOfferCard, searchOfferHeader, searchOfferRecyclerView,
          searchResultsLayout, searchRioButton, searchRioCard, searchRioHeader,
          searchRioRecyclerView);
    }
    // getResourceName gives the package:type/name form of the failing id for the message; an id
    // absent from the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
