/*
 * Stands in for what the Kotlin Android Extensions compiler plugin generated for
 * R.layout.landing_item_my_account_win_card (the plugin is gone from Kotlin 2): one View extension
 * property per view id, looked up under the receiver (a missing view throws). Only the ids that
 * MyAccountModule.kt reads are declared, with the view classes its code needs.
 */
package kotlinx.android.synthetic.main.landing_item_my_account_win_card.view

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat

import pellenia.base.R

val View.amountTextView: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.amountTextView)

val View.dateTimeTextView: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.dateTimeTextView)

val View.gameNameTextView: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.gameNameTextView)
