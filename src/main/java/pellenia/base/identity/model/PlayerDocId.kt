/*
 * Four constants covering sides 1 and 2 of DOC 1 and DOC 2.
 */
package pellenia.base.identity.model

enum class PlayerDocId {
    DOC_1_SIDE_1,
    DOC_1_SIDE_2,
    DOC_2_SIDE_1,
    DOC_2_SIDE_2;
}
