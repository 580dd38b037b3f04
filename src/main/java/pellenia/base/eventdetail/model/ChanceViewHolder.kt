/*
 * Plain RecyclerView holder; exposing containerView through LayoutContainer enables cached
 * synthetic view lookups.
 */
package pellenia.base.eventdetail.model

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

class ChanceViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
