/*
 * Defines the two states a client can have: waiting and active.
 */
package pellenia.base.client.model

enum class ClientStatus {
    waiting,
    active
}
