/*
 * An empty class with no state: an instance says nothing beyond its type.
 */
package pellenia.base.client.event

class LoginInfoEvent
