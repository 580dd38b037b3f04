/*
 * Declares an empty class with no fields, so only its type can carry meaning.
 */
package pellenia.base.client.event

class LoginBalanceEvent
