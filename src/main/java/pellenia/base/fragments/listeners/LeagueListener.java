/*
 * Callback through which a list hands a chosen league to its host; FavouritesListFragment calls it
 * from startTab.
 */
package pellenia.base.fragments.listeners;

import pellenia.base.api.dto.offer.tree.LeagueCup;

public interface LeagueListener {
    void onLeagueClick(LeagueCup val);
}
