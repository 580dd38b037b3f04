/*
 * Shows a blacklist screen filled from blacklist data stored through ShareUtils: the message text
 * and, when it names an image file, a remote image loaded with Picasso. The stored data is read
 * once in onCreate and then deleted.
 */
package pellenia.base

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import pellenia.base.api.dto.init.ApiBlacklistData
import pellenia.base.app.PelleniaApplication
import pellenia.base.databinding.ActivityBlacklistBinding
import pellenia.base.utils.ShareUtils
import pellenia.base.utils.CLASS_TAG

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class BlacklistActivity: Hilt_BlacklistActivity() {

    @Inject lateinit var shareUtils: ShareUtils

    private var _binding: ActivityBlacklistBinding? = null
    private val binding: ActivityBlacklistBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
        _binding = ActivityBlacklistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (shareUtils.existBlacklistData()) {
            val blacklistData: ApiBlacklistData? = shareUtils.getBlacklistData()
            blacklistData?.also {
                if (it.text != null) {
                    // Turns each two-character sequence of a backslash and n into a real line
                    // break, so a message sent as A\nB shows A and B on two lines.
                    binding.blockingMessageLabel.text = it.text.replace("\\\\n".toRegex(), "\\\n")
                }
                try {
                    if (it.image != null && it.image.trim().length > 0 && isImageFile(it.image)) {
                        Picasso.with(this).load(it.image).placeholder(R.drawable.ic_block_red)
                            .error(ContextCompat.getDrawable(this, R.drawable.ic_block_red))
                            .into(binding.blockingImageView)
                    }
                } catch (e: Throwable) {
                    // Any failure while starting the image load is logged and the layout's default
                    // image stays.
                    Timber.e(e)
                }
            }
            // Deleted after display, so a later creation of this activity finds no data and shows
            // the layout's defaults.
            shareUtils.deleteBlacklistData()
        }
    }

    override fun onResume() {
        Timber.d("onResume")
        super.onResume()
        PelleniaApplication.getInstance().trackScreenView(CLASS_TAG + " Manual Screen")
    }

    /**
     * Case-insensitive suffix test: "Logo.PNG" passes, while "logo.jpeg" or "logo.png?v=2" do not.
     */
    private fun isImageFile(fileName: String): Boolean {
        val lowName = fileName.lowercase(Locale.ROOT)
        return lowName.endsWith(".jpg") || lowName.endsWith(".png") || lowName.endsWith(".gif") || lowName.endsWith(
            ".bmp"
        )
    }
}
