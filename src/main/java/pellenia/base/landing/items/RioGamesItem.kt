/*
 * Shows a landing-page row that holds a horizontal carousel of casino games, with optional "new"
 * and "popular" tabs. On each bind it reads the categories from the data resource and picks one
 * based on newGamesSelected. It then resizes the RecyclerView, rebuilds its decorations and
 * installs a CategoryAdapter. Tab clicks restyle the two buttons and pass the choice to
 * CasinoGamesDelegate. The item also acts as the CasinoDelegate for the adapter and forwards play
 * and sign-in requests to the same delegate. The chosen categories and the saved scroll position
 * are kept in fields, so they carry over from one bind to the next.
 */
package pellenia.base.landing.items

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.view.View
import android.widget.TextView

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

import timber.log.Timber

/**
 * data may be null or may carry a non-success status. In either case no category is extracted, and
 * only categories kept from an earlier bind can be shown.
 */
class RioGamesItem(
        manager: LandingManager,
        private val data: KotlinDataResource<List<ApiCasinoCategory>>?,
        private val casinoModel: CasinoFragmentViewModel,
        private val delegate: CasinoGamesDelegate,
        private val newGamesSelected: Boolean,
        private val newGamesAllowed: Boolean,
        private val popularGamesAllowed: Boolean
) : BaseLandingItem(manager), CasinoDelegate {

    override fun getItemId(): String
        = "rio_games"

    override fun getLandingItemType(): LandingItemType
        = LandingItemType.RioGames

    /**
     * These are filled from the category list by id and are never cleared, so a later bind without
     * successful data reuses them.
     */
    private var newCategory: ApiCasinoCategory? = null
    private var popularCategory: ApiCasinoCategory? = null

    /**
     * Holds the layout manager state saved when scrolling stops. The flag makes sure the listener
     * that saves it is attached only once per item instance.
     */
    private var savedRecyclerState: Parcelable? = null
    private var scrollListenerAdded = false

    override fun onBindView(holder: LandingItemViewHolder) {
        // Set tab visibility
        holder.containerView.findViewById<TextView>(R.id.newGamesButton).visibility =
                if (newGamesAllowed && popularGamesAllowed) View.VISIBLE else View.GONE
        // The popular tab copies the new tab's visibility, so both tabs appear only when both game
        // types are allowed, and otherwise both are hidden.
        holder.containerView.findViewById<TextView>(R.id.popularGamesButton).visibility =
                holder.containerView.findViewById<TextView>(R.id.newGamesButton).visibility

        // Set tab click listeners
        holder.containerView.findViewById<TextView>(R.id.newGamesButton).tag = holder
        // The tag set just above lets selectNewGamesTab and selectPopularGamesTab get back to the
        // holder from the clicked view. Without it they return before restyling anything.
        holder.containerView.findViewById<TextView>(R.id.newGamesButton).setOnClickListener {
            selectNewGamesTab(it)
            delegate.selectNewGames()
        }

        holder.containerView.findViewById<TextView>(R.id.popularGamesButton).tag = holder
        holder.containerView.findViewById<TextView>(R.id.popularGamesButton).setOnClickListener {
            selectPopularGamesTab(it)
            delegate.selectPopularGames()
        }

        // Select the correct tab
        if (newGamesSelected) {
            selectNewGamesTab(holder.containerView.findViewById<TextView>(R.id.newGamesButton))
        } else {
            selectPopularGamesTab(holder.containerView.findViewById<TextView>(R.id.popularGamesButton))
        }

        // Only a SUCCESS result is scanned. Id -20 is stored as newCategory and id -10 as
        // popularCategory; if an id appears more than once, the last match wins. Other ids are
        // ignored.
        if (data != null) {
            when (data.status) {
                KotlinDataResource.Status.SUCCESS -> {
                    // Extract categories
                    (data.data)?.forEach { category ->
                        Timber.d("Category: %s", category)
                        when (category.id) {
                            -20 -> newCategory = category
                            -10 -> popularCategory = category
                        }
                    }
                }
                else -> {}
            }
        }

        // Get the selected category
        val selectedCategory = if (newGamesSelected) newCategory else popularCategory

        if (selectedCategory != null) {
            // Configure RecyclerView
            val width = (DisplayUtils.getDisplayPixelWidth(manager.context) / 2.7)
            // Card width is screen width divided by 2.7, and row height is that width plus 20dp.
            // On a 1080px screen at density 3 this gives 400px and 400 + 60 = 460px.
            val height = width + DisplayUtils.dpToPx(20, manager.context)
            val rvParams = holder.containerView.findViewById<RecyclerView>(R.id.casinoGamesRecyclerView).layoutParams
            rvParams.height = height.toInt()
            holder.containerView.findViewById<RecyclerView>(R.id.casinoGamesRecyclerView).layoutParams = rvParams

            holder.containerView.findViewById<RecyclerView>(R.id.casinoGamesRecyclerView).layoutManager = LinearLayoutManager(manager.context,LinearLayoutManager.HORIZONTAL, false)

            // Clear previous decorations
            for (i in holder.containerView.findViewById<RecyclerView>(R.id.casinoGamesRecyclerView).itemDecorationCount - 1 downTo 0) {
                // Decorations are removed from the highest index down, so each removal leaves the
                // remaining indices valid. This stops decorations from piling up on every rebind.
                holder.containerView.findViewById<RecyclerView>(R.id.casinoGamesRecyclerView).removeItemDecorationAt(i)
            }


            // Calculate spacing
            val spacing = DisplayUtils.dpToPx(8, manager.context)
            // Spacing is 8dp converted to pixels. It is passed as the first and third argument,
            // with 0 as the second.
            holder.containerView.findViewById<RecyclerView>(R.id.casinoGamesRecyclerView).addItemDecoration(EqualSpacingItemDecoration(spacing, 0, spacing))

            // Add decorations
            var decorator = FreespinDecorator(manager.context, holder.containerView.findViewById<RecyclerView>(R.id.casinoGamesRecyclerView))
            decorator.category = selectedCategory
            holder.containerView.findViewById<RecyclerView>(R.id.casinoGamesRecyclerView).addItemDecoration(decorator)

            // Both the freespin and the jackpot decorators are given the selected category, so
            // they work on the same game list as the adapter.
            var jpDecorator = CasinoJackpotDecorator(manager.activity, manager.localeUtils, casinoModel.jackpotDecoListener)
            jpDecorator.category = selectedCategory

            holder.containerView.findViewById<RecyclerView>(R.id.casinoGamesRecyclerView).addItemDecoration(jpDecorator)

            // Set adapter
            val adapter = CategoryAdapter(manager.context, selectedCategory, casinoModel, this, width.toInt())
            // A new adapter is created on every bind. The integer card width is passed so that
            // each card matches the row height worked out above.
            holder.containerView.findViewById<RecyclerView>(R.id.casinoGamesRecyclerView).adapter = adapter

            // Add scroll listener to save state
            if (!scrollListenerAdded) {
                // The flag is stored on the item, so rebinding does not stack more listeners onto
                // the same RecyclerView.
                scrollListenerAdded = true
                holder.containerView.findViewById<RecyclerView>(R.id.casinoGamesRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The position is saved only when scrolling goes idle, which avoids
                            // saving on every scroll frame. The next bind restores it after the
                            // new adapter is set.
                            savedRecyclerState = recyclerView.layoutManager?.onSaveInstanceState()
                        }
                    }
                })
            }

            // Restore recycler state if available
            if (savedRecyclerState != null) {
                (holder.containerView.findViewById<RecyclerView>(R.id.casinoGamesRecyclerView).layoutManager as LinearLayoutManager).onRestoreInstanceState(savedRecyclerState)
            }
        }
    }

    /**
     * Marks the new tab as active with bold black text and the active background. The popular tab
     * switches to normal weight, the theme text color and the inactive background.
     */
    private fun selectNewGamesTab(view: View) {
        val holder = view.tag as? LandingItemViewHolder ?: return

        // Update button styles
        holder.containerView.findViewById<TextView>(R.id.newGamesButton).setTypeface(holder.containerView.findViewById<TextView>(R.id.newGamesButton).typeface, Typeface.BOLD)
        holder.containerView.findViewById<TextView>(R.id.newGamesButton).setTextColor(Color.BLACK)
        holder.containerView.findViewById<TextView>(R.id.newGamesButton).setBackgroundResource(R.drawable.landing_button_first_active)

        holder.containerView.findViewById<TextView>(R.id.popularGamesButton).setTypeface(Typeface.create(holder.containerView.findViewById<TextView>(R.id.newGamesButton).typeface, Typeface.NORMAL), Typeface.NORMAL)
        holder.containerView.findViewById<TextView>(R.id.popularGamesButton).setTextColor(ContextCompat.getColor(manager.context, R.color.colorText))
        holder.containerView.findViewById<TextView>(R.id.popularGamesButton).setBackgroundResource(R.drawable.landing_button_last)
    }

    /**
     * Does the opposite of selectNewGamesTab: the popular tab gets the active style and the new
     * tab the inactive one.
     */
    private fun selectPopularGamesTab(view: View) {
        val holder = view.tag as? LandingItemViewHolder ?: return

        // Update button styles
        holder.containerView.findViewById<TextView>(R.id.newGamesButton).setTypeface(Typeface.create(holder.containerView.findViewById<TextView>(R.id.newGamesButton).typeface, Typeface.NORMAL), Typeface.NORMAL)
        holder.containerView.findViewById<TextView>(R.id.newGamesButton).setTextColor(ContextCompat.getColor(manager.context, R.color.colorText))
        holder.containerView.findViewById<TextView>(R.id.newGamesButton).setBackgroundResource(R.drawable.landing_button_first)

        holder.containerView.findViewById<TextView>(R.id.popularGamesButton).setTypeface(holder.containerView.findViewById<TextView>(R.id.newGamesButton).typeface, Typeface.BOLD)
        holder.containerView.findViewById<TextView>(R.id.popularGamesButton).setTextColor(Color.BLACK)
        holder.containerView.findViewById<TextView>(R.id.popularGamesButton).setBackgroundResource(R.drawable.landing_button_last_active)
    }

    /**
     * Part of the CasinoDelegate contract. This class only stores the value.
     */
    override var selectedGame: ApiCasinoGame? = null

    /**
     * Cards shown in this carousel get no floating action button.
     */
    override fun showGameFab(card: CasinoGameCard) {
        // This implementation is intentionally empty
    }

    override fun playGame(gameSystemName: String) {
        delegate.playGame(gameSystemName)
    }

    /**
     * Sign-in prompts coming from the adapter are passed on to the landing delegate's
     * promptToSign.
     */
    override fun promptToSignIn() {
        delegate.promptToSign()
    }

    // Private fields
    private var _selectedGame: ApiCasinoGame? = null
}
