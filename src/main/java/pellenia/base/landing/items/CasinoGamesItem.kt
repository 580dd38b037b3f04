/*
 * Renders a landing-page block that holds a horizontal strip of casino games, with a pair of tab
 * buttons for a new-games category and a popular-games category. onBindView styles the tabs and
 * picks out the categories with ids NEW_GAMES_ID and POPULAR_GAMES_ID from a successful data
 * resource. It then rebuilds the RecyclerView's height, layout manager, decorations and
 * CategoryAdapter for whichever category the constructor flag newGamesSelected chooses. Tab clicks
 * only restyle the buttons and notify the CasinoGamesDelegate. Play and sign-in requests coming
 * back through the CasinoDelegate interface are passed on to that same delegate, and the last
 * settled scroll position is carried across rebinds.
 */
package pellenia.base.landing.items

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R
import pellenia.base.casino.CategoryAdapter
import pellenia.base.casino.dto.ApiCasinoCategory
import pellenia.base.casino.dto.ApiCasinoGame
import pellenia.base.casino.fragments.CasinoDelegate
import pellenia.base.casino.fragments.CasinoFragmentViewModel
import pellenia.base.casino.utils.CasinoJackpotDecorator
import pellenia.base.casino.utils.FreespinDecorator
import pellenia.base.components.CasinoGameCard
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.modules.CasinoGamesDelegate
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.service.KotlinDataResource
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.EqualSpacingItemDecoration
import kotlinx.android.synthetic.main.landing_item_casino_games.*

class CasinoGamesItem(manager: LandingManager,
                      private val data: KotlinDataResource<List<ApiCasinoCategory>>?,
                      private val casinoModel: CasinoFragmentViewModel,
                      private val delegate: CasinoGamesDelegate,
                      private val newGamesSelected: Boolean,
                      private val newGamesAllowed: Boolean,
                      private val popularGamesAllowed: Boolean
) : BaseLandingItem(manager), CasinoDelegate {

    override fun getLandingItemType(): LandingItemType
        = LandingItemType.CasinoGames

    override fun getItemId(): String
        = "casino_games"

    // Filled during onBindView and kept between binds, so a later bind whose data lacks this
    // category still shows the one found earlier.
    private var newCategory: ApiCasinoCategory? = null

    private var popularCategory: ApiCasinoCategory? = null

    override var selectedGame: ApiCasinoGame? = null

    // Layout manager state captured when scrolling stops and restored at the end of each bind.
    private var savedRecyclerState: Parcelable? = null
    // Set on the first bind that reaches the adapter setup, so later binds add no further scroll
    // listener.
    private var scrollListenerAdded: Boolean = false

    override fun onBindView(holder: LandingItemViewHolder) {

        // Both tabs are shown only when both categories are allowed; otherwise the pair is hidden
        // together.
        holder.newGamesButton.visibility = if (newGamesAllowed && popularGamesAllowed) View.VISIBLE else View.GONE
        holder.popularGamesButton.visibility = holder.newGamesButton.visibility
        // The holder is stored as the button tag because the select tab helpers recover it from
        // the clicked view and return early without it.
        holder.newGamesButton.tag = holder
        holder.newGamesButton.setOnClickListener({
            selectNewGamesTab(it)
            delegate.selectNewGames()
        })

        holder.popularGamesButton.tag = holder
        holder.popularGamesButton.setOnClickListener({
            selectPopularGamesTab(it)
            delegate.selectPopularGames()
        })

        if (newGamesSelected) {
            // Either button works here, since both carry the same holder tag and the helper uses
            // it only to reach both buttons.
            selectNewGamesTab(holder.popularGamesButton)
        } else {
            selectPopularGamesTab(holder.popularGamesButton)
        }

        if (data != null) {
            when (data.status) {
                KotlinDataResource.Status.SUCCESS -> {
                    // Scan for the two fixed ids; a later duplicate id overwrites an earlier one,
                    // and other ids are ignored. Non-success statuses leave the earlier categories
                    // untouched.
                    data.data?.let { categories ->
                        for (category in categories) {
                            when (category.id) {
                                NEW_GAMES_ID -> newCategory = category
                                POPULAR_GAMES_ID -> popularCategory = category
                            }
                        }
                    }
                }
                else -> {}
            }
            val category = if (newGamesSelected) newCategory else popularCategory

            if (category != null) {
                // Card image height is the screen width divided by 2.7, so a 1080 px wide display
                // gives 400 px, and the recycler is 20 dp taller than that.
                val imageHeight = DisplayUtils.getDisplayPixelWidth(manager.context) / 2.7
                val recyclerHeight = DisplayUtils.dpToPx(20, manager.context) + imageHeight

                var params = holder.casinoGamesRecyclerView.layoutParams
                params.height = recyclerHeight.toInt()
                holder.casinoGamesRecyclerView.layoutParams = params
                holder.casinoGamesRecyclerView.layoutManager = LinearLayoutManager(manager.context, RecyclerView.HORIZONTAL, false)
                // Remove decorations from the last index down so the remaining indices stay valid;
                // without this, each rebind would stack another set of spacing, freespin and
                // jackpot decorations.
                for (i in (holder.casinoGamesRecyclerView.itemDecorationCount - 1) downTo 0) {
                    holder.casinoGamesRecyclerView.removeItemDecorationAt(i)
                }
                val itemDeco = DisplayUtils.dpToPx(8, manager.context)
                holder.casinoGamesRecyclerView.addItemDecoration(EqualSpacingItemDecoration(itemDeco, 0, itemDeco))
                var decorator = FreespinDecorator(manager.context, holder.casinoGamesRecyclerView)
                decorator.category = category
                holder.casinoGamesRecyclerView.addItemDecoration(decorator)
                val jackpotDecorator = CasinoJackpotDecorator(manager.activity, manager.localeUtils, casinoModel.jackpotDecoListener)
                jackpotDecorator.category = category
                holder.casinoGamesRecyclerView.addItemDecoration(jackpotDecorator)
                // A new adapter is built on every bind with this item as its CasinoDelegate, so
                // playGame and promptToSignIn from the cards arrive here.
                holder.casinoGamesRecyclerView.adapter = CategoryAdapter(manager.context, category, casinoModel, this, imageHeight.toInt())
                if (!scrollListenerAdded) {
                    scrollListenerAdded = true
                    // Remember the scroll position whenever scrolling stops, so it survives rebinding
                    holder.casinoGamesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // State is taken only once scrolling has settled, so a bind during
                                // a fling restores the last resting position.
                                savedRecyclerState = recyclerView.layoutManager?.onSaveInstanceState()
                            }
                        }
                    })
                }
                // Restore only after the new layout manager is set; the cast holds because that
                // manager was created as a LinearLayoutManager above.
                if (savedRecyclerState != null) {
                    (holder.casinoGamesRecyclerView.layoutManager as LinearLayoutManager).onRestoreInstanceState(savedRecyclerState)
                }
            }
        }
    }

    private fun selectNewGamesTab(view: View) {
        // Does nothing if the view carries no LandingItemViewHolder tag.
        var holder = view.tag as? LandingItemViewHolder ?: return
        holder.newGamesButton.setTypeface(holder.newGamesButton.typeface, Typeface.BOLD)
        holder.newGamesButton.setTextColor(Color.BLACK)
        holder.newGamesButton.setBackgroundResource(R.drawable.landing_button_first_active)
        // The inactive tab takes the active button's face with NORMAL style, so both tabs share
        // one font family.
        holder.popularGamesButton.setTypeface(Typeface.create(holder.newGamesButton.typeface, Typeface.NORMAL))
        holder.popularGamesButton.setTextColor(ContextCompat.getColor(manager.context, R.color.colorText))
        holder.popularGamesButton.setBackgroundResource(R.drawable.landing_button_last)
    }

    private fun selectPopularGamesTab(view: View) {
        var holder = view.tag as? LandingItemViewHolder ?: return
        holder.newGamesButton.setTypeface(Typeface.create(holder.newGamesButton.typeface, Typeface.NORMAL))
        holder.newGamesButton.setTextColor(ContextCompat.getColor(manager.context, R.color.colorText))
        holder.newGamesButton.setBackgroundResource(R.drawable.landing_button_first)
        // The new-games button's face was just reset to normal, so this applies that face in bold
        // to the popular tab.
        holder.popularGamesButton.setTypeface(holder.newGamesButton.typeface, Typeface.BOLD)
        holder.popularGamesButton.setTextColor(Color.BLACK)
        holder.popularGamesButton.setBackgroundResource(R.drawable.landing_button_last_active)
    }

    override fun showGameFab(card: CasinoGameCard) {
    }

    // Forwarded unchanged to the landing delegate, as is the sign-in prompt below.
    override fun playGame(gameSystemName: String) { delegate.playGame(gameSystemName) }

    override fun promptToSignIn() { delegate.promptToSign() }
}
