/*
 * Fills the contact screen with one tappable text row per contact, placed in a vertical
 * LinearLayout added to contactContainer. contacts chooses the entries: the config list when it
 * has any, otherwise up to two rows built from App's support e-mail and phone, each skipped when
 * null. A row shows the name, or else the link. A tap passes the link to openContact, which picks
 * a ContactHelper call by the link's scheme prefix.
 */
package pellenia.base

import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.app.config.App
import pellenia.base.config.dto.ContactsDto
import pellenia.base.databinding.ActivityContactBinding
import pellenia.base.helpers.exceptions.ContactHelper
import pellenia.base.utils.DisplayUtils
import timber.log.Timber

/**
 * Lists the operator's contact channels: those of the server config (contact.contacts), or the
 * app's support e-mail and phone when the config has none. Tapping a row opens its channel
 * (e-mail, dialer or web page).
 */
@AndroidEntryPoint
class ContactActivity : Hilt_ContactActivity() {

    private lateinit var binding: ActivityContactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
        binding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar = binding.toolbar
        setHomeAsUp()
        supportActionBar?.setTitle(R.string.menu_obligatory_contact)

        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        binding.contactContainer.root.addView(
            list,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        contacts().forEach { contact -> list.addView(contactRow(contact)) }
    }

    private fun contacts(): List<ContactsDto> {
        val configured = globalConfigRepo.globalConfig?.contact?.contacts
        // An empty config list falls through to the fallback like a missing one; if neither App
        // value is set either, the screen shows no rows.
        if (!configured.isNullOrEmpty()) return configured
        val fallback = mutableListOf<ContactsDto>()
        App.get().supportEmail?.let { fallback.add(ContactsDto(link = "mailto:$it", name = it)) }
        // Spaces are stripped only from the tel: link, while the row shows the number as written;
        // for example "12 34 56" becomes "tel:123456".
        App.get().contactPhone?.let { fallback.add(ContactsDto(link = "tel:" + it.replace(" ", ""), name = it)) }
        return fallback
    }

    private fun contactRow(contact: ContactsDto): TextView {
        val padding = DisplayUtils.dpToPx(16, this)
        return TextView(this).apply {
            text = contact.name ?: contact.link
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(padding, padding, padding, padding)
            isClickable = true
            setOnClickListener { openContact(contact.link) }
        }
    }

    private fun openContact(link: String?) {
        // A null link makes the tap do nothing; surrounding whitespace is trimmed before the
        // prefix is matched.
        val value = link?.trim() ?: return
        when {
            // Mail and phone taps do not pass the link itself, because ContactHelper gets
            // globalConfigRepo instead; the prefix only chooses the handler.
            value.startsWith("mailto:") -> ContactHelper.openContactMail(this, globalConfigRepo)
            value.startsWith("tel:") -> ContactHelper.openContactPhoneCall(this, globalConfigRepo)
            // Only viber: and web links pass the trimmed link on; any other text, with or without
            // a scheme, goes to openContactWeb.
            value.startsWith("viber:") -> ContactHelper.openViberLiveChat(this, value)
            else -> ContactHelper.openContactWeb(this, value)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
