/*
 * Immutable group entry pairing a ChanceGroupType with title, optional ChanceTypeGroup and order.
 */
package pellenia.base.eventdetail.model

import pellenia.base.api.dto.offer.ChanceTypeGroup

data class ChanceGroupItem(val type: ChanceGroupType, val title: String, val group: ChanceTypeGroup?, val order: Int)
