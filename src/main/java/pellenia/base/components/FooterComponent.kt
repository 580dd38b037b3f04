/*
 * Builds a footer view whose three social icons open configured links, plus a contact dialog whose
 * rows are generated from the global configuration's contact list. The view inflates its layout at
 * construction and wires the icons through setSocialLink. The companion functions work without a
 * footer instance: showContactUsDialog builds one row per contact, tags each row with its link,
 * and sends taps through onClick. onClick picks phone, mail or web handling from the first three
 * characters of that link. Phone and mail handling read their targets from the global
 * configuration repository instead of the tapped row.
 */
package pellenia.base.components

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import dagger.hilt.android.EntryPointAccessors

import pellenia.base.R
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.config.App
import pellenia.base.dagger.CommonEntryPoints
import pellenia.base.databinding.FooterLayoutBinding
import pellenia.base.helpers.exceptions.ContactHelper
import pellenia.base.utils.DisplayUtils

import java.text.DecimalFormat

import timber.log.Timber

/**
 * JvmOverloads generates the standard view constructors, so the footer can be declared in XML
 * layouts as well as created in code.
 */
class FooterComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var mContactInsta: ImageView
    private lateinit var mContactFb: ImageView
    private lateinit var mContactYoutube: ImageView
    private lateinit var mContactMail: TextView
    lateinit var binding: FooterLayoutBinding

    companion object {
        /**
         * aView must be non-null or the !! throws at once, while aUrl is only parsed when the view
         * is tapped, and each tap starts a new ACTION_VIEW intent.
         */
        fun setSocialLink(aCtx: Context, aView: View?, aUrl: String?) {
            aView!!.setOnClickListener {
                val lLink = aUrl
                aCtx.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(lLink))
                )
            }
        }

        fun setContactUsAction(aCtx: Context, aView: View?) {
            aView!!.setOnClickListener { showContactUsDialog(aCtx) }
        }


        /**
         * Any exception inside the try is logged as a warning and the dialog is never shown,
         * including a missing config, contact section or contact list hit by the !! chain.
         */
        fun showContactUsDialog(aCtx: Context) {
            val lInflater = aCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val lView = lInflater.inflate(R.layout.footer_contact_dlg, null, false)
            val lDialog = AlertDialog.Builder(aCtx, R.style.FullWidthDialog).create()
            // This width is replaced after show() below, when the window attributes are rewritten.
            lDialog.window!!.setLayout(250, ViewGroup.LayoutParams.MATCH_PARENT)
            lDialog.window!!.setBackgroundDrawable(ContextCompat.getDrawable(aCtx, R.drawable.dialog_white_rounded_corners))
            val dialogDividerColor = ContextCompat.getColor(aCtx, R.color.colorDialogDivider)
            try {

                val commonEntryPoint = EntryPointAccessors.fromApplication(PelleniaApplication.getInstance().context, CommonEntryPoints::class.java)
                val globalConfiguration= commonEntryPoint.globalConfigRepo.globalConfig

                val contacts = globalConfiguration!!.contact!!.contacts!!
                for (item in contacts) {
                    val row = LinearLayout(aCtx)
                    row.orientation = LinearLayout.HORIZONTAL
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(64, aCtx), 1f)
                    params.gravity = Gravity.CENTER
                    params.weight = 1f
                    row.isClickable = true
                    row.isFocusable = true
                    row.setPadding(8, 20, 8, 20)
                    row.layoutParams = params
                    val imageView = ImageView(aCtx)
                    val params1 = LinearLayout.LayoutParams(DisplayUtils.dpToPx(50, aCtx), DisplayUtils.dpToPx(36, aCtx), 1f)
                    params1.gravity = Gravity.CENTER_VERTICAL
                    imageView.layoutParams = params1
                    try {
                        // NO_CACHE makes Picasso skip its disk cache and fetch each icon from the
                        // network whenever the dialog is built, and an exception here only leaves
                        // that icon empty.
                        Picasso.with(aCtx).load(item.icon).networkPolicy(NetworkPolicy.NO_CACHE).into(imageView)
                    } catch (t: Throwable) {
                        Timber.e(t)
                    }
                    val textPhone = TextView(aCtx)
                    val params2 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 5f)
                    params2.gravity = Gravity.CENTER_VERTICAL
                    textPhone.layoutParams= params2
                    textPhone.text = item.name
                    textPhone.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.toFloat())
                    val view2 = View(aCtx)
                    // The spacer, icon and text carry weights 1, 1 and 5, so row width left after
                    // the icon's fixed 50dp is split 1:1:5 and the text takes five sevenths of it.
                    view2.layoutParams= LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    row.addView(view2)
                    row.addView(imageView)
                    row.addView(textPhone)
                    // onClick reads the link stored under this tag to choose the action.
                    row.setTag(R.id.destinationContact, item.link)
                    //set clicklistener
                    row.setOnClickListener {
                        onClick(row, aCtx)
                    }

                    lView.findViewById<LinearLayout>(R.id.layout_contact).addView(row)
                    // divider between rows, not after the last one
                    if (contacts.last() != item) {
                        val view = View(aCtx)
                        view.layoutParams= LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(1, aCtx), 1f)
                        view.setBackgroundColor(dialogDividerColor)
                        lView.findViewById<LinearLayout>(R.id.layout_contact).addView(view)
                    }
                }

                lDialog.setView(lView)
                val lContactClose = lView.findViewById<View>(R.id.footer_contact_close)
                lContactClose.setOnClickListener {
                    lDialog.dismiss()
                }
                // After show(), the window width becomes the display pixel width minus 80dp,
                // applied by copying and rewriting the window attributes.
                lDialog.show()
                val lLayoutParams = WindowManager.LayoutParams()
                lLayoutParams.copyFrom(lDialog.window!!.attributes)
                lLayoutParams.width = DisplayUtils.getDisplayPixelWidth(aCtx) - DisplayUtils.dpToPx(80, aCtx)
                lDialog.window!!.attributes = lLayoutParams
            } catch (e: Exception) {
                Timber.w(e)
            }
        }

        private fun onClick(v: View?, aCtx: Context) {
            Timber.d("tu som ")
            // The tag's text is cut to three characters: "tel:123" gives "tel", "mailto:x" gives
            // "mai", and http or https links give "htt". A missing tag becomes "null", which gives
            // "nul", and any unmatched prefix does nothing.
            when (v?.getTag(R.id.destinationContact).toString().take(3)) {
                "tel" -> {
                    // The row's own number is not passed, because ContactHelper takes the phone
                    // target from the global configuration.
                    onContactUsPhoneAction(aCtx)
                }

                "mai" -> {
                    onContactUsMailAction(aCtx)
                }

                "htt" -> {
                    // Only the web branch forwards the row's own link.
                    onContactUsWeb(aCtx, v!!.getTag(R.id.destinationContact).toString())
                }
            }
        }

        fun onContactUsMailAction(aCtx: Context) {
            val commonEntryPoint =
                EntryPointAccessors.fromApplication(PelleniaApplication.getInstance().context, CommonEntryPoints::class.java)
            ContactHelper.openContactMail(aCtx, commonEntryPoint.globalConfigRepo)
        }

        fun onContactUsPhoneAction(aCtx: Context) {
            val commonEntryPoint =
                EntryPointAccessors.fromApplication(PelleniaApplication.getInstance().context, CommonEntryPoints::class.java)
            ContactHelper.openContactPhoneCall(aCtx, commonEntryPoint.globalConfigRepo)
        }

        fun onViberLiveChatAction(aCtx: Context, url: String) {
            ContactHelper.openViberLiveChat(aCtx, url)
        }

        private fun onContactUsWeb(aCtx: Context, url: String) {

            ContactHelper.openContactWeb(aCtx, url)
        }

        private fun formatIntNumber(aNum: String): String? {
            try {
                // Groups digits in threes with the default locale's separators and rounds away
                // decimals HALF_EVEN. For example, "1234567.5" gives 1,234,568 in an English
                // locale, and non-numeric input is logged and yields null.
                val lDecimalFormat = DecimalFormat("###,###,##0")
                val lDecimal = aNum.toDouble()
                return lDecimalFormat.format(lDecimal)
            } catch (t: Throwable) {
                Timber.e(t)
            }
            return null
        }
    }



    init {
        init()
    }


    private fun init() {

        // attachToParent is true, so the inflated layout is added to this view here.
        binding = FooterLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        mContactInsta = binding.footerContactUs.contactInsta
        mContactFb = binding.footerContactUs.contactFb
        mContactYoutube = binding.footerContactUs.contactYoutube
        mContactMail = binding.footerContactUs.contactMail

        // The URLs are read once here and captured by each listener, so later changes from
        // App.get() do not reach this view.
        setSocialLink(context, mContactInsta, App.get().socialInstagramUrl)
        setSocialLink(context, mContactFb, App.get().socialFacebookUrl)
        setSocialLink(context, mContactYoutube, App.get().socialYoutubeUrl)
    }


}
