/*
 * Gives typed access to the views of the incl_event_detail_vg_info_box layout, whose root is a
 * ConstraintLayout holding a Barrier and five text views, two of them FadingGradientTextView.
 * inflate creates the tree and passes it to bind, and bind may also be called directly on an
 * existing tree. bind resolves six children by id and takes the seventh field, vgDetailInfoBox,
 * from the root itself. Any absent child makes bind throw a NullPointerException naming that id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.FadingGradientTextView;

public final class InclEventDetailVgInfoBoxBinding implements ViewBinding {
  /**
   * Shared with vgDetailInfoBox; both fields point to the root bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up like any other child, so the layout must give the Barrier this id or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FadingGradientTextView vgDetailBottomLeftTextView;

  @NonNull
  public final TextView vgDetailBottomMiddleTextView;

  @NonNull
  public final FadingGradientTextView vgDetailBottomRightTextView;

  /**
   * The root itself, taken by a cast inside bind rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout vgDetailInfoBox;

  @NonNull
  public final TextView vgDetailTopLeftTextView;

  @NonNull
  public final TextView vgDetailTopRightTextView;

  private InclEventDetailVgInfoBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull FadingGradientTextView vgDetailBottomLeftTextView,
      @NonNull TextView vgDetailBottomMiddleTextView,
      @NonNull FadingGradientTextView vgDetailBottomRightTextView,
      @NonNull ConstraintLayout vgDetailInfoBox, @NonNull TextView vgDetailTopLeftTextView,
      @NonNull TextView vgDetailTopRightTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.vgDetailBottomLeftTextView = vgDetailBottomLeftTextView;
    this.vgDetailBottomMiddleTextView = vgDetailBottomMiddleTextView;
    this.vgDetailBottomRightTextView = vgDetailBottomRightTextView;
    this.vgDetailInfoBox = vgDetailInfoBox;
    this.vgDetailTopLeftTextView = vgDetailTopLeftTextView;
    this.vgDetailTopRightTextView = vgDetailTopRightTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclEventDetailVgInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclEventDetailVgInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent only when attachToParent is true.
    // A null parent with a true flag throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.incl_event_detail_vg_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in field order, and the first missing id is the one reported. The root
   * cast sits between the fourth and fifth lookups, so a root that is not a ConstraintLayout
   * throws ClassCastException before the two top text views are checked.
   */
  @NonNull
  public static InclEventDetailVgInfoBoxBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.vgDetailBottomLeftTextView;
      FadingGradientTextView vgDetailBottomLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (vgDetailBottomLeftTextView == null) {
        break missingId;
      }

      id = R.id.vgDetailBottomMiddleTextView;
      TextView vgDetailBottomMiddleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vgDetailBottomMiddleTextView == null) {
        break missingId;
      }

      id = R.id.vgDetailBottomRightTextView;
      FadingGradientTextView vgDetailBottomRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (vgDetailBottomRightTextView == null) {
        break missingId;
      }

      // Needs no null check, because rootView is a non-null parameter; only its type can fail
      // here.
      ConstraintLayout vgDetailInfoBox = (ConstraintLayout) rootView;

      id = R.id.vgDetailTopLeftTextView;
      TextView vgDetailTopLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (vgDetailTopLeftTextView == null) {
        break missingId;
      }

      id = R.id.vgDetailTopRightTextView;
      TextView vgDetailTopRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (vgDetailTopRightTextView == null) {
        break missingId;
      }

      return new InclEventDetailVgInfoBoxBinding((ConstraintLayout) rootView, barrier,
          vgDetailBottomLeftTextView, vgDetailBottomMiddleTextView, vgDetailBottomRightTextView,
          vgDetailInfoBox, vgDetailTopLeftTextView, vgDetailTopRightTextView);
    }
    // Builds the error text from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
