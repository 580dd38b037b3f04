/*
 * A HashMap that maps string keys to ConfigPlatformData values and also implements JsonData.
 */
package pellenia.base.api.dto.config

import pellenia.base.api.json.JsonData

class ConfigCountryData : HashMap<String, ConfigPlatformData>(), JsonData
