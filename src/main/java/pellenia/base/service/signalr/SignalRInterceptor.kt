/*
 * Hook that takes a view array and returns a view array.
 */
package pellenia.base.service.signalr

interface SignalRInterceptor {
  fun onChangeView(currentView: Array<String>): Array<String>
}
