/*
 * Shows a VIP and special bonus summary as a Material Drawer footer item and posts an
 * OpenBonusEvent when it is tapped. Callers set it up through the chained with* methods, and
 * withModel and withLifeCycleOwner must both be called before the first bind, or nothing is
 * observed. bindView registers a single observer on the view model's vipBonus LiveData, and that
 * observer always writes into the holder from the latest bind. A SUCCESS carrying at least one
 * bonus flag shows the matching views. An ERROR, or a SUCCESS with no data or no flag, hides them
 * all.
 */
package pellenia.base.drawer

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.mikepenz.materialdrawer.holder.ColorHolder
import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.Typefaceable

import pellenia.base.R
import pellenia.base.base.bus.BusProvider
import pellenia.base.bonuses.dto.VipBonusData
import pellenia.base.bonuses.model.BonusesViewModel
import pellenia.base.casino.events.OpenBonusEvent
import pellenia.base.service.KotlinDataResource

import kotlinx.android.extensions.LayoutContainer

class FooterDrawerItemCasinoVipBonus : AbstractDrawerItem<FooterDrawerItemCasinoVipBonus, FooterDrawerItemCasinoVipBonus.ViewHolder>(),
    Typefaceable<FooterDrawerItemCasinoVipBonus> {

    /**
     * Each bind inflates this layout, and the id returned by getType keeps this item's view type
     * apart from other drawer items.
     */
    override fun getLayoutRes(): Int = R.layout.drawer_footer_casino_vip_bonus

    override fun getType(): Int = R.id.drawer_item_casino_vip_bonus

    /**
     * The item reports itself as disabled and never selected, so the drawer gives it no selection
     * state; taps go to the click listener set in bindView.
     */
    override fun isEnabled(): Boolean = false

    override fun isSelected(): Boolean = false

    class ViewHolder(override val containerView: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer

    var textColor: ColorHolder? = null
        private set

    /**
     * Set only by withTypeface, so getTypeface throws if it is read before withTypeface is called.
     */
    private var typeface: Typeface? = null

    private var model: BonusesViewModel? = null
    private var fragmentManager: FragmentManager? = null
    private var lifecycleOwner: LifecycleOwner? = null

    private var divider = true

    fun withDivider(divider: Boolean): FooterDrawerItemCasinoVipBonus {
        this.divider = divider
        return this
    }

    fun withLifeCycleOwner(lifeCycleOwner: LifecycleOwner): FooterDrawerItemCasinoVipBonus {
        this.lifecycleOwner = lifeCycleOwner
        return this
    }

    fun withModel(model: BonusesViewModel): FooterDrawerItemCasinoVipBonus {
        this.model = model
        return this
    }

    fun withFragmentManager(fragmentManager: FragmentManager): FooterDrawerItemCasinoVipBonus {
        this.fragmentManager = fragmentManager
        return this
    }

    /////////////////////////////////////////////////  BINDVIEW

    private var binded: Boolean = false

    /**
     * Holders are recycled, so the single observer reads this field rather than capturing the
     * holder from the first bind.
     */
    private var boundHolder: ViewHolder? = null

    /**
     * Nothing is observed unless withModel and withLifeCycleOwner were called before the first
     * bind. The observer updates the view holder passed to the latest bind.
     */
    override fun bindView(viewHolder: ViewHolder, payloads: List<Any>) {
        super.bindView(viewHolder, payloads)
        val ctx = viewHolder.itemView.context
        // This is stored before the observer is registered, so a value that LiveData delivers on
        // registration goes to this holder.
        boundHolder = viewHolder

        // The VIP bonus observer is registered only once per item
        if (!binded && model != null && lifecycleOwner != null) {
            // The flag is set here, so later rebinds skip this block and never stack duplicate
            // observers on vipBonus.
            binded = true
            val model = model

            // The null check above makes the !! safe, and the observer stays registered for as
            // long as that owner's lifecycle allows.
            model?.vipBonus?.observe(lifecycleOwner!!, Observer { res ->
                val viewHolder = boundHolder ?: return@Observer
                // Any status other than SUCCESS and ERROR leaves the views as the last update set
                // them.
                when (res.status) {
                    KotlinDataResource.Status.SUCCESS -> {
                        // Null data, or data with both flags false or null, falls through to
                        // hideBonus.
                        val data: VipBonusData? = res.data as VipBonusData?
                        if (data != null && (data.isVipBonus == true || data.isSpecialBonus == true)) {

                            // For example, with isVipBonus true and isSpecialBonus false, the
                            // divider, month label, value and label are shown, while the plus sign
                            // and special text are hidden.
                            viewHolder.containerView.findViewById<View>(R.id.topDivider).visibility =
                                View.VISIBLE
                            viewHolder.containerView.findViewById<TextView>(R.id.monthLabel).visibility =
                                View.VISIBLE

                            if (data.isVipBonus == true) {
                                viewHolder.containerView.findViewById<TextView>(R.id.valueTextView).text =
                                    data.vipBonusValue
                                viewHolder.containerView.findViewById<TextView>(R.id.valueTextView).visibility =
                                    View.VISIBLE
                                viewHolder.containerView.findViewById<TextView>(R.id.labelTextView).visibility =
                                    View.VISIBLE
                            } else {
                                viewHolder.containerView.findViewById<TextView>(R.id.valueTextView).visibility =
                                    View.GONE
                                viewHolder.containerView.findViewById<TextView>(R.id.labelTextView).visibility =
                                    View.GONE
                            }
                            // The plus sign joins the two parts, so it appears only when both
                            // flags are true.
                            viewHolder.containerView.findViewById<TextView>(R.id.plusTextView).visibility =
                                if (data.isVipBonus == true && data.isSpecialBonus == true) View.VISIBLE else View.GONE
                            if (data.isSpecialBonus == true) {
                                viewHolder.containerView.findViewById<TextView>(R.id.specialTextView2).visibility =
                                    View.VISIBLE
                            } else {
                                viewHolder.containerView.findViewById<TextView>(R.id.specialTextView2).visibility =
                                    View.GONE
                            }
                            // The error text is hidden on both the success path and in hideBonus.
                            viewHolder.containerView.findViewById<TextView>(R.id.errorTextView).visibility =
                                View.GONE
                        } else {
                            hideBonus(viewHolder.containerView)
                        }
                    }
                    KotlinDataResource.Status.ERROR -> {
                        hideBonus(viewHolder.containerView)
                    }
                    else -> {
                    }
                }
            })
        }

        // The listener is set again on every bind because recycled holders may carry another
        // item's listener.
        viewHolder.containerView.setOnClickListener {
            BusProvider.getInstance().post(OpenBonusEvent("skvely-vip-bonus"))
        }

        // This runs the drawer library's post-bind hook after all bonus and click setup is done.
        this.onPostBindView(this, viewHolder.itemView)
    }

    /**
     * Hides every bonus view, including the divider and month label, so the footer takes up no
     * bonus space.
     */
    private fun hideBonus(containerView: View) {
        containerView.findViewById<View>(R.id.topDivider).visibility = View.GONE
        containerView.findViewById<TextView>(R.id.valueTextView).visibility = View.GONE
        containerView.findViewById<TextView>(R.id.labelTextView).visibility = View.GONE
        containerView.findViewById<TextView>(R.id.plusTextView).visibility = View.GONE
        containerView.findViewById<TextView>(R.id.specialTextView2).visibility = View.GONE
        containerView.findViewById<TextView>(R.id.monthLabel).visibility = View.GONE
        containerView.findViewById<TextView>(R.id.errorTextView).visibility = View.GONE
    }

    override fun getTypeface(): Typeface {
        return typeface!!
    }

    override fun withTypeface(typeface: Typeface): FooterDrawerItemCasinoVipBonus {
        this.typeface = typeface
        return this
    }

    /**
     * Wraps the inflated layout so the LayoutContainer holder can reach its child views.
     */
    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }
}
