/*
 * Gives typed access to the views of the list_bonus_freebet layout: twenty-three child views found
 * by id, plus the root LinearLayout, which is also exposed as bonusFreebet. Either inflate
 * overload builds the tree and passes its root to bind. bind resolves every child inside one
 * labeled block, then either returns a complete object through the private constructor or throws,
 * naming the first missing id. Several entries come as a TextView field plus a matching layout
 * field, and each member of a pair is required separately.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListBonusFreebetBinding implements ViewBinding {
  /**
   * Same object as the public bonusFreebet field. It is kept private so getRoot can return it
   * under the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind assigns rootView itself here, so this field always refers to the same
   * view as getRoot().
   */
  @NonNull
  public final LinearLayout bonusFreebet;

  @NonNull
  public final LinearLayout bonusFreebetListDetailLayout;

  /**
   * This and bonusFreebetListInfo are the only ImageView fields. Their ids must belong to
   * ImageViews, or the generic lookup fails with ClassCastException at assignment.
   */
  @NonNull
  public final ImageView bonusFreebetListIcon;

  @NonNull
  public final ImageView bonusFreebetListInfo;

  @NonNull
  public final RelativeLayout bonusFreebetListLayout;

  @NonNull
  public final TextView bonusFreebetListLiveTips;

  @NonNull
  public final LinearLayout bonusFreebetListLiveTipsLayout;

  @NonNull
  public final TextView bonusFreebetListMaxCourseEvents;

  @NonNull
  public final LinearLayout bonusFreebetListMaxCourseEventsLayout;

  @NonNull
  public final TextView bonusFreebetListMaxCourseTickets;

  @NonNull
  public final LinearLayout bonusFreebetListMaxCourseTicketsLayout;

  @NonNull
  public final TextView bonusFreebetListMinCourseEvents;

  @NonNull
  public final LinearLayout bonusFreebetListMinCourseEventsLayout;

  @NonNull
  public final TextView bonusFreebetListMinCourseTickets;

  @NonNull
  public final LinearLayout bonusFreebetListMinCourseTicketsLayout;

  @NonNull
  public final TextView bonusFreebetListMinNumbersEvents;

  @NonNull
  public final LinearLayout bonusFreebetListMinNumbersEventsLayout;

  @NonNull
  public final TextView bonusFreebetListName;

  @NonNull
  public final TextView bonusFreebetListPreMatch;

  @NonNull
  public final LinearLayout bonusFreebetListPreMatchLayout;

  @NonNull
  public final TextView bonusFreebetListPrice;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bonusFreebetListSeparator;

  @NonNull
  public final TextView bonusFreebetListStatus;

  @NonNull
  public final TextView freebetStatusLabel;

  /**
   * Private, so every instance comes from bind with all twenty-four non-null views already
   * checked. The arguments are stored in the same order bind passes them.
   */
  private ListBonusFreebetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bonusFreebet, @NonNull LinearLayout bonusFreebetListDetailLayout,
      @NonNull ImageView bonusFreebetListIcon, @NonNull ImageView bonusFreebetListInfo,
      @NonNull RelativeLayout bonusFreebetListLayout, @NonNull TextView bonusFreebetListLiveTips,
      @NonNull LinearLayout bonusFreebetListLiveTipsLayout,
      @NonNull TextView bonusFreebetListMaxCourseEvents,
      @NonNull LinearLayout bonusFreebetListMaxCourseEventsLayout,
      @NonNull TextView bonusFreebetListMaxCourseTickets,
      @NonNull LinearLayout bonusFreebetListMaxCourseTicketsLayout,
      @NonNull TextView bonusFreebetListMinCourseEvents,
      @NonNull LinearLayout bonusFreebetListMinCourseEventsLayout,
      @NonNull TextView bonusFreebetListMinCourseTickets,
      @NonNull LinearLayout bonusFreebetListMinCourseTicketsLayout,
      @NonNull TextView bonusFreebetListMinNumbersEvents,
      @NonNull LinearLayout bonusFreebetListMinNumbersEventsLayout,
      @NonNull TextView bonusFreebetListName, @NonNull TextView bonusFreebetListPreMatch,
      @NonNull LinearLayout bonusFreebetListPreMatchLayout, @NonNull TextView bonusFreebetListPrice,
      @NonNull View bonusFreebetListSeparator, @NonNull TextView bonusFreebetListStatus,
      @NonNull TextView freebetStatusLabel) {
    this.rootView = rootView;
    this.bonusFreebet = bonusFreebet;
    this.bonusFreebetListDetailLayout = bonusFreebetListDetailLayout;
    this.bonusFreebetListIcon = bonusFreebetListIcon;
    this.bonusFreebetListInfo = bonusFreebetListInfo;
    this.bonusFreebetListLayout = bonusFreebetListLayout;
    this.bonusFreebetListLiveTips = bonusFreebetListLiveTips;
    this.bonusFreebetListLiveTipsLayout = bonusFreebetListLiveTipsLayout;
    this.bonusFreebetListMaxCourseEvents = bonusFreebetListMaxCourseEvents;
    this.bonusFreebetListMaxCourseEventsLayout = bonusFreebetListMaxCourseEventsLayout;
    this.bonusFreebetListMaxCourseTickets = bonusFreebetListMaxCourseTickets;
    this.bonusFreebetListMaxCourseTicketsLayout = bonusFreebetListMaxCourseTicketsLayout;
    this.bonusFreebetListMinCourseEvents = bonusFreebetListMinCourseEvents;
    this.bonusFreebetListMinCourseEventsLayout = bonusFreebetListMinCourseEventsLayout;
    this.bonusFreebetListMinCourseTickets = bonusFreebetListMinCourseTickets;
    this.bonusFreebetListMinCourseTicketsLayout = bonusFreebetListMinCourseTicketsLayout;
    this.bonusFreebetListMinNumbersEvents = bonusFreebetListMinNumbersEvents;
    this.bonusFreebetListMinNumbersEventsLayout = bonusFreebetListMinNumbersEventsLayout;
    this.bonusFreebetListName = bonusFreebetListName;
    this.bonusFreebetListPreMatch = bonusFreebetListPreMatch;
    this.bonusFreebetListPreMatchLayout = bonusFreebetListPreMatchLayout;
    this.bonusFreebetListPrice = bonusFreebetListPrice;
    this.bonusFreebetListSeparator = bonusFreebetListSeparator;
    this.bonusFreebetListStatus = bonusFreebetListStatus;
    this.freebetStatusLabel = freebetStatusLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root unattached and ignores the root element's layout attributes. Add
   * the returned root to a container before it can show.
   */
  @NonNull
  public static ListBonusFreebetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBonusFreebetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent supplies only layout params.
    // Attaching is done by the addView call below, and the value returned is always the
    // list_bonus_freebet root.
    View root = inflater.inflate(R.layout.list_bonus_freebet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout. Unlike the other lookups, that cast happens first, so
   * a root of the wrong type fails with ClassCastException before any child is searched, even if
   * every child exists.
   */
  @NonNull
  public static ListBonusFreebetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this labeled block, jumping past the return to the throw at
    // the end. The variable id is assigned before each lookup so the throw knows which one failed.
    missingId: {
      // The root is the bonusFreebet view itself, so it needs neither a lookup nor a null check.
      LinearLayout bonusFreebet = (LinearLayout) rootView;

      // Lookups run in the constructor's argument order. findChildViewById returns null when no
      // view under rootView has the id, and that null ends the block.
      id = R.id.bonus_freebet_list_detail_layout;
      LinearLayout bonusFreebetListDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListDetailLayout == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_icon;
      ImageView bonusFreebetListIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListIcon == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_info;
      ImageView bonusFreebetListInfo = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListInfo == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_layout;
      RelativeLayout bonusFreebetListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListLayout == null) {
        break missingId;
      }

      // The live-tips text and its layout are looked up under different ids and checked
      // separately. A tree that has one but not the other still fails, at the id that is absent.
      id = R.id.bonus_freebet_list_live_tips;
      TextView bonusFreebetListLiveTips = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListLiveTips == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_live_tips_layout;
      LinearLayout bonusFreebetListLiveTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListLiveTipsLayout == null) {
        break missingId;
      }

      // The max and min course values and the min numbers value follow the same pattern: a
      // TextView id, then its _layout id. Each of the ten ids in this run must be present.
      id = R.id.bonus_freebet_list_max_course_events;
      TextView bonusFreebetListMaxCourseEvents = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListMaxCourseEvents == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_max_course_events_layout;
      LinearLayout bonusFreebetListMaxCourseEventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListMaxCourseEventsLayout == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_max_course_tickets;
      TextView bonusFreebetListMaxCourseTickets = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListMaxCourseTickets == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_max_course_tickets_layout;
      LinearLayout bonusFreebetListMaxCourseTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListMaxCourseTicketsLayout == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_min_course_events;
      TextView bonusFreebetListMinCourseEvents = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListMinCourseEvents == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_min_course_events_layout;
      LinearLayout bonusFreebetListMinCourseEventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListMinCourseEventsLayout == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_min_course_tickets;
      TextView bonusFreebetListMinCourseTickets = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListMinCourseTickets == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_min_course_tickets_layout;
      LinearLayout bonusFreebetListMinCourseTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListMinCourseTicketsLayout == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_min_numbers_events;
      TextView bonusFreebetListMinNumbersEvents = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListMinNumbersEvents == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_min_numbers_events_layout;
      LinearLayout bonusFreebetListMinNumbersEventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListMinNumbersEventsLayout == null) {
        break missingId;
      }

      // From here on, no value is paired with a layout except pre match. Name, price and status
      // stand alone as TextViews.
      id = R.id.bonus_freebet_list_name;
      TextView bonusFreebetListName = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListName == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_pre_match;
      TextView bonusFreebetListPreMatch = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListPreMatch == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_pre_match_layout;
      LinearLayout bonusFreebetListPreMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListPreMatchLayout == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_price;
      TextView bonusFreebetListPrice = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListPrice == null) {
        break missingId;
      }

      // Only a View is required here, so a divider of any view class passes as long as its id
      // matches.
      id = R.id.bonus_freebet_list_separator;
      View bonusFreebetListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListSeparator == null) {
        break missingId;
      }

      id = R.id.bonus_freebet_list_status;
      TextView bonusFreebetListStatus = ViewBindings.findChildViewById(rootView, id);
      if (bonusFreebetListStatus == null) {
        break missingId;
      }

      // The last check. Its id lacks the bonus_freebet_list prefix, yet it is required just the
      // same, and its absence produces a message naming freebet_status_label.
      id = R.id.freebet_status_label;
      TextView freebetStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (freebetStatusLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. rootView is passed twice, once as
      // the private root and once as bonusFreebet, so both fields hold the same view.
      return new ListBonusFreebetBinding((LinearLayout) rootView, bonusFreebet,
          bonusFreebetListDetailLayout, bonusFreebetListIcon, bonusFreebetListInfo,
          bonusFreebetListLayout, bonusFreebetListLiveTips, bonusFreebetListLiveTipsLayout,
          bonusFreebetListMaxCourseEvents, bonusFreebetListMaxCourseEventsLayout,
          bonusFreebetListMaxCourseTickets, bonusFreebetListMaxCourseTicketsLayout,
          bonusFreebetListMinCourseEvents, bonusFreebetListMinCourseEventsLayout,
          bonusFreebetListMinCourseTickets, bonusFreebetListMinCourseTicketsLayout,
          bonusFreebetListMinNumbersEvents, bonusFreebetListMinNumbersEventsLayout,
          bonusFreebetListName, bonusFreebetListPreMatch, bonusFreebetListPreMatchLayout,
          bonusFreebetListPrice, bonusFreebetListSeparator, bonusFreebetListStatus,
          freebetStatusLabel);
    }
    // id still holds the id whose lookup returned null. Example: if everything is present except
    // bonus_freebet_list_price, all earlier checks pass, id is left at
    // R.id.bonus_freebet_list_price, and the message ends with :id/bonus_freebet_list_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partially filled binding, so every public field of a returned
    // object is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
