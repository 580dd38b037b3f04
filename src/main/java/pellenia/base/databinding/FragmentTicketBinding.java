/*
 * Holds typed references to the views of the fragment_ticket layout that the ticket screen reads
 * or changes, so callers use fields instead of repeated id lookups. A caller either inflates the
 * layout through one of the two inflate methods or passes an already inflated root to bind. Both
 * paths end in bind, which finds each required view under the root, wraps five of the found views
 * in their own binding classes, and only then calls the private constructor. All fields are final
 * and set once, so an instance stays tied to one view tree, and a new tree needs a fresh inflate
 * or bind.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import pellenia.base.R;
import pellenia.base.components.EditTextWithBackEvent;

import eightbitlab.com.blurview.BlurView;

public final class FragmentTicketBinding implements ViewBinding {
  /**
   * The outermost view of the inflated tree. The same object is also stored as mainContainer, and
   * getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind finds this view by R.id.betAmountContainer anywhere below the root, not only among its
   * direct children. Moving it deeper in the layout therefore keeps bind working as long as the id
   * stays the same.
   */
  @NonNull
  public final ConstraintLayout betAmountContainer;

  /**
   * Typed as the project's EditTextWithBackEvent. The typed assignment in bind fails with
   * ClassCastException if the layout puts a different EditText class under this id, so the failure
   * does not show up as a null.
   */
  @NonNull
  public final EditTextWithBackEvent betAmountEditText;

  /**
   * The four bet buttons are separate fields with separate lookups in bind. A missing betButton3
   * is therefore reported by its own id even when the other three exist.
   */
  @NonNull
  public final Button betButton1;

  @NonNull
  public final Button betButton2;

  @NonNull
  public final Button betButton3;

  @NonNull
  public final Button betButton4;

  @NonNull
  public final TextView betCurrencyTextView;

  @NonNull
  public final ConstraintLayout betSlidContainer;

  /**
   * Holds a nested binding rather than a View. bind finds the view with id birthNumberInfoBox and
   * hands it to InclTicketIdentityVerificationIdInfoBinding.bind, and the views inside are then
   * reached through that object's fields.
   */
  @NonNull
  public final InclTicketIdentityVerificationIdInfoBinding birthNumberInfoBox;

  /**
   * Typed as BlurView from the BlurView library imported at the top. The view under this id in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final BlurView blurViewTab;

  @NonNull
  public final TextView boosterBonusAmount;

  @NonNull
  public final ConstraintLayout boosterBonusContainer;

  @NonNull
  public final TextView boosterBonusCurrencyTextView;

  @NonNull
  public final ImageView boosterBonusPlusImageView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final Button bottomCreateGroupButton;

  @NonNull
  public final CardView bottomCreateGroupCardView;

  @NonNull
  public final Button bottomSafeBetButton;

  @NonNull
  public final RelativeLayout bottomStickyContainer;

  /**
   * Declared as a plain View, so bind accepts any view class under the id buttons_gradient and
   * only checks that the view exists.
   */
  @NonNull
  public final View buttonsGradient;

  @NonNull
  public final AppCompatButton cancelEditContainer;

  @NonNull
  public final Button combinationsButton;

  @NonNull
  public final CardView combinationsButtonContainer;

  @NonNull
  public final ConstraintLayout combinationsContainer;

  @NonNull
  public final RecyclerView combinationsRecyclerView;

  @NonNull
  public final Button createGroupButton;

  @NonNull
  public final CardView createGroupCardView;

  /**
   * A nested binding built from the view with id emailVerificationInfoBox. The wrapper, not the
   * raw view, is what callers receive.
   */
  @NonNull
  public final InclRegEmailVerificationInfoBinding emailVerificationInfoBox;

  @NonNull
  public final LinearLayout emptyTicketLL;

  @NonNull
  public final LinearLayout emptyTicketLayoutBottom;

  @NonNull
  public final LinearLayout emptyTicketLayoutTop;

  /**
   * Typed as TextView, so only TextView methods are available through this field. Button extends
   * TextView, so either a TextView or a Button under this id passes the typed lookup.
   */
  @NonNull
  public final TextView freeBetButton;

  /**
   * A nested binding of type InclGamblingRvoInfoBinding, built in bind from the view with id
   * gamblingVerificationInfo.
   */
  @NonNull
  public final InclGamblingRvoInfoBinding gamblingVerificationInfo;

  /**
   * The two spacers are plain Views. bind only requires that each exists, and either one missing
   * aborts the whole bind.
   */
  @NonNull
  public final View groupSpacer1;

  @NonNull
  public final View groupSpacer2;

  /**
   * A nested binding built from the view with id identityVerificationInfoBox, following the same
   * lookup-then-wrap pattern as the other info boxes.
   */
  @NonNull
  public final InclIdentityVerificationTicketBinding identityVerificationInfoBox;

  @NonNull
  public final ImageView infoTooltip;

  @NonNull
  public final LinearLayout innerScrollContainer;

  @NonNull
  public final LinearLayout liveBetting;

  /**
   * Not looked up by id. bind casts the root itself into this field, so it is always the same
   * object as rootView and as the result of getRoot.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView possibleWinLabelTextView;

  @NonNull
  public final TextView possibleWinValueTextView;

  @NonNull
  public final ConstraintLayout predefinedButtonsBet;

  @NonNull
  public final LinearLayout prematchBetting;

  @NonNull
  public final LinearLayout rateChangeButton;

  @NonNull
  public final TextView rateChangeLabel;

  @NonNull
  public final Button ratesChangedButton;

  @NonNull
  public final RelativeLayout ratesChangedContainer;

  @NonNull
  public final TextView ratesChangedLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button removedOddsButton;

  @NonNull
  public final RelativeLayout removedOddsInfoContainer;

  @NonNull
  public final TextView removedOddsLabel;

  @NonNull
  public final Button safeBetButton;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Button selectorButton1;

  @NonNull
  public final Button selectorButton2;

  @NonNull
  public final ImageView storeImageView;

  @NonNull
  public final RelativeLayout storeTicketLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView ticketPaperBottom;

  @NonNull
  public final ImageView ticketPaperBottomEmpty;

  @NonNull
  public final ImageView ticketPaperTop;

  @NonNull
  public final ImageView ticketPaperTopEmpty;

  @NonNull
  public final ConstraintLayout totalFeeContainer;

  @NonNull
  public final TextView totalFeeLabelTextView;

  @NonNull
  public final TextView totalFeeValueTextView;

  @NonNull
  public final ConstraintLayout totalRateContainer;

  @NonNull
  public final TextView totalRateLabelTextView;

  @NonNull
  public final TextView totalRateValueTextView;

  @NonNull
  public final LinearLayout virtualGames;

  /**
   * The last of the five nested bindings. It wraps the view with id xxlBonusTicketLayout in
   * XxlBonusRowBinding.
   */
  @NonNull
  public final XxlBonusRowBinding xxlBonusTicketLayout;

  @NonNull
  public final TextView yourBoosterBonusLabel;

  @NonNull
  public final TextView yourStakeLabel;

  @NonNull
  public final TextView yourStakeToLabel;

  @NonNull
  public final LinearLayout yourStakeToLabelLayout;

  /**
   * Called only from bind, after every lookup has succeeded. Many parameters share a type, such as
   * the Button and TextView ones. Swapping two of them at the call in bind would still compile but
   * would put views in the wrong fields, so the parameter order here and the argument order there
   * must stay matched.
   */
  private FragmentTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout betAmountContainer, @NonNull EditTextWithBackEvent betAmountEditText,
      @NonNull Button betButton1, @NonNull Button betButton2, @NonNull Button betButton3,
      @NonNull Button betButton4, @NonNull TextView betCurrencyTextView,
      @NonNull ConstraintLayout betSlidContainer,
      @NonNull InclTicketIdentityVerificationIdInfoBinding birthNumberInfoBox,
      @NonNull BlurView blurViewTab, @NonNull TextView boosterBonusAmount,
      @NonNull ConstraintLayout boosterBonusContainer, @NonNull TextView boosterBonusCurrencyTextView,
      @NonNull ImageView boosterBonusPlusImageView, @NonNull ConstraintLayout bottomContainer,
      @NonNull Button bottomCreateGroupButton, @NonNull CardView bottomCreateGroupCardView,
      @NonNull Button bottomSafeBetButton, @NonNull RelativeLayout bottomStickyContainer,
      @NonNull View buttonsGradient, @NonNull AppCompatButton cancelEditContainer,
      @NonNull Button combinationsButton, @NonNull CardView combinationsButtonContainer,
      @NonNull ConstraintLayout combinationsContainer,
      @NonNull RecyclerView combinationsRecyclerView, @NonNull Button createGroupButton,
      @NonNull CardView createGroupCardView,
      @NonNull InclRegEmailVerificationInfoBinding emailVerificationInfoBox,
      @NonNull LinearLayout emptyTicketLL, @NonNull LinearLayout emptyTicketLayoutBottom,
      @NonNull LinearLayout emptyTicketLayoutTop, @NonNull TextView freeBetButton,
      @NonNull InclGamblingRvoInfoBinding gamblingVerificationInfo,
      @NonNull View groupSpacer1, @NonNull View groupSpacer2,
      @NonNull InclIdentityVerificationTicketBinding identityVerificationInfoBox,
      @NonNull ImageView infoTooltip, @NonNull LinearLayout innerScrollContainer,
      @NonNull LinearLayout liveBetting, @NonNull RelativeLayout mainContainer,
      @NonNull TextView possibleWinLabelTextView, @NonNull TextView possibleWinValueTextView,
      @NonNull ConstraintLayout predefinedButtonsBet, @NonNull LinearLayout prematchBetting,
      @NonNull LinearLayout rateChangeButton, @NonNull TextView rateChangeLabel,
      @NonNull Button ratesChangedButton, @NonNull RelativeLayout ratesChangedContainer,
      @NonNull TextView ratesChangedLabel, @NonNull RecyclerView recyclerView,
      @NonNull Button removedOddsButton, @NonNull RelativeLayout removedOddsInfoContainer,
      @NonNull TextView removedOddsLabel, @NonNull Button safeBetButton,
      @NonNull LinearLayout scrollContainer, @NonNull NestedScrollView scrollView,
      @NonNull SeekBar seekBar, @NonNull Button selectorButton1, @NonNull Button selectorButton2,
      @NonNull ImageView storeImageView, @NonNull RelativeLayout storeTicketLayout,
      @NonNull Button submitButton, @NonNull TabLayout tabLayout,
      @NonNull ImageView ticketPaperBottom, @NonNull ImageView ticketPaperBottomEmpty,
      @NonNull ImageView ticketPaperTop, @NonNull ImageView ticketPaperTopEmpty,
      @NonNull ConstraintLayout totalFeeContainer, @NonNull TextView totalFeeLabelTextView,
      @NonNull TextView totalFeeValueTextView, @NonNull ConstraintLayout totalRateContainer,
      @NonNull TextView totalRateLabelTextView, @NonNull TextView totalRateValueTextView,
      @NonNull LinearLayout virtualGames, @NonNull XxlBonusRowBinding xxlBonusTicketLayout,
      @NonNull TextView yourBoosterBonusLabel, @NonNull TextView yourStakeLabel,
      @NonNull TextView yourStakeToLabel, @NonNull LinearLayout yourStakeToLabelLayout) {
    // Plain assignments only. No view is checked here, because bind has already rejected null for
    // each one before calling.
    this.rootView = rootView;
    this.betAmountContainer = betAmountContainer;
    this.betAmountEditText = betAmountEditText;
    this.betButton1 = betButton1;
    this.betButton2 = betButton2;
    this.betButton3 = betButton3;
    this.betButton4 = betButton4;
    this.betCurrencyTextView = betCurrencyTextView;
    this.betSlidContainer = betSlidContainer;
    this.birthNumberInfoBox = birthNumberInfoBox;
    this.blurViewTab = blurViewTab;
    this.boosterBonusAmount = boosterBonusAmount;
    this.boosterBonusContainer = boosterBonusContainer;
    this.boosterBonusCurrencyTextView = boosterBonusCurrencyTextView;
    this.boosterBonusPlusImageView = boosterBonusPlusImageView;
    this.bottomContainer = bottomContainer;
    this.bottomCreateGroupButton = bottomCreateGroupButton;
    this.bottomCreateGroupCardView = bottomCreateGroupCardView;
    this.bottomSafeBetButton = bottomSafeBetButton;
    this.bottomStickyContainer = bottomStickyContainer;
    this.buttonsGradient = buttonsGradient;
    this.cancelEditContainer = cancelEditContainer;
    this.combinationsButton = combinationsButton;
    this.combinationsButtonContainer = combinationsButtonContainer;
    this.combinationsContainer = combinationsContainer;
    this.combinationsRecyclerView = combinationsRecyclerView;
    this.createGroupButton = createGroupButton;
    this.createGroupCardView = createGroupCardView;
    this.emailVerificationInfoBox = emailVerificationInfoBox;
    this.emptyTicketLL = emptyTicketLL;
    this.emptyTicketLayoutBottom = emptyTicketLayoutBottom;
    this.emptyTicketLayoutTop = emptyTicketLayoutTop;
    this.freeBetButton = freeBetButton;
    this.gamblingVerificationInfo = gamblingVerificationInfo;
    this.groupSpacer1 = groupSpacer1;
    this.groupSpacer2 = groupSpacer2;
    this.identityVerificationInfoBox = identityVerificationInfoBox;
    this.infoTooltip = infoTooltip;
    this.innerScrollContainer = innerScrollContainer;
    this.liveBetting = liveBetting;
    this.mainContainer = mainContainer;
    this.possibleWinLabelTextView = possibleWinLabelTextView;
    this.possibleWinValueTextView = possibleWinValueTextView;
    this.predefinedButtonsBet = predefinedButtonsBet;
    this.prematchBetting = prematchBetting;
    this.rateChangeButton = rateChangeButton;
    this.rateChangeLabel = rateChangeLabel;
    this.ratesChangedButton = ratesChangedButton;
    this.ratesChangedContainer = ratesChangedContainer;
    this.ratesChangedLabel = ratesChangedLabel;
    this.recyclerView = recyclerView;
    this.removedOddsButton = removedOddsButton;
    this.removedOddsInfoContainer = removedOddsInfoContainer;
    this.removedOddsLabel = removedOddsLabel;
    this.safeBetButton = safeBetButton;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.selectorButton1 = selectorButton1;
    this.selectorButton2 = selectorButton2;
    this.storeImageView = storeImageView;
    this.storeTicketLayout = storeTicketLayout;
    this.submitButton = submitButton;
    this.tabLayout = tabLayout;
    this.ticketPaperBottom = ticketPaperBottom;
    this.ticketPaperBottomEmpty = ticketPaperBottomEmpty;
    this.ticketPaperTop = ticketPaperTop;
    this.ticketPaperTopEmpty = ticketPaperTopEmpty;
    this.totalFeeContainer = totalFeeContainer;
    this.totalFeeLabelTextView = totalFeeLabelTextView;
    this.totalFeeValueTextView = totalFeeValueTextView;
    this.totalRateContainer = totalRateContainer;
    this.totalRateLabelTextView = totalRateLabelTextView;
    this.totalRateValueTextView = totalRateValueTextView;
    this.virtualGames = virtualGames;
    this.xxlBonusTicketLayout = xxlBonusTicketLayout;
    this.yourBoosterBonusLabel = yourBoosterBonusLabel;
    this.yourStakeLabel = yourStakeLabel;
    this.yourStakeToLabel = yourStakeToLabel;
    this.yourStakeToLabelLayout = yourStakeToLabelLayout;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout, so callers can use RelativeLayout methods
   * without a cast. The value is whatever root bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes are therefore not
   * resolved against any container, and a caller that adds the root later has to supply its
   * LayoutParams.
   */
  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, which is the view bind
    // needs. When parent is non-null it still supplies the LayoutParams for that root, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      // addView with a single argument appends the root as the last child of parent, after the
      // whole tree has been inflated.
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any root that already holds the fragment_ticket views, not only ones inflated by this
   * class. The root must be a RelativeLayout, because it is cast to that type both for
   * mainContainer and for the constructor call. If any required id is absent, bind throws
   * NullPointerException naming the first one missing.
   */
  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one ends the lookup with its id.
    int id;
    // A labeled block, not a loop. Each break missingId jumps past the block with id still holding
    // the id that failed, and reaching the return inside the block means no view was missing.
    missingId: {
      // id is set before each lookup, not after, so that a break leaves it naming the view that
      // was not found. For example, if betAmountContainer exists but betAmountEditText does not,
      // id equals R.id.betAmountEditText when the block exits.
      id = R.id.betAmountContainer;
      // findChildViewById searches the children of rootView and their subtrees, but not rootView
      // itself. It returns null when nothing under the root carries the id.
      ConstraintLayout betAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (betAmountContainer == null) {
        break missingId;
      }

      id = R.id.betAmountEditText;
      EditTextWithBackEvent betAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (betAmountEditText == null) {
        break missingId;
      }

      // Lookups follow this fixed sequence, not the position of views in the layout. If betButton2
      // and betButton4 are both missing, only betButton2 is reported.
      id = R.id.betButton1;
      Button betButton1 = ViewBindings.findChildViewById(rootView, id);
      if (betButton1 == null) {
        break missingId;
      }

      id = R.id.betButton2;
      Button betButton2 = ViewBindings.findChildViewById(rootView, id);
      if (betButton2 == null) {
        break missingId;
      }

      id = R.id.betButton3;
      Button betButton3 = ViewBindings.findChildViewById(rootView, id);
      if (betButton3 == null) {
        break missingId;
      }

      id = R.id.betButton4;
      Button betButton4 = ViewBindings.findChildViewById(rootView, id);
      if (betButton4 == null) {
        break missingId;
      }

      id = R.id.betCurrencyTextView;
      TextView betCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (betCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.betSlidContainer;
      ConstraintLayout betSlidContainer = ViewBindings.findChildViewById(rootView, id);
      if (betSlidContainer == null) {
        break missingId;
      }

      id = R.id.birthNumberInfoBox;
      // Held as a plain View because only its existence is checked here. Its contents are checked
      // by the nested bind on the next step.
      View birthNumberInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (birthNumberInfoBox == null) {
        break missingId;
      }
      // The nested bind receives the found view as its root. Nothing here catches what it throws,
      // so any exception from it leaves this method unchanged and no FragmentTicketBinding is
      // built.
      InclTicketIdentityVerificationIdInfoBinding birthNumberInfoBoxBinding = InclTicketIdentityVerificationIdInfoBinding.bind(birthNumberInfoBox);

      id = R.id.blurViewTab;
      BlurView blurViewTab = ViewBindings.findChildViewById(rootView, id);
      if (blurViewTab == null) {
        break missingId;
      }

      id = R.id.boosterBonusAmount;
      TextView boosterBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (boosterBonusAmount == null) {
        break missingId;
      }

      id = R.id.boosterBonusContainer;
      ConstraintLayout boosterBonusContainer = ViewBindings.findChildViewById(rootView, id);
      if (boosterBonusContainer == null) {
        break missingId;
      }

      id = R.id.boosterBonusCurrencyTextView;
      TextView boosterBonusCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (boosterBonusCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.boosterBonusPlusImageView;
      ImageView boosterBonusPlusImageView = ViewBindings.findChildViewById(rootView, id);
      if (boosterBonusPlusImageView == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomCreateGroupButton;
      Button bottomCreateGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomCreateGroupButton == null) {
        break missingId;
      }

      id = R.id.bottomCreateGroupCardView;
      CardView bottomCreateGroupCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCreateGroupCardView == null) {
        break missingId;
      }

      id = R.id.bottomSafeBetButton;
      Button bottomSafeBetButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSafeBetButton == null) {
        break missingId;
      }

      id = R.id.bottomStickyContainer;
      RelativeLayout bottomStickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomStickyContainer == null) {
        break missingId;
      }

      // The id is written with underscores while the local and the field use camel case. If the id
      // in the layout is renamed, this R.id constant no longer exists and this line must be
      // updated.
      id = R.id.buttons_gradient;
      View buttonsGradient = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGradient == null) {
        break missingId;
      }

      id = R.id.cancelEditContainer;
      AppCompatButton cancelEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelEditContainer == null) {
        break missingId;
      }

      id = R.id.combinationsButton;
      Button combinationsButton = ViewBindings.findChildViewById(rootView, id);
      if (combinationsButton == null) {
        break missingId;
      }

      id = R.id.combinationsButtonContainer;
      CardView combinationsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (combinationsButtonContainer == null) {
        break missingId;
      }

      id = R.id.combinationsContainer;
      ConstraintLayout combinationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (combinationsContainer == null) {
        break missingId;
      }

      id = R.id.combinationsRecyclerView;
      RecyclerView combinationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (combinationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.createGroupButton;
      Button createGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (createGroupButton == null) {
        break missingId;
      }

      id = R.id.createGroupCardView;
      CardView createGroupCardView = ViewBindings.findChildViewById(rootView, id);
      if (createGroupCardView == null) {
        break missingId;
      }

      id = R.id.emailVerificationInfoBox;
      View emailVerificationInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationInfoBox == null) {
        break missingId;
      }
      // Same pattern as birthNumberInfoBox: look the view up as a View, then wrap it. Only the
      // wrapper is passed to the constructor.
      InclRegEmailVerificationInfoBinding emailVerificationInfoBoxBinding = InclRegEmailVerificationInfoBinding.bind(emailVerificationInfoBox);

      id = R.id.emptyTicketLL;
      LinearLayout emptyTicketLL = ViewBindings.findChildViewById(rootView, id);
      if (emptyTicketLL == null) {
        break missingId;
      }

      id = R.id.emptyTicketLayoutBottom;
      LinearLayout emptyTicketLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (emptyTicketLayoutBottom == null) {
        break missingId;
      }

      id = R.id.emptyTicketLayoutTop;
      LinearLayout emptyTicketLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (emptyTicketLayoutTop == null) {
        break missingId;
      }

      id = R.id.freeBetButton;
      TextView freeBetButton = ViewBindings.findChildViewById(rootView, id);
      if (freeBetButton == null) {
        break missingId;
      }

      id = R.id.gamblingVerificationInfo;
      View gamblingVerificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (gamblingVerificationInfo == null) {
        break missingId;
      }
      // The wrap happens before groupSpacer1 is checked. A failure inside this nested bind is
      // therefore raised before any later missing id could be reported.
      InclGamblingRvoInfoBinding gamblingVerificationInfoBinding = InclGamblingRvoInfoBinding.bind(gamblingVerificationInfo);

      id = R.id.groupSpacer1;
      View groupSpacer1 = ViewBindings.findChildViewById(rootView, id);
      if (groupSpacer1 == null) {
        break missingId;
      }

      id = R.id.groupSpacer2;
      View groupSpacer2 = ViewBindings.findChildViewById(rootView, id);
      if (groupSpacer2 == null) {
        break missingId;
      }

      id = R.id.identityVerificationInfoBox;
      View identityVerificationInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (identityVerificationInfoBox == null) {
        break missingId;
      }
      InclIdentityVerificationTicketBinding identityVerificationInfoBoxBinding = InclIdentityVerificationTicketBinding.bind(identityVerificationInfoBox);

      id = R.id.infoTooltip;
      ImageView infoTooltip = ViewBindings.findChildViewById(rootView, id);
      if (infoTooltip == null) {
        break missingId;
      }

      id = R.id.innerScrollContainer;
      LinearLayout innerScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerScrollContainer == null) {
        break missingId;
      }

      // The id live_betting maps to the camel-case name liveBetting, and the other underscore ids
      // in this method follow the same mapping.
      id = R.id.live_betting;
      LinearLayout liveBetting = ViewBindings.findChildViewById(rootView, id);
      if (liveBetting == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup and no null check, because findChildViewById
      // never matches rootView itself. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.possibleWinLabelTextView;
      TextView possibleWinLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (possibleWinLabelTextView == null) {
        break missingId;
      }

      id = R.id.possibleWinValueTextView;
      TextView possibleWinValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (possibleWinValueTextView == null) {
        break missingId;
      }

      id = R.id.predefinedButtonsBet;
      ConstraintLayout predefinedButtonsBet = ViewBindings.findChildViewById(rootView, id);
      if (predefinedButtonsBet == null) {
        break missingId;
      }

      id = R.id.prematch_betting;
      LinearLayout prematchBetting = ViewBindings.findChildViewById(rootView, id);
      if (prematchBetting == null) {
        break missingId;
      }

      id = R.id.rateChangeButton;
      LinearLayout rateChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (rateChangeButton == null) {
        break missingId;
      }

      id = R.id.rateChangeLabel;
      TextView rateChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rateChangeLabel == null) {
        break missingId;
      }

      id = R.id.ratesChangedButton;
      Button ratesChangedButton = ViewBindings.findChildViewById(rootView, id);
      if (ratesChangedButton == null) {
        break missingId;
      }

      id = R.id.ratesChangedContainer;
      RelativeLayout ratesChangedContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratesChangedContainer == null) {
        break missingId;
      }

      id = R.id.ratesChangedLabel;
      TextView ratesChangedLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratesChangedLabel == null) {
        break missingId;
      }

      // recyclerView and combinationsRecyclerView are separate required ids.
      // combinationsRecyclerView is looked up earlier, so when both are missing the message names
      // combinationsRecyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.removedOddsButton;
      Button removedOddsButton = ViewBindings.findChildViewById(rootView, id);
      if (removedOddsButton == null) {
        break missingId;
      }

      id = R.id.removedOddsInfoContainer;
      RelativeLayout removedOddsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (removedOddsInfoContainer == null) {
        break missingId;
      }

      id = R.id.removedOddsLabel;
      TextView removedOddsLabel = ViewBindings.findChildViewById(rootView, id);
      if (removedOddsLabel == null) {
        break missingId;
      }

      id = R.id.safeBetButton;
      Button safeBetButton = ViewBindings.findChildViewById(rootView, id);
      if (safeBetButton == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Typed as the platform SeekBar from android.widget. Whatever view the layout places under
      // this id must extend it.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.selectorButton1;
      Button selectorButton1 = ViewBindings.findChildViewById(rootView, id);
      if (selectorButton1 == null) {
        break missingId;
      }

      id = R.id.selectorButton2;
      Button selectorButton2 = ViewBindings.findChildViewById(rootView, id);
      if (selectorButton2 == null) {
        break missingId;
      }

      id = R.id.store_image_view;
      ImageView storeImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeImageView == null) {
        break missingId;
      }

      id = R.id.storeTicketLayout;
      RelativeLayout storeTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeTicketLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Typed as TabLayout from Material Components. The layout view under this id must be that
      // class or a subclass for the typed assignment to succeed.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // All four ticketPaper images are required, including the two Empty variants. Removing any
      // one of them from the layout makes bind throw.
      id = R.id.ticketPaperBottom;
      ImageView ticketPaperBottom = ViewBindings.findChildViewById(rootView, id);
      if (ticketPaperBottom == null) {
        break missingId;
      }

      id = R.id.ticketPaperBottomEmpty;
      ImageView ticketPaperBottomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ticketPaperBottomEmpty == null) {
        break missingId;
      }

      id = R.id.ticketPaperTop;
      ImageView ticketPaperTop = ViewBindings.findChildViewById(rootView, id);
      if (ticketPaperTop == null) {
        break missingId;
      }

      id = R.id.ticketPaperTopEmpty;
      ImageView ticketPaperTopEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ticketPaperTopEmpty == null) {
        break missingId;
      }

      id = R.id.totalFeeContainer;
      ConstraintLayout totalFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeContainer == null) {
        break missingId;
      }

      id = R.id.totalFeeLabelTextView;
      TextView totalFeeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeLabelTextView == null) {
        break missingId;
      }

      id = R.id.totalFeeValueTextView;
      TextView totalFeeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeValueTextView == null) {
        break missingId;
      }

      id = R.id.totalRateContainer;
      ConstraintLayout totalRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalRateContainer == null) {
        break missingId;
      }

      id = R.id.totalRateLabelTextView;
      TextView totalRateLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRateLabelTextView == null) {
        break missingId;
      }

      id = R.id.totalRateValueTextView;
      TextView totalRateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRateValueTextView == null) {
        break missingId;
      }

      id = R.id.virtual_games;
      LinearLayout virtualGames = ViewBindings.findChildViewById(rootView, id);
      if (virtualGames == null) {
        break missingId;
      }

      // The last view that is wrapped in a nested binding. Like the others, it must exist before
      // XxlBonusRowBinding.bind is called on it.
      id = R.id.xxlBonusTicketLayout;
      View xxlBonusTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (xxlBonusTicketLayout == null) {
        break missingId;
      }
      XxlBonusRowBinding xxlBonusTicketLayoutBinding = XxlBonusRowBinding.bind(xxlBonusTicketLayout);

      id = R.id.yourBoosterBonusLabel;
      TextView yourBoosterBonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourBoosterBonusLabel == null) {
        break missingId;
      }

      id = R.id.yourStakeLabel;
      TextView yourStakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourStakeLabel == null) {
        break missingId;
      }

      id = R.id.yourStakeToLabel;
      TextView yourStakeToLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourStakeToLabel == null) {
        break missingId;
      }

      // The final check. Once it passes, every local in the block is non-null, which matches the
      // @NonNull fields.
      id = R.id.yourStakeToLabelLayout;
      LinearLayout yourStakeToLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (yourStakeToLabelLayout == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw views found for them, and casts rootView a
      // second time for the rootView field. The arguments must line up with the constructor
      // parameters one by one.
      return new FragmentTicketBinding((RelativeLayout) rootView, betAmountContainer,
          betAmountEditText, betButton1, betButton2, betButton3, betButton4, betCurrencyTextView,
          betSlidContainer, birthNumberInfoBoxBinding, blurViewTab, boosterBonusAmount,
          boosterBonusContainer, boosterBonusCurrencyTextView, boosterBonusPlusImageView,
          bottomContainer, bottomCreateGroupButton, bottomCreateGroupCardView, bottomSafeBetButton,
          bottomStickyContainer, buttonsGradient, cancelEditContainer, combinationsButton,
          combinationsButtonContainer, combinationsContainer, combinationsRecyclerView,
          createGroupButton, createGroupCardView, emailVerificationInfoBoxBinding, emptyTicketLL,
          emptyTicketLayoutBottom, emptyTicketLayoutTop, freeBetButton, gamblingVerificationInfoBinding,
          groupSpacer1, groupSpacer2, identityVerificationInfoBoxBinding, infoTooltip,
          innerScrollContainer, liveBetting, mainContainer, possibleWinLabelTextView,
          possibleWinValueTextView, predefinedButtonsBet, prematchBetting, rateChangeButton,
          rateChangeLabel, ratesChangedButton, ratesChangedContainer, ratesChangedLabel,
          recyclerView, removedOddsButton, removedOddsInfoContainer, removedOddsLabel,
          safeBetButton, scrollContainer, scrollView, seekBar, selectorButton1, selectorButton2,
          storeImageView, storeTicketLayout, submitButton, tabLayout, ticketPaperBottom,
          ticketPaperBottomEmpty, ticketPaperTop, ticketPaperTopEmpty, totalFeeContainer,
          totalFeeLabelTextView, totalFeeValueTextView, totalRateContainer, totalRateLabelTextView,
          totalRateValueTextView, virtualGames, xxlBonusTicketLayoutBinding, yourBoosterBonusLabel,
          yourStakeLabel, yourStakeToLabel, yourStakeToLabelLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, for example one ending in id/seekBar when seekBar was the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as NullPointerException with that name appended, so the
    // message says which id to restore in the layout or in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
