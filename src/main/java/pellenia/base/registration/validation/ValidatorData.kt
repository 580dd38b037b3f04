package pellenia.base.registration.validation

interface ValidatorData {
    /**
     * Takes a nullable value, and data hands the collected values back as they were added.
     */
    fun add(key: String, data: Any?)
    val data: Map<String, Any?>
}
