/*
 * Wraps MenuDataItem with six caller-given fields, fixing its last three constructor arguments to
 * false, null and null.
 */
package pellenia.base.offer

import pellenia.base.api.dto.menu.MenuDataItem

class HeaderMenuItem(
        typ: String?,
        id: String?,
        name: String?,
        eventCount: String?,
        order: Int?,
        parentId: String?
) : MenuDataItem(
        typ,
        id,
        name,
        eventCount,
        order,
        parentId,
        false,
        null,
        null
)
