/*
 * Binds the views of the draggable ticket-item layout to typed fields: the root FrameLayout plus
 * 21 required children. The inflate overloads build the layout and call bind. bind looks up each
 * child by ID in a fixed order, starting with container and drag_handle, which the group-row
 * binding also looks up. It stops at the first missing view and throws with that view's resource
 * name. Once bind has returned, the object is immutable and all of its fields are non-null.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class ListTicketCombiItemDraggableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final TextView ticketChanceTypeName;

  @NonNull
  public final LinearLayout ticketEventBox;

  @NonNull
  public final RelativeLayout ticketEventChanceType;

  @NonNull
  public final TextView ticketEventDate;

  @NonNull
  public final ImageView ticketEventOddBetStatusLock;

  @NonNull
  public final TextView ticketEventScore;

  @NonNull
  public final ImageView ticketEventSport;

  @NonNull
  public final RelativeLayout ticketEventSportIcon;

  @NonNull
  public final TextView ticketEventTeam1Name;

  @NonNull
  public final TextView ticketEventTeam2Name;

  @NonNull
  public final RelativeLayout ticketEventTeams;

  @NonNull
  public final TextView ticketEventTime;

  @NonNull
  public final TextView ticketEventType;

  /**
   * Declared RelativeLayout, unlike the TextView ticketChanceTypeName; the class used in the
   * layout for this ID must match or bind fails.
   */
  @NonNull
  public final RelativeLayout ticketOddChanceTypeName;

  @NonNull
  public final TextView ticketOddName;

  @NonNull
  public final TextView ticketOddRate;

  @NonNull
  public final Button ticketOddRemoveButton;

  @NonNull
  public final ImageView ticketOddRemoveImage;

  @NonNull
  public final RelativeLayout ticketOddTip;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ListTicketCombiItemDraggableBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull View dragHandle,
      @NonNull TextView ticketChanceTypeName, @NonNull LinearLayout ticketEventBox,
      @NonNull RelativeLayout ticketEventChanceType, @NonNull TextView ticketEventDate,
      @NonNull ImageView ticketEventOddBetStatusLock, @NonNull TextView ticketEventScore,
      @NonNull ImageView ticketEventSport, @NonNull RelativeLayout ticketEventSportIcon,
      @NonNull TextView ticketEventTeam1Name, @NonNull TextView ticketEventTeam2Name,
      @NonNull RelativeLayout ticketEventTeams, @NonNull TextView ticketEventTime,
      @NonNull TextView ticketEventType, @NonNull RelativeLayout ticketOddChanceTypeName,
      @NonNull TextView ticketOddName, @NonNull TextView ticketOddRate,
      @NonNull Button ticketOddRemoveButton, @NonNull ImageView ticketOddRemoveImage,
      @NonNull RelativeLayout ticketOddTip) {
    this.rootView = rootView;
    this.container = container;
    this.dragHandle = dragHandle;
    this.ticketChanceTypeName = ticketChanceTypeName;
    this.ticketEventBox = ticketEventBox;
    this.ticketEventChanceType = ticketEventChanceType;
    this.ticketEventDate = ticketEventDate;
    this.ticketEventOddBetStatusLock = ticketEventOddBetStatusLock;
    this.ticketEventScore = ticketEventScore;
    this.ticketEventSport = ticketEventSport;
    this.ticketEventSportIcon = ticketEventSportIcon;
    this.ticketEventTeam1Name = ticketEventTeam1Name;
    this.ticketEventTeam2Name = ticketEventTeam2Name;
    this.ticketEventTeams = ticketEventTeams;
    this.ticketEventTime = ticketEventTime;
    this.ticketEventType = ticketEventType;
    this.ticketOddChanceTypeName = ticketOddChanceTypeName;
    this.ticketOddName = ticketOddName;
    this.ticketOddRate = ticketOddRate;
    this.ticketOddRemoveButton = ticketOddRemoveButton;
    this.ticketOddRemoveImage = ticketOddRemoveImage;
    this.ticketOddTip = ticketOddTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that bind received, not a copy; callers add this view to a parent or return
    // it from an adapter or fragment.
    return rootView;
  }

  @NonNull
  public static ListTicketCombiItemDraggableBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root detached; a caller that later adds it to a parent
    // supplies the layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTicketCombiItemDraggableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params, and attaching
    // happens solely through addView when the flag is set.
    @NonNull View root = inflater.inflate(R.layout.list_ticket_combi_item_draggable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTicketCombiItemDraggableBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the failing view; for example,
    // if only ticket_event_score is absent, the first seven lookups succeed and the message names
    // ticket_event_score.
    int id;
    missingId: {
      // Order matters only for reporting: when several IDs are missing, the one reported is the
      // earliest in this sequence, e.g. with both drag_handle and ticket_odd_tip absent,
      // drag_handle is named.
      id = R.id.container;
      // findChildViewById has a generic return type, so the cast to this variable's class happens
      // at the assignment; a view of another class under this ID throws ClassCastException, not
      // the missing-view exception.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.ticket_chance_type_name;
      TextView ticketChanceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (ticketChanceTypeName == null) {
        break missingId;
      }

      id = R.id.ticket_event_box;
      LinearLayout ticketEventBox = ViewBindings.findChildViewById(rootView, id);
      if (ticketEventBox == null) {
        break missingId;
      }

      id = R.id.ticket_event_chance_type;
      RelativeLayout ticketEventChanceType = ViewBindings.findChildViewById(rootView, id);
      if (ticketEventChanceType == null) {
        break missingId;
      }

      id = R.id.ticket_event_date;
      TextView ticketEventDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketEventDate == null) {
        break missingId;
      }

      id = R.id.ticket_event_odd_bet_status_lock;
      ImageView ticketEventOddBetStatusLock = ViewBindings.findChildViewById(rootView, id);
      if (ticketEventOddBetStatusLock == null) {
        break missingId;
      }

      id = R.id.ticket_event_score;
      TextView ticketEventScore = ViewBindings.findChildViewById(rootView, id);
      if (ticketEventScore == null) {
        break missingId;
      }

      id = R.id.ticket_event_sport;
      ImageView ticketEventSport = ViewBindings.findChildViewById(rootView, id);
      if (ticketEventSport == null) {
        break missingId;
      }

      id = R.id.ticket_event_sport_icon;
      RelativeLayout ticketEventSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketEventSportIcon == null) {
        break missingId;
      }

      id = R.id.ticket_event_team1_name;
      TextView ticketEventTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (ticketEventTeam1Name == null) {
        break missingId;
      }

      id = R.id.ticket_event_team2_name;
      TextView ticketEventTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (ticketEventTeam2Name == null) {
        break missingId;
      }

      id = R.id.ticket_event_teams;
      RelativeLayout ticketEventTeams = ViewBindings.findChildViewById(rootView, id);
      if (ticketEventTeams == null) {
        break missingId;
      }

      id = R.id.ticket_event_time;
      TextView ticketEventTime = ViewBindings.findChildViewById(rootView, id);
      if (ticketEventTime == null) {
        break missingId;
      }

      id = R.id.ticket_event_type;
      TextView ticketEventType = ViewBindings.findChildViewById(rootView, id);
      if (ticketEventType == null) {
        break missingId;
      }

      id = R.id.ticket_odd_chance_type_name;
      RelativeLayout ticketOddChanceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (ticketOddChanceTypeName == null) {
        break missingId;
      }

      id = R.id.ticket_odd_name;
      TextView ticketOddName = ViewBindings.findChildViewById(rootView, id);
      if (ticketOddName == null) {
        break missingId;
      }

      id = R.id.ticket_odd_rate;
      TextView ticketOddRate = ViewBindings.findChildViewById(rootView, id);
      if (ticketOddRate == null) {
        break missingId;
      }

      id = R.id.ticket_odd_remove_button;
      Button ticketOddRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketOddRemoveButton == null) {
        break missingId;
      }

      id = R.id.ticket_odd_remove_image;
      ImageView ticketOddRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketOddRemoveImage == null) {
        break missingId;
      }

      id = R.id.ticket_odd_tip;
      RelativeLayout ticketOddTip = ViewBindings.findChildViewById(rootView, id);
      if (ticketOddTip == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; nine TextViews, five
      // RelativeLayouts and three ImageViews share types, so a swapped pair would still compile
      // but bind the wrong view to a field.
      return new ListTicketCombiItemDraggableBinding((FrameLayout) rootView, container, dragHandle,
          ticketChanceTypeName, ticketEventBox, ticketEventChanceType, ticketEventDate,
          ticketEventOddBetStatusLock, ticketEventScore, ticketEventSport, ticketEventSportIcon,
          ticketEventTeam1Name, ticketEventTeam2Name, ticketEventTeams, ticketEventTime,
          ticketEventType, ticketOddChanceTypeName, ticketOddName, ticketOddRate, ticketOddRemoveButton,
          ticketOddRemoveImage, ticketOddTip);
    }
    // Reached only through a break, so id is the resource ID of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
