/*
 * Callback for a tap on an odd, passing the odd and the view that was tapped.
 */
package pellenia.base.fragments.listeners;

import android.view.View;

import pellenia.base.api.dto.offer.odds.Odd;

public interface ChancesListListener {
    void onOddClick(Odd oddPrice, View view);
}
