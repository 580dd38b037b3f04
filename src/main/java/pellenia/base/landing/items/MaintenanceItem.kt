/*
 * Shows or collapses the drop-out notice row on the landing page, based on an optional loaded
 * result. The row appears only when the resource reports success and its result has
 * dropOutIsBetting set to true. A null resource, any other status, or a false or missing flag
 * collapses it. The header and body text fall back to empty strings when absent.
 */
package pellenia.base.landing.items

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import pellenia.base.R
import pellenia.base.bonuses.dto.DropOutInfoDto
import pellenia.base.landing.enums.LandingItemType
import pellenia.base.landing.model.LandingManager
import pellenia.base.landing.ui.LandingItemViewHolder
import pellenia.base.service.DataResource

/**
 * A null dropOutData is handled the same way as a failed load: the row is collapsed.
 */
class MaintenanceItem(manager: LandingManager, private val dropOutData: DataResource<DropOutInfoDto>?) : BaseLandingItem(manager) {

    override fun onBindView(holder: LandingItemViewHolder) {
        if(dropOutData == null){
            holder.containerView.findViewById<LinearLayout>(R.id.DropOutRow).showHide(false)
        } else{
            val data = dropOutData.data
            val result = data?.result;
            when(dropOutData.status){
                DataResource.Status.SUCCESS->{
                    if(result?.dropOutIsBetting == true){
                        holder.containerView.findViewById<LinearLayout>(R.id.DropOutRow).showHide(true)
                        holder.containerView.findViewById<TextView>(R.id.drop_out_header).text = result.dropOutHeader ?: ""
                        holder.containerView.findViewById<TextView>(R.id.drop_out_whole_text).text = result.dropOutText ?: ""
                    }
                    else{
                        holder.containerView.findViewById<LinearLayout>(R.id.DropOutRow).showHide(false)
                    }
                }
                else -> {
                    holder.containerView.findViewById<LinearLayout>(R.id.DropOutRow).showHide(false)
                }
            }
        }
    }

    /**
     * Collapses the row with both zero height and GONE, and restores WRAP_CONTENT when shown. The
     * current params are copied into new LinearLayout params before the height is changed.
     */
    private fun View.showHide(show: Boolean) {
        val params = LinearLayout.LayoutParams(layoutParams);
        params.height = if (show) LinearLayout.LayoutParams.WRAP_CONTENT else 0;
        layoutParams = params;
        visibility = if (show) View.VISIBLE else View.GONE;
    }


    override fun getItemId(): String {
        return "Maintenance_item"
    }

    override fun getLandingItemType(): LandingItemType {
        return LandingItemType.MaintenanceItem
    }
}
