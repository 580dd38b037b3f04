/*
 * Binds the ticket_history_detail_odd_row layout: a LinearLayout root and forty-three descendants,
 * among them text labels, images, nested layouts, ConstraintLayout barriers and guidelines, and
 * one ScoreDetailTable. inflate turns the layout resource into views and passes the root to bind.
 * bind looks up each id in alphabetical order of field name and stops at the first one absent,
 * throwing with that id's resource name. The private constructor runs only after all forty-three
 * lookups succeed, so every public field of an existing instance is non-null. Each field is final
 * and points into the tree returned by getRoot, and no other state is kept.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.ScoreDetailTable;

public final class TicketHistoryDetailOddRowBinding implements ViewBinding {
    /**
     * Root of the inflated tree, typed as LinearLayout because bind casts the bound view to that
     * class; getRoot returns this reference.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the id date_time_row. Most other fields share their id's spelling, e.g.
     * endBarrier1 under R.id.endBarrier1, so renaming an id in the layout means renaming it in
     * bind as well.
     */
    @NonNull
    public final LinearLayout dateTimeRow;

    /**
     * Barrier and Guideline fields are bound like any other view: bind requires each to be present
     * and of that class, though this class reads nothing from them.
     */
    @NonNull
    public final Barrier endBarrier1;

    @NonNull
    public final Barrier endBarrier2;

    @NonNull
    public final ImageView expandCollapseImage;

    @NonNull
    public final RelativeLayout expandCollapseLayout;

    @NonNull
    public final TextView firstNameLabel;

    @NonNull
    public final ImageView historyCircleGroup;

    @NonNull
    public final ImageView historyCircleGroupItem;

    @NonNull
    public final TextView historyDetailEventDate;

    @NonNull
    public final TextView historyDetailEventTime;

    /**
     * Typed as plain View, so its lookup accepts whatever view class the layout uses for this id;
     * the same holds for historyDetailGroupTopRow, ticketLine and viewGradientState.
     */
    @NonNull
    public final View historyDetailGroupBottomRow;

    @NonNull
    public final RelativeLayout historyDetailGroupImageLayout;

    @NonNull
    public final ImageView historyDetailGroupLive;

    @NonNull
    public final TextView historyDetailGroupNameRow;

    @NonNull
    public final ImageView historyDetailGroupShape;

    @NonNull
    public final RelativeLayout historyDetailGroupTeamsLayout;

    @NonNull
    public final View historyDetailGroupTopRow;

    @NonNull
    public final TextView historyDetailRateRow;

    @NonNull
    public final TextView historyDetailScontoTextRow;

    @NonNull
    public final TextView historyDetailScoreRow;

    @NonNull
    public final TextView historyDetailTipLabelRow;

    @NonNull
    public final TextView historyDetailTipRow;

    @NonNull
    public final Guideline horizGuide1;

    @NonNull
    public final Guideline horizGuide2;

    @NonNull
    public final Guideline horizGuide3;

    @NonNull
    public final TextView leagueLabel;

    @NonNull
    public final Barrier leftBarrier;

    @NonNull
    public final ImageView matchCancelInfo;

    @NonNull
    public final LinearLayout oddPathContainer;

    @NonNull
    public final ConstraintLayout orderTableContainer;

    @NonNull
    public final TextView playerTypeLabel;

    @NonNull
    public final TextView regionLabel;

    @NonNull
    public final RelativeLayout rlTicketHistoryRate;

    /**
     * Its lookup in bind throws ClassCastException if the layout places a view of a different
     * class under R.id.scoreTable.
     */
    @NonNull
    public final ScoreDetailTable scoreTable;

    @NonNull
    public final TextView secondNameLabel;

    @NonNull
    public final TextView sportLabel;

    @NonNull
    public final TextView thirdNameLabel;

    @NonNull
    public final View ticketLine;

    @NonNull
    public final ImageView uIcon;

    @NonNull
    public final Guideline vertGuide1;

    @NonNull
    public final Guideline vertGuide2;

    @NonNull
    public final Guideline vertGuide3;

    @NonNull
    public final View viewGradientState;

    /**
     * Private and reached only from bind, after every argument has been checked non-null. Many
     * neighbouring parameters share a type, such as historyDetailEventDate and
     * historyDetailEventTime. A swapped argument therefore compiles yet points the field at the
     * wrong view, so the call in bind must keep this exact order.
     */
    private TicketHistoryDetailOddRowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dateTimeRow, @NonNull Barrier endBarrier1,
            @NonNull Barrier endBarrier2, @NonNull ImageView expandCollapseImage,
            @NonNull RelativeLayout expandCollapseLayout, @NonNull TextView firstNameLabel,
            @NonNull ImageView historyCircleGroup, @NonNull ImageView historyCircleGroupItem,
            @NonNull TextView historyDetailEventDate, @NonNull TextView historyDetailEventTime,
            @NonNull View historyDetailGroupBottomRow,
            @NonNull RelativeLayout historyDetailGroupImageLayout,
            @NonNull ImageView historyDetailGroupLive, @NonNull TextView historyDetailGroupNameRow,
            @NonNull ImageView historyDetailGroupShape,
            @NonNull RelativeLayout historyDetailGroupTeamsLayout,
            @NonNull View historyDetailGroupTopRow, @NonNull TextView historyDetailRateRow,
            @NonNull TextView historyDetailScontoTextRow, @NonNull TextView historyDetailScoreRow,
            @NonNull TextView historyDetailTipLabelRow, @NonNull TextView historyDetailTipRow,
            @NonNull Guideline horizGuide1, @NonNull Guideline horizGuide2,
            @NonNull Guideline horizGuide3, @NonNull TextView leagueLabel,
            @NonNull Barrier leftBarrier, @NonNull ImageView matchCancelInfo,
            @NonNull LinearLayout oddPathContainer,
            @NonNull ConstraintLayout orderTableContainer, @NonNull TextView playerTypeLabel,
            @NonNull TextView regionLabel, @NonNull RelativeLayout rlTicketHistoryRate,
            @NonNull ScoreDetailTable scoreTable, @NonNull TextView secondNameLabel,
            @NonNull TextView sportLabel, @NonNull TextView thirdNameLabel, @NonNull View ticketLine,
            @NonNull ImageView uIcon, @NonNull Guideline vertGuide1,
            @NonNull Guideline vertGuide2, @NonNull Guideline vertGuide3,
            @NonNull View viewGradientState) {
        // Assignment only; nothing here checks or touches the views, so the non-null guarantee
        // rests entirely on bind.
        this.rootView = rootView;
        this.dateTimeRow = dateTimeRow;
        this.endBarrier1 = endBarrier1;
        this.endBarrier2 = endBarrier2;
        this.expandCollapseImage = expandCollapseImage;
        this.expandCollapseLayout = expandCollapseLayout;
        this.firstNameLabel = firstNameLabel;
        this.historyCircleGroup = historyCircleGroup;
        this.historyCircleGroupItem = historyCircleGroupItem;
        this.historyDetailEventDate = historyDetailEventDate;
        this.historyDetailEventTime = historyDetailEventTime;
        this.historyDetailGroupBottomRow = historyDetailGroupBottomRow;
        this.historyDetailGroupImageLayout = historyDetailGroupImageLayout;
        this.historyDetailGroupLive = historyDetailGroupLive;
        this.historyDetailGroupNameRow = historyDetailGroupNameRow;
        this.historyDetailGroupShape = historyDetailGroupShape;
        this.historyDetailGroupTeamsLayout = historyDetailGroupTeamsLayout;
        this.historyDetailGroupTopRow = historyDetailGroupTopRow;
        this.historyDetailRateRow = historyDetailRateRow;
        this.historyDetailScontoTextRow = historyDetailScontoTextRow;
        this.historyDetailScoreRow = historyDetailScoreRow;
        this.historyDetailTipLabelRow = historyDetailTipLabelRow;
        this.historyDetailTipRow = historyDetailTipRow;
        this.horizGuide1 = horizGuide1;
        this.horizGuide2 = horizGuide2;
        this.horizGuide3 = horizGuide3;
        this.leagueLabel = leagueLabel;
        this.leftBarrier = leftBarrier;
        this.matchCancelInfo = matchCancelInfo;
        this.oddPathContainer = oddPathContainer;
        this.orderTableContainer = orderTableContainer;
        this.playerTypeLabel = playerTypeLabel;
        this.regionLabel = regionLabel;
        this.rlTicketHistoryRate = rlTicketHistoryRate;
        this.scoreTable = scoreTable;
        this.secondNameLabel = secondNameLabel;
        this.sportLabel = sportLabel;
        this.thirdNameLabel = thirdNameLabel;
        this.ticketLine = ticketLine;
        this.uIcon = uIcon;
        this.vertGuide1 = vertGuide1;
        this.vertGuide2 = vertGuide2;
        this.vertGuide3 = vertGuide3;
        this.viewGradientState = viewGradientState;
    }

    /**
     * Returns the view passed to bind, so this return type has to match the cast there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketHistoryDetailOddRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params; the three-argument form with a parent keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketHistoryDetailOddRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params for
        // that parent's type while leaving attachment to the step below; attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.ticket_history_detail_odd_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root goes through bind after any attach, so an attached root lacking a required
        // child is already in the parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static TicketHistoryDetailOddRowBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // The label lets each failed lookup jump past the constructor call to the throw at the
        // end; the closing brace is reached only through a break, because the normal path returns
        // inside the block.
        missingId: {
            // id is assigned before each lookup so that, on a break, it names the view that was
            // not found. With several views missing, the error names the first in lookup order,
            // here date_time_row.
            id = R.id.date_time_row;
            // findChildViewById returns a generic type, so a view of another class under this id
            // throws ClassCastException at this assignment rather than breaking out.
            LinearLayout dateTimeRow = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeRow == null) {
                break missingId;
            }

            id = R.id.endBarrier1;
            Barrier endBarrier1 = ViewBindings.findChildViewById(rootView, id);
            if (endBarrier1 == null) {
                break missingId;
            }

            id = R.id.endBarrier2;
            Barrier endBarrier2 = ViewBindings.findChildViewById(rootView, id);
            if (endBarrier2 == null) {
                break missingId;
            }

            id = R.id.expandCollapseImage;
            ImageView expandCollapseImage = ViewBindings.findChildViewById(rootView, id);
            if (expandCollapseImage == null) {
                break missingId;
            }

            id = R.id.expandCollapseLayout;
            RelativeLayout expandCollapseLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandCollapseLayout == null) {
                break missingId;
            }

            id = R.id.firstNameLabel;
            TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstNameLabel == null) {
                break missingId;
            }

            id = R.id.historyCircleGroup;
            ImageView historyCircleGroup = ViewBindings.findChildViewById(rootView, id);
            if (historyCircleGroup == null) {
                break missingId;
            }

            id = R.id.historyCircleGroupItem;
            ImageView historyCircleGroupItem = ViewBindings.findChildViewById(rootView, id);
            if (historyCircleGroupItem == null) {
                break missingId;
            }

            // Date and time are separate TextViews looked up independently; either one missing
            // reports its own id.
            id = R.id.historyDetailEventDate;
            TextView historyDetailEventDate = ViewBindings.findChildViewById(rootView, id);
            if (historyDetailEventDate == null) {
                break missingId;
            }

            id = R.id.historyDetailEventTime;
            TextView historyDetailEventTime = ViewBindings.findChildViewById(rootView, id);
            if (historyDetailEventTime == null) {
                break missingId;
            }

            id = R.id.historyDetailGroupBottomRow;
            View historyDetailGroupBottomRow = ViewBindings.findChildViewById(rootView, id);
            if (historyDetailGroupBottomRow == null) {
                break missingId;
            }

            id = R.id.historyDetailGroupImageLayout;
            RelativeLayout historyDetailGroupImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyDetailGroupImageLayout == null) {
                break missingId;
            }

            id = R.id.historyDetailGroupLive;
            ImageView historyDetailGroupLive = ViewBindings.findChildViewById(rootView, id);
            if (historyDetailGroupLive == null) {
                break missingId;
            }

            id = R.id.historyDetailGroupNameRow;
            TextView historyDetailGroupNameRow = ViewBindings.findChildViewById(rootView, id);
            if (historyDetailGroupNameRow == null) {
                break missingId;
            }

            id = R.id.historyDetailGroupShape;
            ImageView historyDetailGroupShape = ViewBindings.findChildViewById(rootView, id);
            if (historyDetailGroupShape == null) {
                break missingId;
            }

            // Containers are bound by their concrete layout class, so changing this element's
            // class in the layout means changing the local type here and the matching field.
            id = R.id.historyDetailGroupTeamsLayout;
            RelativeLayout historyDetailGroupTeamsLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyDetailGroupTeamsLayout == null) {
                break missingId;
            }

            id = R.id.historyDetailGroupTopRow;
            View historyDetailGroupTopRow = ViewBindings.findChildViewById(rootView, id);
            if (historyDetailGroupTopRow == null) {
                break missingId;
            }

            id = R.id.historyDetailRateRow;
            TextView historyDetailRateRow = ViewBindings.findChildViewById(rootView, id);
            if (historyDetailRateRow == null) {
                break missingId;
            }

            id = R.id.historyDetailScontoTextRow;
            TextView historyDetailScontoTextRow = ViewBindings.findChildViewById(rootView, id);
            if (historyDetailScontoTextRow == null) {
                break missingId;
            }

            id = R.id.historyDetailScoreRow;
            TextView historyDetailScoreRow = ViewBindings.findChildViewById(rootView, id);
            if (historyDetailScoreRow == null) {
                break missingId;
            }

            id = R.id.historyDetailTipLabelRow;
            TextView historyDetailTipLabelRow = ViewBindings.findChildViewById(rootView, id);
            if (historyDetailTipLabelRow == null) {
                break missingId;
            }

            id = R.id.historyDetailTipRow;
            TextView historyDetailTipRow = ViewBindings.findChildViewById(rootView, id);
            if (historyDetailTipRow == null) {
                break missingId;
            }

            // The three horizontal and three vertical guidelines are looked up one by one;
            // removing any of them from the layout makes bind throw with its name, e.g.
            // horizGuide2.
            id = R.id.horizGuide1;
            Guideline horizGuide1 = ViewBindings.findChildViewById(rootView, id);
            if (horizGuide1 == null) {
                break missingId;
            }

            id = R.id.horizGuide2;
            Guideline horizGuide2 = ViewBindings.findChildViewById(rootView, id);
            if (horizGuide2 == null) {
                break missingId;
            }

            id = R.id.horizGuide3;
            Guideline horizGuide3 = ViewBindings.findChildViewById(rootView, id);
            if (horizGuide3 == null) {
                break missingId;
            }

            id = R.id.leagueLabel;
            TextView leagueLabel = ViewBindings.findChildViewById(rootView, id);
            if (leagueLabel == null) {
                break missingId;
            }

            id = R.id.leftBarrier;
            Barrier leftBarrier = ViewBindings.findChildViewById(rootView, id);
            if (leftBarrier == null) {
                break missingId;
            }

            id = R.id.matchCancelInfo;
            ImageView matchCancelInfo = ViewBindings.findChildViewById(rootView, id);
            if (matchCancelInfo == null) {
                break missingId;
            }

            // Like the other containers, oddPathContainer and orderTableContainer must match
            // LinearLayout and ConstraintLayout exactly, or the assignment throws
            // ClassCastException.
            id = R.id.oddPathContainer;
            LinearLayout oddPathContainer = ViewBindings.findChildViewById(rootView, id);
            if (oddPathContainer == null) {
                break missingId;
            }

            id = R.id.orderTableContainer;
            ConstraintLayout orderTableContainer = ViewBindings.findChildViewById(rootView, id);
            if (orderTableContainer == null) {
                break missingId;
            }

            id = R.id.playerTypeLabel;
            TextView playerTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (playerTypeLabel == null) {
                break missingId;
            }

            id = R.id.regionLabel;
            TextView regionLabel = ViewBindings.findChildViewById(rootView, id);
            if (regionLabel == null) {
                break missingId;
            }

            // Looked up by the same rl-prefixed name as the field, R.id.rlTicketHistoryRate.
            id = R.id.rlTicketHistoryRate;
            RelativeLayout rlTicketHistoryRate = ViewBindings.findChildViewById(rootView, id);
            if (rlTicketHistoryRate == null) {
                break missingId;
            }

            id = R.id.scoreTable;
            ScoreDetailTable scoreTable = ViewBindings.findChildViewById(rootView, id);
            if (scoreTable == null) {
                break missingId;
            }

            id = R.id.secondNameLabel;
            TextView secondNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondNameLabel == null) {
                break missingId;
            }

            id = R.id.sportLabel;
            TextView sportLabel = ViewBindings.findChildViewById(rootView, id);
            if (sportLabel == null) {
                break missingId;
            }

            id = R.id.thirdNameLabel;
            TextView thirdNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdNameLabel == null) {
                break missingId;
            }

            id = R.id.ticketLine;
            View ticketLine = ViewBindings.findChildViewById(rootView, id);
            if (ticketLine == null) {
                break missingId;
            }

            id = R.id.uIcon;
            ImageView uIcon = ViewBindings.findChildViewById(rootView, id);
            if (uIcon == null) {
                break missingId;
            }

            id = R.id.vertGuide1;
            Guideline vertGuide1 = ViewBindings.findChildViewById(rootView, id);
            if (vertGuide1 == null) {
                break missingId;
            }

            id = R.id.vertGuide2;
            Guideline vertGuide2 = ViewBindings.findChildViewById(rootView, id);
            if (vertGuide2 == null) {
                break missingId;
            }

            id = R.id.vertGuide3;
            Guideline vertGuide3 = ViewBindings.findChildViewById(rootView, id);
            if (vertGuide3 == null) {
                break missingId;
            }

            // Last of the forty-three lookups; past this check every local below holds a non-null
            // view.
            id = R.id.viewGradientState;
            View viewGradientState = ViewBindings.findChildViewById(rootView, id);
            if (viewGradientState == null) {
                break missingId;
            }

            // The cast needs the bound root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all child lookups have succeeded. Arguments follow
            // the constructor's parameter order, which is the same as the lookup order above.
            return new TicketHistoryDetailOddRowBinding((LinearLayout) rootView, dateTimeRow,
                    endBarrier1, endBarrier2, expandCollapseImage, expandCollapseLayout,
                    firstNameLabel, historyCircleGroup, historyCircleGroupItem,
                    historyDetailEventDate, historyDetailEventTime, historyDetailGroupBottomRow,
                    historyDetailGroupImageLayout, historyDetailGroupLive,
                    historyDetailGroupNameRow, historyDetailGroupShape,
                    historyDetailGroupTeamsLayout, historyDetailGroupTopRow, historyDetailRateRow,
                    historyDetailScontoTextRow, historyDetailScoreRow, historyDetailTipLabelRow,
                    historyDetailTipRow, horizGuide1, horizGuide2, horizGuide3, leagueLabel,
                    leftBarrier, matchCancelInfo, oddPathContainer, orderTableContainer,
                    playerTypeLabel, regionLabel, rlTicketHistoryRate, scoreTable, secondNameLabel,
                    sportLabel, thirdNameLabel, ticketLine, uIcon, vertGuide1, vertGuide2,
                    vertGuide3, viewGradientState);
        }
        // getResourceName gives the package:type/entry form, so a root without R.id.leftBarrier
        // produces a message ending in id/leftBarrier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
