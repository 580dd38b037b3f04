/*
 * Holds direct references to every child view of the item_ticket_odd layout, so callers can read
 * and update those views without repeated lookups. Both inflate overloads build the layout from
 * resources and hand its root to bind. bind finds each required child by ID, stops at the first
 * one that is absent and throws with that ID's resource name; otherwise it passes all views to the
 * private constructor. No static state exists, so instances share nothing, and each one keeps the
 * view tree it was bound to, returned by getRoot. A view renamed, retyped or removed in the layout
 * must be matched here, or bind fails at run time.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import pellenia.base.R;
import pellenia.base.components.ScoreTicketTable;

/**
 * Instances come only from bind or the inflate overloads, because the constructor is private. All
 * fields are final, so a binding points at the same views for its whole life.
 */
public final class ItemTicketOddBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the given view to
   * ConstraintLayout only after every child lookup succeeds, so a root of another type fails late,
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awayTeamNameTextView;

  /**
   * The Barrier and Guideline fields are ConstraintLayout helpers that position other views rather
   * than show content. bind still treats each one as required, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final Barrier barrier6;

  @NonNull
  public final TextView buyBackRateTextView;

  @NonNull
  public final TextView chanceTypeNameTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final View disabledOverlay;

  @NonNull
  public final ImageView dotFrameGreen;

  @NonNull
  public final ImageView emptyDotRed;

  @NonNull
  public final ImageView emptyFrameRed;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView eventTypeImageView;

  @NonNull
  public final Barrier groupBarrier;

  @NonNull
  public final Barrier groupButtonsBarrier;

  /**
   * A nested ConstraintLayout that sits below the root and is distinct from rootView.
   * itemRelativeLayout is another nested ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final TextView groupLetter;

  @NonNull
  public final View groupSpacer;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView homeTeamNameTextView;

  @NonNull
  public final ConstraintLayout itemRelativeLayout;

  @NonNull
  public final View itemSpacer;

  @NonNull
  public final ImageView lockIcon;

  /**
   * Bound from the ID main_container. The field name is spelled differently from that ID, so
   * searching the layout for mainContainer finds nothing.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView minusSignGreen;

  @NonNull
  public final ImageView minusSignRed;

  @NonNull
  public final LinearLayout oddBuyBackContainer;

  @NonNull
  public final SwitchCompat oddBuyBackSwitch;

  @NonNull
  public final TextView oddNameTextView;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final ImageView redLineDown;

  @NonNull
  public final ImageView redLineUp;

  @NonNull
  public final TextView regionNameTextView;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final Barrier rightIconsBarrier;

  /**
   * Typed as the project's ScoreTicketTable component, so the view under this ID in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final ScoreTicketTable scoreTable;

  @NonNull
  public final TextView secondRowLeagueCupNameTextView;

  @NonNull
  public final TextView separatorVsTextView;

  @NonNull
  public final ImageView spacerGreen;

  @NonNull
  public final ImageView spacerRed;

  @NonNull
  public final TextView sportNameTextView;

  /**
   * A FlexboxLayout from the flexbox library, so that library must be on the classpath for this
   * class to load.
   */
  @NonNull
  public final FlexboxLayout teamsRowFlexBox;

  @NonNull
  public final ImageView uIcon;

  @NonNull
  public final View winningBorder;

  @NonNull
  public final ImageView xSignFrameGreen;

  @NonNull
  public final ImageView xSignFrameRed;

  private ItemTicketOddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awayTeamNameTextView, @NonNull Barrier barrier2,
      @NonNull Barrier barrier3, @NonNull Barrier barrier4, @NonNull Barrier barrier5,
      @NonNull Barrier barrier6, @NonNull TextView buyBackRateTextView,
      @NonNull TextView chanceTypeNameTextView, @NonNull TextView dateTextView,
      @NonNull View disabledOverlay, @NonNull ImageView dotFrameGreen,
      @NonNull ImageView emptyDotRed, @NonNull ImageView emptyFrameRed,
      @NonNull Guideline endGuideline, @NonNull ImageView eventTypeImageView,
      @NonNull Barrier groupBarrier, @NonNull Barrier groupButtonsBarrier,
      @NonNull ConstraintLayout groupLayout, @NonNull TextView groupLetter, @NonNull View groupSpacer,
      @NonNull Guideline guideline1, @NonNull TextView homeTeamNameTextView,
      @NonNull ConstraintLayout itemRelativeLayout, @NonNull View itemSpacer,
      @NonNull ImageView lockIcon, @NonNull LinearLayout mainContainer,
      @NonNull ImageView minusSignGreen, @NonNull ImageView minusSignRed,
      @NonNull LinearLayout oddBuyBackContainer, @NonNull SwitchCompat oddBuyBackSwitch,
      @NonNull TextView oddNameTextView, @NonNull TextView rateTextView,
      @NonNull ImageView redLineDown, @NonNull ImageView redLineUp,
      @NonNull TextView regionNameTextView, @NonNull Button removeButton,
      @NonNull Barrier rightIconsBarrier, @NonNull ScoreTicketTable scoreTable,
      @NonNull TextView secondRowLeagueCupNameTextView, @NonNull TextView separatorVsTextView,
      @NonNull ImageView spacerGreen, @NonNull ImageView spacerRed,
      @NonNull TextView sportNameTextView, @NonNull FlexboxLayout teamsRowFlexBox,
      @NonNull ImageView uIcon, @NonNull View winningBorder, @NonNull ImageView xSignFrameGreen,
      @NonNull ImageView xSignFrameRed) {
    this.rootView = rootView;
    this.awayTeamNameTextView = awayTeamNameTextView;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.barrier5 = barrier5;
    this.barrier6 = barrier6;
    this.buyBackRateTextView = buyBackRateTextView;
    this.chanceTypeNameTextView = chanceTypeNameTextView;
    this.dateTextView = dateTextView;
    this.disabledOverlay = disabledOverlay;
    this.dotFrameGreen = dotFrameGreen;
    this.emptyDotRed = emptyDotRed;
    this.emptyFrameRed = emptyFrameRed;
    this.endGuideline = endGuideline;
    this.eventTypeImageView = eventTypeImageView;
    this.groupBarrier = groupBarrier;
    this.groupButtonsBarrier = groupButtonsBarrier;
    this.groupLayout = groupLayout;
    this.groupLetter = groupLetter;
    this.groupSpacer = groupSpacer;
    this.guideline1 = guideline1;
    this.homeTeamNameTextView = homeTeamNameTextView;
    this.itemRelativeLayout = itemRelativeLayout;
    this.itemSpacer = itemSpacer;
    this.lockIcon = lockIcon;
    this.mainContainer = mainContainer;
    this.minusSignGreen = minusSignGreen;
    this.minusSignRed = minusSignRed;
    this.oddBuyBackContainer = oddBuyBackContainer;
    this.oddBuyBackSwitch = oddBuyBackSwitch;
    this.oddNameTextView = oddNameTextView;
    this.rateTextView = rateTextView;
    this.redLineDown = redLineDown;
    this.redLineUp = redLineUp;
    this.regionNameTextView = regionNameTextView;
    this.removeButton = removeButton;
    this.rightIconsBarrier = rightIconsBarrier;
    this.scoreTable = scoreTable;
    this.secondRowLeagueCupNameTextView = secondRowLeagueCupNameTextView;
    this.separatorVsTextView = separatorVsTextView;
    this.spacerGreen = spacerGreen;
    this.spacerRed = spacerRed;
    this.sportNameTextView = sportNameTextView;
    this.teamsRowFlexBox = teamsRowFlexBox;
    this.uIcon = uIcon;
    this.winningBorder = winningBorder;
    this.xSignFrameGreen = xSignFrameGreen;
    this.xSignFrameRed = xSignFrameRed;
  }

  /**
   * Returns the root captured at bind time, typed as ConstraintLayout rather than the plain View
   * declared by ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no parent-derived layout params and is not
   * attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemTicketOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_ticket_odd and binds it. When attachToParent is true, parent must be non-null,
   * because addView is then called on it directly.
   */
  @NonNull
  public static ItemTicketOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the call return the layout's own root instead of the
    // parent, and that root is the view bind expects. A non-null parent still supplies the layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_ticket_odd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, and by then the root may already have been added to
    // parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Wraps an existing view tree whose root is this layout's ConstraintLayout.
   * ViewBindings.findChildViewById searches below the root and returns null for an ID it cannot
   * find; that null sends control out of the labelled block.
   */
  @NonNull
  public static ItemTicketOddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with break, so
    // reaching the return inside it means every view was found. id is assigned before each lookup
    // so that after a break it still holds the ID that failed.
    missingId: {
      // Lookups run in field order, so the view reported is the first missing one in this
      // sequence, not necessarily the first missing one in the layout.
      id = R.id.awayTeamNameTextView;
      TextView awayTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.barrier5;
      Barrier barrier5 = ViewBindings.findChildViewById(rootView, id);
      if (barrier5 == null) {
        break missingId;
      }

      id = R.id.barrier6;
      Barrier barrier6 = ViewBindings.findChildViewById(rootView, id);
      if (barrier6 == null) {
        break missingId;
      }

      // Example: if awayTeamNameTextView and barrier2 through barrier6 are present but
      // buyBackRateTextView is absent, id ends as R.id.buyBackRateTextView and the block is left.
      // Later views such as chanceTypeNameTextView are never looked up.
      id = R.id.buyBackRateTextView;
      TextView buyBackRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyBackRateTextView == null) {
        break missingId;
      }

      id = R.id.chanceTypeNameTextView;
      TextView chanceTypeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (chanceTypeNameTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.disabledOverlay;
      View disabledOverlay = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlay == null) {
        break missingId;
      }

      id = R.id.dotFrameGreen;
      ImageView dotFrameGreen = ViewBindings.findChildViewById(rootView, id);
      if (dotFrameGreen == null) {
        break missingId;
      }

      id = R.id.emptyDotRed;
      ImageView emptyDotRed = ViewBindings.findChildViewById(rootView, id);
      if (emptyDotRed == null) {
        break missingId;
      }

      id = R.id.emptyFrameRed;
      ImageView emptyFrameRed = ViewBindings.findChildViewById(rootView, id);
      if (emptyFrameRed == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.eventTypeImageView;
      ImageView eventTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeImageView == null) {
        break missingId;
      }

      id = R.id.groupBarrier;
      Barrier groupBarrier = ViewBindings.findChildViewById(rootView, id);
      if (groupBarrier == null) {
        break missingId;
      }

      id = R.id.groupButtonsBarrier;
      Barrier groupButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (groupButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      ConstraintLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.groupLetter;
      TextView groupLetter = ViewBindings.findChildViewById(rootView, id);
      if (groupLetter == null) {
        break missingId;
      }

      id = R.id.groupSpacer;
      View groupSpacer = ViewBindings.findChildViewById(rootView, id);
      if (groupSpacer == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.homeTeamNameTextView;
      TextView homeTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.itemRelativeLayout;
      ConstraintLayout itemRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRelativeLayout == null) {
        break missingId;
      }

      id = R.id.itemSpacer;
      View itemSpacer = ViewBindings.findChildViewById(rootView, id);
      if (itemSpacer == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      // Uses R.id.main_container although the variable and field are named mainContainer, so
      // renaming either side means changing this line as well.
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.minusSignGreen;
      ImageView minusSignGreen = ViewBindings.findChildViewById(rootView, id);
      if (minusSignGreen == null) {
        break missingId;
      }

      id = R.id.minusSignRed;
      ImageView minusSignRed = ViewBindings.findChildViewById(rootView, id);
      if (minusSignRed == null) {
        break missingId;
      }

      id = R.id.oddBuyBackContainer;
      LinearLayout oddBuyBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (oddBuyBackContainer == null) {
        break missingId;
      }

      id = R.id.oddBuyBackSwitch;
      SwitchCompat oddBuyBackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (oddBuyBackSwitch == null) {
        break missingId;
      }

      id = R.id.oddNameTextView;
      TextView oddNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (oddNameTextView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.redLineDown;
      ImageView redLineDown = ViewBindings.findChildViewById(rootView, id);
      if (redLineDown == null) {
        break missingId;
      }

      id = R.id.redLineUp;
      ImageView redLineUp = ViewBindings.findChildViewById(rootView, id);
      if (redLineUp == null) {
        break missingId;
      }

      id = R.id.regionNameTextView;
      TextView regionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (regionNameTextView == null) {
        break missingId;
      }

      id = R.id.removeButton;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.rightIconsBarrier;
      Barrier rightIconsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightIconsBarrier == null) {
        break missingId;
      }

      // The lookup's result type comes from the variable declared here. If the view under this ID
      // is not a ScoreTicketTable, the assignment fails with a ClassCastException rather than
      // yielding null.
      id = R.id.scoreTable;
      ScoreTicketTable scoreTable = ViewBindings.findChildViewById(rootView, id);
      if (scoreTable == null) {
        break missingId;
      }

      id = R.id.secondRowLeagueCupNameTextView;
      TextView secondRowLeagueCupNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLeagueCupNameTextView == null) {
        break missingId;
      }

      id = R.id.separatorVsTextView;
      TextView separatorVsTextView = ViewBindings.findChildViewById(rootView, id);
      if (separatorVsTextView == null) {
        break missingId;
      }

      id = R.id.spacerGreen;
      ImageView spacerGreen = ViewBindings.findChildViewById(rootView, id);
      if (spacerGreen == null) {
        break missingId;
      }

      id = R.id.spacerRed;
      ImageView spacerRed = ViewBindings.findChildViewById(rootView, id);
      if (spacerRed == null) {
        break missingId;
      }

      id = R.id.sportNameTextView;
      TextView sportNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sportNameTextView == null) {
        break missingId;
      }

      id = R.id.teamsRowFlexBox;
      FlexboxLayout teamsRowFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (teamsRowFlexBox == null) {
        break missingId;
      }

      id = R.id.uIcon;
      ImageView uIcon = ViewBindings.findChildViewById(rootView, id);
      if (uIcon == null) {
        break missingId;
      }

      id = R.id.winningBorder;
      View winningBorder = ViewBindings.findChildViewById(rootView, id);
      if (winningBorder == null) {
        break missingId;
      }

      id = R.id.xSignFrameGreen;
      ImageView xSignFrameGreen = ViewBindings.findChildViewById(rootView, id);
      if (xSignFrameGreen == null) {
        break missingId;
      }

      id = R.id.xSignFrameRed;
      ImageView xSignFrameRed = ViewBindings.findChildViewById(rootView, id);
      if (xSignFrameRed == null) {
        break missingId;
      }

      // All lookups succeeded, so the cast to ConstraintLayout is the last check and fails if the
      // root has another type. Arguments must follow the constructor's parameter order exactly,
      // because many share a type and a swapped pair would still compile.
      return new ItemTicketOddBinding((ConstraintLayout) rootView, awayTeamNameTextView, barrier2,
          barrier3, barrier4, barrier5, barrier6, buyBackRateTextView, chanceTypeNameTextView,
          dateTextView, disabledOverlay, dotFrameGreen, emptyDotRed, emptyFrameRed, endGuideline,
          eventTypeImageView, groupBarrier, groupButtonsBarrier, groupLayout, groupLetter,
          groupSpacer, guideline1, homeTeamNameTextView, itemRelativeLayout, itemSpacer, lockIcon,
          mainContainer, minusSignGreen, minusSignRed, oddBuyBackContainer, oddBuyBackSwitch,
          oddNameTextView, rateTextView, redLineDown, redLineUp, regionNameTextView, removeButton,
          rightIconsBarrier, scoreTable, secondRowLeagueCupNameTextView, separatorVsTextView,
          spacerGreen, spacerRed, sportNameTextView, teamsRowFlexBox, uIcon, winningBorder,
          xSignFrameGreen, xSignFrameRed);
    }
    // Reached only through a break. The local missingId shares its name with the label, which Java
    // allows because labels have their own namespace. getResourceName turns the numeric ID into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a mismatch between this class and the
    // layout show up at bind time instead of later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
