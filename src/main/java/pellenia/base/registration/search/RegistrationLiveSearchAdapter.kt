/*
 * Shows city and postal-code search results in a RecyclerView, wrapping the matching part of each
 * row in red font HTML before display. setSearchText and setOrderingType only store state that is
 * read at the next bind, so they must be called before rows are bound or refreshed. A tap on a row
 * reports its position to the OnLiveSearchListener.
 */
package pellenia.base.registration.search

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pellenia.base.api.dto.client.verification.ApiClientCityDataMember
import pellenia.base.databinding.ListItemRegistrationLivesearchBinding
import timber.log.Timber
import java.util.Locale

class RegistrationLiveSearchAdapter(private val data: List<ApiClientCityDataMember>,
                                    private val listener: OnLiveSearchListener
) : RecyclerView.Adapter<RegistrationLiveSearchAdapter.LivesearchRegistrationViewHolder>() {

    private var searchText: String = ""
    private var orderingType: String = ""

    fun isEmpty(): Boolean {
        return data.isEmpty()
    }

    interface OnLiveSearchListener {
        fun onLivesearchTextClick(position: Int?)
    }

    inner class LivesearchRegistrationViewHolder(val binding: ListItemRegistrationLivesearchBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LivesearchRegistrationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemRegistrationLivesearchBinding.inflate(inflater, parent, false)
        return LivesearchRegistrationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LivesearchRegistrationViewHolder, position: Int) {
        val item = data[position]
        // Builds the row label: postal code alone when the city is empty, city alone when the
        // postal code is empty, otherwise both, e.g. city "Lyon" and code "69001" give "Lyon,
        // 69001".
        val southText: String = if (item.city == "") item.postalCode.toString() else if (item.postalCode == "") item.city.toString() else "${item.city}, ${item.postalCode}"
        val htmlText: String
        val fixupText: String

        // In postal-code ordering only exact occurrences of the search text are highlighted, since
        // replace is case-sensitive.
        if (orderingType == "POSTAL_CODE") {
             fixupText = southText.replace(
                searchText,
                "<font color='#f40034'>$searchText</font>"
            )
        } else {
            // Capitalized form of the search text, so city names match too
            val searchCapitalLetter = try {
                // A longer search gets an upper first letter and a lowercase rest, e.g. "pARis"
                // becomes "Paris"; a one-letter search is just uppercased.
                if (searchText.length == 1) searchText.substring(0,1).uppercase(Locale.ROOT) else if (searchText.length > 1) {
                    searchText.substring(0,1).uppercase(Locale.ROOT) + searchText.substring(1).lowercase(Locale.ROOT)
                } else ""
            } catch (ex: Throwable) {
                Timber.e(ex)
                ""
            }
            fixupText = southText.replace(
                searchText,
                "<font color='#f40034'>$searchText</font>"
            ).let {
                // The second pass highlights the capitalized form too, and is skipped when that
                // form equals the raw text so the same span is not wrapped twice; typing "par"
                // marks both "par" and "Par".
                if (searchCapitalLetter.isEmpty() || searchCapitalLetter == searchText) it else it.replace(
                    searchCapitalLetter,
                    "<font color='#f40034'>$searchCapitalLetter</font>"
                )
            }
        }
        htmlText = fixupText
        // Html.fromHtml turns the font tags into colored spans for the TextView.
        holder.binding.text.text = Html.fromHtml(htmlText)
        holder.binding.liveSearchItem.setOnClickListener {
            Timber.d("position: %s %s %s ", position, item.city, item.postalCode)
            // Reports the position captured at bind time, not the holder's current adapter
            // position.
            listener.onLivesearchTextClick(position)
        }
    }

    /**
     * Only stores the text; nothing notifies the adapter, so visible rows keep their old
     * highlighting until they are rebound.
     */
    fun setSearchText(searchText: String) {
        Timber.d("setSearchText : %s", searchText)
        this.searchText = searchText
    }

    fun setOrderingType(orderingType: String) {
        Timber.d("setOrderingType : %s", orderingType)
        this.orderingType = orderingType
    }

    override fun getItemCount() = data.size
}
