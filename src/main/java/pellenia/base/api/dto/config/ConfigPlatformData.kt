/*
 * Maps string keys to ConfigAppPartData and implements JsonData; the companion holds two app-part
 * names as constants.
 */
package pellenia.base.api.dto.config

import pellenia.base.api.json.JsonData

class ConfigPlatformData :
    HashMap<String, ConfigAppPartData>(), JsonData {

    companion object {
        @JvmStatic
        val APP_PART_SPORT_BETTING = "sportbetting"
        @JvmStatic
        val APP_PART_CASINO = "casino"
    }
}
