/*
 * Turns the fragment_bonus_promo_freebets layout, whose root is a FrameLayout, into an object with
 * typed references to its included bottom-buttons block and its RecyclerView. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child in order and
 * constructs the holder, and the final fields then all point into that one tree.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FragmentBonusPromoFreebetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a View, created by the included layout's own bind from the
   * view found under incl_bonus_bottom_vert_btns.
   */
  @NonNull
  public final InclBonusBottomVertBtnsBinding inclBonusBottomVertBtns;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBonusPromoFreebetsBinding(@NonNull FrameLayout rootView,
      @NonNull InclBonusBottomVertBtnsBinding inclBonusBottomVertBtns,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.inclBonusBottomVertBtns = inclBonusBottomVertBtns;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusPromoFreebetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusPromoFreebetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout parameters; the
    // optional attach happens next, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bonus_promo_freebets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusPromoFreebetsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id naming the first view not found, which
    // the message below reports.
    missingId: {
      id = R.id.incl_bonus_bottom_vert_btns;
      View inclBonusBottomVertBtns = ViewBindings.findChildViewById(rootView, id);
      if (inclBonusBottomVertBtns == null) {
        break missingId;
      }
      InclBonusBottomVertBtnsBinding binding_inclBonusBottomVertBtns = InclBonusBottomVertBtnsBinding.bind(inclBonusBottomVertBtns);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast means a layout whose root is not a FrameLayout fails here with
      // ClassCastException.
      return new FragmentBonusPromoFreebetsBinding((FrameLayout) rootView,
          binding_inclBonusBottomVertBtns, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
