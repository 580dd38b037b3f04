/*
 * Stands in for what the Kotlin Android Extensions compiler plugin generated for
 * R.layout.list_item_chance_type_odds_param_2_new (the plugin is gone from Kotlin 2): one View extension
 * property per view id, looked up under the receiver (a missing view throws). Only the ids that
 * ParamTwoPerLineItem.kt reads are declared, with the view classes its code needs.
 */
package kotlinx.android.synthetic.main.list_item_chance_type_odds_param_2_new.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat

import pellenia.base.R

val View.awayOddContainer: ViewGroup
    get() = ViewCompat.requireViewById<ViewGroup>(this, R.id.awayOddContainer)

val View.awayOddIndicatorImageView: ImageView
    get() = ViewCompat.requireViewById<ImageView>(this, R.id.awayOddIndicatorImageView)

val View.awayOddLockImageView: ImageView
    get() = ViewCompat.requireViewById<ImageView>(this, R.id.awayOddLockImageView)

val View.awayOddNameTextView: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.awayOddNameTextView)

val View.awayOddRateTextView: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.awayOddRateTextView)

val View.homeOddContainer: ViewGroup
    get() = ViewCompat.requireViewById<ViewGroup>(this, R.id.homeOddContainer)

val View.homeOddIndicatorImageView: ImageView
    get() = ViewCompat.requireViewById<ImageView>(this, R.id.homeOddIndicatorImageView)

val View.homeOddLockImageView: ImageView
    get() = ViewCompat.requireViewById<ImageView>(this, R.id.homeOddLockImageView)

val View.homeOddNameTextView: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.homeOddNameTextView)

val View.homeOddRateTextView: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.homeOddRateTextView)
