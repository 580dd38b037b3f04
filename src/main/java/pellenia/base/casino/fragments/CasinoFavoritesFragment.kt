/*
 * Shows the user's favorite casino games as a three-column grid and places a floating
 * remove-from-favorites button over a tapped card. Whenever the category list or the favorites
 * change, renderFavorites builds a single ApiCasinoCategory by looking up each favorite id, first
 * in model.categories and then in model.rioCategories. It then installs a new CategoryAdapter, or
 * shows the help container when no game was found. showGameFab is reached through CasinoDelegate
 * when a card is tapped; it moves gameFab over the card and stores the card's game in the button's
 * tag, which favoriteButtonClick later reads to remove that game.
 */
package pellenia.base.casino.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pellenia.base.base.bus.BusProvider
import pellenia.base.casino.dto.ApiCasinoCategory
import pellenia.base.casino.dto.ApiCasinoGame
import pellenia.base.casino.events.UnshrinkCardsEvent
import pellenia.base.casino.model.CasinoFavorites
import pellenia.base.components.CasinoGameCard
import pellenia.base.databinding.FragmentCasinoFavoritesBinding
import pellenia.base.fragments.ui.enums.PreviewType
import pellenia.base.service.KotlinDataResource
import pellenia.base.utils.DisplayUtils
import timber.log.Timber

class CasinoFavoritesFragment : CasinoBaseFragment() {
    private var _binding: FragmentCasinoFavoritesBinding? = null
    /**
     * Throws a NullPointerException if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * setupFavorites replaces this on each render, and it stays null until favorites first have a
     * value.
     */
    private var category: ApiCasinoCategory? = null

    override fun getPreviewTypeFragment(): PreviewType? {
        return if (arguments != null) {
            // Maps the ordinal that newInstance stored back to an enum constant, so ordinal 2
            // selects the third PreviewType; an ordinal outside the enum's range would throw.
            requireArguments().getInt("PreviewType").let { PreviewType.values()[it] }
        } else {
            null
        }
    }

    /**
     * Copies the binding's views into the base class fields; it reads binding, so it only succeeds
     * after onCreateView has set _binding.
     */
    override fun initBaseViews() {
        categoryRecyclerView = binding.categoryRecyclerView
        mainLayout = binding.mainLayout

        gameFab = binding.gameFab
        simpleWarningContainer = binding.simpleWarningContainer
        simpleWarningLabel = binding.simpleWarningLabel
        topGapView = binding.topGapView

        // policy checkbox container layout
        policyCheckboxLabel = binding.layoutPolicyWarningContainer.policyCheckboxLabel
        policyCheckBox = binding.layoutPolicyWarningContainer.policyCheckbox
        policyConfirmButton = binding.layoutPolicyWarningContainer.policyConfirmButton

        // verification warning banner
        verificationWarningInfo = binding.drawerVerification.root
        policyWarningContainer = binding.layoutPolicyWarningContainer.root
        verificationMessageTextview = binding.drawerVerification.drawerVerificationMessage
        drawerVerificationBtn = binding.drawerVerification.drawerVerificationBtn

        // initiate button click event listeners
        gameFab.setOnClickListener { favoriteButtonClick() }
    }

    private fun favoriteButtonClick() {
        Timber.i("favoriteButtonClick")
        // showGameFab puts the tapped card's game in the tag; with no game in the tag, the button
        // only fades out.
        if (gameFab.tag is ApiCasinoGame) {
            model.removeGameFromFavorites(gameFab.tag as ApiCasinoGame)
        }
        fadeOutFavoritButton()
    }

    companion object {
        private const val TOP_FAB_OFFSET = 0
        private const val TOP_GAP_HEIGHT = 0
        private const val FAB_OFFSET = 0

        fun newInstance(previewType: PreviewType): CasinoFavoritesFragment {
            var fragment = CasinoFavoritesFragment()

            var bundle = Bundle()
            // The key and the enum order must match what getPreviewTypeFragment reads, or the
            // wrong PreviewType comes back.
            bundle.putInt("PreviewType", previewType.ordinal)
            fragment.arguments = bundle

            return fragment
        }

        private const val CLASS_TAG = "CasinoFavoritesFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.i("onCreateView")
        layoutInflater = requireActivity().layoutInflater

        // Inflate the layout for this fragment
        _binding = FragmentCasinoFavoritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 3-column grid with equal spacing between cards
        val itemMarginDp = 8
        // The span count of 3 here must match the GridLayoutManager built in renderFavorites, and
        // the 8 dp margin is converted to pixels for the current display.
        categoryRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(3, DisplayUtils.dpToPx(itemMarginDp, appContext), true)
        )

        categoryRecyclerView.addOnScrollListener(scrollListener)

        // A category change clears selectedGame before re-rendering, while a favorites change only
        // re-renders.
        model.categories.observe(viewLifecycleOwner) { categoriesUpdated() }
        model.favorites.observe(viewLifecycleOwner) { renderFavorites() }

        // tapping outside any card clears the selected game
        categoryRecyclerView.setOnNoChildClickListener { selectedGame = null }
    }

    private fun categoriesUpdated() {
        selectedGame = null
        renderFavorites()
    }

    private fun renderFavorites() {
        setupFavorites()
        // isNullOrEmpty covers two cases: a null category because favorites have not loaded yet,
        // and favorites whose ids matched no known game.
        if (category?.games.isNullOrEmpty()) {
            binding.favoritesHelpContainer.visibility = View.VISIBLE
            categoryRecyclerView.visibility = View.GONE
        } else {
            binding.favoritesHelpContainer.visibility = View.GONE
            categoryRecyclerView.visibility = View.VISIBLE

            val context = requireContext()
            // Each render builds a new layout manager and adapter, so the whole grid is rebuilt
            // rather than updated in place.
            val gridLayoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            categoryRecyclerView.layoutManager = gridLayoutManager

            val adapterCategory =
                CategoryAdapter(context, category!!, model, this, null)
            categoryRecyclerView.adapter = adapterCategory
        }
    }

    private fun setupFavorites() {
        // Returning early leaves category as it was after the previous render.
        if (model.favorites.value == null) {
            return
        }
        val games = ArrayList<ApiCasinoGame>()
        // Ids are looked up in favorites order, so the grid keeps that order and ids without a
        // matching game are dropped; the !! throws if data or gameIds is null.
        for (id in (model.favorites.value as KotlinDataResource<CasinoFavorites>).data?.gameIds!!) {
            findGame(id)?.let { games.add(it) }
        }
        category = ApiCasinoCategory(games)
    }

    override fun showGameFab(card: CasinoGameCard) {
        // A tap on a card that is already shrunk hides the button instead of showing it again.
        if (card.isShrinked()) {
            hideGameFab()
            return
        }
        val location = IntArray(2)
        card.getLocationInWindow(location)
        var cardX = location[0]
        var cardY = location[1]
        Timber.i("card: $cardX , $cardY")
        mainLayout.getLocationInWindow(location)
        Timber.i("parent: ${location[0]}, ${location[1]}")
        // Subtracting mainLayout's window position gives the card's offset inside mainLayout, and
        // the next line centres the button over the card. For example, a card at x=300 in a layout
        // at x=20, with card width 200 and button width 56, gives 280 + 72 = 352.
        cardX -= location[0]
        cardY -= location[1]
        cardX += (card.width - gameFab.width) / 2
        cardY -= DisplayUtils.dpToPx(TOP_FAB_OFFSET, appContext)
        Timber.i("fab pos: $cardX , $cardY")
        Timber.i("card width: %s", gameFab.width)
        Timber.i("disp width: %s", DisplayUtils.getDisplayPixelWidth(appContext))
        Timber.i("disp height: %s", DisplayUtils.getDisplayPixelHeight(appContext))
        Timber.i("main layout height: %s", mainLayout.height)
        // The button is placed only if it fits within the display width and the mainLayout height;
        // otherwise only the top gap is hidden.
        val inHorizontalRange =
            cardX >= 0 && cardX + gameFab.width < DisplayUtils.getDisplayPixelWidth(appContext)
        val inVerticalRange = cardY + gameFab.height < mainLayout.height
        if (inHorizontalRange && inVerticalRange) {
            val gapShown = topGapView.visibility == View.VISIBLE
            val maxScrollTopOffset = if (gapShown) DisplayUtils.dpToPx(
                TOP_GAP_HEIGHT,
                appContext
            ) else 0
            // When cardY is above the allowed top offset, the list scrolls to position 0 and the
            // button is placed at the converted FAB_OFFSET height.
            val topEdgeIsReached = cardY < maxScrollTopOffset
            if (topEdgeIsReached) {
                scrollListenerBlocked = true
                // The no-argument Handler posts to the calling thread's looper and clears
                // scrollListenerBlocked 500 ms later, so the flag stays set across the
                // programmatic scroll.
                Handler().postDelayed({ scrollListenerBlocked = false }, 500)
                categoryRecyclerView.scrollToPosition(0)

                // adjust coordinates
                mainLayout.getLocationOnScreen(location)
                cardY = DisplayUtils.dpToPx(FAB_OFFSET, appContext)
            } else {
                if (gapShown) cardY -= DisplayUtils.dpToPx(FAB_OFFSET, appContext)
                // In this branch topEdgeIsReached is false, so the listener is blocked only when
                // the gap is shown now and is about to be hidden further down.
                if (gapShown != topEdgeIsReached) {
                    scrollListenerBlocked = true
                    Handler().postDelayed({ scrollListenerBlocked = false }, 500)
                }
            }
            // The margins are pixel offsets inside mainLayout; the cast fails if gameFab's layout
            // params are not RelativeLayout params.
            val layoutParams: RelativeLayout.LayoutParams =
                gameFab.layoutParams as RelativeLayout.LayoutParams
            layoutParams.leftMargin = cardX
            layoutParams.topMargin = cardY
            gameFab.layoutParams = layoutParams
            val vibrator = appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(30)
            gameFab.tag = card.game
            // Posts the tapped game here, while hideGameFab posts the same event with null.
            BusProvider.getInstance().post(UnshrinkCardsEvent(card.game))
            topGapView.visibility =
                if (topEdgeIsReached) View.VISIBLE else View.GONE
            fadeInFavoritButton()
            // Shrinking the card is what makes the next tap on it hide the button through
            // isShrinked.
            card.shrink()
        } else {
            topGapView.visibility = View.GONE
        }
    }

    override fun hideGameFab() {
        BusProvider.getInstance().post(UnshrinkCardsEvent(null))
        super.hideGameFab()
        topGapView.visibility = View.GONE
    }

    override fun blockAllGames() {
        model.blockAllGames = true
        // The flag is set before rendering, and any rendering error is caught and printed, so the
        // block stays in effect even if re-rendering fails.
        try {
            renderFavorites()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun unblockAllGames() {
        model.blockAllGames = false
        // hide warning banner
        simpleWarningContainer.visibility = View.GONE
        policyWarningContainer.visibility = View.GONE

        try {
            renderFavorites()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Searches model.categories first and model.rioCategories second and returns the first game
     * whose id equals the given id, so a game in both lists comes from categories. Returns null
     * when neither list has data or no id matches.
     */
    private fun findGame(id: Int?): ApiCasinoGame? {
        if (model.categories.value != null && ((model.categories.value)
                    as KotlinDataResource<List<ApiCasinoCategory>>).data != null
        ) {
            for (category in ((model.categories.value) as KotlinDataResource<List<ApiCasinoCategory>>).data!!) {
                if (category.games != null) {
                    for (game in category.games!!) {
                        if (game.id == id) {
                            return game
                        }
                    }
                }
            }
        }
        if (model.rioCategories.value != null && ((model.rioCategories.value)
                    as KotlinDataResource<List<ApiCasinoCategory>>).data != null
        ) {
            for (category in ((model.rioCategories.value) as KotlinDataResource<List<ApiCasinoCategory>>).data!!) {
                if (category.games != null) {
                    for (game in category.games!!) {
                        if (game.id == id) {
                            return game
                        }
                    }
                }
            }
        }
        return null
    }
}
