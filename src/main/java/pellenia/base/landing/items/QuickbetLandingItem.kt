/*
 * Builds the quickbet tile on the landing page and opens the quickbet web screen when the tile is
 * tapped. onBindView fills the tile from the landing config and makes this item the row's click
 * listener. onClick first subscribes to the landing model's quickbet token and then asks for a
 * token. Whichever result arrives, success or error, opens QuickbetActivity with a URL built from
 * the configured base URL, then resets the token and stops observing.
 */
package pellenia.base.landing.items

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso

import pellenia.base.QuickbetActivity
import pellenia.base.R
import pellenia.base.components.StartCropImageView
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.service.DataResource
import pellenia.base.utils.AppLabels

import timber.log.Timber

class QuickbetLandingItem(manager: LandingManager) : BaseLandingItem(manager), View.OnClickListener {


    override fun getItemId(): String
        = "quickbet_button"

    override fun getLandingItemType(): LandingItemType
        = LandingItemType.QuickbetButton

    override fun onBindView(holder: LandingItemViewHolder) {
        holder.containerView.findViewById<RelativeLayout>(R.id.quickbet_layout).setBackgroundColor(ContextCompat.getColor(manager.context, R.color.colorBackground))
        val imageView = holder.containerView.findViewById<StartCropImageView>(R.id.image_view)
        try {

            // Picasso loads both images asynchronously; any Throwable thrown while setting them up
            // is only logged, so the text labels below are still set.
            Picasso.with(manager.context).load(manager.configRepo.globalConfig?.landing?.quickbet?.image).into(imageView)
            imageView.visibility = View.VISIBLE

            val imageViewOne = holder.containerView.findViewById<ImageView>(R.id.first_image)
            Picasso.with(manager.context).load(manager.configRepo.globalConfig?.landing?.quickbet?.icon).into(imageViewOne)
            imageViewOne.visibility = View.VISIBLE
        } catch (t: Throwable) {
            Timber.e(t)
        }

        val first_textView = holder.containerView.findViewById<TextView>(R.id.first_textview)
        first_textView.text = AppLabels.getLabel("quickbet_new")
        // A missing config or a null flag counts as false, so the "new" label is shown only when
        // isNew is explicitly true.
        val quickbet_new = (manager.configRepo.globalConfig?.landing?.quickbet?.isNew ?: false) == true
        if (quickbet_new) {
            first_textView.visibility = View.VISIBLE
        } else {
            first_textView.visibility = View.GONE
        }


        holder.containerView.findViewById<TextView>(R.id.second_textview).text = AppLabels.getLabel("quickbet_bet")


        holder.itemView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The observer is attached before loadQuickBetToken runs so it receives the result of that
        // request. Statuses other than SUCCESS and ERROR fall through both branches, so
        // observation continues until a final status arrives.
        manager.landingModel.quickbetToken.observe(manager.activity) { resource ->
            val language = manager.shareUtils.appLanguage
            val languages = manager.configRepo.globalConfig?.quickbet?.languages
            val queryLanguage = selectLanguage(language, languages)

            if (resource?.status == DataResource.Status.SUCCESS) {
                val baseUrl = manager.configRepo.globalConfig?.quickbet?.url
                val url = baseUrl + "?language=" + queryLanguage + "&sessionToken=" + resource.data?.token + "&platform=android"
                openQuickbet(url)
                // Both the success and the error path reset the token.
                manager.landingModel.resetQuickbetToken()
                // This removes every observer this activity has on the token, which also stops
                // this callback from firing again on the reset value.
                manager.landingModel.quickbetToken.removeObservers(manager.activity)
            } else if (resource?.status == DataResource.Status.ERROR) {
                val missingUrl = manager.configRepo.globalConfig?.quickbet?.url
                // The error path still opens quickbet, using the same URL without a sessionToken
                // parameter.
                val missingToken = missingUrl + "?language=" + queryLanguage + "&platform=android"
                openQuickbet(missingToken)
                manager.landingModel.resetQuickbetToken()
                manager.landingModel.quickbetToken.removeObservers(manager.activity)
                Timber.d(missingToken)
            }
        }
        manager.landingModel.loadQuickBetToken()
    }

    private fun openQuickbet(url: String) {
        val webActivity = Intent(manager.context, QuickbetActivity::class.java).apply {
            putExtra("title", AppLabels.getLabel("quickbet_header"))
            putExtra("quickbet", "quickbet")
            putExtra("url", url)
        }
        manager.activity.startActivity(webActivity)
    }

    /**
     * Returns the app language if the configured list contains it, otherwise the first configured
     * entry, and null when no list is configured. For app "de": ["en","de"] gives "de", and
     * ["en","fr"] gives "en". An empty list makes first() throw NoSuchElementException.
     */
    private fun selectLanguage(currentAppLanguage: String, languages: List<String>?): String? {
        return languages?.let {
            if (it.contains(currentAppLanguage)) {
                currentAppLanguage
            } else {
                it.first()
            }
        }
    }
}
