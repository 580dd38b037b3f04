/*
 * Shows the games of one category as CasinoGameCard items and acts as the listener for those
 * cards. It forwards selection, click and long click to the delegate, and answers jackpot queries
 * from the view model's maps. Each bind reads the delegate's selected game and the model's
 * blockAllGames, so card state follows that shared state on every rebind. A jackpot click passes
 * the game id to the model and rebinds every card so expanded state is re-read.
 */
package pellenia.base.casino

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import pellenia.base.R
import pellenia.base.casino.dto.ApiCasinoCategory
import pellenia.base.casino.dto.ApiCasinoGame
import pellenia.base.casino.dto.ApiCasinoJackpot
import pellenia.base.casino.fragments.CasinoDelegate
import pellenia.base.casino.fragments.CasinoFragmentViewModel
import pellenia.base.components.CasinoGameCard
import timber.log.Timber

/**
 * A null cardSize leaves each card at its layout size.
 */
class CategoryAdapter(
    private val context: Context,
    private val category: ApiCasinoCategory,
    private val model: CasinoFragmentViewModel,
    private val delegate: CasinoDelegate,
    private val cardSize: Int?
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>(),
    CasinoGameCard.CasinoCardListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val context: Context = parent.context
        val inflater = LayoutInflater.from(context)

        return CategoryViewHolder(inflater.inflate(R.layout.casino_game_card, parent, false))
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // category.games must be non-null here and in getItemCount; the !! throws otherwise.
        val game: ApiCasinoGame = category.games!!.get(position)
        val imageView = holder.imageView

        // Picasso loads the image asynchronously and shows the placeholder until then, even when a
        // holder is reused.
        Picasso.with(this.context).load(game.gameImage)
            .placeholder(R.drawable.casino_games_placeholder).into(imageView)

        holder.card.game = game
        holder.card.listener = this
        if (cardSize != null) {
            holder.card.setSize(cardSize)
        }

        val selectedGame = delegate.selectedGame
        // The match uses ApiCasinoGame equality, not position.
        if (selectedGame != null && selectedGame == game) {
            holder.card.cardSelected = true
        } else {
            // Only unselected cards take blockAllGames as their disabled state.
            holder.card.cardSelected = false
            holder.card.cardDisabled = model.blockAllGames
        }
    }

    override fun getItemCount(): Int {
        return category.games!!.size
    }

    override fun onCardSelected(card: CasinoGameCard) {
        delegate.selectedGame = card.game
    }

    override fun onCardClick(card: CasinoGameCard) {
        Timber.d("card click")
        // A card whose game has no systemName ignores the click.
        val systemName = card.game?.systemName
        if (systemName != null) {
            delegate.playGame(systemName)
        }
    }

    override fun onCardLongClick(card: CasinoGameCard) {
        Timber.d("long click")
        delegate.showGameFab(card)
    }

    override fun hasJackpot(card: CasinoGameCard): Boolean {
        // This is true only when the map holds a non-empty collection for the card's game id.
        val jackpots: Collection<ApiCasinoJackpot>? =
            model.gamesToJackpotsMap[card.game?.id]

        return !(jackpots == null || jackpots.isEmpty())
    }

    override fun isJackpotExpanded(card: CasinoGameCard): Boolean {
        return model.gamesWithExpandedJackpots.contains(card.game?.id)
    }

    override fun onJackpotClick(card: CasinoGameCard) {
        Timber.d("Jackpot clicked on card %s", card.game?.displayName)
        card.game?.id?.let {
            model.onJackpotClick(it)
            notifyDataSetChanged()
        }
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The inflated layout's root must be a CasinoGameCard, or creating the holder throws
         * ClassCastException.
         */
        val card: CasinoGameCard = itemView as CasinoGameCard
        val imageView: ImageView = itemView.findViewById(R.id.image_view)
    }
}
