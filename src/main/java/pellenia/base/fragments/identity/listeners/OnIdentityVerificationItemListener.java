/*
 * Callback contract through which an identity verification list reports interaction with one JSON
 * item.
 */
package pellenia.base.fragments.identity.listeners;

import pellenia.base.api.json.JsonData;

public interface OnIdentityVerificationItemListener {
    void onItemInteraction(JsonData item);
}
