/*
 * An Exception subclass that carries only a message string and no cause.
 */
package pellenia.base.landing.service

class LandingException(message: String) : Exception(message)
