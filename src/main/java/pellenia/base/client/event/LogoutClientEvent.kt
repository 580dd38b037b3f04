/*
 * Declares a stateless class, so every instance is interchangeable and only its type matters.
 */
package pellenia.base.client.event

class LogoutClientEvent
