/*
 * Holds typed references to the views of the list_item_freebet layout, so a freebet row can be
 * filled without repeated ID lookups. Either inflate overload creates the layout's root and passes
 * it to bind. bind can also be called directly on a view already inflated from that layout. It
 * finds twenty-one required children and hands them with the root to the private constructor.
 * Because the constructor is reachable only through bind, every instance has all its fields
 * non-null. A layout missing any of these IDs fails at bind time with a NullPointerException
 * rather than later, when a field is used.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListItemFreebetBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, which narrows the ViewBinding
   * return type from View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView freebetAmount;

  @NonNull
  public final LinearLayout freebetDetailRelativeLayout;

  @NonNull
  public final ImageView freebetInfoIcon;

  /**
   * A RelativeLayout child found by its own ID. bind searches only below the root, so this is
   * never the same object as rootView.
   */
  @NonNull
  public final RelativeLayout freebetLayout;

  @NonNull
  public final TextView freebetName;

  @NonNull
  public final CheckBox freebetRadioBtn;

  @NonNull
  public final ImageView icFreebetAddedIcon;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvMaxEventRate;

  @NonNull
  public final TextView tvMaxOverallRate;

  @NonNull
  public final TextView tvMinEventCount;

  @NonNull
  public final TextView tvMinEventRate;

  @NonNull
  public final TextView tvMinOverallRate;

  @NonNull
  public final TextView tvReqLiveTip;

  @NonNull
  public final TextView tvReqPremachTip;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; the
   * constructor only stores references. It takes the root plus one argument per field in
   * declaration order, and bind's final call must keep that order.
   */
  private ListItemFreebetBinding(@NonNull RelativeLayout rootView, @NonNull TextView freebetAmount,
      @NonNull LinearLayout freebetDetailRelativeLayout, @NonNull ImageView freebetInfoIcon,
      @NonNull RelativeLayout freebetLayout, @NonNull TextView freebetName,
      @NonNull CheckBox freebetRadioBtn, @NonNull ImageView icFreebetAddedIcon,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView tvMaxEventRate,
      @NonNull TextView tvMaxOverallRate, @NonNull TextView tvMinEventCount,
      @NonNull TextView tvMinEventRate, @NonNull TextView tvMinOverallRate,
      @NonNull TextView tvReqLiveTip, @NonNull TextView tvReqPremachTip) {
    this.rootView = rootView;
    this.freebetAmount = freebetAmount;
    this.freebetDetailRelativeLayout = freebetDetailRelativeLayout;
    this.freebetInfoIcon = freebetInfoIcon;
    this.freebetLayout = freebetLayout;
    this.freebetName = freebetName;
    this.freebetRadioBtn = freebetRadioBtn;
    this.icFreebetAddedIcon = icFreebetAddedIcon;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.tvMaxEventRate = tvMaxEventRate;
    this.tvMaxOverallRate = tvMaxOverallRate;
    this.tvMinEventCount = tvMinEventCount;
    this.tvMinEventRate = tvMinEventRate;
    this.tvMinOverallRate = tvMinOverallRate;
    this.tvReqLiveTip = tvReqLiveTip;
    this.tvReqPremachTip = tvReqPremachTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFreebetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to resolve the XML root's layout_width and
    // layout_height against. The caller must supply layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFreebetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params of the
    // parent's type and still return the new root itself rather than the parent.
    View root = inflater.inflate(R.layout.list_item_freebet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child is reported only after the view has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ListItemFreebetBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found, and jumps to the error code below. Reaching the return means every child was found.
    missingId: {
      id = R.id.freebet_amount;
      // The generic result is cast to TextView at this assignment. A view with this ID but of
      // another class throws ClassCastException here instead of being reported as missing.
      TextView freebetAmount = ViewBindings.findChildViewById(rootView, id);
      if (freebetAmount == null) {
        break missingId;
      }

      // Example: if freebet_amount is found but freebet_detail_relativeLayout is not, id was set
      // to the second ID before the search. The break leaves it there, so the message names
      // freebet_detail_relativeLayout and no later ID is searched.
      id = R.id.freebet_detail_relativeLayout;
      LinearLayout freebetDetailRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freebetDetailRelativeLayout == null) {
        break missingId;
      }

      id = R.id.freebet_info_icon;
      ImageView freebetInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (freebetInfoIcon == null) {
        break missingId;
      }

      id = R.id.freebet_layout;
      RelativeLayout freebetLayout = ViewBindings.findChildViewById(rootView, id);
      if (freebetLayout == null) {
        break missingId;
      }

      id = R.id.freebet_name;
      TextView freebetName = ViewBindings.findChildViewById(rootView, id);
      if (freebetName == null) {
        break missingId;
      }

      id = R.id.freebet_radio_btn;
      CheckBox freebetRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (freebetRadioBtn == null) {
        break missingId;
      }

      id = R.id.ic_freebet_added_icon;
      ImageView icFreebetAddedIcon = ViewBindings.findChildViewById(rootView, id);
      if (icFreebetAddedIcon == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tvMaxEventRate;
      TextView tvMaxEventRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxEventRate == null) {
        break missingId;
      }

      id = R.id.tvMaxOverallRate;
      TextView tvMaxOverallRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxOverallRate == null) {
        break missingId;
      }

      id = R.id.tvMinEventCount;
      TextView tvMinEventCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinEventCount == null) {
        break missingId;
      }

      id = R.id.tvMinEventRate;
      TextView tvMinEventRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMinEventRate == null) {
        break missingId;
      }

      id = R.id.tvMinOverallRate;
      TextView tvMinOverallRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMinOverallRate == null) {
        break missingId;
      }

      id = R.id.tvReqLiveTip;
      TextView tvReqLiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReqLiveTip == null) {
        break missingId;
      }

      id = R.id.tvReqPremachTip;
      TextView tvReqPremachTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReqPremachTip == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all children were found.
      return new ListItemFreebetBinding((RelativeLayout) rootView, freebetAmount,
          freebetDetailRelativeLayout, freebetInfoIcon, freebetLayout, freebetName,
          freebetRadioBtn, icFreebetAddedIcon, textView14, textView15, textView16, textView17,
          textView18, textView19, textView20, tvMaxEventRate, tvMaxOverallRate, tvMinEventCount,
          tvMinEventRate, tvMinOverallRate, tvReqLiveTip, tvReqPremachTip);
    }
    // getResourceName returns the full package:type/entry name for the failed ID. It throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
