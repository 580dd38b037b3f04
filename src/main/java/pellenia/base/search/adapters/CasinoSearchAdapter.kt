/*
 * Shows search results for casino categories and games in a RecyclerView, using one row layout in
 * which either the category part or the game part is visible. Callers supply items through setData
 * and the search text through setSearchText, and each call redraws the whole list. A game row
 * highlights the search text in its name, loads its image with rounded corners, and sets its alpha
 * and click listeners according to the view model's blockAllGames flag. Click handlers read the
 * game from the view's tag and pass it to the optional listener.
 */
package pellenia.base.search.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import pellenia.base.R
import pellenia.base.casino.dto.ApiCasinoGame
import pellenia.base.casino.fragments.CasinoFragmentViewModel
import pellenia.base.databinding.ListRowSearchCasinoBinding
import pellenia.base.helpers.ClientHelper
import pellenia.base.search.model.CasinoSearchCategoryItem
import pellenia.base.search.model.CasinoSearchListItem
import pellenia.base.utils.DisplayUtils
import java.util.Locale
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import timber.log.Timber

class CasinoSearchAdapter(
    private val mContext: Context,
    private val model: CasinoFragmentViewModel,
    private var listner: OnCasinoSearchListener? = null,
) :
    RecyclerView.Adapter<CasinoSearchAdapter.SearchViewHolder>() {

    /**
     * Category headers and games in a single list. A null passed to setData becomes an empty list,
     * so getItemCount and isEmpty never see null.
     */
    private var data: List<CasinoSearchListItem> = listOf()
    /**
     * Read only while binding, so set it through setSearchText, which rebinds the visible rows.
     */
    private var searchText: String = ""

    /**
     * Both callbacks receive the game stored in the tag of the clicked view.
     */
    interface OnCasinoSearchListener {
        fun onPlayClick(game: ApiCasinoGame?)
        fun onPlayForFunClick(game: ApiCasinoGame?)
    }

    fun isEmpty() = data.isEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ListRowSearchCasinoBinding.inflate(layoutInflater, parent, false)
        return SearchViewHolder(itemBinding)
    }

    /**
     * Category and game rows share one view type and holder, so every bind sets the visibility of
     * both sub-layouts. Otherwise a recycled row could keep showing the layout of the other kind.
     */
    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val item = data[position]
        Timber.d("item: %s, searchText: %s", item, searchText)

        // Any item that is not a CasinoSearchCategoryItem is handled as an ApiCasinoGame.
        if (item is CasinoSearchCategoryItem) {
            holder.binding.searchCategoryLayout.visibility = View.VISIBLE
            holder.binding.searchGameLayout.visibility = View.GONE
            holder.binding.categoryLabel.text = item.name
            (holder.binding.categoryLabel.background.mutate() as GradientDrawable).apply {
                setColor(
                    item.color ?: ContextCompat.getColor(
                        mContext,
                        R.color.casino_game_red
                    )
                )
            }
        } else {
            val game = item as ApiCasinoGame
            holder.binding.searchCategoryLayout.visibility = View.GONE
            holder.binding.searchGameLayout.visibility = View.VISIBLE
            holder.binding.searchGameName.text = game.displayName
            var src = game.displayName.toString()

            if (searchText.isNotEmpty()) {
                // Also highlight the capitalized form of the search text
                val searchCheck = searchText.substring(0, 1)
                    .uppercase(Locale.ROOT) + searchText.substring(1).lowercase(Locale.ROOT)
                // Both alternatives are escaped, so regex symbols in the query match literally.
                // For example, "ro" also matches "Ro", so "Roulette" becomes a highlighted "Ro"
                // followed by "ulette". Other casings such as "RO" are not matched.
                src = Regex(Regex.escape(searchText) + "|" + Regex.escape(searchCheck)).replace(src) {
                    "<font color='#f40034'><b>" + it.value + "</b></font>"
                }
            }
            // Makes the whole name bold, with the highlighted matches nested inside.
            src = "<b>" + src + "</b>"

            holder.binding.searchGameName.text =Html.fromHtml(src)
            Picasso.with(mContext)
                .load(game.gameImage)
                .transform(
                    RoundedCornersTransformation(
                        DisplayUtils.dpToPx(8, mContext), 0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
                .placeholder(R.drawable.casino_games_placeholder)
                .into(holder.binding.searchGameImage)

            // The play-for-free control is shown only when ClientHelper reports no logged-in user.
            holder.binding.playForFreeContainer.visibility =
                if (ClientHelper.isLogged()) View.GONE else View.VISIBLE
            // Both branches set alpha and listeners because holders are recycled. Otherwise a
            // blocked row could keep the active listeners or full alpha from an earlier game.
            if (!model.blockAllGames) {
                holder.binding.searchGameImage.alpha = 1.0f
                holder.binding.searchGameName.alpha = 1.0f
                holder.binding.searchRightImageView.alpha = 1.0f
                holder.binding.searchGameImage.setOnClickListener { view ->
                    listner!!.onPlayClick(
                        view.tag as ApiCasinoGame
                    )
                }
                holder.binding.searchGameName.setOnClickListener { view ->
                    listner!!.onPlayClick(
                        view.tag as ApiCasinoGame
                    )
                }
                holder.binding.searchRightImageView.setOnClickListener { view ->
                    listner!!.onPlayClick(
                        view.tag as ApiCasinoGame
                    )
                }
                holder.binding.playForFreeContainer.setOnClickListener { view ->
                    listner!!.onPlayForFunClick(
                        view.tag as ApiCasinoGame
                    )
                }
                // Tags are set in this branch only, and the listeners above read them when a click
                // happens.
                holder.binding.searchGameImage.tag = game
                holder.binding.searchGameName.tag = game
                holder.binding.searchRightImageView.tag = game
                holder.binding.playForFreeContainer.tag = game
            } else {
                // Dimming and removing the listeners leaves blocked games visible but not
                // clickable.
                holder.binding.searchGameImage.alpha = .5f
                holder.binding.searchGameName.alpha = .5f
                holder.binding.searchRightImageView.alpha = .5f
                holder.binding.searchGameImage.setOnClickListener(null)
                holder.binding.searchGameName.setOnClickListener(null)
                holder.binding.searchRightImageView.setOnClickListener(null)
                holder.binding.playForFreeContainer.setOnClickListener(null)
            }
        }
    }

    fun setSearchText(searchText: String) {
        Timber.v("setSearchText : %s", searchText)
        this.searchText = searchText
        notifyDataSetChanged()
    }

    fun setData(data: List<CasinoSearchListItem>?) {
        this.data = data ?: listOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * One holder type serves both category rows and game rows.
     */
    class SearchViewHolder(val binding: ListRowSearchCasinoBinding) :
        RecyclerView.ViewHolder(binding.root)
}
