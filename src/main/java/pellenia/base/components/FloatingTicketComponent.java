/*
 * Floating ticket button that shows a selection count, a total rate and possible winnings, and can
 * swap to an animated layout. init inflates component_floating_ticket into this view and caches
 * its sub-views. The setters update those views, formatting rate and winnings through the injected
 * LocaleUtils. getComponentHeight reports the space the button takes so callers can lay out around
 * it.
 */
package pellenia.base.components;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;

import pellenia.base.R;
import pellenia.base.ticket.model.TicketFlag;
import pellenia.base.utils.LocaleUtils;

import javax.inject.Inject;

@AndroidEntryPoint(LinearLayout.class)
public class FloatingTicketComponent extends Hilt_FloatingTicketComponent {
    //<editor-fold desc="Constants">
    private static final int DEFAULT_FLOATING_TICKET_HEIGHT = 240;
    //</editor-fold>

    //<editor-fold desc="Views">
    private TextView oddCountTextView;
    private LinearLayout oddCountLayout;
    private ImageView ticketImageview;
    private TextView goodLuckText;
    private ImageView animationImageView;
    /**
     * Set by showAnimation(true); null until then.
     */
    private AnimationDrawable ticketAnimation;
    private LinearLayout ticketBtnLayout;
    private LinearLayout ticketBtnLayoutAnimation;
    //</editor-fold>

    //<editor-fold desc="Dependencies">
    @Inject
    LocaleUtils localeUtils;
    //</editor-fold>

    //<editor-fold desc="Constructors & Initialization">
    public FloatingTicketComponent(Context context) {
        this(context, null);
    }

    public FloatingTicketComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingTicketComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating into this must come before the lookups below, and the casts assume the
        // layout's view types.
        inflate(getContext(), R.layout.component_floating_ticket, this);

        oddCountTextView = (TextView) findViewById(R.id.ticket_odds_count);
        oddCountLayout = (LinearLayout) findViewById(R.id.ticket_count_layout);
        ticketImageview = (ImageView) findViewById(R.id.ticket_btn_image);
        goodLuckText = (TextView) findViewById(R.id.ticket_good_luck);
        animationImageView = (ImageView) findViewById(R.id.ticket_animation);
        ticketBtnLayout = (LinearLayout) findViewById(R.id.ticket_btn_layout);
        ticketBtnLayoutAnimation = (LinearLayout) findViewById(R.id.ticket_btn_layout_animation);

    }
    //</editor-fold>

    //<editor-fold desc="Public Methods">
    public void showAnimation(Boolean show) {
        // show must not be null, because the Boolean is unboxed here.
        if (show) {
            ticketBtnLayout.setVisibility(View.GONE);
            animationImageView.setVisibility(View.VISIBLE);
            ticketBtnLayoutAnimation.setVisibility(View.VISIBLE);
            goodLuckText.setVisibility(View.VISIBLE);

            // The animation view's background must be an AnimationDrawable, or the cast throws.
            ticketAnimation = (AnimationDrawable) animationImageView.getBackground();
            ticketAnimation.start();
        } else {
            // This branch only swaps visibility and leaves ticketAnimation as it is.
            ticketBtnLayout.setVisibility(View.VISIBLE);
            ticketBtnLayoutAnimation.setVisibility(View.GONE);
            animationImageView.setVisibility(View.GONE);
            goodLuckText.setVisibility(View.GONE);
        }


    }

    public void setTotalRate(String totalRate) {
        // A null value keeps the previous text. Otherwise the string is formatted by localeUtils,
        // which must already be injected.
        if (totalRate != null) {
            TextView totalRateTxv = findViewById(R.id.ticket_total_rate_val);
            totalRateTxv.setText(localeUtils.formatNumber(totalRate));
        }
    }

    public void setPossibleWinnings(String possibleWinnings) {
        // Same rule as the rate, but the value is formatted as currency.
        if (possibleWinnings != null) {
            TextView possibleWinningsTxv = findViewById(R.id.ticket_possible_winnings_val);
            possibleWinningsTxv.setText(localeUtils.formatCurrency(possibleWinnings));
        }
    }

    public void setOddsCount(String oddCount,TicketFlag ticketFlag, boolean isEdited) {
        if (oddCount != null) {
            oddCountTextView.setText(oddCount);
        }

        // An edited ticket gets the edit circle and tint whatever ticketFlag is. Otherwise TC1 and
        // TVG1 each pick their own circle and tint, and any other flag keeps the current styling.
        // ticketFlag must be non-null when isEdited is false, because a switch on null throws.
        if (isEdited) {
            oddCountLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ticket_count_button_circle_edit));
            ticketImageview.setColorFilter(ContextCompat.getColor(getContext(), R.color.ticket_edited_color));
        } else {
            switch (ticketFlag) {
                case TC1:
                    oddCountLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ticket_count_button_circle));
                    ticketImageview.setColorFilter(ContextCompat.getColor(getContext(),R.color.colorFloatingTicketCircleBg));
                    break;
                case TVG1:
                    oddCountLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ticket_count_button_circle_vg));
                    ticketImageview.setColorFilter(ContextCompat.getColor(getContext(),R.color.vg_round_bg));
                    break;
                default:
                    break;
            }
        }
    }

    public void setOnTicketBtnClick(View.OnClickListener l) {
        // The listener goes on the ticket_layout child, which is looked up on each call.
        View ticketLayout = findViewById(R.id.ticket_layout);
        ticketLayout.setOnClickListener(l);
    }

    public int getComponentHeight() {
        // A visible view reports its measured height, or 240 while that height is still 0 before
        // the first measure. A hidden or gone view reports 0.
        return getVisibility() == View.VISIBLE
            ? getMeasuredHeight() == 0
                ? DEFAULT_FLOATING_TICKET_HEIGHT
                : getMeasuredHeight()
            : 0;
    }
    //</editor-fold>
}
