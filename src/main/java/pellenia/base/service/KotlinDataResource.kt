/*
 * Pairs a payload with a load status and an optional message; the private constructor forces
 * callers through the factories, and only error sets the message.
 */
package pellenia.base.service

/**
 * A generic class that holds a value with its loading status.
 */
class KotlinDataResource<T> private constructor(val status: Status, val data: T?, val message: String?) {

  enum class Status {
    SUCCESS, ERROR, LOADING
  }

  companion object {

    fun <T> success(data: T?): KotlinDataResource<T> {
      return KotlinDataResource(Status.SUCCESS, data, null)
    }

    /**
     * The message comes first here, unlike the data-only parameters of the other factories.
     */
    fun <T> error(msg: String, data: T?): KotlinDataResource<T> {
      return KotlinDataResource(Status.ERROR, data, msg)
    }

    fun <T> loading(data: T?): KotlinDataResource<T> {
      return KotlinDataResource(Status.LOADING, data, null)
    }
  }
}
