/*
 * Gives a named list type for BonusData elements, adding nothing beyond ArrayList itself.
 */
package pellenia.base.api.dto.client.bonus.type

import pellenia.base.api.dto.client.bonus.BonusData

class BonusList: ArrayList<BonusData>() {
}
