/*
 * The states a `Resource` can hold, tested through its `isLoading`, `isSuccess` and `isError`
 * getters.
 */
package pellenia.base.client

enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
