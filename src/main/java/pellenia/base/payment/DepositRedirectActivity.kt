/*
 * Forwards the data URI of the incoming intent to DepositViaCardActivity, then finishes.
 */
package pellenia.base.payment

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber

class DepositRedirectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("Intent: %s", intent)

        val deposit = Intent(this, DepositViaCardActivity::class.java)
        deposit.setData(this.intent.getData())
        // Together with SINGLE_TOP, this reuses an existing DepositViaCardActivity in the task,
        // which receives the URI in onNewIntent.
        deposit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        deposit.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(deposit)
        finish()
    }
}
