/*
 * Holds a top-level constant, exposed to Java under a fixed class name.
 */
@file:JvmName("TopLeaguesItemKt")

package pellenia.base.landing.items

const val TOP_LEAGUES_COUNT = 10
