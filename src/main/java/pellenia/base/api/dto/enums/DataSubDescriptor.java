/*
 * Splits offer list and offer detail data into live-now and prematch variants.
 */
package pellenia.base.api.dto.enums;

public enum DataSubDescriptor {
    // OFFERS
    OFFER_LIST_LIVE_NOW,
    OFFER_LIST_PREMATCH,

    OFFER_DETAIL_LIVE_NOW,
    OFFER_DETAIL_PREMATCH,
}
