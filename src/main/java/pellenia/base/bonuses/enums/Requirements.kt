/*
 * Names of bonus requirement conditions, each tied to a snake_case string, with a reverse lookup
 * from that string.
 */
package pellenia.base.bonuses.enums

enum class Requirements(val value: String) {
    countryCondition("country_condition"),
    accountVerifiedCondition("account_verified_condition"),
    depositCreateCondition("deposit_create_condition"),
    waggerCreateCondition("wagger_create_condition");

companion object {
    @JvmStatic
    fun forValue(value: String): Requirements {
        Requirements.values().forEach {
            if (it.value == value) return it
        }

        // Matching is exact and case-sensitive, so any other name throws.
        throw Exception("Unknown requirement name")
    }
}
}
