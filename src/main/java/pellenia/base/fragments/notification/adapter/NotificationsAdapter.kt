/*
 * Shows notifications in a RecyclerView as either a full notification row or a loader row, chosen
 * by view type. Rows get their icon, texts and colors from the notification's data. A tap passes
 * the notification to the callback given to the adapter.
 */
package pellenia.base.fragments.notification.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import pellenia.base.base.adapter.BaseAdapter
import pellenia.base.databinding.AdapterRowNotificationBinding
import pellenia.base.databinding.LayoutRowLoaderBinding
import pellenia.base.ext.loadNotificationImage
import pellenia.base.fcm.PushNotificationActionType
import pellenia.base.fragments.notification.model.Notification
import pellenia.base.fragments.notification.model.NotificationType
import pellenia.base.helpers.NotificationHelper

class NotificationsAdapter(
    val onMobileAction: (Notification) -> Unit,
) : BaseAdapter<Notification>() {

    override fun getItemForPosition(position: Int) = items[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 1 inflates a notification row, and any other type, such as 0, inflates
        // the loader row.
        return if (viewType == 1)
            MyViewHolder(
                AdapterRowNotificationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        else
            LoaderViewHolder(
                LayoutRowLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only notification holders are bound, so loader holders stay as inflated.
        getItemForPosition(position)?.let { if (holder is MyViewHolder) holder.bind(it) }
    }

    inner class MyViewHolder(private val binding: AdapterRowNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Notification) = with(binding) {
            val actionType = PushNotificationActionType.parse(item.type)

            imageState.loadNotificationImage(NotificationHelper.getIconUrl(item.data?.icon))
            textTitle.text = item.data?.header
            // Each color field, when present, must hold a string Color.parseColor accepts, such as
            // "#RRGGBB", or binding throws.
            item.data?.headerTextColor?.let { textTitle.setTextColor(Color.parseColor(it)) }
            textDescription.text = item.data?.description
            textValue.text = item.data?.value
            item.data?.valueBackgroundColor?.let {
                textValue.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
            }
            // The value badge shows only for non-marketing types with non-blank value text; for
            // example, a marketing row whose value is "5" hides it.
            textValue.isVisible =
                (NotificationType.parse(item.type) != NotificationType.MARKETING && !item.data?.value.isNullOrBlank())
            imageBadge.isGone = item.viewed
            item.data?.backgroundColor?.let { layoutRoot.setBackgroundColor(Color.parseColor(it)) }
            layoutRoot.setOnClickListener {
                // The callback runs only when actionMobile has non-blank text and the type is not
                // a forum comment, and other taps do nothing.
                if (!item.data?.actionMobile.isNullOrBlank() && actionType != PushNotificationActionType.FORUM_COMMENT) onMobileAction(
                    item
                )
            }
            textActionValue.text = item.data?.actionMobile
            textActionValue.isGone = true
        }
    }
}
