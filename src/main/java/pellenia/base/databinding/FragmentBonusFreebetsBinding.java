/*
 * Holds direct references to the views of the fragment_bonus_freebets layout, so callers do not
 * repeat id lookups. Both inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind finds five required children by id, wraps the included login-request view in
 * its own binding, and then builds the instance. Every field is final and non-null, so the object
 * reflects the tree exactly as it was at bind time.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pellenia.base.R;

public final class FragmentBonusFreebetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton bonusFreebetsFilter;

  @NonNull
  public final CardView freebetLayout;

  @NonNull
  public final RecyclerView freebetList;

  /**
   * Kept as a binding for the included layout rather than as a raw view; it is built by passing
   * the found view to that layout's own bind.
   */
  @NonNull
  public final ContentBonusesLoginRequestBinding freebetLoginRequest;

  @NonNull
  public final TextView freebetNoFreebets;

  private FragmentBonusFreebetsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton bonusFreebetsFilter, @NonNull CardView freebetLayout,
      @NonNull RecyclerView freebetList, @NonNull ContentBonusesLoginRequestBinding freebetLoginRequest,
      @NonNull TextView freebetNoFreebets) {
    this.rootView = rootView;
    this.bonusFreebetsFilter = bonusFreebetsFilter;
    this.freebetLayout = freebetLayout;
    this.freebetList = freebetList;
    this.freebetLoginRequest = freebetLoginRequest;
    this.freebetNoFreebets = freebetNoFreebets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusFreebetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusFreebetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not the
    // parent; the parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_bonus_freebets, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusFreebetsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labelled block leaves id
    // set to the view that was not found; lookups run in field order, and that order decides which
    // id is reported when several are missing.
    missingId: {
      id = R.id.bonus_freebets_filter;
      FloatingActionButton bonusFreebetsFilter = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetsFilter == null) {
        break missingId;
      }

      id = R.id.freebet_layout;
      CardView freebetLayout = ViewBindings.findChildViewById(rootView, id);
      if (freebetLayout == null) {
        break missingId;
      }

      id = R.id.freebet_list;
      RecyclerView freebetList = ViewBindings.findChildViewById(rootView, id);
      if (freebetList == null) {
        break missingId;
      }

      id = R.id.freebet_login_request;
      View freebetLoginRequest = ViewBindings.findChildViewById(rootView, id);
      if (freebetLoginRequest == null) {
        break missingId;
      }
      ContentBonusesLoginRequestBinding binding_freebetLoginRequest = ContentBonusesLoginRequestBinding.bind(freebetLoginRequest);

      id = R.id.freebet_no_freebets;
      TextView freebetNoFreebets = ViewBindings.findChildViewById(rootView, id);
      if (freebetNoFreebets == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBonusFreebetsBinding((LinearLayout) rootView, bonusFreebetsFilter,
          freebetLayout, freebetList, binding_freebetLoginRequest, freebetNoFreebets);
    }
    // Turns the numeric id into its full resource name, ending in a form such as id/freebet_list,
    // so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
