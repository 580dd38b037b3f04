package pellenia.base.payment

import lbr.doxxbet.testing.Screens.state
import stub.server.StubState

/** What the payment tests read at the stand-in beyond what [lbr.doxxbet.testing.Screens] gives. */
object AppDriver {

    /** The balance the stand-in holds for the client, e.g. "100.00". */
    fun balance(login: String = StubState.DEFAULT_LOGIN): String =
        synchronized(state()) { state().client(login).balance.setScale(2).toPlainString() }
}
