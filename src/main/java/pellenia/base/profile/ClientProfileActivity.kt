/*
 * Hosts the account screens in one container. The menu fragment always forms the base, and each
 * section replaces it through a back-stack transaction. Menu taps arrive as MyAccountClick bus
 * events, and the section from the starting intent arrives through requestedType. Both go through
 * open, which builds a fragment, shows a dialog or starts another activity, and then hands
 * fragments to change. change, the back handling and the back-stack listener each refresh the
 * toolbar title from the current fragment. The client's picture is loaded, removed and uploaded
 * through photoModel, and the ProgressDelegate methods show the progress and error overlays that
 * sections request.
 */
package pellenia.base.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.blurry.Blurry
import pellenia.base.R
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.config.App
import pellenia.base.app.events.MyAccountClick
import pellenia.base.app.linking.DeepLinkRoutableScreen
import pellenia.base.app.linking.VerifiRouterData
import pellenia.base.base.ui.FragmentChangeable
import pellenia.base.bonuses.dto.AppPart
import pellenia.base.client.event.LogoutSuccessEvent
import pellenia.base.components.LanguageDlgComponent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.databinding.ActivityBpClientProfileBinding
import pellenia.base.fragments.client.base.ClientProfileType
import pellenia.base.fragments.client.base.TitleChangeable
import pellenia.base.fragments.client.fragment.BpClientSettingsFragment
import pellenia.base.helpers.ClientHelper
import pellenia.base.identity.ClientVerificationActivity
import pellenia.base.model.BaseTicketViewModel
import pellenia.base.registration.ProgressDelegate
import pellenia.base.responsiblegaming.BettingResponsibleGamingFragment
import pellenia.base.responsiblegaming.CasinoResponsibleGamingFragment
import java.io.File
import timber.log.Timber

/**
 * The client's account: the menu of [MainClientProfileFragment] and the section each entry opens
 * (personal information, password, settings, offer settings, responsible gaming, ...), with the
 * client's picture above. The section to open first comes as the "FRAGMENT" extra or as the
 * route data of a deep link (a [ClientProfileType] name); without one the menu shows.
 */
@AndroidEntryPoint
class ClientProfileActivity : Hilt_ClientProfileActivity(), FragmentChangeable, ProgressDelegate {

    /**
     * PROFILE_IMAGE is the request code that onActivityResult matches for the photo picker, and
     * MENU_TAG tags the base menu fragment.
     */
    companion object {
        const val CLASS_TAG = "ClientProfileActivity"
        const val EXTRA_FRAGMENT = "FRAGMENT"
        const val PROFILE_IMAGE = 3000
        private const val MENU_TAG = "MainClientProfileFragment"
    }

    /**
     * Non-null only between onCreate and onDestroy.
     */
    private var _binding: ActivityBpClientProfileBinding? = null

    /**
     * Throws if read before onCreate inflates the binding.
     */
    private val binding get() = _binding!!

    /**
     * Shared with the profile sections, which read it through activityViewModels.
     */
    private val model: ClientPersonalInformationViewModel by viewModels()
    /**
     * Loads, uploads and removes the client's picture, and publishes the resulting bitmap through
     * userImageBitmap.
     */
    private val photoModel: BaseTicketViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityBpClientProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.toolbar_back)

        // Refreshes the title on every back-stack change, including pops that a section starts
        // itself.
        supportFragmentManager.addOnBackStackChangedListener { updateTitle() }

        // The picture belongs to a signed-in client only.
        val logged = ClientHelper.isLogged()
        binding.userImageLayout.visibility = if (logged) View.VISIBLE else View.GONE
        binding.fabTakePhoto.visibility = if (logged) View.VISIBLE else View.GONE
        binding.fabTakePhoto.setOnClickListener { choosePhoto() }
        // Returning true consumes the long press.
        binding.userImage.setOnLongClickListener {
            photoModel.removeUserPhoto(App.get().removeProfileImage, App.get().getProfileImage, this)
            true
        }
        // Tied to this activity's lifecycle; each bitmap the model publishes after a load, upload
        // or removal replaces the shown image.
        photoModel.userImageBitmap.observe(this) { bitmap ->
            binding.userImage.setImageBitmap(bitmap)
        }
        if (logged) {
            // A guest never triggers a load, so the hidden picture stays empty.
            photoModel.loadUserPhoto(App.get().getProfileImage)
        }

        // Only on a fresh start; after recreation the fragment manager restores the menu and the
        // back stack, and adding them again would stack the requested section twice.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.client_profile_bp_container, MainClientProfileFragment.newInstance(), MENU_TAG)
                .commit()
            // Runs the menu transaction now, so the menu is the current fragment when open
            // replaces it; back then returns to the menu.
            supportFragmentManager.executePendingTransactions()
            requestedType()?.let { open(it) }
        }
        // Runs even when no section was requested, so the menu gets the default title.
        updateTitle()
    }

    override fun onResume() {
        super.onResume()
        // Tracks the screen under the class tag with " Manual" appended.
        PelleniaApplication.getInstance().trackScreenView("$CLASS_TAG Manual")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so views are not held after destruction.
        _binding = null
    }

    /**
     * The section asked for by the starting intent: the "FRAGMENT" extra first, then the deep
     * link's route data. An unknown name opens nothing.
     */
    private fun requestedType(): ClientProfileType? {
        // The extra wins over the deep link; for example, with FRAGMENT "settings" and route data
        // "language", the settings section opens, and with neither, nothing opens.
        val name = intent.getStringExtra(EXTRA_FRAGMENT)
            ?: intent.getParcelableExtra<VerifiRouterData>(DeepLinkRoutableScreen.ROUTE_DATA)?.id
            ?: return null
        // The match is exact and case-sensitive, so "Settings" matches no type and opens nothing.
        return ClientProfileType.values().firstOrNull { it.name == name }
    }

    /**
     * A tap on a row of the account menu.
     */
    @Subscribe
    fun onMyAccountClick(event: MyAccountClick) {
        Timber.d("onMyAccountClick, type: %s", event.type)
        // An event without a type is ignored.
        event.type?.let { open(it) }
    }

    @Subscribe
    fun onLogoutSuccess(event: LogoutSuccessEvent) {
        // The account sections need a signed-in client.
        finish()
    }

    /**
     * Only the fragment cases reach change; myAccount, language and identity_verification give
     * null and leave the container as it is.
     */
    private fun open(type: ClientProfileType) {
        val fragment: Fragment? = when (type) {
            ClientProfileType.myAccount -> null
            ClientProfileType.personalInfo -> ClientPersonalInformationFragment.newInstance()
            ClientProfileType.biometricLogin -> BiometricSettingsFragment.newInstance()
            ClientProfileType.changePassword -> ChangePasswordFragment.newInstance()
            ClientProfileType.settings -> BpClientSettingsFragment.newInstance()
            ClientProfileType.offerSettings -> OfferSettingsFragment.newInstance()
            ClientProfileType.responsibleGamingforSB -> BettingResponsibleGamingFragment()
            ClientProfileType.responsibleGamingforCasino -> CasinoResponsibleGamingFragment()
            ClientProfileType.bettingHistory -> ClientHistorySettingFragment.newInstance(AppPart.Betting)
            ClientProfileType.casinoHistory -> ClientHistorySettingFragment.newInstance(AppPart.Casino)
            // The language choice is a dialog over the current section, not a section of its own.
            ClientProfileType.language -> {
                LanguageDlgComponent(this, true).showLangDialog()
                null
            }
            ClientProfileType.identity_verification -> {
                // The verification has its own screen; a deep link's check type goes along.
                val verification = Intent(this, ClientVerificationActivity::class.java)
                // Reads the route data from this activity's own starting intent, so only a deep
                // link's data is forwarded.
                intent.getParcelableExtra<VerifiRouterData>(DeepLinkRoutableScreen.ROUTE_DATA)?.let {
                    verification.putExtra(DeepLinkRoutableScreen.ROUTE_DATA, it)
                }
                startActivity(verification)
                null
            }
        }
        // A null fragment skips change, so the back stack only grows for real sections.
        fragment?.let { change(it, currentFragment()) }
    }

    private fun currentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.client_profile_bp_container)

    /**
     * Shows nextFragment in place of the current section; back returns to it.
     */
    override fun change(nextFragment: Fragment?, oldFragment: Fragment?) {
        // A null fragment does nothing, with no keyboard or title change.
        if (nextFragment == null) return
        closeKeyboard()
        // The back-stack entry is named after the fragment's class, and replace removes the
        // previous section's fragment from the container.
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(nextFragment.javaClass.name)
            .replace(R.id.client_profile_bp_container, nextFragment)
            .commit()
        // Runs the transaction now, so updateTitle reads the new fragment and not the one it
        // replaced.
        supportFragmentManager.executePendingTransactions()
        updateTitle()
    }

    /**
     * The toolbar shows the title of the current section.
     */
    private fun updateTitle() {
        val fragment = currentFragment()
        // A fragment that is not TitleChangeable, such as the menu, gets client_title for a
        // signed-in client and settings_title for a guest.
        val title = (fragment as? TitleChangeable)?.titleResource
            ?: if (ClientHelper.isLogged()) R.string.client_title else R.string.settings_title
        supportActionBar?.setTitle(title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Pops one section at a time; with an empty stack, back leaves the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            closeKeyboard()
            // The pop is synchronous, so the title refresh below sees the fragment that was
            // restored.
            supportFragmentManager.popBackStackImmediate()
            updateTitle()
            return
        }
        super.onBackPressed()
    }

    private fun choosePhoto() {
        // Asks for any openable image, so the result can be read as a stream through the content
        // resolver.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        // A failed start, for example when no app can pick content, is only logged, and the screen
        // stays unchanged.
        try {
            startActivityForResult(Intent.createChooser(intent, getString(R.string.client_profile_choose_photo)), PROFILE_IMAGE)
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only the photo request, and returns early so the superclass never sees it.
        if (requestCode == PROFILE_IMAGE) {
            val uri = data?.data
            // A cancelled pick or a result without a uri does nothing.
            if (resultCode == Activity.RESULT_OK && uri != null) {
                try {
                    // The picture is uploaded from a copy in the cache, under a fixed name.
                    val file = File(cacheDir, "profile_image.jpg")
                    // use closes both streams even when the copy fails, and each pick overwrites
                    // the previous copy.
                    contentResolver.openInputStream(uri)?.use { input ->
                        file.outputStream().use { output -> input.copyTo(output) }
                    }
                    // Passes the upload URL and the image URL, so the model can show the new
                    // picture.
                    photoModel.uploadUserPhoto(file.absolutePath, App.get().uploadProfileImage, App.get().getProfileImage)
                } catch (t: Throwable) {
                    Timber.e(t)
                    // A failed copy or upload start shows the error dialog without a message.
                    showErrorMessage(null)
                }
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showProgressOverlay(blurry: Boolean, dark: Boolean) {
        // A screen not laid out yet (a section opened with the activity) has nothing to capture.
        if (blurry && binding.mainContainer.width > 0) {
            // Alpha 143 of 255 is about 56% black, as on the login screen.
            Blurry.with(this)
                .color(Color.argb(143, 0, 0, 0))
                .radius(10)
                .sampling(4)
                .capture(binding.mainContainer)
                .into(binding.blurView)
            // The blur view is shown only after a capture has been drawn into it.
            binding.blurView.visibility = View.VISIBLE
        } else {
            binding.blurView.visibility = View.GONE
        }
        // The dark layer is independent of the blur, so a call can ask for either one, both or
        // neither.
        binding.darkOverlay.visibility = if (dark) View.VISIBLE else View.GONE
        // The progress container is shown on every call, whatever the flags are.
        binding.progressContainer.visibility = View.VISIBLE
    }

    /**
     * Hides all three layers, whichever of them were shown.
     */
    override fun hideProgressOverlay() {
        binding.blurView.visibility = View.GONE
        binding.darkOverlay.visibility = View.GONE
        binding.progressContainer.visibility = View.GONE
    }

    override fun showErrorMessage(message: String?, finishOnClose: Boolean) {
        // A null or empty message falls back to the generic server error text.
        val msg = if (message.isNullOrEmpty()) getString(R.string.error_server) else message
        // A warning dialog with the standard warning title and the chosen text.
        val dialog = DialogComponent(this, DialogComponent.DialogType.WARNING)
            .setTitle(R.string.notice_header_warning)
            .setMessage(msg)
        // When the activity is to finish, the dialog cannot be cancelled, so only OK closes it and
        // back cannot skip the finish.
        if (finishOnClose) {
            dialog.setCancelable(false)
        }
        dialog.setPositiveButton(R.string.btn_ok) {
            dialog.dismiss()
            // Only a dialog opened with finishOnClose ends the activity; otherwise OK just closes
            // the dialog.
            if (finishOnClose) {
                finish()
            }
        }
        dialog.show()
    }
}
