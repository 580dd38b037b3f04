/*
 * Collects typed references for R.layout.content_search_bank: a RelativeLayout root, a title row,
 * a TextInputLayout with an EditText, a CardView holding a RecyclerView, a TextView and a cancel
 * ImageView. inflate produces the tree and bind resolves each view by id in alphabetical field
 * order. bind returns a binding with every field set, or throws a NullPointerException that names
 * the first id it could not find.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pellenia.base.R;

public final class ContentSearchBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankAccountInfoMiddle;

  @NonNull
  public final LinearLayout bankSearchTitle;

  /**
   * Holds the root itself, the same object getRoot returns; bind fills it by casting rather than
   * by lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextInputLayout nigeriaBankAccountIdLayout;

  @NonNull
  public final EditText nigeriaBankNameSearch;

  @NonNull
  public final CardView searchContentCard;

  @NonNull
  public final RecyclerView searchContentRecyclerViewSearch;

  @NonNull
  public final ImageView searchOfferCancel;

  private ContentSearchBankBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bankAccountInfoMiddle, @NonNull LinearLayout bankSearchTitle,
      @NonNull RelativeLayout container, @NonNull TextInputLayout nigeriaBankAccountIdLayout,
      @NonNull EditText nigeriaBankNameSearch, @NonNull CardView searchContentCard,
      @NonNull RecyclerView searchContentRecyclerViewSearch, @NonNull ImageView searchOfferCancel) {
    this.rootView = rootView;
    this.bankAccountInfoMiddle = bankAccountInfoMiddle;
    this.bankSearchTitle = bankSearchTitle;
    this.container = container;
    this.nigeriaBankAccountIdLayout = nigeriaBankAccountIdLayout;
    this.nigeriaBankNameSearch = nigeriaBankNameSearch;
    this.searchContentCard = searchContentCard;
    this.searchContentRecyclerViewSearch = searchContentRecyclerViewSearch;
    this.searchOfferCancel = searchOfferCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; a true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_search_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bank_account_info_middle;
      TextView bankAccountInfoMiddle = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountInfoMiddle == null) {
        break missingId;
      }

      // If both this id and bank_account_info_middle are absent, the earlier check has already
      // broken out, so the message names bank_account_info_middle.
      id = R.id.bank_search_title;
      LinearLayout bankSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankSearchTitle == null) {
        break missingId;
      }

      // The cast sits at the alphabetical place of its field name, between two lookups. For a root
      // that is not a RelativeLayout, the two earlier lookups still run and can report a missing
      // view first; otherwise this line throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.nigeria_bank_account_id_layout;
      // The declared type must match, since a descendant with this id that is not a
      // TextInputLayout makes the assignment throw ClassCastException.
      TextInputLayout nigeriaBankAccountIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nigeriaBankAccountIdLayout == null) {
        break missingId;
      }

      id = R.id.nigeria_bank_name_search;
      EditText nigeriaBankNameSearch = ViewBindings.findChildViewById(rootView, id);
      if (nigeriaBankNameSearch == null) {
        break missingId;
      }

      id = R.id.search_content_card;
      CardView searchContentCard = ViewBindings.findChildViewById(rootView, id);
      if (searchContentCard == null) {
        break missingId;
      }

      id = R.id.search_content_recycler_view_search;
      // RecyclerView is the typed view callers need to attach an adapter; it is checked like the
      // rest and can break out of the block.
      RecyclerView searchContentRecyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchContentRecyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.search_offer_cancel;
      ImageView searchOfferCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchOfferCancel == null) {
        break missingId;
      }

      return new ContentSearchBankBinding((RelativeLayout) rootView, bankAccountInfoMiddle,
          bankSearchTitle, container, nigeriaBankAccountIdLayout, nigeriaBankNameSearch,
          searchContentCard, searchContentRecyclerViewSearch, searchOfferCancel);
    }
    // getResourceName yields the package:type/name form of the failing id, so the message names
    // the missing view; an id unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
