/*
 * Applies a pending selection handed to the offer list through the fragment's arguments. For each
 * non-null id (sport, then league, then region) it removes the consumed argument keys, finds the
 * first matching adapter row, scrolls it to the top and expands it through offerModel if needed.
 * The three blocks run independently in that order, so a later match sets the final scroll
 * position. An id is ignored while the adapter is null; with an adapter present, the keys are
 * removed even if no row matches.
 */
package pellenia.base.offer

import pellenia.base.api.dto.menu.MenuDataItem
import pellenia.base.utils.ExpandableItem

internal suspend fun checkSelectedUi(
    selectedSportId: String?,
    listFragment: OfferListFragment,
    selectedLeagueId: String?,
    selectedRegionId: String?,

    ) {
    if (selectedSportId != null) {
        val adapter = listFragment.adapter
        val sId = selectedSportId
        if (adapter != null) {
            listFragment.apply {
                // Clear the selected sport and search id from the arguments
                arguments?.remove("SelectedSportId")
                arguments?.remove("search_offer_by_id")
                
                // Sport headers match on HeaderMenuItem id; the break stops at the first match.
                for ((index, item) in adapter.items.withIndex()) {
                    if (item is HeaderMenuItem && item.id == sId) {
                        // Only indices above 10000 are shifted back by one, e.g. index 42 scrolls
                        // to 42 and index 10001 to 10000.
                        val i = when {
                            index > 10000 -> {
                                index.minus(1)
                            }
                            else -> index
                        }
                        layoutManager?.scrollToPositionWithOffset(i, 0)
                        // onHeaderClicked runs only for a header listed in collapsedHeaders, so an
                        // expanded header is left open.
                        if (!offerModel.collapsedHeaders.contains(item.id)) {
                            // already expanded
                        } else {
                            offerModel.onHeaderClicked(item)
                        }

                        break
                    }
                }
            }
        }
    }

    if (selectedLeagueId != null) {
        val adapter = listFragment.adapter
        val lId = selectedLeagueId
        if (adapter != null) {
            listFragment.apply {
                // Clear the selected region, league and search id from the arguments
                arguments?.remove("RegionId")
                arguments?.remove("SelectedLeagueId")
                arguments?.remove("search_offer_by_id")

                for ((index, item) in adapter.items.withIndex()) {
                    // League rows are ExpandableItem wrappers around MenuDataItem; any other row
                    // yields null and fails the check.
                    val leagueItem = (item as? ExpandableItem)?.item
                    if (leagueItem is MenuDataItem && leagueItem.id == lId) {
                        // Scroll to the item just above the match
                        val i = when {
                            // With no sport filter the row above is shown too, e.g. index 7
                            // scrolls to 6; index 0 or an active filteredSport keeps the index.
                            index > 0 && offerModel.filteredSport == null -> index.minus(1)
                            else -> index
                        }
                        layoutManager?.scrollToPositionWithOffset(i, 0)
                        // Leagues already in expandedLeagues are left untouched.
                        if (!offerModel.expandedLeagues.contains(leagueItem.id)) {
                            offerModel.onLeagueClicked(leagueItem)
                        }

                        break
                    }
                }
            }
        }
    }

    if (selectedRegionId != null) {
        val adapter = listFragment.adapter
        val lId = selectedRegionId
        if (adapter != null) {
            listFragment.apply {
                // Unlike the league block, SelectedLeagueId stays in the arguments here.
                arguments?.remove("RegionId")
                arguments?.remove("search_offer_by_id")
                for ((index, item) in adapter.items.withIndex()) {
                    val leagueItem = (item as? ExpandableItem)?.item
                    // A region matches the first league whose parentId equals the region id; that
                    // league's row above (index 5 scrolls to 4) is shown and the league is
                    // expanded.
                    if (leagueItem is MenuDataItem && leagueItem.parentId == lId) {
                        val i = when {
                            index > 0 -> index.minus(1)
                            else -> index
                        }
                        layoutManager?.scrollToPositionWithOffset(i, 0)
                        if (!offerModel.expandedLeagues.contains(leagueItem.id)) {
                            offerModel.onLeagueClicked(leagueItem)
                        }

                        break
                    }
                }
            }
        }
    }
}
