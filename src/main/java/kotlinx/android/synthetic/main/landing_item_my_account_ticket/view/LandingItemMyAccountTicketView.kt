/*
 * Stands in for what the Kotlin Android Extensions compiler plugin generated for
 * R.layout.landing_item_my_account_ticket (the plugin is gone from Kotlin 2): one View extension
 * property per view id, looked up under the receiver (a missing view throws). Only the ids that
 * MyAccountModule.kt reads are declared, with the view classes its code needs.
 */
package kotlinx.android.synthetic.main.landing_item_my_account_ticket.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat

import pellenia.base.R

val View.snippetBody: LinearLayout
    get() = ViewCompat.requireViewById<LinearLayout>(this, R.id.snippetBody)

val View.snippetEnd: ImageView
    get() = ViewCompat.requireViewById<ImageView>(this, R.id.snippetEnd)

val View.snippetStart: ImageView
    get() = ViewCompat.requireViewById<ImageView>(this, R.id.snippetStart)

val View.textTicketEventLost: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.textTicketEventLost)

val View.textTicketEventPending: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.textTicketEventPending)

val View.textTicketEventWon: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.textTicketEventWon)

val View.tickeWinTextView: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.tickeWinTextView)

val View.ticketBetTextView: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.ticketBetTextView)

val View.ticketDateTextView: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.ticketDateTextView)

val View.ticketRateTextView: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.ticketRateTextView)

val View.ticketStatusImageView: ImageView
    get() = ViewCompat.requireViewById<ImageView>(this, R.id.ticketStatusImageView)
