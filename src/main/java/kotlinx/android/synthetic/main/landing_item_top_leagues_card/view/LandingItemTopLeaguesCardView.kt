/*
 * Stands in for what the Kotlin Android Extensions compiler plugin generated for
 * R.layout.landing_item_top_leagues_card (the plugin is gone from Kotlin 2): one View extension
 * property per view id, looked up under the receiver (a missing view throws). Only the ids that
 * TopLeaguesModule.kt reads are declared, with the view classes its code needs.
 */
package kotlinx.android.synthetic.main.landing_item_top_leagues_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat

import pellenia.base.R

val View.bottomCardView: CardView
    get() = ViewCompat.requireViewById<CardView>(this, R.id.bottomCardView)

val View.bottomLeagueLabel: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.bottomLeagueLabel)

val View.bottomRegionLabel: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.bottomRegionLabel)

val View.bottomSportImageView: ImageView
    get() = ViewCompat.requireViewById<ImageView>(this, R.id.bottomSportImageView)

val View.topCardView: CardView
    get() = ViewCompat.requireViewById<CardView>(this, R.id.topCardView)

val View.topLeagueLabel: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.topLeagueLabel)

val View.topRegionLabel: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.topRegionLabel)

val View.topSportImageView: ImageView
    get() = ViewCompat.requireViewById<ImageView>(this, R.id.topSportImageView)
