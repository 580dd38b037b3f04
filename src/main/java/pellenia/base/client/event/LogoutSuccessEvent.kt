/*
 * An empty class without fields or methods, so its type alone tells it apart.
 */
package pellenia.base.client.event

class LogoutSuccessEvent
