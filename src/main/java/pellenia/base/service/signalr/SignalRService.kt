/*
 * Contract for starting and stopping a connection, switching views, and exposing state.
 */
package pellenia.base.service.signalr

interface SignalRService {
  fun startConnection()
  fun stopConnection()
  fun changeView(currentView: Array<String>?)
  val actualView: Array<String>?
  val isConnected: Boolean
  var interceptor: SignalRInterceptor?
}
