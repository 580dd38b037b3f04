/*
 * Click event object that wraps a single ChanceGroupItem and nothing else.
 */
package pellenia.base.eventdetail.events

import pellenia.base.eventdetail.model.ChanceGroupItem

class ChanceGroupClickEvent(val groupItem: ChanceGroupItem)
