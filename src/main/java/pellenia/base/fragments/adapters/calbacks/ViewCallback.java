package pellenia.base.fragments.adapters.calbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pellenia.base.api.dto.offer.event.Event;
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType;
import pellenia.base.api.dto.offer.odds.Odd;

/**
 * Drawing of odds and events that an adapter leaves to its screen: rate-change colours and
 * animations, team name colours and blurring the screen behind an alert.
 */
public interface ViewCallback {

    /**
     * Colours the team names of an event (rateView and nameView) for the odd.
     */
    void colorText(TextView rateView, TextView nameView, Event event, EventChanceType eventChanceType, Odd odd);

    /**
     * Colours the rate by the odd's last change (up or down).
     */
    void colorRate(TextView rateView, Odd odd);

    /**
     * Colours the rate and shows the up/down indicator.
     */
    void colorRate(ImageView indicator, TextView rateView, Odd odd);

    /**
     * Colours the odd's box, rate and indicator.
     */
    void colorRate(View boxView, ImageView indicator, TextView rateView, Odd odd);

    /**
     * Colours the odd's box, rate and indicator; callback restores the box afterwards.
     */
    void colorRate(View boxView, ImageView indicator, TextView rateView, Odd odd, CheckOddBgCallback callback);

    /**
     * Animates a changed rate.
     */
    void animateRate(TextView rateView, Odd odd);

    /**
     * Blurs (or un-blurs) the screen; text is what the alert above it says.
     */
    void blurView(Boolean blurry, String text);
}
