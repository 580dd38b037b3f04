/*
 * A non-clickable drawer footer that shows the user's loyalty points from a BonusesViewModel. The
 * with-methods must supply both the model and a lifecycle owner before a bind for anything to be
 * observed. On the first bind with both set, it subscribes to the model's loyaltyPoints,
 * progressIndicator and dialogData LiveData. Point updates are written into the most recently
 * bound ViewHolder: they switch between loading, content and error views and colour the bar, text
 * and button by whether the points can be paid out. The transfer button asks the model to convert
 * points, a blocking dialog follows the progress flag, and dialog data is posted once and then
 * cleared.
 */
package pellenia.base.drawer

import android.app.ProgressDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.materialdrawer.holder.ColorHolder
import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.Typefaceable
import pellenia.base.R
import pellenia.base.bonuses.dto.LoyaltyPointsData
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.service.KotlinDataResource
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.drawer_footer_casino_loyalty.view.*

class FooterDrawerItemCasinoLoyalty :
    AbstractDrawerItem<FooterDrawerItemCasinoLoyalty, FooterDrawerItemCasinoLoyalty.ViewHolder>(),
    Typefaceable<FooterDrawerItemCasinoLoyalty> {

    val textColor: ColorHolder? = null

    // Must be set through withTypeface before getTypeface is called, because that getter asserts
    // non-null.
    private var typeface: Typeface? = null
    // Defaults to true and is only reported through hasDivider; bindView does not read it.
    private var divider = true
    private var lifecycleOwner: LifecycleOwner? = null
    private var model: BonusesViewModel? = null
    // Kept so that a later false progress signal can dismiss the same dialog that a true signal
    // opened.
    private var progressDialog: ProgressDialog? = null
    // Once true it stays true, so the observers are registered only once per item across all
    // rebinds. A model set after that point is never observed.
    private var binded = false

    // RecyclerView may rebind this item to a different holder. The observers read this field
    // instead of capturing the first holder, so updates reach the views currently on screen.
    private var boundHolder: ViewHolder? = null

    // Builder-style setters return this so that configuration calls can be chained.
    fun withDivider(divider: Boolean): FooterDrawerItemCasinoLoyalty {
        this.divider = divider
        return this
    }

    fun withLifeCycleOwner(lifeCycleOwner: LifecycleOwner): FooterDrawerItemCasinoLoyalty {
        this.lifecycleOwner = lifeCycleOwner
        return this
    }

    fun withModel(model: BonusesViewModel): FooterDrawerItemCasinoLoyalty {
        this.model = model
        return this
    }

    override fun withTypeface(typeface: Typeface): FooterDrawerItemCasinoLoyalty {
        this.typeface = typeface
        return this
    }

    fun hasDivider() = divider

    override fun getType(): Int {
        return R.id.drawer_item_casino_loyalty
    }

    override fun getLayoutRes(): Int {
        return R.layout.drawer_footer_casino_loyalty
    }

    override fun getTypeface(): Typeface {
        return typeface!!
    }

    override fun bindView(viewHolder: ViewHolder, payloads: List<Any>) {
        super.bindView(viewHolder, payloads)

        val ctx = viewHolder.itemView.context
        // Stored before the observers are registered, so that an immediate LiveData delivery
        // already finds the current holder.
        boundHolder = viewHolder

        /* bind model callback on first visit */
        if (!binded && model != null && lifecycleOwner != null) {
            // Set before observing, so a rebind that happens during registration cannot register a
            // second set of observers.
            binded = true

            // ctx comes from the first bind and is kept by this observer and the progress
            // observer. Colours and dialogs therefore always use that first context.
            model?.loyaltyPoints?.observe(lifecycleOwner!!, Observer { resource ->
                val viewHolder = boundHolder ?: return@Observer
                when (resource.status) {
                    KotlinDataResource.Status.SUCCESS -> {
                        viewHolder.containerView.loadingBar.visibility = View.GONE

                        viewHolder.containerView.progressBar.visibility = View.VISIBLE
                        viewHolder.containerView.transferButton.visibility = View.VISIBLE
                        viewHolder.containerView.pointsTextView.visibility = View.VISIBLE
                        viewHolder.containerView.pointsLabel.visibility = View.VISIBLE
                        viewHolder.containerView.infoLabel.visibility = View.VISIBLE
                        viewHolder.containerView.errorTextView.visibility = View.GONE

                        // Null data or null points count as 0. For example, 250 points set the bar
                        // progress to 250 and the text to "250".
                        viewHolder.containerView.progressBar.progress = (resource.data as LoyaltyPointsData?)?.points ?: 0
                        viewHolder.containerView.pointsTextView.text = ((resource.data as LoyaltyPointsData?)?.points ?: 0).toString()

                        // A null canBePaid is treated like false, which leaves the button disabled
                        // and shows the red styling.
                        if ((resource.data as LoyaltyPointsData?)?.canBePaid == true) {
                            viewHolder.containerView.transferButton.isEnabled = true
                            viewHolder.containerView.transferButton.setTextColor(Color.WHITE)

                            viewHolder.containerView.pointsTextView.setTextColor(ContextCompat.getColor(ctx, R.color.casinoSweepProgressMax))

                            // The comparison is strictly greater, so API 21 itself takes the
                            // colour-filter branch, as do older versions.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                                viewHolder.containerView.progressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.casinoSweepProgressMax))
                                viewHolder.containerView.progressBar.progressBackgroundTintList = ColorStateList.valueOf(Color.GRAY)
                            } else {
                                // mutate() is called so that the colour filter does not change the
                                // drawable state shared with other bars inflated from the same
                                // resource.
                                val progressDrawable = viewHolder.containerView.progressBar.progressDrawable.mutate()
                                progressDrawable.setColorFilter(ContextCompat.getColor(ctx, R.color.casinoSweepProgressMax), android.graphics.PorterDuff.Mode.SRC_IN)
                                viewHolder.containerView.progressBar.progressDrawable = progressDrawable
                            }
                        } else {
                            viewHolder.containerView.transferButton.isEnabled = false
                            viewHolder.containerView.transferButton.setTextColor(ContextCompat.getColor(ctx, R.color.casinoBonusEmptySign))

                            viewHolder.containerView.pointsTextView.setTextColor(ContextCompat.getColor(ctx, R.color.casino_game_red))

                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                                viewHolder.containerView.progressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.casino_game_red))
                                viewHolder.containerView.progressBar.progressBackgroundTintList = ColorStateList.valueOf(Color.GRAY)
                            } else {
                                val progressDrawable = viewHolder.containerView.progressBar.progressDrawable.mutate()
                                progressDrawable.setColorFilter(ContextCompat.getColor(ctx, R.color.casino_game_red), PorterDuff.Mode.SRC_IN)
                                viewHolder.containerView.progressBar.progressDrawable = progressDrawable
                            }
                        }

                        // This listener is set again on every SUCCESS and does nothing until the
                        // first success arrives.
                        viewHolder.containerView.transferButton.setOnClickListener {
                            model?.changeLoyaltyPointsToMoney()
                        }
                    }

                    // The spinner is shown over the content views, which keep whatever values the
                    // last success wrote.
                    KotlinDataResource.Status.LOADING -> {
                        viewHolder.containerView.loadingBar.visibility = View.VISIBLE

                        viewHolder.containerView.progressBar.visibility = View.VISIBLE
                        viewHolder.containerView.transferButton.visibility = View.VISIBLE
                        viewHolder.containerView.pointsTextView.visibility = View.VISIBLE
                        viewHolder.containerView.pointsLabel.visibility = View.VISIBLE
                        viewHolder.containerView.infoLabel.visibility = View.VISIBLE
                        viewHolder.containerView.errorTextView.visibility = View.GONE
                    }

                    // The content views become INVISIBLE so they keep their layout space, while
                    // the button becomes GONE. Only the error text is shown.
                    KotlinDataResource.Status.ERROR -> {
                        viewHolder.containerView.loadingBar.visibility = View.GONE

                        viewHolder.containerView.progressBar.visibility = View.INVISIBLE
                        viewHolder.containerView.transferButton.visibility = View.GONE
                        viewHolder.containerView.pointsTextView.visibility = View.INVISIBLE
                        viewHolder.containerView.pointsLabel.visibility = View.INVISIBLE
                        viewHolder.containerView.infoLabel.visibility = View.INVISIBLE
                        viewHolder.containerView.errorTextView.visibility = View.VISIBLE
                    }
                }
            })

            model?.progressIndicator?.observe(lifecycleOwner!!, Observer { info ->
                if (info) {
                    // The dialog is indeterminate and not cancelable, so it stays until a false
                    // value arrives. It uses the first-bind context.
                    progressDialog = ProgressDialog.show(ctx, null, ctx.getString(R.string.app_wait_txt), true, false)
                } else {
                    progressDialog?.dismiss()
                }
            })

            // Null values are ignored, so the reset below does not post an empty dialog.
            model?.dialogData?.observe(lifecycleOwner!!, Observer { data ->
                if (data != null) {
                    DialogComponentManager.getInstance().postDefaultDlgNow(data.title, data.message, data.type)
                    // Clearing the value means the same message is not posted again when the
                    // observer becomes active again.
                    model?.dialogData?.value = null
                }
            })
        }

        // Runs on every bind, whether or not the observers were registered this time.
        onPostBindView(this, viewHolder.itemView)
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    // Always reports false, so the drawer treats this footer as disabled no matter what state is
    // set on it.
    override fun isEnabled(): Boolean {
        return false
    }

    override fun isSelected(): Boolean {
        return false
    }

    // LayoutContainer lets the synthetic view accessors on containerView cache their findViewById
    // lookups per holder.
    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer
}
