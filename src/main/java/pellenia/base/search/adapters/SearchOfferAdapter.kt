/*
 * Binds a list of search results into RecyclerView rows, each showing a highlighted name plus a
 * live marker, a tinted sport icon, or a date and time. A row whose sport, region or league-cup ID
 * differs from the row above starts with a header of coloured labels looked up in the label map.
 * The query text and label map are mutable state set through setSearchText and setLabels, which
 * only store the value, so the caller must trigger a rebind for changes to show. Clicks go to the
 * optional listener with the row position.
 */
package pellenia.base.search.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import pellenia.base.R
import pellenia.base.api.dto.offer.labels.Label
import pellenia.base.api.dto.offer.search.ItemSearch
import pellenia.base.constants.SportIcon
import pellenia.base.databinding.ListRowSearchOfferBinding
import pellenia.base.helpers.enums.label.LabelKey
import pellenia.base.utils.DateUtils
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils

import java.util.HashMap
import java.util.Locale

import timber.log.Timber

class SearchOfferAdapter(
    private val context: Context,
    private val data: List<ItemSearch>,
    private val localeUtils: LocaleUtils,
    private var listener: OnSearchOfferListener? = null,
) : RecyclerView.Adapter<SearchOfferAdapter.SearchOfferViewHolder>() {

    /**
     * Each method receives the position passed to onBindViewHolder when the row was bound; the row
     * itself and each of the three header labels report to their own method.
     */
    interface OnSearchOfferListener {
        fun onSearchOfferClick(position: Int?)
        fun onRegionLabelClick(position: Int?)
        fun onLeagueLabelClick(position: Int?)
        fun onSportLabelClick(position: Int?)
    }

    val isEmpty: Boolean
        get() = data.isEmpty()

    /**
     * Keys come from LabelKey for a given ID; a key with no entry hides the matching header label.
     */
    private var labels: Map<String, Label> = HashMap()
    /**
     * While empty, no part of the name is highlighted.
     */
    private var searchText: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchOfferViewHolder {
        val binding =
            ListRowSearchOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SearchOfferViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchOfferViewHolder, position: Int) {
        val item = data[position]

        Timber.d("item: %s, searchText: %s, labels %s: ", item, searchText, labels)

        // Position 0 always gets a header; other rows compare their scope with the row above.
        val previous = data.getOrNull(position - 1)
        if (previous == null || previous.regionID != item.regionID ||
            previous.sportID != item.sportID || previous.leagueCupID != item.leagueCupID
        ) {
            holder.binding.searchScopeLayout.visibility = View.VISIBLE
            holder.binding.searchSportLabel.visibility = View.VISIBLE
            holder.binding.searchRegionLabel.visibility = View.VISIBLE
            holder.binding.searchLeagueLabel.visibility = View.VISIBLE

            // One colour, chosen by sport ID, is shared by all three header labels. mutate() stops
            // the colour change from reaching other views that share the same background drawable
            // state. Each background must be a GradientDrawable, or the cast throws.
            val color = ShareUtils.getInstance().getRemoteBackgroundColor(context, item.sportID)

            (holder.binding.searchSportLabel.background.mutate() as GradientDrawable).setColor(color)
            (holder.binding.searchRegionLabel.background.mutate() as GradientDrawable).setColor(color)
            (holder.binding.searchLeagueLabel.background.mutate() as GradientDrawable).setColor(color)

            labels[LabelKey.SPORT.getValue(item.sportID)]?.apply {
                holder.binding.searchSportLabel.text = name
            } ?: run {
                holder.binding.searchSportLabel.visibility = View.GONE
            }

            labels[LabelKey.REGION.getValue(item.regionID)]?.apply {
                holder.binding.searchRegionLabel.text = name
            } ?: run {
                holder.binding.searchRegionLabel.visibility = View.GONE
            }

            labels[LabelKey.LEAGUE_CUP.getValue(item.leagueCupID)]?.apply {
                // A league label whose name is the same string as the item's sport ID is hidden
                // instead of shown.
                if (name != item.sportID) {
                    holder.binding.searchLeagueLabel.text = name
                } else {
                    holder.binding.searchLeagueLabel.visibility = View.GONE
                }
            } ?: run {
                holder.binding.searchLeagueLabel.visibility = View.GONE
            }
        } else {
            // Views are recycled, so a row inside an existing scope must hide the header
            // explicitly, or it could keep one left visible by an earlier binding.
            holder.binding.searchScopeLayout.visibility = View.GONE
            holder.binding.searchSportLabel.visibility = View.GONE
            holder.binding.searchRegionLabel.visibility = View.GONE
            holder.binding.searchLeagueLabel.visibility = View.GONE
        }


        //Search text matching with item.name search text format
        var template = item.name.toString()

        // The capitalised form uses Locale.ROOT, so the result does not depend on the device
        // locale: "a" becomes "A" and "aRS" becomes "Ars". The length checks keep both substring
        // calls in range.
        var renderingSearchText = ""
        try {
            if (searchText.length == 1) {
                renderingSearchText = searchText.substring(0, 1).uppercase(Locale.ROOT)
            } else if (searchText.length > 1) {
                renderingSearchText = searchText.substring(0, 1).uppercase(Locale.ROOT) + searchText.substring(1).lowercase(
                    Locale.ROOT
                )
            }
        } catch (t: Throwable) {
            Timber.e(t)
        }

        // The query is highlighted as typed and as its capitalised form, since matching is
        // case-sensitive; for "aRS" that is "aRS" and "Ars". Only the name is searched, not the
        // markup. "vs." is closed out of bold, greyed, then bold is reopened.
        if (searchText.isNotEmpty()) {
            // Both alternatives are escaped, so characters such as "." or "(" in the query match
            // literally. When the typed query is already capitalised, both alternatives are the
            // same pattern.
            template = Regex(Regex.escape(searchText) + "|" + Regex.escape(renderingSearchText)).replace(template) {
                "<font color='#f40034'><b>" + it.value + "</b></font>"
            }
        }
        val playLabelText = ("<b>" + template + "</b>")
            .replace("vs.", "</b><font color='#7E848A'>vs.</font><b>")


        holder.binding.searchOfferName.text = Html.fromHtml(playLabelText)
        // Exactly one of three display modes applies. Live rows hide the date and clear any tint
        // that a recycled league row may have left on the image.
        if (item.isLive) {
            holder.binding.searchOfferDateLayout.visibility = View.GONE
            holder.binding.searchOfferImage.visibility = View.VISIBLE
            holder.binding.searchOfferImage.setImageResource(R.drawable.ic_search_offer_live)
            holder.binding.searchOfferImage.setColorFilter(null)
        } else if (isSearchLeague(item)) {
            holder.binding.searchOfferDateLayout.visibility = View.GONE
            holder.binding.searchOfferImage.visibility = View.VISIBLE
            holder.binding.searchOfferName.text =
                Html.fromHtml(playLabelText + " - " + item.parentSportName)
            holder.binding.searchOfferImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    SportIcon.getIcon(item.sportID.toInt())
                )
            )
            // MULTIPLY blends the sport colour into the icon's pixels.
            holder.binding.searchOfferImage.setColorFilter(
                ContextCompat.getColor(
                    context,
                    SportIcon.getColor(item.sportID)
                ), PorterDuff.Mode.MULTIPLY
            )
        } else {
            holder.binding.searchOfferDateLayout.visibility = View.VISIBLE
            holder.binding.searchOfferImage.visibility = View.GONE
            // The first element of the pair fills the date view and the second fills the time
            // view.
            val dateAndTime = DateUtils.getDateAndTime(context, item.eventDate, localeUtils)
            holder.binding.searchOfferDate.text = dateAndTime.first
            holder.binding.searchOfferTime.text = dateAndTime.second
        }
        // Listeners are reattached on every bind because each lambda captures this binding's item
        // and position. A row click on a league row is reported as a region click.
        holder.binding.searchOfferRowLayout.setOnClickListener {
            if (isSearchLeague(item)) {
                listener?.onRegionLabelClick(position)
            } else {
                listener?.onSearchOfferClick(position)
            }
        }
        holder.binding.searchRegionLabel.setOnClickListener {
            listener?.onRegionLabelClick(position)
        }
        holder.binding.searchLeagueLabel.setOnClickListener {
            listener?.onLeagueLabelClick(position)
        }
        holder.binding.searchSportLabel.setOnClickListener {
            listener?.onSportLabelClick(position)
        }
    }

    /**
     * parentSportName must be neither null nor empty, and typ must be exactly "R".
     */
    private fun isSearchLeague(item: ItemSearch): Boolean {
        return item.parentSportName != null &&
                item.parentSportName != "" &&
                item.typ == "R"
    }

    override fun getItemCount(): Int = data.size

    /**
     * The new text is not applied to rows that are already bound until they are bound again.
     */
    fun setSearchText(searchText: String) {
        Timber.d("setSearchText : %s", searchText)
        this.searchText = searchText
    }

    fun setLabels(labels: Map<String, Label>) {
        Timber.d("setLabels : %s", labels)
        this.labels = labels
    }

    /**
     * Keeps the generated binding, so onBindViewHolder reaches the row's views directly.
     */
    inner class SearchOfferViewHolder(
        val binding: ListRowSearchOfferBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
