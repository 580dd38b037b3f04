/*
 * Pairs any item with a mutable expanded flag; two wrappers are equal only when both item and flag
 * match.
 */
package pellenia.base.utils

class ExpandableItem(val item:Any, var expanded:Boolean = false){

    override fun equals(other: Any?): Boolean {
        return other is ExpandableItem && expanded == other.expanded && item == other.item
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + expanded.hashCode()
        return result
    }
}
