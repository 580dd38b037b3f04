/*
 * Requirement outcomes keyed by integer code, with a reverse lookup from code to constant.
 */
package pellenia.base.bonuses.enums

enum class RequirementStatus(val value: Int) {
    fail(0),
    succes(1),
    pending(2);

companion object {
    @JvmStatic
    fun forValue(value: Int): RequirementStatus {
        RequirementStatus.values().forEach {
            if (it.value == value) return it
        }

        // Any code other than 0, 1 or 2 ends up here.
        throw Exception("Unknown requirement state")
    }
}
}
