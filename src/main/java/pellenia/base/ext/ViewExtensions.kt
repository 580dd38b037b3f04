/*
 * Extension helpers for Android views: Picasso image loading into ImageViews, RecyclerView
 * snapping, scrolling and dividers, lifecycle-bound delayed actions, direct resizing, and a pie
 * chart of a ticket's won, pending and lost counts. The placeholder and callback overloads of
 * loadImage forward to the five-argument version, which builds one Picasso request, adds only the
 * options that were given, then calls into(). Each helper acts on its receiver immediately, except
 * makeScroll and safeDelayOnLifecycle, which defer their work.
 */
package pellenia.base.ext

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Transformation
import pellenia.base.R
import pellenia.base.extension.parseOddsStats
import pellenia.base.history.model.UserTicket
import ir.mahozad.android.PieChart
import ir.mahozad.android.unit.Dimension
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

fun ImageView.loadNotificationImage(url: String?) {
    // A null url returns without touching the view, so any image already shown stays; unlike
    // loadImage, the image is not fitted or cropped.
    if (url == null) return
    Picasso.with(this.context)
        .load(url)
        .into(this)
}

fun ImageView.loadImage(url: String?) {
    // A null url leaves the view unchanged; otherwise the image is scaled to the view's bounds and
    // the overflow cropped.
    if (url == null) return

    Picasso.with(this.context)
        .load(url)
        .fit()
        .centerCrop()
        .into(this)
}

/** The same as loadImage(this, url, placeholderResId, transformation). */
@JvmName("loadImageInto")
fun ImageView.loadImage(url: String?, @DrawableRes placeholderResId: Int, transformation: Transformation? = null) {
    // JvmName is needed because this extension compiles to the same JVM signature as the top-level
    // four-argument loadImage; the call resolves to that top-level function, not back to itself.
    loadImage(this, url, placeholderResId, transformation)
}

fun loadImage(target: ImageView, url: String?, @DrawableRes placeholderResId: Int, transformation: Transformation? = null) {
    loadImage(target, url, placeholderResId, transformation, null)
}

fun loadImage(target: ImageView, url: String?, callback: Callback? = null) {
    // A placeholder of 0 means none, since 0 is never a valid Android resource ID.
    loadImage(target, url, 0, null, callback)
}

fun loadImage(target: ImageView, url: String?, @DrawableRes placeholderResId: Int, transformation: Transformation? = null, callback: Callback? = null) {
    val picassoCreator = Picasso.with(target.context)
        .load(url)
        .fit()
        .centerCrop()

    // Only a non-zero resource is applied, so 0 acts as the no-placeholder sentinel.
    if (placeholderResId != 0) {
        picassoCreator.placeholder(placeholderResId)
    }

    if (transformation != null) {
        picassoCreator.transform(transformation)
    }

    // With a callback, Picasso reports success or error through it; otherwise the load is
    // fire-and-forget.
    if (callback != null) {
        picassoCreator.into(target, callback)
    } else {
        picassoCreator.into(target)
    }
}

fun RecyclerView.attachSnapHelper() {
    // A RecyclerView holds one fling listener, and attaching a new SnapHelper over an existing one
    // throws, so this check makes repeated calls harmless.
    if (this.onFlingListener == null) {
        PagerSnapHelper().attachToRecyclerView(this)
    }
}

fun RecyclerView.makeScroll(position: Int) {
    // Posting defers the scroll until after pending layout, and offset 0 aligns the item to the
    // start edge; non-linear layout managers are silently ignored.
    this.post {
        (layoutManager as? LinearLayoutManager)?.let {
            it.scrollToPositionWithOffset(position, 0)
        }
    }

}

fun View.safeDelayOnLifecycle(delayMs: Long = 300L, func: () -> Unit) {
    // The coroutine runs on the view tree owner's lifecycle scope, so it is cancelled on destroy
    // and func never runs afterwards; with no owner found, nothing runs at all.
    findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch {
        delay(delayMs)
        func.invoke()
    }
}

fun PieChart.setupForTicket(ticket: UserTicket, showLabels: Boolean = false) {
    val won: Double = ticket.parseOddsStats("Y").toDouble()
    val pending: Double = ticket.parseOddsStats("U").toDouble()
    val lost: Double = ticket.parseOddsStats("N").toDouble()
    Timber.d("Stats: ${ticket.oddsStats}")
    Timber.d("WON: $won PENDING: $pending LOST: $lost")
    // If all three counts are 0, no slice is added, so the divisions below only run with total
    // above 0.
    val total: Double = won + pending + lost
    val slices = mutableListOf<PieChart.Slice>()
    // Slice fractions are rounded up to two decimal places
    if (pending > 0) {
        // Example: counts 1, 1, 1 give 1/3 each, which rounds up to 0.34, so the slices sum to
        // 1.02 rather than 1.
        slices.add(
            PieChart.Slice(
                value = BigDecimal(pending/total).setScale(2, RoundingMode.CEILING).toFloat(),
                color = ContextCompat.getColor(context, R.color.statsPendingStart),
                gradientEndColor = ContextCompat.getColor(context, R.color.statsPendingEnd),
                labelTextString = if (showLabels) "${pending.toInt()}" else "",
                labelTextColor = ContextCompat.getColor(context, R.color.md_black_1000),
                labelTextSize = context.resources.getDimensionPixelSize(R.dimen.text_14).toFloat(),
                labelIcon = if (showLabels) R.drawable.ic_oval else null,
                labelIconTint = ContextCompat.getColor(context, R.color.statsPendingStart),
                labelIconSize = context.resources.getDimensionPixelSize(R.dimen.margin_8).toFloat()
            )
        )
    }
    if (lost > 0) {
        slices.add(
            PieChart.Slice(
                value = BigDecimal(lost/total).setScale(2, RoundingMode.CEILING).toFloat(),
                color = ContextCompat.getColor(context, R.color.statsLostStart),
                gradientEndColor = ContextCompat.getColor(context, R.color.statsLostEnd),
                labelTextString = if (showLabels) "${lost.toInt()}" else "",
                labelTextColor = ContextCompat.getColor(context, R.color.md_black_1000),
                labelTextSize = context.resources.getDimensionPixelSize(R.dimen.text_14).toFloat(),
                labelIcon = if (showLabels) R.drawable.ic_oval else null,
                labelIconTint = ContextCompat.getColor(context, R.color.statsLostStart),
                labelIconSize = context.resources.getDimensionPixelSize(R.dimen.margin_8).toFloat()
            )
        )
    }
    if (won > 0) {
        slices.add(
            PieChart.Slice(
                value = BigDecimal(won/total).setScale(2, RoundingMode.CEILING).toFloat(),
                color = ContextCompat.getColor(context, R.color.statsWonStart),
                gradientEndColor = ContextCompat.getColor(context, R.color.statsWonEnd),
                labelTextString = if (showLabels) "${won.toInt()}" else "",
                labelTextColor = ContextCompat.getColor(context, R.color.md_black_1000),
                labelTextSize = context.resources.getDimensionPixelSize(R.dimen.text_14).toFloat(),
                labelIcon = if (showLabels) R.drawable.ic_oval else null,
                labelIconTint = ContextCompat.getColor(context, R.color.statsWonStart),
                labelIconSize = context.resources.getDimensionPixelSize(R.dimen.margin_8).toFloat()
            )
        )
    }
    // Slices follow list order: pending, lost, then won.
    this.slices = slices
    this.startAngle = -90
    this.gradientType = PieChart.GradientType.SWEEP
    this.legendEnabled = false
    this.centerLabelEnabled = false
    this.gap = Dimension.DP(0f)
    // Without labels, labelType and icon placement keep whatever values the chart already had.
    if (showLabels) {
        this.labelType = PieChart.LabelType.OUTSIDE_CIRCULAR_INWARD
        this.labelIconsPlacement = PieChart.IconPlacement.END
    }
}

fun View.setHeightTo(targetHeight: Int, requestLayout: Boolean = true) {
    val layoutParams = this.layoutParams
    // layoutParams must already exist, so the view needs to be attached to a parent first or this
    // throws.
    layoutParams.height = targetHeight
    this.layoutParams = layoutParams
    if (requestLayout) this.requestLayout()
}

/**
 * targetHeight here is applied as the width, in pixels.
 */
fun View.setWidthTo(targetHeight: Int, requestLayout: Boolean = true) {
    val layoutParams = this.layoutParams
    layoutParams.width = targetHeight
    this.layoutParams = layoutParams
    if (requestLayout) this.requestLayout()
}

fun RecyclerView.addItemDivider(dividerResId: Int, orientation: Int) {
    // orientation must be HORIZONTAL or VERTICAL of DividerItemDecoration, or the constructor
    // throws.
    val divider = DividerItemDecoration(context, orientation)
    val drawable = ContextCompat.getDrawable(context, dividerResId)
    // If the drawable can't be resolved, the decoration keeps its default divider.
    drawable?.let {
        divider.setDrawable(it)
    }
    // Each call adds another decoration, so calling twice draws dividers twice.
    this.addItemDecoration(divider)
}
