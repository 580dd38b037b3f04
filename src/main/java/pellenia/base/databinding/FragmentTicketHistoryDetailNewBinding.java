/*
 * Gives typed, non-null access to the views of layout fragment_ticket_history_detail_new, whose
 * root must be a RelativeLayout. Control flows one way: either inflate overload inflates the
 * layout and passes the root to bind, or a caller passes an already inflated root to bind
 * directly. bind looks up each required id in a fixed order, stops at the first one it cannot find
 * and throws with that id's resource name. Only when all are present does it call the private
 * constructor, which stores every view in a final field. The view under scan_ticket_won_transfer
 * is wrapped in its own binding, so its children are reached through that object.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pellenia.base.R;

/**
 * Instances are immutable holders: every field is final and is set once, and the only way to get
 * one is through bind, directly or via inflate. The binding keeps no listeners or data of its own,
 * so any text, adapters or click handlers the views need are set by the code that holds the
 * binding.
 */
public final class FragmentTicketHistoryDetailNewBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root to that type; callers
   * read it through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on points at one view found under the root by its id; because bind
   * refuses to build a binding when any of them is missing, callers may use these fields without
   * null checks.
   */
  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView bonusValueHistory;

  /**
   * btnByGameTime and btnByTimeOfAdd are text views, not buttons, and the binding attaches no
   * click handling to them or to any other view, so callers must set it themselves.
   */
  @NonNull
  public final AppCompatTextView btnByGameTime;

  @NonNull
  public final AppCompatTextView btnByTimeOfAdd;

  /**
   * MaterialButton fields are looked up with the same generic call as the text views; a view under
   * R.id.btnCancel of some other class would fail with a ClassCastException when bind assigns it,
   * not with the missing-view error.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDuplicate;

  @NonNull
  public final MaterialButton btnEdit;

  /**
   * cardActionButtons and cardViewBuyBack are CardView containers; views inside them that have ids
   * still get their own fields, so callers never need to search inside a card.
   */
  @NonNull
  public final CardView cardActionButtons;

  @NonNull
  public final CardView cardViewBuyBack;

  @NonNull
  public final RelativeLayout chartTicketState;

  @NonNull
  public final TextView colLabel1;

  @NonNull
  public final TextView colLabel2;

  @NonNull
  public final TextView colLabel3;

  @NonNull
  public final ImageView combinationsArrow;

  @NonNull
  public final LinearLayout combinationsHeader;

  @NonNull
  public final RelativeLayout combinationsLayout;

  /**
   * combinationsList, oddsRecyclerView and rvTicketsHistory are three separate RecyclerViews; the
   * binding sets no adapter or layout manager on any of them, so callers must do that before any
   * items appear.
   */
  @NonNull
  public final RecyclerView combinationsList;

  @NonNull
  public final LinearLayout combinationsListLayout;

  @NonNull
  public final CardView combinationsRow;

  /**
   * divider and the other divider fields are typed as plain View, so bind accepts any view class
   * under those ids and callers can only use View methods on them without casting.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerActionButtons1;

  @NonNull
  public final View dividerActionButtons2;

  @NonNull
  public final View dividerCentering;

  @NonNull
  public final TextView editationsButton;

  @NonNull
  public final LinearLayout editationsContainer;

  @NonNull
  public final View editationsDivider;

  @NonNull
  public final ConstraintLayout editationsHeader;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView icXxlLogoBonus;

  @NonNull
  public final ImageView imagePaperBottom;

  @NonNull
  public final ImageView imagePaperTop;

  @NonNull
  public final AppCompatImageView imageSettings;

  @NonNull
  public final ConstraintLayout layoutBuyBack;

  @NonNull
  public final LinearLayout layoutCarousel;

  /**
   * layoutMain is a NestedScrollView; the views it wraps are still found by searching from the
   * root, so how deeply a view is nested does not change how bind locates it.
   */
  @NonNull
  public final NestedScrollView layoutMain;

  @NonNull
  public final ConstraintLayout layoutOrderButtons;

  @NonNull
  public final ConstraintLayout layoutOrdering;

  @NonNull
  public final ConstraintLayout layoutTicketDetails;

  @NonNull
  public final LinearLayout layoutTicketFee;

  @NonNull
  public final LinearLayout layoutTicketPayout;

  @NonNull
  public final LinearLayout layoutTicketStatus;

  @NonNull
  public final RecyclerView oddsRecyclerView;

  /**
   * The binding never changes progressBar's visibility or progress; its starting state comes from
   * the layout and any later state from the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTicketsHistory;

  /**
   * Unlike every other public field this one is a binding, not a view: its own bind ran on the
   * view found under scan_ticket_won_transfer, so the views inside that part are reached through
   * this object's fields.
   */
  @NonNull
  public final ContentScanTicketWonTransferBinding scanTicketWonTransfer;

  @NonNull
  public final LinearLayout storeTicketLayout;

  @NonNull
  public final AppCompatTextView textBtnBuyBack;

  @NonNull
  public final AppCompatTextView textOrderingLabel;

  @NonNull
  public final AppCompatTextView textPossibleWinLabel;

  @NonNull
  public final AppCompatTextView textPossibleWinValue;

  @NonNull
  public final AppCompatTextView textTicketDateLabel;

  @NonNull
  public final AppCompatTextView textTicketDateValue;

  /**
   * Typed as AppCompatCheckedTextView rather than AppCompatTextView, so besides text it carries a
   * checked state and a check mark drawable that callers can toggle.
   */
  @NonNull
  public final AppCompatCheckedTextView textTicketFeeValue;

  @NonNull
  public final AppCompatTextView textTicketPayoutDate;

  @NonNull
  public final AppCompatTextView textTicketPayoutLabel;

  @NonNull
  public final AppCompatTextView textTicketStatus;

  @NonNull
  public final AppCompatTextView textTicketStatusInfo;

  @NonNull
  public final AppCompatTextView textTotalDepositLabel;

  @NonNull
  public final AppCompatTextView textTotalDepositValue;

  @NonNull
  public final AppCompatTextView textTotalRateLabel;

  @NonNull
  public final AppCompatTextView textTotalRateValue;

  /**
   * textView5, textView6 and textView8 are required like every other field; bind checks only the
   * ids it lists, so the numbering has no effect on lookup.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView ticketBonusInfo;

  @NonNull
  public final ImageView typeCircleGraph;

  @NonNull
  public final ImageView typeI;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView verificationHistoryInfo;

  @NonNull
  public final RelativeLayout verificationInfoXxlBonus;

  @NonNull
  public final ConstraintLayout xxlBonusHistoryNew;

  private FragmentTicketHistoryDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bonusText, @NonNull TextView bonusValueHistory,
      @NonNull AppCompatTextView btnByGameTime, @NonNull AppCompatTextView btnByTimeOfAdd,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDuplicate,
      @NonNull MaterialButton btnEdit, @NonNull CardView cardActionButtons,
      @NonNull CardView cardViewBuyBack, @NonNull RelativeLayout chartTicketState,
      @NonNull TextView colLabel1, @NonNull TextView colLabel2, @NonNull TextView colLabel3,
      @NonNull ImageView combinationsArrow, @NonNull LinearLayout combinationsHeader,
      @NonNull RelativeLayout combinationsLayout, @NonNull RecyclerView combinationsList,
      @NonNull LinearLayout combinationsListLayout, @NonNull CardView combinationsRow,
      @NonNull View divider, @NonNull View dividerActionButtons1,
      @NonNull View dividerActionButtons2, @NonNull View dividerCentering,
      @NonNull TextView editationsButton, @NonNull LinearLayout editationsContainer,
      @NonNull View editationsDivider, @NonNull ConstraintLayout editationsHeader,
      @NonNull ImageView icInfo, @NonNull ImageView icXxlLogoBonus,
      @NonNull ImageView imagePaperBottom, @NonNull ImageView imagePaperTop,
      @NonNull AppCompatImageView imageSettings, @NonNull ConstraintLayout layoutBuyBack,
      @NonNull LinearLayout layoutCarousel, @NonNull NestedScrollView layoutMain,
      @NonNull ConstraintLayout layoutOrderButtons, @NonNull ConstraintLayout layoutOrdering,
      @NonNull ConstraintLayout layoutTicketDetails, @NonNull LinearLayout layoutTicketFee,
      @NonNull LinearLayout layoutTicketPayout, @NonNull LinearLayout layoutTicketStatus,
      @NonNull RecyclerView oddsRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTicketsHistory,
      @NonNull ContentScanTicketWonTransferBinding scanTicketWonTransfer,
      @NonNull LinearLayout storeTicketLayout, @NonNull AppCompatTextView textBtnBuyBack,
      @NonNull AppCompatTextView textOrderingLabel, @NonNull AppCompatTextView textPossibleWinLabel,
      @NonNull AppCompatTextView textPossibleWinValue, @NonNull AppCompatTextView textTicketDateLabel,
      @NonNull AppCompatTextView textTicketDateValue, @NonNull AppCompatCheckedTextView textTicketFeeValue,
      @NonNull AppCompatTextView textTicketPayoutDate, @NonNull AppCompatTextView textTicketPayoutLabel,
      @NonNull AppCompatTextView textTicketStatus, @NonNull AppCompatTextView textTicketStatusInfo,
      @NonNull AppCompatTextView textTotalDepositLabel, @NonNull AppCompatTextView textTotalDepositValue,
      @NonNull AppCompatTextView textTotalRateLabel, @NonNull AppCompatTextView textTotalRateValue,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView8,
      @NonNull TextView ticketBonusInfo, @NonNull ImageView typeCircleGraph,
      @NonNull ImageView typeI, @NonNull ImageView typeImage, @NonNull TextView verificationHistoryInfo,
      @NonNull RelativeLayout verificationInfoXxlBonus, @NonNull ConstraintLayout xxlBonusHistoryNew) {
    // Plain field assignments with no checks; the views stay owned by the view hierarchy under
    // rootView, and the binding only keeps references to them.
    this.rootView = rootView;
    this.bonusText = bonusText;
    this.bonusValueHistory = bonusValueHistory;
    this.btnByGameTime = btnByGameTime;
    this.btnByTimeOfAdd = btnByTimeOfAdd;
    this.btnCancel = btnCancel;
    this.btnDuplicate = btnDuplicate;
    this.btnEdit = btnEdit;
    this.cardActionButtons = cardActionButtons;
    this.cardViewBuyBack = cardViewBuyBack;
    this.chartTicketState = chartTicketState;
    this.colLabel1 = colLabel1;
    this.colLabel2 = colLabel2;
    this.colLabel3 = colLabel3;
    this.combinationsArrow = combinationsArrow;
    this.combinationsHeader = combinationsHeader;
    this.combinationsLayout = combinationsLayout;
    this.combinationsList = combinationsList;
    this.combinationsListLayout = combinationsListLayout;
    this.combinationsRow = combinationsRow;
    this.divider = divider;
    this.dividerActionButtons1 = dividerActionButtons1;
    this.dividerActionButtons2 = dividerActionButtons2;
    this.dividerCentering = dividerCentering;
    this.editationsButton = editationsButton;
    this.editationsContainer = editationsContainer;
    this.editationsDivider = editationsDivider;
    this.editationsHeader = editationsHeader;
    this.icInfo = icInfo;
    this.icXxlLogoBonus = icXxlLogoBonus;
    this.imagePaperBottom = imagePaperBottom;
    this.imagePaperTop = imagePaperTop;
    this.imageSettings = imageSettings;
    this.layoutBuyBack = layoutBuyBack;
    this.layoutCarousel = layoutCarousel;
    this.layoutMain = layoutMain;
    this.layoutOrderButtons = layoutOrderButtons;
    this.layoutOrdering = layoutOrdering;
    this.layoutTicketDetails = layoutTicketDetails;
    this.layoutTicketFee = layoutTicketFee;
    this.layoutTicketPayout = layoutTicketPayout;
    this.layoutTicketStatus = layoutTicketStatus;
    this.oddsRecyclerView = oddsRecyclerView;
    this.progressBar = progressBar;
    this.rvTicketsHistory = rvTicketsHistory;
    // Stores the nested binding object built in bind, not the raw included view.
    this.scanTicketWonTransfer = scanTicketWonTransfer;
    this.storeTicketLayout = storeTicketLayout;
    this.textBtnBuyBack = textBtnBuyBack;
    this.textOrderingLabel = textOrderingLabel;
    this.textPossibleWinLabel = textPossibleWinLabel;
    this.textPossibleWinValue = textPossibleWinValue;
    this.textTicketDateLabel = textTicketDateLabel;
    this.textTicketDateValue = textTicketDateValue;
    this.textTicketFeeValue = textTicketFeeValue;
    this.textTicketPayoutDate = textTicketPayoutDate;
    this.textTicketPayoutLabel = textTicketPayoutLabel;
    this.textTicketStatus = textTicketStatus;
    this.textTicketStatusInfo = textTicketStatusInfo;
    this.textTotalDepositLabel = textTotalDepositLabel;
    this.textTotalDepositValue = textTotalDepositValue;
    this.textTotalRateLabel = textTotalRateLabel;
    this.textTotalRateValue = textTotalRateValue;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.ticketBonusInfo = ticketBonusInfo;
    this.typeCircleGraph = typeCircleGraph;
    this.typeI = typeI;
    this.typeImage = typeImage;
    this.verificationHistoryInfo = verificationHistoryInfo;
    this.verificationInfoXxlBonus = verificationInfoXxlBonus;
    this.xxlBonusHistoryNew = xxlBonusHistoryNew;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast; it is the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; without a parent the inflater
   * has no ViewGroup to build layout params from, so the root's own layout_width and layout_height
   * attributes are ignored until it is added somewhere.
   */
  @NonNull
  public static FragmentTicketHistoryDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; if a required view is missing, the view has already
   * been inflated and, when attachToParent is true, already added to parent by the time bind
   * throws.
   */
  @NonNull
  public static FragmentTicketHistoryDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the inflated root itself; passing true would make
    // LayoutInflater return parent instead, and bind would then search and cast the wrong view.
    // parent is still passed so the root gets layout params that fit that container.
    View root = inflater.inflate(R.layout.fragment_ticket_history_detail_new, parent, false);
    // With attachToParent true, parent is dereferenced here, so parent must be non-null in that
    // case; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, yet the lookups search only under root, not under parent, so
    // attaching does not change which views are found.
    return bind(root);
  }

  /**
   * Works on any inflated root of this layout, for example one inflated elsewhere; it does no
   * inflating itself and does not check which layout rootView came from, only that each id is
   * present and that the root casts to RelativeLayout.
   */
  @NonNull
  public static FragmentTicketHistoryDetailNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The labeled block lets every lookup share one failure path below instead of repeating the
    // throw; control can fall out of the block only through break, because its last statement
    // returns.
    missingId: {
      // id is assigned before each lookup, not after, so that when a lookup returns null it
      // already names that lookup. Example: if bonusText is present but bonusValueHistory is not,
      // id equals R.id.bonusValueHistory when the break runs, and the error names that id.
      id = R.id.bonusText;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.bonusValueHistory;
      TextView bonusValueHistory = ViewBindings.findChildViewById(rootView, id);
      if (bonusValueHistory == null) {
        break missingId;
      }

      id = R.id.btnByGameTime;
      AppCompatTextView btnByGameTime = ViewBindings.findChildViewById(rootView, id);
      if (btnByGameTime == null) {
        break missingId;
      }

      id = R.id.btnByTimeOfAdd;
      AppCompatTextView btnByTimeOfAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnByTimeOfAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDuplicate;
      MaterialButton btnDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicate == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cardActionButtons;
      CardView cardActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (cardActionButtons == null) {
        break missingId;
      }

      id = R.id.cardViewBuyBack;
      CardView cardViewBuyBack = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBuyBack == null) {
        break missingId;
      }

      id = R.id.chartTicketState;
      RelativeLayout chartTicketState = ViewBindings.findChildViewById(rootView, id);
      if (chartTicketState == null) {
        break missingId;
      }

      id = R.id.colLabel1;
      TextView colLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (colLabel1 == null) {
        break missingId;
      }

      id = R.id.colLabel2;
      TextView colLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (colLabel2 == null) {
        break missingId;
      }

      id = R.id.colLabel3;
      TextView colLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (colLabel3 == null) {
        break missingId;
      }

      id = R.id.combinationsArrow;
      ImageView combinationsArrow = ViewBindings.findChildViewById(rootView, id);
      if (combinationsArrow == null) {
        break missingId;
      }

      // The resource id is combinations_header while the field is combinationsHeader; several ids
      // here use underscores, and in each case the field name is the camelCase form, which matters
      // when searching the layout for a field's view.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerActionButtons1;
      View dividerActionButtons1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerActionButtons1 == null) {
        break missingId;
      }

      id = R.id.dividerActionButtons2;
      View dividerActionButtons2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerActionButtons2 == null) {
        break missingId;
      }

      id = R.id.dividerCentering;
      View dividerCentering = ViewBindings.findChildViewById(rootView, id);
      if (dividerCentering == null) {
        break missingId;
      }

      id = R.id.editationsButton;
      TextView editationsButton = ViewBindings.findChildViewById(rootView, id);
      if (editationsButton == null) {
        break missingId;
      }

      id = R.id.editationsContainer;
      LinearLayout editationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editationsContainer == null) {
        break missingId;
      }

      id = R.id.editationsDivider;
      View editationsDivider = ViewBindings.findChildViewById(rootView, id);
      if (editationsDivider == null) {
        break missingId;
      }

      id = R.id.editationsHeader;
      ConstraintLayout editationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (editationsHeader == null) {
        break missingId;
      }

      id = R.id.icInfo;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.icXxlLogoBonus;
      ImageView icXxlLogoBonus = ViewBindings.findChildViewById(rootView, id);
      if (icXxlLogoBonus == null) {
        break missingId;
      }

      id = R.id.imagePaperBottom;
      ImageView imagePaperBottom = ViewBindings.findChildViewById(rootView, id);
      if (imagePaperBottom == null) {
        break missingId;
      }

      id = R.id.imagePaperTop;
      ImageView imagePaperTop = ViewBindings.findChildViewById(rootView, id);
      if (imagePaperTop == null) {
        break missingId;
      }

      id = R.id.imageSettings;
      // AppCompatImageView is a subclass of ImageView, so this lookup is stricter than the plain
      // ImageView ones above it: a view under imageSettings that is only an ImageView would fail
      // the cast.
      AppCompatImageView imageSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageSettings == null) {
        break missingId;
      }

      id = R.id.layoutBuyBack;
      ConstraintLayout layoutBuyBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyBack == null) {
        break missingId;
      }

      id = R.id.layoutCarousel;
      LinearLayout layoutCarousel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarousel == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      NestedScrollView layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutOrderButtons;
      ConstraintLayout layoutOrderButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderButtons == null) {
        break missingId;
      }

      id = R.id.layoutOrdering;
      ConstraintLayout layoutOrdering = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrdering == null) {
        break missingId;
      }

      id = R.id.layoutTicketDetails;
      ConstraintLayout layoutTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketDetails == null) {
        break missingId;
      }

      id = R.id.layoutTicketFee;
      LinearLayout layoutTicketFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketFee == null) {
        break missingId;
      }

      id = R.id.layoutTicketPayout;
      LinearLayout layoutTicketPayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketPayout == null) {
        break missingId;
      }

      id = R.id.layoutTicketStatus;
      LinearLayout layoutTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketStatus == null) {
        break missingId;
      }

      id = R.id.oddsRecyclerView;
      RecyclerView oddsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (oddsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvTicketsHistory;
      RecyclerView rvTicketsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketsHistory == null) {
        break missingId;
      }

      // The included part is first found as a plain View, since its own binding, not this class,
      // knows what type its root has; the null check here covers only the include itself.
      id = R.id.scan_ticket_won_transfer;
      View scanTicketWonTransfer = ViewBindings.findChildViewById(rootView, id);
      if (scanTicketWonTransfer == null) {
        break missingId;
      }
      // Delegates the inner lookups to ContentScanTicketWonTransferBinding.bind with the found
      // view as its root; any failure there comes from that method, and the remaining lookups
      // below do not run.
      ContentScanTicketWonTransferBinding binding_scanTicketWonTransfer = ContentScanTicketWonTransferBinding.bind(scanTicketWonTransfer);

      id = R.id.storeTicketLayout;
      LinearLayout storeTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeTicketLayout == null) {
        break missingId;
      }

      id = R.id.textBtnBuyBack;
      AppCompatTextView textBtnBuyBack = ViewBindings.findChildViewById(rootView, id);
      if (textBtnBuyBack == null) {
        break missingId;
      }

      id = R.id.textOrderingLabel;
      AppCompatTextView textOrderingLabel = ViewBindings.findChildViewById(rootView, id);
      if (textOrderingLabel == null) {
        break missingId;
      }

      id = R.id.textPossibleWinLabel;
      AppCompatTextView textPossibleWinLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPossibleWinLabel == null) {
        break missingId;
      }

      id = R.id.textPossibleWinValue;
      AppCompatTextView textPossibleWinValue = ViewBindings.findChildViewById(rootView, id);
      if (textPossibleWinValue == null) {
        break missingId;
      }

      id = R.id.textTicketDateLabel;
      AppCompatTextView textTicketDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTicketDateLabel == null) {
        break missingId;
      }

      id = R.id.textTicketDateValue;
      AppCompatTextView textTicketDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textTicketDateValue == null) {
        break missingId;
      }

      id = R.id.textTicketFeeValue;
      AppCompatCheckedTextView textTicketFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (textTicketFeeValue == null) {
        break missingId;
      }

      id = R.id.textTicketPayoutDate;
      AppCompatTextView textTicketPayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (textTicketPayoutDate == null) {
        break missingId;
      }

      id = R.id.textTicketPayoutLabel;
      AppCompatTextView textTicketPayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTicketPayoutLabel == null) {
        break missingId;
      }

      id = R.id.textTicketStatus;
      AppCompatTextView textTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (textTicketStatus == null) {
        break missingId;
      }

      id = R.id.textTicketStatusInfo;
      AppCompatTextView textTicketStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTicketStatusInfo == null) {
        break missingId;
      }

      id = R.id.textTotalDepositLabel;
      AppCompatTextView textTotalDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDepositLabel == null) {
        break missingId;
      }

      id = R.id.textTotalDepositValue;
      AppCompatTextView textTotalDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalDepositValue == null) {
        break missingId;
      }

      id = R.id.textTotalRateLabel;
      AppCompatTextView textTotalRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTotalRateLabel == null) {
        break missingId;
      }

      id = R.id.textTotalRateValue;
      AppCompatTextView textTotalRateValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalRateValue == null) {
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

      // Last lookup; reaching the return below means none of the lookups above broke out of the
      // block.
      id = R.id.xxl_bonus_history_new;
      ConstraintLayout xxlBonusHistoryNew = ViewBindings.findChildViewById(rootView, id);
      if (xxlBonusHistoryNew == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only here, after every lookup, so a root of
      // another type throws ClassCastException only once all ids have been found, not at the
      // start.
      return new FragmentTicketHistoryDetailNewBinding((RelativeLayout) rootView, bonusText,
          bonusValueHistory, btnByGameTime, btnByTimeOfAdd, btnCancel, btnDuplicate, btnEdit,
          cardActionButtons, cardViewBuyBack, chartTicketState, colLabel1, colLabel2, colLabel3,
          combinationsArrow, combinationsHeader, combinationsLayout, combinationsList,
          combinationsListLayout, combinationsRow, divider, dividerActionButtons1,
          dividerActionButtons2, dividerCentering, editationsButton, editationsContainer,
          editationsDivider, editationsHeader, icInfo, icXxlLogoBonus, imagePaperBottom,
          imagePaperTop, imageSettings, layoutBuyBack, layoutCarousel, layoutMain,
          layoutOrderButtons, layoutOrdering, layoutTicketDetails, layoutTicketFee,
          layoutTicketPayout, layoutTicketStatus, oddsRecyclerView, progressBar, rvTicketsHistory,
          binding_scanTicketWonTransfer, storeTicketLayout, textBtnBuyBack, textOrderingLabel,
          textPossibleWinLabel, textPossibleWinValue, textTicketDateLabel, textTicketDateValue,
          textTicketFeeValue, textTicketPayoutDate, textTicketPayoutLabel, textTicketStatus,
          textTicketStatusInfo, textTotalDepositLabel, textTotalDepositValue, textTotalRateLabel,
          textTotalRateValue, textView5, textView6, textView8, ticketBonusInfo, typeCircleGraph,
          typeI, typeImage, verificationHistoryInfo, verificationInfoXxlBonus, xxlBonusHistoryNew);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns
    // the integer into a package:type/entry string, for example one ending in id/btnEdit when
    // btnEdit was the first absent view, which reads better in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller of bind or inflate never receives a
    // partial binding; callers that must cope with a layout lacking these views have to catch the
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
