/*
 * Builds the shared behaviour of the casino game list screens: it gates play on the logged-in
 * client's status, shows the matching warning, and animates the game action button and its top
 * gap. A subclass binds the views in initBaseViews, which onViewCreated calls before wiring the
 * warning listeners. Each onResume clears the selection, re-runs the client checks and registers a
 * bus subscriber that onPause removes; bus events then re-run the checks or close the progress
 * dialog. Policy approval is a chain of bus messages: an approve request, then a personal-info
 * request, then storing that info in ShareUtils. The nested adapter and grid decoration draw the
 * game cards and read the selection back through the CasinoDelegate.
 */
package pellenia.base.casino.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.squareup.otto.Subscribe
import com.squareup.picasso.Picasso

import pellenia.base.R
import pellenia.base.api.dto.client.ApiClientInfo
import pellenia.base.base.bus.BusProvider
import pellenia.base.casino.CasinoHelper
import pellenia.base.casino.dto.ApiCasinoCategory
import pellenia.base.casino.dto.ApiCasinoGame
import pellenia.base.casino.events.SelectGameEvent
import pellenia.base.casino.services.requests.ApproveCasinoPolicyRequest
import pellenia.base.casino.services.responses.ApproveCasinoPolicyResponse
import pellenia.base.client.event.LogoutSuccessEvent
import pellenia.base.client.event.client.request.GetClientPersonalInfoRequest
import pellenia.base.client.event.client.response.GetClientPersonalInfoResponse
import pellenia.base.components.CasinoGameCard
import pellenia.base.components.TouchableRecyclerView
import pellenia.base.constants.DocumentsPage
import pellenia.base.databinding.CasinoGameCardBinding
import pellenia.base.documents.DocumentsListActivity
import pellenia.base.exception.ApiException
import pellenia.base.exception.NetworkException
import pellenia.base.fragments.base.BaseOfferFragment
import pellenia.base.helpers.ClientHelper
import pellenia.base.identity.ClientVerificationActivity
import pellenia.base.login.LoginActivity
import pellenia.base.utils.ShareUtils

import timber.log.Timber

/**
 * Subclasses must assign every lateinit view in initBaseViews, because setInternalListeners
 * touches the policy views straight after it. They must also implement blockAllGames and
 * unblockAllGames, which the check chain calls to disable or enable the cards.
 */
abstract class CasinoBaseFragment: BaseOfferFragment(), CasinoDelegate {

    companion object {
        /**
         * Alpha levels on Android's 0–255 scale for an active and an inactive category.
         */
        const val ACTIVE_CATEGORY_ALPHA = 255
        const val INACTIVE_CATEGORY_ALPHA = 100
    }

    /**
     * activityViewModels returns the instance owned by the host activity, so other fragments of
     * that activity share this model.
     */
    protected val model: CasinoFragmentViewModel by activityViewModels()
    /**
     * While true, scrolling leaves the game button as it is; otherwise any scroll movement hides
     * it.
     */
    var scrollListenerBlocked = false

    lateinit var topGapView: View

    lateinit var categoryRecyclerView: TouchableRecyclerView

    lateinit var mainLayout: RelativeLayout

    lateinit var gameFab: FloatingActionButton

    var scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!scrollListenerBlocked) {
                    hideGameFab()
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        }

    /**
     * Holds the subscriber built in onCreate, so bus events are delivered only between onResume
     * and onPause.
     */
    private var busEventListener: Any? = null

    lateinit var simpleWarningContainer: LinearLayout
    lateinit var simpleWarningLabel: TextView
    lateinit var policyWarningContainer: LinearLayout
    lateinit var policyCheckboxLabel: TextView
    lateinit var policyCheckBox: AppCompatCheckBox
    lateinit var policyConfirmButton: AppCompatButton
    lateinit var drawerVerificationBtn: AppCompatButton
    lateinit var verificationMessageTextview: TextView
    lateinit var verificationWarningInfo: LinearLayout
    /**
     * Stays null until the first showProgressDialog call.
     */
    protected var progressDialog: ProgressDialog? = null

    protected var casinoDropOutRow: LinearLayout? = null



    abstract fun initBaseViews()


    protected abstract fun unblockAllGames()

    protected abstract fun blockAllGames()

    /**
     * Any assignment, null included, first fades the button out, which happens only if it is
     * visible, then stores the game and posts SelectGameEvent with the new value.
     */
    override var selectedGame: ApiCasinoGame? = null
        set(selectedGame) {
            fadeOutFavoritButton()
            field = selectedGame
            BusProvider.getInstance().post(SelectGameEvent(selectedGame))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bus subscriber, registered in onResume and unregistered in onPause
        busEventListener = object {
            @Subscribe
            fun onLogout(logoutSuccessEvent: LogoutSuccessEvent?) {
                checkClient()

                model.loadCategories()
                model.loadCategories()
            }

            @Subscribe
            fun onApiClientInfo(apiClientInfo: ApiClientInfo?) {
                checkClient()
            }

            @Subscribe
            fun onApproveCasinPolicy(approveCasinoPolicyResponse: ApproveCasinoPolicyResponse?) {
                Timber.d("onApproveCasinoPolicy() called with: response = [%s]", approveCasinoPolicyResponse)
                closeProgressDialog()

                BusProvider.getInstance().post(GetClientPersonalInfoRequest())
            }

            @Subscribe
            fun onGetClientPersonalInfoResponse(getClientPersonalInfoResponse: GetClientPersonalInfoResponse) {
                // Stores the info in the shared client that every check method reads, then posts
                // it on the bus for other subscribers.
                ShareUtils.getInstance().client = getClientPersonalInfoResponse.clientInfo
                BusProvider.getInstance().post(getClientPersonalInfoResponse.clientInfo)
            }

            @Subscribe
            fun onApiException(apiException: ApiException?) {
                // The dialog is non-cancelable, so each failure path must close it or it stays on
                // screen.
                Timber.e(apiException)
                closeProgressDialog()
            }

            @Subscribe
            fun onNetworkException(networkException: NetworkException?) {
                Timber.e(networkException)
                closeProgressDialog()
            }
        }
    }

    override fun refresh() {
        // refresh can arrive before onViewCreated has assigned gameFab; the isInitialized check
        // avoids an UninitializedPropertyAccessException.
        if(::gameFab.isInitialized) {
            hideGameFabAndGap()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views must be bound before the listeners are attached to them.
        initBaseViews()
        setInternalListeners()
    }


    override fun onResume() {
        super.onResume()

        // Clearing the selection also fades out the button and posts SelectGameEvent(null).
        selectedGame = null

        // Runs on every resume, so changes made in the login or verification screens started from
        // here show on return.
        checkClient()

        BusProvider.getInstance().register(busEventListener)
    }

    override fun onPause() {
        super.onPause()

        BusProvider.getInstance().unregister(busEventListener)
    }


    override fun showFragmentArgument(): String? {
        return null
    }

    override fun playGame(gameSystemName: String) {
        hideGameFabAndGap()

        // A blocked casino shows an info message instead of starting the game; the button and gap
        // are hidden either way.
        if (!shareUtils.isCasinoBlocked) {
            model.startGame(requireActivity(), childFragmentManager, gameSystemName)
        } else {
            CasinoHelper.showCasinoBlockedInfo(requireActivity())
        }
    }

    fun animateColorChange(view: View, fromColor: Int, toColor: Int) {
        // Equal colours skip the animator; otherwise each red, green, blue and alpha channel is
        // blended from one colour to the other over 200 ms.
        if (fromColor == toColor) {
            return
        }
        val anim = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)
        anim.duration = 200
        anim.addUpdateListener { animator: ValueAnimator ->
            view.setBackgroundColor(
                animator.animatedValue as Int
            )
        }
        anim.start()
    }

    override fun promptToSignIn() {
        // The activity safe call means nothing starts while the fragment is detached.
        val loginActivity = Intent(appContext, LoginActivity::class.java)

        activity?.startActivity(loginActivity)
    }

    private fun setInternalListeners() {
        // The confirm button is enabled at full alpha only while the box is checked, and is
        // disabled at 0.4 alpha otherwise.
        policyCheckBox.setOnClickListener { v: View? ->
            policyConfirmButton.isEnabled = policyCheckBox.isChecked
            policyConfirmButton.alpha = if (policyCheckBox.isChecked) 1F else 0.4F
        }
        policyConfirmButton.setOnClickListener { view: View? ->
            showProgressDialog("Processing...")
            BusProvider.getInstance().post(ApproveCasinoPolicyRequest())
        }
        policyCheckboxLabel.setOnClickListener { view: View? ->
            val openDocumentsIntent = Intent(appContext, DocumentsListActivity::class.java)
            // The documents list receives the ordinal of casinoGamePlan to preselect that
            // document.
            openDocumentsIntent.putExtra(
                "PRESELECTED_DOCUMENT",
                DocumentsPage.casinoGamePlan.ordinal
            )
            startActivity(openDocumentsIntent)
        }
        drawerVerificationBtn.setOnClickListener { v: View? ->
            val startVerification = Intent(appContext, ClientVerificationActivity::class.java)
            startVerification.putExtra("auto_open_player_account", true)
            startActivity(startVerification)
        }
    }

    private fun showSimpleWarning(msg: String?) {
        // A null message hides the warning and unblocks the games; a non-null one shows it and
        // blocks them.
        if (msg != null) {
            simpleWarningContainer.visibility = View.VISIBLE
            simpleWarningLabel.text = msg
            blockAllGames()
        } else {
            simpleWarningContainer.visibility = View.GONE
            unblockAllGames()
        }
    }

    private fun showPolicyWarning() {
        policyWarningContainer.visibility = View.VISIBLE
        policyCheckBox.isChecked = false
        // The box starts unchecked, so the confirm button starts disabled at 0.4 alpha.
        policyConfirmButton.isEnabled = false
        policyConfirmButton.alpha = 0.4F
        blockAllGames()
    }

    /**
     * The checks run in order and the first one that fails shows its own warning and stops, so
     * games are unblocked only when all four pass. Example: a logged-in, verified, non-prohibited
     * client with casinoAllowed false sees the casino-not-allowed warning and the policy check
     * never runs. A client who is not logged in passes all four.
     */
    private fun checkClient() {
        if (!checkVerified()) return
        if (!checkGamblingProhibited()) return
        if (!checkCasinoAllowed()) return
        if (!checkCasinoPolicyApproved()) return
        unblockAllGames()
    }

    private fun checkVerified(): Boolean {
        if (ClientHelper.isLogged()) {
            val clientInfo = ShareUtils.getInstance().client
            // A null verified flag counts as unverified, but the warning appears only when the
            // config allows verification.
            if (clientInfo?.verified != true && model.configRepo.isVerificationAllowed()) {
                verificationWarningInfo.visibility = View.VISIBLE
                verificationMessageTextview.text = getString(R.string.identity_verification_general_msg_1)


                return false
            }
        }
        // Reached when logged out, when verified, or when verification is not allowed; each of
        // these hides the verification banner.
        verificationWarningInfo.visibility = View.GONE
        return true
    }

    private fun checkGamblingProhibited(): Boolean {
        if (ClientHelper.isLogged()) {
            val clientInfo = ShareUtils.getInstance().client
            // Only an explicit true blocks, so a null flag passes.
            if (clientInfo?.gamblingProhibited == true &&
                model.configRepo.isRvoVerificationAllowed()) {
                showSimpleWarning(getString(R.string.gamblingprohibited_msg))
                return false
            }
        }
        return true
    }

    private fun checkCasinoAllowed(): Boolean {
        if (ClientHelper.isLogged()) {
            val clientInfo = ShareUtils.getInstance().client
            // Unlike the check above, a null flag fails here, just as false does.
            if (clientInfo?.casinoAllowed != true) {
                showSimpleWarning(getString(R.string.casino_not_allowed_warning_msg))
                return false
            }
        }
        return true
    }

    private fun checkCasinoPolicyApproved(): Boolean {
        if (ClientHelper.isLogged()) {
            val clientInfo = ShareUtils.getInstance().client
            // A null or false approval flag shows the policy warning.
            if (clientInfo?.casinoPolicyApproved != true) {
                showPolicyWarning()
                return false
            }
        }
        return true
    }

    private fun showProgressDialog(message: String?) {
        Timber.d("showProgressDialog() called with: message = [$message]")
        // Comparing with true also covers a null dialog, so the first call always opens one.
        if (progressDialog?.isShowing != true) {
            openProgressDialogLoading(message)
        }
    }

    private fun openProgressDialogLoading(message: String?) {
        // The arguments give no title, an indeterminate spinner and no cancel on back press.
        progressDialog = ProgressDialog.show(activity, null, message, true, false)
    }

    protected fun closeProgressDialog() {
        Timber.d("closeProgressDialog() called")
        // Does nothing when no dialog has been created.
        progressDialog?.dismiss()
    }

    /*
     * Animate the fab with a fade-in
     * */

    @JvmOverloads
    fun fadeInFavoritButton(listener: Animator.AnimatorListener? = null) {
        // show makes the button visible before the alpha and scale animate from 0 to 1 together
        // over 250 ms; @JvmOverloads adds a no-argument overload for Java callers.
        gameFab.show()
        val fadeInAnimator = ObjectAnimator.ofFloat(gameFab, "alpha", 0f, 1f)
        val scaleXAnimator = ObjectAnimator.ofFloat(gameFab, "scaleX", 0f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(gameFab, "scaleY", 0f, 1f)

        val animatorSet = AnimatorSet()

        animatorSet.playTogether(fadeInAnimator, scaleXAnimator, scaleYAnimator)
        animatorSet.duration = 250
        listener?.apply {
            animatorSet.addListener(listener)
        }
        animatorSet.start()
    }


    /*
     * Animate the fab with a fade-out
     * */
    fun fadeOutFavoritButton() {
        // Only a visible button is faded; when the animation ends, the gap view is also collapsed.
        if (gameFab.visibility == View.VISIBLE) {
            val fadeOutAnimator = ObjectAnimator.ofFloat(gameFab, "alpha", 1f, 0f)
            val scaleXAnimator = ObjectAnimator.ofFloat(gameFab, "scaleX", 1f, 0f)
            val scaleYAnimator = ObjectAnimator.ofFloat(gameFab, "scaleY", 1f, 0f)

            val animatorSet = AnimatorSet()

            animatorSet.playTogether(fadeOutAnimator, scaleXAnimator, scaleYAnimator)
            animatorSet.duration = 250
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    hideGameFabAndGap()
                }
            })
            animatorSet.start()
        }
    }

    /**
     * Open so subclasses can change how the button is hidden; scrolling and hideGameFabAndGap both
     * go through it.
     */
    protected open fun hideGameFab() {
        gameFab.hide()
    }

    private fun hideGameFabAndGap() {
        hideGameFab()
        topGapView.visibility = View.GONE
    }

    /**
     * Holds the inflated card and the image view it contains; card.init must run before that view
     * is looked up by id.
     */
    class CategoryViewHolder(
        binding: CasinoGameCardBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        val card: CasinoGameCard = binding.root
        val imageView: ImageView

        init {
            card.init(binding)
            imageView = itemView.findViewById(R.id.image_view)
        }
    }

    /**
     * Shows the games of one category as cards, forwards card clicks and selections to the
     * delegate, and reads jackpot state from the shared model.
     */
    class CategoryAdapter(private val context: Context,
                          private val category: ApiCasinoCategory,
                          private val model: CasinoFragmentViewModel,
                          private val delegate: CasinoDelegate,
                          private val cardSize: Int?): RecyclerView.Adapter<CategoryViewHolder>(),
        CasinoGameCard.CasinoCardListener {



        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CategoryViewHolder {
            val binding = CasinoGameCardBinding.inflate(
                LayoutInflater.from(parent.context),parent,
                false
            )

            return CategoryViewHolder(binding)
        }

        /*
        * Bind data elements to viewHolder
        * */
        override fun onBindViewHolder(
            holder: CategoryViewHolder,
            position: Int
        ) {

            // A null games list or a null entry at this position skips binding for it.
            category.games?.get(position)?.let { game ->

                Picasso
                    .with(context)
                    .load(game.gameImage)
                    .placeholder(R.drawable.casino_games_placeholder)
                    .into(holder.imageView)

                holder.card.game = game
                holder.card.listener = this

                // With a null cardSize the card keeps the size given by its layout.
                cardSize?.let{ cardSize ->
                    holder.card.setSize(cardSize)
                }

                val selectedGame = delegate.selectedGame
                // Only the delegate's selected game is marked selected; every other card takes its
                // disabled state from model.blockAllGames.
                if (selectedGame != null && selectedGame == game ){
                    holder.card.cardSelected = true
                } else {
                    holder.card.cardSelected = false
                    holder.card.cardDisabled = model.blockAllGames

                }

            }

        }

        override fun getItemCount(): Int {
            // A null games list yields no items.
            return category.games?.size ?: 0
        }

        override fun onCardSelected(card: CasinoGameCard) {
            // Goes through the fragment's selectedGame setter, so the button fades and a
            // SelectGameEvent is posted.
            delegate.selectedGame = card.game
        }

        override fun onCardClick(card: CasinoGameCard) {
            Timber.d("card click")
            // A card whose game or system name is null does nothing on click.
            card.game?.systemName?.apply {
                delegate.playGame(this)
            }
        }

        override fun onCardLongClick(card: CasinoGameCard) {
            Timber.d("long click")
            delegate.showGameFab(card)

        }

        override fun hasJackpot(card: CasinoGameCard): Boolean {
            // True only when the model maps this game id to a non-empty list; a missing entry or
            // an empty list gives false.
            return model.gamesToJackpotsMap[card.game?.id]?.isNotEmpty() ?: false
        }

        override fun isJackpotExpanded(card: CasinoGameCard): Boolean {
            return model.gamesWithExpandedJackpots.contains(card.game?.id)
        }

        override fun onJackpotClick(card: CasinoGameCard) {
            Timber.d("Jackpot clicked on card %s", card.game?.displayName)
            card.game?.id?.let {
                model.onJackpotClick(it)
                // Rebinding every item lets each card re-read isJackpotExpanded after the model
                // changes.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Splits the spacing between the cells of a grid so every cell gets the same total horizontal
     * inset. Example with includeEdge, spanCount 3 and spacing 30: the left and right offsets are
     * 30/10, 20/20 and 10/30 for columns 0 to 2. Without the edge they are 0/20, 10/10 and 20/0.
     */
    inner class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int,
                                          private val includeEdge: Boolean) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view) // item position
            val column = position % spanCount // item column

            if (includeEdge) {
                outRect.left =
                    spacing - column * spacing / spanCount // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount // (column + 1) * ((1f / spanCount) * spacing)
                // Only the first row gets top spacing here, and every cell gets bottom spacing, so
                // adjacent rows are one spacing apart.
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                outRect.left = column * spacing / spanCount // column * ((1f / spanCount) * spacing)
                outRect.right =
                    spacing - (column + 1) * spacing / spanCount // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Without the edge, every row except the first gets top spacing, and there is no
                // bottom spacing.
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        }

    }
}
