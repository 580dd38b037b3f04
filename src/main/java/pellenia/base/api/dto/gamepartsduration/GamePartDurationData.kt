/*
 * A map from string keys to GamePartDurations entries, open for subclassing.
 */
package pellenia.base.api.dto.gamepartsduration

import pellenia.base.api.ApiData

open class GamePartDurationData : HashMap<String, GamePartDurations>(), ApiData
