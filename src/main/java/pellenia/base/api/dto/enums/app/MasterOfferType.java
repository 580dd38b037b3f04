/*
 * Two layout directions, horizontal or vertical, for a master offer.
 */
package pellenia.base.api.dto.enums.app;

public enum MasterOfferType {

    HORIZONTAL,
    VERTICAL
}
