/*
 * Walks a map keyed by country, then platform, then app part, returning null as soon as any level
 * has no entry.
 */
package pellenia.base.api.dto.config

import pellenia.base.api.json.JsonData

class ApiConfigData: HashMap<String, ConfigCountryData>(), JsonData {
    fun getData(country: String, plaform: String, appPart: String): ConfigAppPartData? {
        val countryData = get(country)
        countryData?.let {
            it.get(plaform)?.let {
                it.get(appPart)?.let {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Stops one level short, returning the whole platform entry for the country.
     */
    fun getData(country: String, platform: String): ConfigPlatformData? {
        get(country)?.let {
            return it.get(platform)
        }
        return null
    }
}
