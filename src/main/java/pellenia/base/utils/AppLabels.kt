package pellenia.base.utils

object AppLabels {

    // list of static content strings
    var labels: Map<String, String> = mapOf()

    /**
     * A missing label returns the id itself; a null id returns null.
     */
    fun getLabel(id: String?) = labels[id] ?: id
}
