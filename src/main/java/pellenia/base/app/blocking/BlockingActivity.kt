package pellenia.base.app.blocking

import android.content.Intent
import android.os.Bundle
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import pellenia.base.LauncherActivity
import pellenia.base.R
import pellenia.base.databinding.ActivityBlacklistBinding
import timber.log.Timber

/**
 * Shown instead of the app while both betting and casino are blocked for the client. The blocking
 * poll keeps running; once a change lifts the full block, the app starts again from the launcher.
 */
@AndroidEntryPoint
class BlockingActivity : Hilt_BlockingActivity() {

    private lateinit var binding: ActivityBlacklistBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
        binding = ActivityBlacklistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.blockingImageView.setImageResource(R.drawable.ic_block_red)
        binding.blockingMessageLabel.setText(R.string.blocking_all_message)
    }

    override fun onResume() {
        super.onResume()
        // The block may have been lifted while this screen was in the background.
        shareUtils.getBlockingData()?.let { if (!BlockingSensitive.isBlockedAll(it)) restartApp() }
    }

    @Subscribe
    fun onBlockingEvent(event: BlockingEvent) {
        Timber.v("onBlockingEvent %s", event.newData)
        if (!BlockingSensitive.isBlockedAll(event.newData)) {
            restartApp()
        }
    }

    private fun restartApp() {
        val intent = Intent(this, LauncherActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }
}
