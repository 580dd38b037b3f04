/*
 * Shows the available-bonus screen with the toolbar as action bar, a back arrow and a blank native
 * title. The uppercased bonuses string goes into a centered title view instead.
 */
package pellenia.base.bonuses

import android.os.Bundle
import android.view.MenuItem

import pellenia.base.BaseClientActivity
import pellenia.base.R
import pellenia.base.databinding.ActivityBonusAvailableBinding

import java.util.Locale

import timber.log.Timber

class AvailableBonusActivity : BaseClientActivity() {
    private lateinit var binding: ActivityBonusAvailableBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBonusAvailableBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.toolbar_back)
        super.setTitle(null)

        // Locale.ROOT keeps the uppercasing independent of the device language's casing rules.
        binding.centeredTitle.text = getText(R.string.my_account_bonuses).toString().uppercase(Locale.ROOT)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Timber.d("onOptionsItemSelected")
        when (item.itemId) {
            // The home arrow is routed to back navigation, and super's result is still returned.
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
