/*
 * Stands in for what the Kotlin Android Extensions compiler plugin generated for
 * R.layout.list_item_chance_type_odds_param_1_new (the plugin is gone from Kotlin 2): one View extension
 * property per view id, looked up under the receiver (a missing view throws). Only the ids that
 * ParamOnePerLineItem.kt reads are declared, with the view classes its code needs.
 */
package kotlinx.android.synthetic.main.list_item_chance_type_odds_param_1_new.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat

import pellenia.base.R

val View.oddContainer: ViewGroup
    get() = ViewCompat.requireViewById<ViewGroup>(this, R.id.oddContainer)

val View.oddIndicatorImageView: ImageView
    get() = ViewCompat.requireViewById<ImageView>(this, R.id.oddIndicatorImageView)

val View.oddLockImageView: ImageView
    get() = ViewCompat.requireViewById<ImageView>(this, R.id.oddLockImageView)

val View.oddNameTextView: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.oddNameTextView)

val View.oddRateTextView: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.oddRateTextView)
