/*
 * Holds an optional value of any type, null by default.
 */
package pellenia.base.api

data class Marshaller<T>(val marshallingInstance: T? = null)
