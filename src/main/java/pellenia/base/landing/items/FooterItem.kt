package pellenia.base.landing.items

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import pellenia.base.MainActivity
import pellenia.base.R
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.config.App
import pellenia.base.app.linking.Screen
import pellenia.base.components.FooterComponent
import pellenia.base.helpers.ClientHelper
import pellenia.base.landing.dto.DeepScreen
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.login.LoginActivity
import pellenia.base.registration.RegistrationActivity
import pellenia.base.utils.AppLabels
import pellenia.base.utils.DisplayUtils
import pellenia.base.utils.MarkedTextHelper
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Acts as its own click listener, so every generated footer link and icon shares the single
 * dispatch in onClick.
 */
class FooterItem(manager: LandingManager) : BaseLandingItem(manager), View.OnClickListener {

    override fun onBindView(holder: LandingItemViewHolder) {
        // A null label falls back to an empty string. A span tapped in the title carries its
        // target in the view tag, which is opened as a URI with ACTION_VIEW.
        AppLabels.getLabel("footer_title_betting").let { string ->
            val str = string ?: ""
            MarkedTextHelper.setupTextView(str, holder.containerView.findViewById<TextView>(R.id.titleLabel), ContextCompat.getColor(manager.context, R.color.colorTitle), false, true) {
                (it.tag as? String)?.let {
                    // With no app able to handle the VIEW intent, startActivity throws, so the
                    // failure is caught and shown as a toast instead of crashing.
                    try {
                        manager.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    } catch (e: Throwable) {
                        Toast.makeText(manager.context, "No application can handle this request. Please install a web browser", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
        // In this message and the next two, a span's tag is used as a deep-screen destination name
        // and opened through Screen.
        MarkedTextHelper.setupTextView(manager.context.getString(R.string.footer_text_betting1), holder.containerView.findViewById<TextView>(R.id.messageLabel1), ContextCompat.getColor(manager.context, R.color.md_red_600), false, true) {
            Timber.v("click span id tag: %s", it.tag)
            Screen(manager.activity, manager.config!!).open(DeepScreen(null, it.tag.toString(), null, null))
        }
        MarkedTextHelper.setupTextView(manager.context.getString(R.string.footer_text_betting2), holder.containerView.findViewById<TextView>(R.id.messageLabel2), ContextCompat.getColor(manager.context, R.color.md_red_600), false, true) {
            val destination = it.tag.toString()
            Timber.v("click span id tag: %s", it.tag)
            Screen(manager.activity, manager.config!!).open(DeepScreen(null, destination, null, null))
        }
        MarkedTextHelper.setupTextView(manager.context.getString(R.string.footer_text_betting3), holder.containerView.findViewById<TextView>(R.id.messageLabel3), ContextCompat.getColor(manager.context, R.color.md_red_600)) {
            Timber.v("click span id tag: %s", it.tag)
            Screen(manager.activity, manager.config!!).open(DeepScreen(null, it.tag.toString(), null, null))
        }
        // Any span in this message starts the contact mail action; the span's tag is only logged.
        MarkedTextHelper.setupTextView(manager.context.getString(R.string.footer_msg_8), holder.containerView.findViewById<TextView>(R.id.footer_tv_8), ContextCompat.getColor(manager.context, R.color.md_red_600)) {
            Timber.v("click span id tag: %s", it.tag)
            FooterComponent.onContactUsMailAction(manager.activity)
        }
        holder.containerView.findViewById<Button>(R.id.button_login).setOnClickListener {
            val loginIntent = Intent(PelleniaApplication.instance.context, LoginActivity::class.java)
            manager.activity.startActivity(loginIntent)
        }
        holder.containerView.findViewById<Button>(R.id.button_register).setOnClickListener {
            val registrationIntent = Intent(PelleniaApplication.instance.context, RegistrationActivity::class.java)
            manager.activity.startActivity(registrationIntent)
        }

        // Runs on every bind, so a recycled footer shows the login state current at that moment.
        if(ClientHelper.isLogged()) {
            holder.containerView.findViewById<Button>(R.id.button_login).visibility = View.GONE
            holder.containerView.findViewById<Button>(R.id.button_register).visibility = View.GONE
        } else {
            holder.containerView.findViewById<Button>(R.id.button_login).visibility = View.VISIBLE
            holder.containerView.findViewById<Button>(R.id.button_register).visibility = View.VISIBLE
        }

        // The "sk" language setting gets the vertical slogan logo and all other languages get the
        // plain one. NO_CACHE makes Picasso skip its disk cache lookup and load the image through
        // the network on each bind.
        if (manager.shareUtils.appLanguage == "sk") {
            try {
                Picasso.with(manager.context).load("https://static.betting-app.example/mobile/assets/images/icons/l_brand-new-slogan-vertical-red@3x.png").networkPolicy(NetworkPolicy.NO_CACHE).into(holder.containerView.findViewById<ImageView>(R.id.pellenia_red_logo))
            } catch (e: Throwable) {
                Timber.e(e)
            }
        } else {
            try {
                Picasso.with(manager.context).load("https://static.betting-app.example/mobile/assets/images/icons/l_brand-new-red@3x.png").networkPolicy(NetworkPolicy.NO_CACHE).into(holder.containerView.findViewById<ImageView>(R.id.pellenia_red_logo))
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }

        // Reads the year from the device clock at bind time and passes it as a string argument to
        // footer_msg_3.
        val c = Calendar.getInstance()
        c.setTime(Date())
        val year = c.get(Calendar.YEAR)

        holder.containerView.findViewById<TextView>(R.id.copyrightYearLabel).text = manager.context.getString(R.string.footer_msg_3, year.toString())

        // The columns are rebuilt from config on every bind. Clearing them first keeps a rebound
        // holder from stacking duplicate titles, links and icons.
        holder.containerView.findViewById<LinearLayout>(R.id.footer_left_column).removeAllViews()
        holder.containerView.findViewById<LinearLayout>(R.id.footer_right_column).removeAllViews()
        holder.containerView.findViewById<LinearLayout>(R.id.footer_icon_row).removeAllViews()

        val links = LinearLayout(manager.context).apply {
            orientation = LinearLayout.HORIZONTAL
        }

        // Throws if config, its footer or fastLinks is null. Each column except the last becomes a
        // bold title plus text links, and the last column is drawn only as icons in
        // footer_icon_row.
        for ((footerLinkColumnIndex, footerLinkColumnItem) in manager.config?.footer?.fastLinks!!.withIndex()) {
            val titleLbl = TextView(manager.context)
            titleLbl.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            (titleLbl.layoutParams as LinearLayout.LayoutParams).setMargins(0, DisplayUtils.dpToPx(32, manager.context), 0, DisplayUtils.dpToPx(20, manager.context))
            // title!! throws for a column without a title. Locale.ROOT keeps the uppercasing
            // independent of the device language.
            titleLbl.text = AppLabels.getLabel(footerLinkColumnItem.title!!)?.uppercase(Locale.ROOT)
            titleLbl.setTextColor(ContextCompat.getColor(manager.context, R.color.colorTitle))
            titleLbl.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            titleLbl.setTypeface(Typeface.DEFAULT_BOLD)

            // Placement rule: odd indices go right and even ones go left, except the even column
            // just before the last, which goes right. With four columns (0..3), column 0 lands
            // left, 1 and 2 land right, and 3 becomes icons. With five columns, 0 and 2 go left, 1
            // and 3 go right, and 4 becomes icons.
            if (footerLinkColumnIndex != (manager.config?.footer?.fastLinks!!.lastIndex)) {
                when (footerLinkColumnIndex % 2) {
                    0 -> if (footerLinkColumnIndex != manager.config?.footer?.fastLinks!!.lastIndex - 1) {
                        holder.containerView.findViewById<LinearLayout>(R.id.footer_left_column).addView(titleLbl)
                    } else {
                        holder.containerView.findViewById<LinearLayout>(R.id.footer_right_column).addView(titleLbl)
                    }

                    else -> holder.containerView.findViewById<LinearLayout>(R.id.footer_right_column).addView(titleLbl)
                }
            }

            // links!! throws if a column has no link list.
            for (item in footerLinkColumnItem.links!!) {
                if (footerLinkColumnIndex != manager.config?.footer?.fastLinks!!.lastIndex) {
                    // In a text column, an entry that has an icon is skipped entirely: it is
                    // neither added to a column nor shown in the icon row.
                    if (item.icon.isNullOrBlank()) {
                        val itemTv = TextView(manager.context).apply {
                            setOnClickListener(this@FooterItem)
                            text = AppLabels.getLabel(item.title) ?: ""
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT)
                            (layoutParams as LinearLayout.LayoutParams).setMargins(0, 0, 0, DisplayUtils.dpToPx(8, manager.context))
                            setTextColor(ContextCompat.getColor(manager.context, R.color.colorText))
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        }

                        // Repeats the title's column choice, so each link follows its title into
                        // the same column.
                        if (footerLinkColumnIndex != manager.config?.footer?.fastLinks!!.lastIndex) {
                            when (footerLinkColumnIndex % 2) {
                                0 -> if (footerLinkColumnIndex != manager.config?.footer?.fastLinks!!.lastIndex - 1) {
                                    holder.containerView.findViewById<LinearLayout>(R.id.footer_left_column).addView(itemTv)
                                } else {
                                    holder.containerView.findViewById<LinearLayout>(R.id.footer_right_column).addView(itemTv)
                                }

                                else -> holder.containerView.findViewById<LinearLayout>(R.id.footer_right_column).addView(itemTv)
                            }
                        }

                        itemTv.setOnClickListener(this)
                        // onClick reads back the destination stored here; a null destination later
                        // becomes the text "null".
                        itemTv.setTag(R.id.destinationFooter, item.destination)
                    }
                } else {
                    // In the last column every entry becomes an image, whether or not its icon is
                    // blank, and is appended to the icon row in config order.
                    val imageView: ImageView = ImageView(manager.context)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    params.setMargins(0, DisplayUtils.dpToPx(8, manager.context), DisplayUtils.dpToPx(8, manager.context), 0)
                    imageView.layoutParams = params

                    // A failing Picasso call only logs a warning. The image view stays in the row,
                    // empty but still clickable.
                    try {
                        Picasso.with(manager.context).load(item.icon).networkPolicy(NetworkPolicy.NO_CACHE).into(imageView)
                    } catch (e: Throwable) {
                        Timber.w(e)
                    }
                    holder.containerView.findViewById<LinearLayout>(R.id.footer_icon_row).addView(imageView)

                    imageView.setOnClickListener(this)
                    imageView.setTag(R.id.destinationFooter, item.destination)
                }
            }
        }
    }

    override fun getItemId(): String {
        return "footer_item"
    }

    override fun getLandingItemType(): LandingItemType {
        return LandingItemType.FooterItem
    }

    /**
     * Dispatches on the destination tag, checked in order. A tag starting "mai" and containing "@"
     * opens the mail action, "tel" opens the phone action, and "viber" opens the Viber chat with
     * the full tag. Three fixed destinations are swapped for other deep-screen paths, and anything
     * else opens as a deep screen unchanged. The mail and phone actions receive only the activity,
     * not the tag.
     */
    override fun onClick(v: View?) {
        val screen = Screen(manager.activity, manager.config!!)
        // When the view or its tag is missing, toString gives "null", which falls through to the
        // final deep-screen branch.
        val tagStr: String = v?.getTag(R.id.destinationFooter).toString()

        // take(3) does not throw on short strings; a tag such as "ma" just yields "ma" and fails
        // these checks.
        if(tagStr.contains("@") && tagStr.take(3) == "mai") {
            FooterComponent.onContactUsMailAction(manager.activity)
        } else if(tagStr.take(3) == "tel") {
            FooterComponent.onContactUsPhoneAction(manager.activity)
        } else if(tagStr.take(5) == "viber") {
            FooterComponent.onViberLiveChatAction(manager.activity, tagStr)
        } else if(tagStr == "NewsDetail/PelleNiaWorld") {
            openLink("NewsDetail/vitaj-v-doxxbete")
        } else if (tagStr == "NewsDetail/BetBuilder") {
            openLink("NewsDetail/bet-builder-novinka-v-tipovani")
        } else if (tagStr == "BonusDetail/scout") {
            openLink("BonusDetail/skaut-bonus")
        } else {
            Timber.d("destination + $tagStr")
            screen.open(DeepScreen(null, tagStr, null, null))
        }
    }

    /**
     * Used by the fixed remaps in onClick; it builds a fresh Screen from the current config on
     * each call.
     */
    private fun openLink(destination: String) {
        val deepScreen = DeepScreen(null, destination, null, null)
        Screen(manager.activity, manager.config!!).open(deepScreen)
    }

    private fun openLoyaltyScreen() {
        (manager.activity as MainActivity).openScreenFromExternalLink(Uri.parse(App.get().casinoBonusLoyaltyUrl))
    }
}
