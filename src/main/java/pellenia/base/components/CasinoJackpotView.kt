/*
 * Draws a collapsible jackpot card: a title, the largest jackpot amount and up to two game
 * previews, and when expanded, a row per jackpot plus a card per game. Setting jackpots or games
 * first grows or shrinks the reused row and card bindings to match the list, then calls refresh,
 * which sets every visible state from the current fields. Tapping the background flips expanded,
 * which animates the arrow and refreshes; game taps go to gameListener, from the first preview or
 * from an expanded game card.
 */
package pellenia.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.R
import pellenia.base.casino.dto.ApiCasinoGame
import pellenia.base.casino.dto.ApiCasinoJackpot
import pellenia.base.databinding.CasinoJackpotViewBinding
import pellenia.base.databinding.CasinoJacktpotCardViewBinding
import pellenia.base.databinding.CasinoJacktpotItemBinding
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.LocaleUtils
import java.text.DecimalFormatSymbols
import javax.inject.Inject

@AndroidEntryPoint
class CasinoJackpotView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Hilt_CasinoJackpotView(context, attrs, defStyleAttr) {

    /**
     * 17dp and 11dp are turned into pixels once, since the amount view's size setters take pixels;
     * they size the per-jackpot rows in the expanded list.
     */
    private val expIntTextSize: Int = DisplayUtils.dpToPx(17, context)
    private val expFracTextSize: Int = DisplayUtils.dpToPx(11, context)
    private val binding: CasinoJackpotViewBinding
    /**
     * Reused row bindings, kept in step with jackpots by index; cards do the same for games.
     */
    private val items = arrayListOf<CasinoJacktpotItemBinding>()
    private val cards = arrayListOf<CasinoJacktpotCardViewBinding>()
    private val decimalSeparator: Char

    @Inject
    lateinit var localeUtils: LocaleUtils

    /**
     * When null, game taps are dropped.
     */
    var gameListener: Listener? = null
    var groupID: String? = null
    var title: String = ""
        set(value) {
            field = value
            refresh()
        }

    var expanded: Boolean = false
        set(value) {
            // Assigning the same value does nothing, so the arrow never replays its turn.
            if (field != value) {
                field = value
                val anim = if (value) {
                    RotateAnimation(
                            0.0F,
                            180.0F,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f
                    )
                } else {
                    RotateAnimation(
                            180.0F,
                            0.0F,
                            Animation.RELATIVE_TO_SELF,
                            0.5f,
                            Animation.RELATIVE_TO_SELF,
                            0.5f
                    )
                }
                anim.duration = 250L
                // fillAfter keeps the arrow at its end angle, 180 when open and 0 when closed,
                // because a view animation leaves the view's own rotation untouched.
                anim.fillAfter = true
                anim.interpolator = LinearInterpolator()
                binding.expandIcon.startAnimation(anim)
                refresh()
            }
        }

    var jackpots: List<ApiCasinoJackpot> = emptyList()
        set(value) {
            field = value
            setupJackpotContainer()
            refresh()
        }

    var games: List<ApiCasinoGame> = emptyList()
        set(value) {
            field = value
            setupGamesContainer()
            refresh()
        }

    init {
        inflate(context, R.layout.casino_jackpot_view, this)
        binding = CasinoJackpotViewBinding.bind(rootView)
        decimalSeparator = DecimalFormatSymbols(localeUtils.locale).decimalSeparator
        binding.backgroundCard.setOnClickListener { expanded = !expanded }
        binding.gameImageView1.setOnClickListener {
            // The first preview is clickable while collapsed, or when expanded with exactly one
            // game, since then no list of game cards is shown and the preview stays undimmed.
            if (!expanded || games.size == 1) {
                games.getOrNull(0)?.let { gameListener?.onGameClick(it) }
            }
        }
    }

    fun refresh() {
        binding.titleLabel.text = title
        // The largest amount wins, the first one on ties; with no jackpots the amount view is
        // given 0.0 and an empty sign.
        val maxAmountInfo = jackpots.maxByOrNull { it.amount }
        // The sign and its side are set before the amount, whose setter is the one that redraws.
        binding.maxAmountView.currencySign = maxAmountInfo?.currencySign ?: ""
        binding.maxAmountView.frontCurrencySign = maxAmountInfo?.frontCurrencySign ?: false
        binding.maxAmountView.amount = maxAmountInfo?.amount ?: 0.0
        if (games.isNotEmpty()) {
            binding.gameCard1.visibility = VISIBLE
            Picasso.with(context).load(games.first().gameImage).placeholder(R.drawable.casino_games_placeholder).into(binding.gameImageView1)
        } else {
            // INVISIBLE keeps the first preview's space in the layout, unlike the second preview,
            // which becomes GONE.
            binding.gameCard1.visibility = INVISIBLE
        }
        if (games.size >= 2) {
            binding.gameCard2.visibility = VISIBLE
            Picasso.with(context).load(games[1].gameImage).placeholder(R.drawable.casino_games_placeholder).into(binding.gameImageView2)
        } else {
            binding.gameCard2.visibility = GONE
        }
        if (expanded) {
            // The game list appears only for two or more games, and then both previews are dimmed
            // to 0.4; with one game the preview stays the way to open it.
            binding.gamesContainer.visibility = if (games.size > 1) VISIBLE else GONE
            binding.expandedContainer.visibility = VISIBLE
            if (games.size >= 2) {
                binding.gameCard1.alpha = 0.4f
                binding.gameCard2.alpha = 0.4f
            } else {
                binding.gameCard1.alpha = 1f
                binding.gameCard2.alpha = 1f
            }
        } else {
            binding.gamesContainer.visibility = GONE
            binding.expandedContainer.visibility = GONE
            binding.gameCard1.alpha = 1f
            binding.gameCard2.alpha = 1f
        }
    }

    private fun setupGamesContainer() {
        // Cards are added or dropped only at the end, so card i always matches games[i]: with 3
        // cards and 5 games, two are inflated; with 5 cards and 2 games, the last three are
        // removed.
        if (games.size != cards.size) {
            val inflater = LayoutInflater.from(context)
            if (games.size > cards.size) {
                for (i in 0 until games.size - cards.size) {
                    val cardBinding = CasinoJacktpotCardViewBinding.inflate(inflater, binding.expandedContainer, false)
                    binding.gamesContainer.addView(cardBinding.root)
                    cards.add(cardBinding)
                }
            } else {
                for (i in 0 until cards.size - games.size) {
                    cards.lastOrNull()?.let { cardBinding ->
                        binding.gamesContainer.removeView(cardBinding.root)
                        cards.removeAt(cards.lastIndex)
                    }
                }
            }
        }
        var id = 0
        // Each card's tag holds its game, and the click reads the tag, so the listener gets the
        // game bound by the latest setup.
        for (game in games) {
            cards.getOrNull(id)?.let { cardBinding ->
                Picasso.with(context).load(game.gameImage).placeholder(R.drawable.casino_games_placeholder).into(cardBinding.imageView)
                cardBinding.imageView.tag = game
                cardBinding.imageView.setOnClickListener {
                    val g = it.tag as? ApiCasinoGame
                    g?.let { gameListener?.onGameClick(g) }
                }
            }
            ++id
        }
    }

    private fun setupJackpotContainer() {
        // Same index-aligned growing and shrinking as the game cards, applied to the jackpot rows.
        if (jackpots.size != items.size) {
            val inflater = LayoutInflater.from(context)
            if (jackpots.size > items.size) {
                for (i in 0 until jackpots.size - items.size) {
                    val itemBinding = CasinoJacktpotItemBinding.inflate(inflater, binding.expandedContainer, false)
                    binding.expandedContainer.addView(itemBinding.root)
                    items.add(itemBinding)
                }
            } else {
                for (i in 0 until items.size - jackpots.size) {
                    items.lastOrNull()?.let { itemBinding ->
                        binding.expandedContainer.removeView(itemBinding.root)
                        items.removeAt(items.lastIndex)
                    }
                }
            }
        }
        var id = 0
        for (jackpot in jackpots) {
            items.getOrNull(id)?.let { itemBinding ->
                itemBinding.jackpotNameLabel.text = jackpot.name
                itemBinding.jackpotAmountView.currencySign = jackpot.currencySign
                itemBinding.jackpotAmountView.frontCurrencySign = jackpot.frontCurrencySign
                itemBinding.jackpotAmountView.amount = jackpot.amount
                // The size setters push straight to the text views, so setting them after the
                // amount needs no further refresh.
                itemBinding.jackpotAmountView.intTextSize = expIntTextSize
                itemBinding.jackpotAmountView.fracTextSize = expFracTextSize
            }
            ++id
        }
    }

    /**
     * Callback for a tapped game, from the first preview or from an expanded game card.
     */
    interface Listener {
        fun onGameClick(game: ApiCasinoGame)
    }

}
