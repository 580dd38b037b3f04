package pellenia.base.registration.validation

interface ValidatorData {
    /**
     * Takes a nullable value, while getData returns only non-null values.
     */
    fun add(key: String, data: Any?)
    fun getData(): Map<String, Any>
}
