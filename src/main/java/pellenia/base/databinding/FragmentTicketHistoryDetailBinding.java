/*
 * Looks up the views of the fragment_ticket_history_detail layout once and holds them as typed
 * final fields, so callers reach each widget without repeated ID searches. Either inflate overload
 * builds the view tree and hands its root to bind. bind checks every required child in a fixed
 * order and either returns a fully populated instance or throws, naming the first missing ID. One
 * child, scan_ticket_won_transfer, is wrapped in its own ContentScanTicketWonTransferBinding
 * instead of being stored as a plain view. The root must be a RelativeLayout, because bind casts
 * it to that type and getRoot returns that type.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import pellenia.base.R;

/**
 * Only the private constructor assigns the fields, and only bind calls it. bind first checks each
 * looked-up view for null, so a returned instance holds no null view reference.
 */
public final class FragmentTicketHistoryDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the view passed to bind, not a child
     * found by ID.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView betPerTicketLabel;

    @NonNull
    public final TextView betPerTicketValue;

    @NonNull
    public final Button buyBackButton;

    @NonNull
    public final LinearLayout cancelButton;

    @NonNull
    public final ImageView combinationsArrow;

    @NonNull
    public final LinearLayout combinationsHeader;

    @NonNull
    public final RelativeLayout combinationsLayout;

    @NonNull
    public final RecyclerView combinationsList;

    @NonNull
    public final LinearLayout combinationsListLayout;

    @NonNull
    public final CardView combinationsRow;

    @NonNull
    public final TextView countOfTicketsText;

    @NonNull
    public final TextView countOfTicketsValue;

    @NonNull
    public final LinearLayout duplicateButton;

    @NonNull
    public final TextView historyDialogDate;

    @NonNull
    public final TextView historyDialogDateText;

    @NonNull
    public final TextView historyDialogTicketTypeText;

    /**
     * A RelativeLayout found by ID among the root's descendants, kept separately from rootView
     * even though both have the same type.
     */
    @NonNull
    public final RelativeLayout mainContainer;

    @NonNull
    public final RecyclerView oddsRecyclerView;

    /**
     * Holds the binding of the included content rather than its container view. The container
     * itself can be reached through that binding's getRoot.
     */
    @NonNull
    public final ContentScanTicketWonTransferBinding scanTicketWonTransfer;

    @NonNull
    public final LinearLayout shareButton;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView ticketBonusInfo;

    @NonNull
    public final LinearLayout ticketLayout;

    @NonNull
    public final TextView ticketTypeValue;

    @NonNull
    public final RelativeLayout totalRateLayout;

    @NonNull
    public final TextView totalRateText;

    @NonNull
    public final TextView totalRateValue;

    @NonNull
    public final TextView tvBonusLabel;

    @NonNull
    public final TextView tvBonusValue;

    @NonNull
    public final TextView tvBoosterBonus;

    @NonNull
    public final TextView tvBoosterBonusValue;

    @NonNull
    public final ImageView typeCircleGraph;

    @NonNull
    public final ImageView typeI;

    @NonNull
    public final ImageView typeImage;

    @NonNull
    public final TextView typeMessage;

    @NonNull
    public final TextView typeTitle;

    @NonNull
    public final TextView verificationHistoryInfo;

    @NonNull
    public final RelativeLayout verificationInfoXxlBonus;

    @NonNull
    public final TextView winDateText;

    @NonNull
    public final TextView winDateValue;

    @NonNull
    public final TextView wonText;

    @NonNull
    public final TextView wonValue;

    /**
     * Only reachable from bind, which has already null-checked every view argument. Argument order
     * must match the call in bind exactly: many adjacent parameters share a type, so a swap would
     * still compile but bind the wrong widget to a field.
     */
    private FragmentTicketHistoryDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView betPerTicketLabel, @NonNull TextView betPerTicketValue,
            @NonNull Button buyBackButton, @NonNull LinearLayout cancelButton,
            @NonNull ImageView combinationsArrow, @NonNull LinearLayout combinationsHeader,
            @NonNull RelativeLayout combinationsLayout, @NonNull RecyclerView combinationsList,
            @NonNull LinearLayout combinationsListLayout, @NonNull CardView combinationsRow,
            @NonNull TextView countOfTicketsText, @NonNull TextView countOfTicketsValue,
            @NonNull LinearLayout duplicateButton, @NonNull TextView historyDialogDate,
            @NonNull TextView historyDialogDateText, @NonNull TextView historyDialogTicketTypeText,
            @NonNull RelativeLayout mainContainer, @NonNull RecyclerView oddsRecyclerView,
            @NonNull ContentScanTicketWonTransferBinding scanTicketWonTransfer,
            @NonNull LinearLayout shareButton, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull TextView textView8,
            @NonNull TextView ticketBonusInfo, @NonNull LinearLayout ticketLayout,
            @NonNull TextView ticketTypeValue, @NonNull RelativeLayout totalRateLayout,
            @NonNull TextView totalRateText, @NonNull TextView totalRateValue,
            @NonNull TextView tvBonusLabel, @NonNull TextView tvBonusValue,
            @NonNull TextView tvBoosterBonus, @NonNull TextView tvBoosterBonusValue,
            @NonNull ImageView typeCircleGraph, @NonNull ImageView typeI,
            @NonNull ImageView typeImage, @NonNull TextView typeMessage,
            @NonNull TextView typeTitle, @NonNull TextView verificationHistoryInfo,
            @NonNull RelativeLayout verificationInfoXxlBonus, @NonNull TextView winDateText,
            @NonNull TextView winDateValue, @NonNull TextView wonText,
            @NonNull TextView wonValue) {
        // Plain assignment with no checks of its own; the non-null guarantee comes entirely from
        // bind.
        this.rootView = rootView;
        this.betPerTicketLabel = betPerTicketLabel;
        this.betPerTicketValue = betPerTicketValue;
        this.buyBackButton = buyBackButton;
        this.cancelButton = cancelButton;
        this.combinationsArrow = combinationsArrow;
        this.combinationsHeader = combinationsHeader;
        this.combinationsLayout = combinationsLayout;
        this.combinationsList = combinationsList;
        this.combinationsListLayout = combinationsListLayout;
        this.combinationsRow = combinationsRow;
        this.countOfTicketsText = countOfTicketsText;
        this.countOfTicketsValue = countOfTicketsValue;
        this.duplicateButton = duplicateButton;
        this.historyDialogDate = historyDialogDate;
        this.historyDialogDateText = historyDialogDateText;
        this.historyDialogTicketTypeText = historyDialogTicketTypeText;
        this.mainContainer = mainContainer;
        this.oddsRecyclerView = oddsRecyclerView;
        this.scanTicketWonTransfer = scanTicketWonTransfer;
        this.shareButton = shareButton;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.ticketBonusInfo = ticketBonusInfo;
        this.ticketLayout = ticketLayout;
        this.ticketTypeValue = ticketTypeValue;
        this.totalRateLayout = totalRateLayout;
        this.totalRateText = totalRateText;
        this.totalRateValue = totalRateValue;
        this.tvBonusLabel = tvBonusLabel;
        this.tvBonusValue = tvBonusValue;
        this.tvBoosterBonus = tvBoosterBonus;
        this.tvBoosterBonusValue = tvBoosterBonusValue;
        this.typeCircleGraph = typeCircleGraph;
        this.typeI = typeI;
        this.typeImage = typeImage;
        this.typeMessage = typeMessage;
        this.typeTitle = typeTitle;
        this.verificationHistoryInfo = verificationHistoryInfo;
        this.verificationInfoXxlBonus = verificationInfoXxlBonus;
        this.winDateText = winDateText;
        this.winDateValue = winDateValue;
        this.wonText = wonText;
        this.wonValue = wonValue;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, cast to its concrete type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * For when no parent is known. It passes a null parent and false, so the returned root has no
     * parent and gets no layout parameters generated from one.
     */
    @NonNull
    public static FragmentTicketHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. When attachToParent is true the parent must be non-null,
     * because the root is then added with parent.addView.
     */
    @NonNull
    public static FragmentTicketHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false here, so it never attaches the view itself. The
        // parent is still passed so the root's layout parameters can be generated from it.
        View root = inflater.inflate(R.layout.fragment_ticket_history_detail, parent, false);
        // Attaching manually keeps root as the inflated view. If the inflater attached it instead,
        // inflate would return the parent, and bind would search the wrong tree.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child throws while the root may already be
        // added to the parent.
        return bind(root);
    }

    /**
     * Builds the binding from an existing tree, such as one inflated elsewhere. rootView must be a
     * RelativeLayout containing every listed ID, or the method throws instead of returning a
     * partial binding.
     */
    @NonNull
    public static FragmentTicketHistoryDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before searching, and a null result breaks out of this
        // labeled block. The code after the block then reads id, so it names the view that failed.
        // Lookups run in a fixed order, and only the first missing ID is reported even if several
        // are absent.
        missingId: {
            id = R.id.betPerTicketLabel;
            // The generic result is assigned to a typed local. A view that exists under this ID
            // but has another type fails with ClassCastException here, not with the missing-view
            // message.
            TextView betPerTicketLabel = ViewBindings.findChildViewById(rootView, id);
            if (betPerTicketLabel == null) {
                break missingId;
            }

            id = R.id.betPerTicketValue;
            TextView betPerTicketValue = ViewBindings.findChildViewById(rootView, id);
            if (betPerTicketValue == null) {
                break missingId;
            }

            id = R.id.buyBackButton;
            Button buyBackButton = ViewBindings.findChildViewById(rootView, id);
            if (buyBackButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.combinationsArrow;
            ImageView combinationsArrow = ViewBindings.findChildViewById(rootView, id);
            if (combinationsArrow == null) {
                break missingId;
            }

            // The resource entry uses underscores while the field is camelCase. The lookup goes by
            // R.id, so renaming the field alone does not change which view is found.
            id = R.id.combinations_header;
            LinearLayout combinationsHeader = ViewBindings.findChildViewById(rootView, id);
            if (combinationsHeader == null) {
                break missingId;
            }

            id = R.id.combinationsLayout;
            RelativeLayout combinationsLayout = ViewBindings.findChildViewById(rootView, id);
            if (combinationsLayout == null) {
                break missingId;
            }

            id = R.id.combinationsList;
            RecyclerView combinationsList = ViewBindings.findChildViewById(rootView, id);
            if (combinationsList == null) {
                break missingId;
            }

            id = R.id.combinationsListLayout;
            LinearLayout combinationsListLayout = ViewBindings.findChildViewById(rootView, id);
            if (combinationsListLayout == null) {
                break missingId;
            }

            id = R.id.combinationsRow;
            CardView combinationsRow = ViewBindings.findChildViewById(rootView, id);
            if (combinationsRow == null) {
                break missingId;
            }

            id = R.id.countOfTicketsText;
            TextView countOfTicketsText = ViewBindings.findChildViewById(rootView, id);
            if (countOfTicketsText == null) {
                break missingId;
            }

            id = R.id.countOfTicketsValue;
            TextView countOfTicketsValue = ViewBindings.findChildViewById(rootView, id);
            if (countOfTicketsValue == null) {
                break missingId;
            }

            id = R.id.duplicateButton;
            LinearLayout duplicateButton = ViewBindings.findChildViewById(rootView, id);
            if (duplicateButton == null) {
                break missingId;
            }

            id = R.id.historyDialogDate;
            TextView historyDialogDate = ViewBindings.findChildViewById(rootView, id);
            if (historyDialogDate == null) {
                break missingId;
            }

            id = R.id.history_dialog_date_text;
            TextView historyDialogDateText = ViewBindings.findChildViewById(rootView, id);
            if (historyDialogDateText == null) {
                break missingId;
            }

            id = R.id.history_dialog_ticket_type_text;
            TextView historyDialogTicketTypeText = ViewBindings.findChildViewById(rootView, id);
            if (historyDialogTicketTypeText == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.oddsRecyclerView;
            RecyclerView oddsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (oddsRecyclerView == null) {
                break missingId;
            }

            id = R.id.scan_ticket_won_transfer;
            // Fetched as a plain View because only its presence is checked at this point; its
            // children are resolved by the nested binding on the next step.
            View scanTicketWonTransfer = ViewBindings.findChildViewById(rootView, id);
            if (scanTicketWonTransfer == null) {
                break missingId;
            }
            // Delegates to ContentScanTicketWonTransferBinding.bind with the found view as that
            // binding's root, so whatever that class requires of its own children applies here as
            // well. It runs before the remaining lookups in this method.
            ContentScanTicketWonTransferBinding binding_scanTicketWonTransfer = ContentScanTicketWonTransferBinding.bind(scanTicketWonTransfer);

            id = R.id.shareButton;
            LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.ticket_bonus_info;
            TextView ticketBonusInfo = ViewBindings.findChildViewById(rootView, id);
            if (ticketBonusInfo == null) {
                break missingId;
            }

            id = R.id.ticketLayout;
            LinearLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
            if (ticketLayout == null) {
                break missingId;
            }

            id = R.id.ticketTypeValue;
            TextView ticketTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (ticketTypeValue == null) {
                break missingId;
            }

            id = R.id.totalRateLayout;
            RelativeLayout totalRateLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalRateLayout == null) {
                break missingId;
            }

            id = R.id.totalRateText;
            TextView totalRateText = ViewBindings.findChildViewById(rootView, id);
            if (totalRateText == null) {
                break missingId;
            }

            id = R.id.totalRateValue;
            TextView totalRateValue = ViewBindings.findChildViewById(rootView, id);
            if (totalRateValue == null) {
                break missingId;
            }

            id = R.id.tvBonusLabel;
            TextView tvBonusLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusLabel == null) {
                break missingId;
            }

            id = R.id.tvBonusValue;
            TextView tvBonusValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusValue == null) {
                break missingId;
            }

            id = R.id.tvBoosterBonus;
            TextView tvBoosterBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvBoosterBonus == null) {
                break missingId;
            }

            id = R.id.tvBoosterBonusValue;
            TextView tvBoosterBonusValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBoosterBonusValue == null) {
                break missingId;
            }

            id = R.id.typeCircleGraph;
            ImageView typeCircleGraph = ViewBindings.findChildViewById(rootView, id);
            if (typeCircleGraph == null) {
                break missingId;
            }

            id = R.id.typeI;
            ImageView typeI = ViewBindings.findChildViewById(rootView, id);
            if (typeI == null) {
                break missingId;
            }

            id = R.id.typeImage;
            ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
            if (typeImage == null) {
                break missingId;
            }

            id = R.id.typeMessage;
            TextView typeMessage = ViewBindings.findChildViewById(rootView, id);
            if (typeMessage == null) {
                break missingId;
            }

            id = R.id.typeTitle;
            TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
            if (typeTitle == null) {
                break missingId;
            }

            id = R.id.verification_history_info;
            TextView verificationHistoryInfo = ViewBindings.findChildViewById(rootView, id);
            if (verificationHistoryInfo == null) {
                break missingId;
            }

            id = R.id.verification_info_xxl_bonus;
            RelativeLayout verificationInfoXxlBonus = ViewBindings.findChildViewById(rootView, id);
            if (verificationInfoXxlBonus == null) {
                break missingId;
            }

            id = R.id.winDateText;
            TextView winDateText = ViewBindings.findChildViewById(rootView, id);
            if (winDateText == null) {
                break missingId;
            }

            id = R.id.winDateValue;
            TextView winDateValue = ViewBindings.findChildViewById(rootView, id);
            if (winDateValue == null) {
                break missingId;
            }

            id = R.id.wonText;
            TextView wonText = ViewBindings.findChildViewById(rootView, id);
            if (wonText == null) {
                break missingId;
            }

            id = R.id.wonValue;
            TextView wonValue = ViewBindings.findChildViewById(rootView, id);
            if (wonValue == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires rootView to be a
            // RelativeLayout, so any other root type fails with ClassCastException even though
            // every child was found.
            return new FragmentTicketHistoryDetailBinding((RelativeLayout) rootView, betPerTicketLabel,
                    betPerTicketValue, buyBackButton, cancelButton, combinationsArrow,
                    combinationsHeader, combinationsLayout, combinationsList, combinationsListLayout,
                    combinationsRow, countOfTicketsText, countOfTicketsValue, duplicateButton,
                    historyDialogDate, historyDialogDateText, historyDialogTicketTypeText,
                    mainContainer, oddsRecyclerView, binding_scanTicketWonTransfer, shareButton,
                    textView5, textView6, textView8, ticketBonusInfo, ticketLayout, ticketTypeValue,
                    totalRateLayout, totalRateText, totalRateValue, tvBonusLabel, tvBonusValue,
                    tvBoosterBonus, tvBoosterBonusValue, typeCircleGraph, typeI, typeImage,
                    typeMessage, typeTitle, verificationHistoryInfo, verificationInfoXxlBonus,
                    winDateText, winDateValue, wonText, wonValue);
        }
        // Worked case: if only wonValue is missing, every earlier lookup succeeds and id still
        // holds R.id.wonValue. getResourceName then turns that integer into its package-qualified
        // type and entry name, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with unset
        // fields; any absent required view stops the bind outright.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
