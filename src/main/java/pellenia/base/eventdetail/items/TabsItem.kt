/*
 * Shows an event's chance groups as tabs in a TabLayout and reports tab taps on the app bus. Each
 * bind removes the old listeners and tabs and builds one tab per group, tagged with its group. The
 * tab whose group equals activeGroup is selected. Only after the rebuild is tabsListener attached,
 * and it posts a ChanceGroupClickEvent with the tab's tagged group. The list of groups and the
 * active group are fixed when the item is built, so a new selection needs a new item.
 */
package pellenia.base.eventdetail.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.common.collect.ListMultimap
import pellenia.base.R
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.base.bus.BusProvider
import pellenia.base.eventdetail.DetailItemType
import pellenia.base.eventdetail.EventDetailViewModel
import pellenia.base.eventdetail.events.ChanceGroupClickEvent
import pellenia.base.eventdetail.model.ChanceGroupItem
import pellenia.base.eventdetail.model.ChanceGroupType
import pellenia.base.eventdetail.model.ChanceViewHolder

class TabsItem(
    private val chanceGroups: ArrayList<ChanceGroupItem>,
    private val activeGroup: ChanceGroupItem?
) : BaseDetailListItem() {

    /**
     * Selecting and reselecting post the same event, so a tap on the tab that is already active
     * still posts. A tab whose tag is missing or is not a ChanceGroupItem posts nothing.
     */
    private val tabsListener = object: TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.tag?.let { it as? ChanceGroupItem}?.let {
                BusProvider.getInstance().post(ChanceGroupClickEvent(it))
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // nothing
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.tag?.let { it as? ChanceGroupItem}?.let {
                BusProvider.getInstance().post(ChanceGroupClickEvent(it))
            }
        }
    }

    override val type: DetailItemType
        get() = DetailItemType.Tabs

    /**
     * The id is the same fixed string whatever groups the item holds.
     */
    override val itemId = "tabs"

    override fun onBindViewHolder(
        context: Context,
        model: EventDetailViewModel,
        holder: ChanceViewHolder,
        oddsMap: ListMultimap<String, Odd>?
    ) {
        // If the holder's root view is not a TabLayout, binding does nothing.
        val tabLayoutView = holder.containerView as? TabLayout ?: return

        // Listeners are cleared before tabs are removed and re-added, so the tab changes made
        // while rebuilding post no click events.
        tabLayoutView.clearOnTabSelectedListeners()
        tabLayoutView.removeAllTabs()
        chanceGroups.forEach { group ->
            tabLayoutView.newTab().let { newTab ->
                newTab.tag = group
                // Bet builder tabs and normal groups with chanceTypeGroupID "rapidbets" get a
                // custom layout and no text. Every other tab shows the group title.
                when (group.type) {
                    ChanceGroupType.BetBuilder -> {
                        newTab.setCustomView(R.layout.bb_tab_layout)
                    }
                    ChanceGroupType.Normal -> {
                        if (group.group?.chanceTypeGroupID == "rapidbets") {
                            newTab.setCustomView(R.layout.rapid_bets_tab_layout)
                        } else {
                            newTab.text = group.title
                        }
                    }
                    else -> newTab.text = group.title
                }
                tabLayoutView.addTab(newTab)
                // This uses equality, so a null activeGroup gets no explicit selection. If several
                // groups equal it, the last one added ends up selected.
                if (activeGroup == group) {
                    tabLayoutView.selectTab(newTab)
                }
            }
        }
        tabLayoutView.addOnTabSelectedListener(tabsListener)
    }

    companion object {
        fun inflateView(parent: ViewGroup): View {
            return LayoutInflater.from(parent.context).inflate(R.layout.list_item_tabs, parent, false)
        }
    }
}
