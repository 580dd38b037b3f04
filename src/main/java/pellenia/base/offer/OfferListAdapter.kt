/*
 * Drives a RecyclerView that shows a mixed offer list of sport headers, expandable league groups,
 * event chance rows with odds, placeholders, stream entries and quick-bet buttons. getItemViewType
 * maps each element of items to an OfferItemType ordinal by its class, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder passes the position to one bind function per type.
 * Header, league, stream and quick-bet roots carry their item as tag and route clicks through
 * onClick. Chance rows use chanceClickListener, which reads the Odd from a box's plain tag and the
 * EventChanceType from its R.id.eventChanceType tag.
 */
package pellenia.base.offer

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.squareup.otto.Subscribe
import com.squareup.picasso.Picasso

import pellenia.base.R
import pellenia.base.api.dto.menu.MenuDataItem
import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.odds.Odd
import pellenia.base.api.dto.offer.tree.LeagueCup
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.components.ScoreTableComponent
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentEvent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.constants.SportIcon
import pellenia.base.databinding.LandingItemQuickbetButtonBinding
import pellenia.base.databinding.ListGroupEventsBinding
import pellenia.base.databinding.ListItemEventMasterChanceTypeBinding
import pellenia.base.databinding.ListItemEventMasterChanceTypeHorizontalPlaceholderBinding
import pellenia.base.databinding.ListOfferHeaderBinding
import pellenia.base.databinding.ListOfferStreamHeaderBinding
import pellenia.base.databinding.ListOfferStreamItemBinding
import pellenia.base.databinding.ListOfferStreamItemPlceholderBinding
import pellenia.base.eventdetail.model.EventDetailHeaderMode
import pellenia.base.eventdetail.model.EventDetailOptions
import pellenia.base.exception.ApiException
import pellenia.base.fragments.adapters.calbacks.CheckOddBgCallback
import pellenia.base.fragments.adapters.calbacks.EventsAdapterCallback
import pellenia.base.fragments.adapters.calbacks.ViewCallback
import pellenia.base.fragments.ui.CardGroupDecorator
import pellenia.base.fragments.ui.enums.PreviewType
import pellenia.base.helpers.GamePartHelper
import pellenia.base.helpers.OddsHelper
import pellenia.base.helpers.ScoreHelper
import pellenia.base.helpers.enums.BetType
import pellenia.base.helpers.enums.DetailOfferMenu
import pellenia.base.helpers.enums.GamePart
import pellenia.base.helpers.enums.TipType
import pellenia.base.helpers.enums.team.Team
import pellenia.base.offer.quickbet.QuickBetItem
import pellenia.base.offer.settings.OfferOddsNaming
import pellenia.base.offer.settings.OfferSettings
import pellenia.base.offer.streams.StreamEventItem
import pellenia.base.offer.streams.StreamEventPlaceholderItem
import pellenia.base.offer.streams.StreamHeaderItem
import pellenia.base.offer.streams.StreamsHelper
import pellenia.base.service.actual.enums.SportParam
import pellenia.base.utils.AppLabels
import pellenia.base.utils.DateUtils
import pellenia.base.utils.ExpandableItem
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils

import timber.log.Timber

/**
 * Open so subclasses can override bindChance, setResult, checkOddBackground and handleOddClick.
 * The adapter is its own click and long-click listener, and it supplies group flags to
 * CardGroupDecorator through inGroup. Odd boxes are drawn selected when their oddsID is in the
 * central ticket's odds set, and that state is mirrored in the R.id.masterOddOnTicket tag.
 */
open class OfferListAdapter(
    protected val context: Context,
    protected val model: BaseOfferViewModel,
    private val delegate: Delegate,
    protected val previewType: PreviewType,
    protected val shareUtils: ShareUtils,
    protected val mEventsAdapterCallback: EventsAdapterCallback,
    protected val mViewCallback: ViewCallback,
    protected val configRepo: GlobalConfigRepo,
    protected val localeUtils: LocaleUtils,
    protected val offerSetting: OfferSettings,
) : RecyclerView.Adapter<OfferListAdapter.OfferListViewHolder>(), View.OnClickListener, View.OnLongClickListener,
    CardGroupDecorator.CardGroupDecoratorDelegate {

    /**
     * Backing list of mixed element types. Each element must be one of the classes handled in
     * getItemViewType, or that method throws. Assigning this property directly does not notify the
     * RecyclerView, unlike setItemsForced.
     */
    var items: List<Any> = emptyList()

    /**
     * Width of teamsLayout, taken on the first global layout after the first chance row is bound.
     * It is null until then, and while it is null bindChance leaves team1Name's max width as it
     * was.
     */
    protected var teamsWidth: Int? = null
    /**
     * Guards setTeam1MaxWidth so that only one layout listener is ever registered during the
     * adapter's lifetime, even before the first measurement has happened.
     */
    private var widthObserving: Boolean = false
    /**
     * Adapter positions, not event ids, of live chance rows shown in a pause with a timed display.
     * bindChance adds and removes entries. bindHeader and bindLeague also drop their own position,
     * because a position now taken by a header or league can no longer be a paused row.
     */
    val pausedEvents = mutableSetOf<Int>()

    /**
     * One helper for the whole adapter, used to derive game part names, minutes and pause times
     * for live rows.
     */
    protected val gamePartHelper: GamePartHelper = GamePartHelper(context)

    /**
     * Loaded once from R.anim.blink with the application context and started on each
     * secondSignLabel that should blink.
     */
    protected val animBlink = AnimationUtils.loadAnimation(context.applicationContext, R.anim.blink)

    /**
     * Callbacks into the hosting screen for clicks the adapter does not handle itself.
     * Stream-event clicks go to mEventsAdapterCallback instead.
     */
    interface Delegate {
        fun onStreamsHeaderClicked(item: StreamHeaderItem)
        fun onQuickbetItemClicked(item: QuickBetItem)
        fun onHeaderClicked(item: HeaderMenuItem)
        fun onLeagueClicked(item: MenuDataItem)
        fun onLeagueStatisticsClicked(item: MenuDataItem)
    }

    /**
     * Inflates the binding chosen by the ordinal from getItemViewType, without attaching it to
     * parent; an ordinal that is not listed throws. Only chance rows get listeners here, through
     * createChanceViewHolder, because their click handling depends on view ids rather than on
     * data, so recycled holders keep those listeners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferListViewHolder {
        Timber.tag("AAAAA").d("create view holder")
        val binding: ViewBinding
        if (viewType == OfferItemType.Sport.ordinal) {
            binding = ListOfferHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else if (viewType == OfferItemType.League.ordinal) {
            binding = ListGroupEventsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else if (viewType == OfferItemType.Chance.ordinal) {
            binding = createChanceViewHolder(parent)
        } else if (viewType == OfferItemType.Placeholder.ordinal) {
            binding = ListItemEventMasterChanceTypeHorizontalPlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else if (viewType == OfferItemType.StreamsHeader.ordinal) {
            binding = ListOfferStreamHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else if (viewType == OfferItemType.StreamEvent.ordinal) {
            binding = ListOfferStreamItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else if (viewType == OfferItemType.StreamPlaceholder.ordinal) {
            binding = ListOfferStreamItemPlceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else if (viewType == OfferItemType.QuickBetButton.ordinal) {
            binding = LandingItemQuickbetButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            throw RuntimeException("Unknown view type")
        }
        return OfferListViewHolder(binding)
    }

    /**
     * Dispatches binding by view type. Placeholder and StreamPlaceholder have no branch, so their
     * inflated layouts are shown unchanged.
     */
    override fun onBindViewHolder(holder: OfferListViewHolder, position: Int) {
        Timber.tag("AAAAA").d("bind view holder")
        when (getItemViewType(position)) {
            OfferItemType.Sport.ordinal -> bindHeader(holder, position)
            OfferItemType.League.ordinal -> bindLeague(holder, position)
            OfferItemType.Chance.ordinal -> bindChance(holder, position)
            OfferItemType.StreamsHeader.ordinal -> bindStreamsHeader(holder, position)
            OfferItemType.StreamEvent.ordinal -> bindStreamsEvent(holder, position)
            OfferItemType.QuickBetButton.ordinal -> bindQuickbetEvent(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type is the ordinal of an OfferItemType picked from the element's class, so the
     * ordinals must stay in step between this method, onCreateViewHolder and onBindViewHolder. Any
     * ExpandableItem counts as a league, whatever it wraps. An unknown class throws a
     * RuntimeException that names the element.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is HeaderMenuItem -> OfferItemType.Sport.ordinal
            is ExpandableItem -> OfferItemType.League.ordinal
            is EventChanceType -> OfferItemType.Chance.ordinal
            is PlaceHolderItem -> OfferItemType.Placeholder.ordinal
            is StreamHeaderItem -> OfferItemType.StreamsHeader.ordinal
            is StreamEventItem -> OfferItemType.StreamEvent.ordinal
            is StreamEventPlaceholderItem -> OfferItemType.StreamPlaceholder.ordinal
            is QuickBetItem -> OfferItemType.QuickBetButton.ordinal
            else -> throw RuntimeException("Unsupported item type ${items[position]}")
        }
    }

    /**
     * Out-of-range positions return false, so callers can probe neighbouring positions freely.
     * Sport headers are always sticky. The streams header and stream events are sticky only while
     * the model has no filteredSport.
     */
    fun isStickyHeader(position: Int): Boolean {
        if (position < 0 || position >= itemCount) return false

        val itemViewType = getItemViewType(position)
        return itemViewType == OfferItemType.Sport.ordinal ||
                (model.filteredSport == null && (itemViewType == OfferItemType.StreamsHeader.ordinal || itemViewType == OfferItemType.StreamEvent.ordinal))
    }

    /**
     * Handles a click on a header-type item by its position, with the same outcomes as onClick
     * gives for those item classes; any other item at that position is ignored. The position must
     * lie within items, since it indexes the list directly.
     */
    fun headerClick(position: Int) {
        val item = items[position]
        when {
            item is HeaderMenuItem -> delegate.onHeaderClicked(item)
            item is StreamHeaderItem -> {
                delegate.onStreamsHeaderClicked(item)
            }
            item is StreamEventItem -> {
                openEventDetailWithStream(item.event)
            }
        }
    }

    /**
     * Shared handler for every view bound with this adapter as its listener, dispatched on the
     * class of the view's tag. A String tag opens the statistics table. The league statistics icon
     * carries item.currentSeasonID as its tag, so it reaches that branch only when the value is a
     * String. A null view or an unrecognised tag does nothing.
     */
    override fun onClick(v: View?) {
        when (val tag = v?.tag) {
            is String -> mEventsAdapterCallback.onStatsTableCallback(tag)
            is HeaderMenuItem -> delegate.onHeaderClicked(tag)
            is MenuDataItem -> delegate.onLeagueClicked(tag)
            is StreamHeaderItem -> {
                delegate.onStreamsHeaderClicked(tag)
            }
            is StreamEventItem -> {
                openEventDetailWithStream(tag.event)
            }
            is QuickBetItem -> delegate.onQuickbetItemClicked(tag)
        }
    }

    /**
     * Builds a chance-row binding and wires every odd box, the event frame, matchInfo1 and the
     * no-odds spacer to chanceClickListener, once per holder; bindChance only refreshes their
     * tags. The field is read at this moment, so replacing chanceClickListener later affects only
     * holders created afterwards.
     */
    private fun createChanceViewHolder(parent: ViewGroup): ListItemEventMasterChanceTypeBinding {
        val binding = ListItemEventMasterChanceTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.eventFrame.setOnClickListener(chanceClickListener)
        binding.homeBox.isClickable = true
        binding.homeBox.setOnClickListener(chanceClickListener)
        binding.drawBox.isClickable = true
        binding.drawBox.setOnClickListener(chanceClickListener)
        binding.awayBox.isClickable = true
        binding.awayBox.setOnClickListener(chanceClickListener)
        binding.homeDrawBox1.isClickable = true
        binding.homeDrawBox1.setOnClickListener(chanceClickListener)
        binding.homeDrawBox2.isClickable = true
        binding.homeDrawBox2.setOnClickListener(chanceClickListener)
        binding.awayDrawBox1.isClickable = true
        binding.awayDrawBox1.setOnClickListener(chanceClickListener)
        binding.awayDrawBox2.isClickable = true
        binding.awayDrawBox2.setOnClickListener(chanceClickListener)
        binding.homeAwayBox1.isClickable = true
        binding.homeAwayBox1.setOnClickListener(chanceClickListener)
        binding.homeAwayBox2.isClickable = true
        binding.homeAwayBox2.setOnClickListener(chanceClickListener)
        binding.matchInfo1.isClickable = true
        binding.matchInfo1.setOnClickListener(chanceClickListener)
        binding.noOddsFrameSpacing.setOnClickListener(chanceClickListener)
        // Below API 23 (M), only the Context overload of setTextAppearance exists, hence the two
        // branches. bindChance may later override this style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.team1Name.setTextAppearance(R.style.LongTextEllipsizeLive)
            binding.team2Name.setTextAppearance(R.style.LongTextEllipsizeLive)
        } else {
            binding.team1Name.setTextAppearance(context, R.style.LongTextEllipsizeLive)
            binding.team2Name.setTextAppearance(context, R.style.LongTextEllipsizeLive)
        }
        return binding
    }

    /**
     * Opens the event detail with the video-stream header. An event without an eventID is ignored.
     */
    private fun openEventDetailWithStream(event: Event) {
        val eventId = event.eventID ?: return

        val options = EventDetailOptions(headerMode = EventDetailHeaderMode.VideoStream)
        mEventsAdapterCallback.onEventCallback(eventId, options)
    }

    /**
     * Binds a sport header: the name, the white sport icon and a remote background colour, all
     * keyed by item.id. The arrow points down while the id is in model.collapsedHeaders and up
     * otherwise. The root is tagged with the item, so onClick forwards it to
     * delegate.onHeaderClicked.
     */
    private fun bindHeader(holder: OfferListViewHolder, position: Int) {
        val binding = holder.binding as? ListOfferHeaderBinding ?: return
        val item = items[position] as? HeaderMenuItem ?: return
        binding.sportName.text = item.name
        SportIcon.setImage(SportIcon.Type.WHITE, context, binding.sportIcon, item.id)
        ShareUtils.getInstance().setRemoteBackgroundColor(context, binding.root, item.id)

        if (model.collapsedHeaders.contains(item.id)) {
            binding.upDownImageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.arrow_down))
        } else {
            binding.upDownImageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.arrow_up))
        }

        // A header now occupies this position, so any pause entry left by a chance row bound here
        // earlier is dropped.
        if (pausedEvents.contains(position)) {
            pausedEvents -= position
        }

        binding.root.tag = item
        binding.root.setOnClickListener(this)
    }

    /**
     * Binds a league group from an ExpandableItem that wraps a MenuDataItem; any other wrapped
     * type leaves the recycled view untouched. The region is looked up in model.regions by
     * item.parentId. When the region is missing, the region label is cleared and the default flag
     * stays.
     */
    private fun bindLeague(holder: OfferListViewHolder, position: Int) {
        val expandableItem = items[position] as? ExpandableItem ?: return
        val item = expandableItem.item as? MenuDataItem ?: return
        val binding = holder.binding as? ListGroupEventsBinding ?: return

        binding.lblEvenPart1.text = item.name

        // The default flag is set first because setImageFlag runs only when the region has a
        // countryId. Without this reset, a recycled view could keep another league's flag.
        binding.countryIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.flag_0))
        val region = model.regions?.get(item.parentId)
        binding.lblEvenPart2.text = region?.name
        region?.countryId?.let { SportIcon.setImageFlag(context, binding.countryIcon, it) }

        // The statistics icon shows only when a current season exists. Its tag feeds the String
        // branch of onClick.
        binding.imgStatisticsTable.visibility = if (item.currentSeasonID != null) View.VISIBLE else View.GONE
        binding.imgStatisticsTable.setOnClickListener(this)
        binding.imgStatisticsTable.tag = item.currentSeasonID

        // Expanded groups show the up arrow on the live-offer background colour. Collapsed groups
        // show the down arrow on white.
        if (expandableItem.expanded) {
            binding.imgListDownUp.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.arrow_up))
            binding.eventsRegionLeagueContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorLiveOfferItemsBg))
        } else {
            binding.imgListDownUp.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.arrow_down))
            binding.eventsRegionLeagueContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.md_white_1000))
        }

        if (pausedEvents.contains(position)) {
            pausedEvents -= position
        }

        // The root carries the MenuDataItem for two handlers: onClick, which calls
        // delegate.onLeagueClicked, and onLongClick, which stores the league as a favourite.
        binding.root.tag = item
        binding.root.setOnClickListener(this)
        binding.root.setOnLongClickListener(this)
    }

    /**
     * Binds one event chance row in a fixed order: names and name layout, live or pre-match time
     * fields, feature icons, the score, then the odd boxes. Visibilities are set on both branches
     * because holders are recycled between very different rows. Odds come from model.evchtToOdds
     * by eventChanceTypeID. A missing or empty list, or a bet type other than DUO or TRIO, shows
     * the no-odds spacer instead of the odd lines.
     */
    protected open fun bindChance(holder: OfferListViewHolder, position: Int) {
        val evcht = items[position] as? EventChanceType ?: return
        val odds = model.evchtToOdds[evcht.eventChanceTypeID]
        val binding = holder.binding as? ListItemEventMasterChanceTypeBinding ?: return

        // The root carries the holder itself rather than the data item.
        binding.root.tag = holder

        // One flag per tip-type slot, in order T_1, T_X, T_2, T_1X, T_X2, T_12. After the odds
        // loop, any slot whose flag is still false is shown locked and its tag is cleared.
        var hasOdd1 = false
        var hasOdd2 = false
        var hasOdd3 = false
        var hasOdd4 = false
        var hasOdd5 = false
        var hasOdd6 = false

        // Local live flag: liveBetting "Y" plus a non-null feed reference. It differs from
        // isLive(evcht), which needs a non-empty feed reference and the LIVE preview type, and
        // from evcht.isLive, which the video icon uses.
        val isLive = evcht.liveBetting == "Y" && evcht.liveFeedReference != null

        var eventNameHome: String? = null
        var eventNameAway: String? = null

        // Restores defaults for recycled holders. The single-name branch below hides team2Layout
        // and resultScore again.
        binding.sportIcon.visibility = View.GONE
        binding.team2Layout.visibility = View.VISIBLE
        binding.resultScore.visibility = View.VISIBLE

        // For names containing "vs.", evcht.getEventName gives the home and away parts, and
        // getTipName reuses them for the T_1 and T_2 labels. Otherwise, if a chance type name
        // exists, the event name and the chance type name fill the two lines. If it does not, the
        // event name takes the whole row in a multiline style.
        val eventName = evcht.eventName
        if (eventName != null && eventName.contains("vs.")) {
            eventNameHome = evcht.getEventName(Team.HOME)
            eventNameAway = evcht.getEventName(Team.AWAY)

            binding.team1Name.text = eventNameHome
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.team1Name.setTextAppearance(R.style.LongTextMultilineBold)
            }

            binding.team2Name.text = eventNameAway
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.team2Name.setTextAppearance(R.style.LongTextMultilineBold)
            }
        } else {
            if (!evcht.chanceTypeName.isNullOrEmpty()) {
                binding.team1Name.text = evcht.eventName ?: "---"
                binding.team2Name.text = evcht.chanceTypeName
            } else {
                binding.team1Name.text = evcht.eventName ?: "---"

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.team1Name.setTextAppearance(R.style.LongTextMultiline)
                } else {
                    binding.team1Name.setTextAppearance(context, R.style.LongTextMultiline)
                }

                binding.team2Layout.visibility = View.GONE
                binding.resultScore.visibility = View.GONE
            }
        }

        // With odds, team1 is a single gradient line capped at the measured teamsWidth. Without
        // odds it spans the parent and may wrap, and a fixed large max width replaces any cap left
        // on the recycled view. On the very first binding teamsWidth is still null, so the cap is
        // left unchanged.
        setTeam1MaxWidth(binding)
        val params = binding.team1Layout.layoutParams
        if (hasOdds(evcht)) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.team1Name.setSingleLine(true)
            binding.team1Name.setUseGradient(true)
            teamsWidth?.let {
                binding.team1Name.maxWidth = it
            }
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.team1Name.setSingleLine(false)
            binding.team1Name.setUseGradient(false)
            binding.team1Name.maxWidth = 5000
        }
        binding.team1Layout.layoutParams = params
        binding.team1Layout.invalidate()

        binding.liveIcon.visibility = if (isLive) View.VISIBLE else View.GONE

        // A null or "0" side bet shows nothing; any other value gets a plus sign, so "12" becomes
        // "+12". Live rows hide this label further down.
        val sidebet = if (evcht.sideBet == null || evcht.sideBet == "0") {
            ""
        } else {
            "+" + evcht.sideBet
        }

        binding.lblSidebet.text = sidebet
        // eventFrame's tag feeds the event_frame branch of chanceClickListener, which opens the
        // event detail.
        binding.eventFrame.tag = evcht

        // A null sportID is looked up as an empty string. The result selects the score table
        // variant further down.
        val sport = SportParam.getSport(evcht.sportID ?: "")

        binding.secondSignLabel.visibility = View.GONE

        // Live rows show the game part name in detailField2. The minute goes to detailField1
        // together with a blinking sign, unless it is null, empty, "-1" or "0", in which case the
        // first field container is hidden. For example, a minute of "37" shows the container and
        // "0" hides it.
        if (isLive) {
            binding.detailField1.visibility = View.VISIBLE
            binding.detailField2.visibility = View.VISIBLE
            binding.detailField2.text = gamePartHelper.evalGamePartName(evcht)
            binding.lblSidebet.visibility = View.GONE

            if (GamePartHelper.shouldEvalGamePartMinute(evcht)) {
                val msg = gamePartHelper.evalGamePartMinute(evcht)
                if (!msg.isNullOrEmpty() && msg != "-1" && msg != "0") {
                    binding.firstFieldContainer.visibility = View.VISIBLE
                    binding.detailField1.text = msg
                    binding.detailField1.visibility = View.VISIBLE

                    binding.secondSignLabel.visibility = View.VISIBLE
                    binding.secondSignLabel.startAnimation(animBlink)
                } else {
                    binding.firstFieldContainer.visibility = View.GONE
                }
            } else {
                binding.firstFieldContainer.visibility = View.GONE
            }

            // In a pause whose time should be shown, the position is recorded in pausedEvents, and
            // the minute-and-second text replaces whatever the minute step put into detailField1.
            // An empty time hides the container. Outside a pause the position is removed.
            if (gamePartHelper.isPause(evcht)) {
                if (GamePartHelper.shouldEvalTimeForPause(evcht)) {
                    if (!pausedEvents.contains(position)) pausedEvents += position
                    val time = gamePartHelper.evalGamePartMinAndSec(evcht)
                    if (!time.isNullOrEmpty()) {
                        binding.firstFieldContainer.visibility = View.VISIBLE
                        binding.detailField1.text = time
                        binding.detailField1.visibility = View.VISIBLE

                        binding.secondSignLabel.visibility = View.VISIBLE
                        binding.secondSignLabel.startAnimation(animBlink)
                    } else {
                        binding.firstFieldContainer.visibility = View.GONE
                    }
                }
            } else {
                if (pausedEvents.contains(position)) pausedEvents -= position
            }
        } else {
            // Pre-match rows clear the live fields and their pause entry. A row that has not
            // started (no actual game part, or NOTSTARTED) shows its date in detailField1 and its
            // time in detailField2. If DateUtils returns no time part, detailField1 shows the game
            // part name instead. A started row that is not live keeps the container hidden.
            binding.firstFieldContainer.visibility = View.GONE
            binding.detailField1.visibility = View.GONE

            if (pausedEvents.contains(position)) {
                pausedEvents -= position
            }

            if (evcht.actualGamePartID == null || GamePart.NOTSTARTED.equal(evcht.actualGamePartID)) {
                binding.firstFieldContainer.visibility = View.VISIBLE

                val pair = DateUtils.getDateAndTime(context, evcht.eventDate, localeUtils)
                binding.detailField1.text = pair.first
                binding.detailField1.visibility = View.VISIBLE

                if (pair.second != null) {
                    binding.detailField2.text = pair.second
                    binding.detailField2.visibility = View.VISIBLE
                } else {
                    binding.detailField1.text = gamePartHelper.evalGamePartName(evcht)
                    binding.detailField2.visibility = View.GONE
                }
            }
        }

        Timber.d("BetBuilder: %s", evcht.betBuilderID)
        // The bet builder icon needs both the model switch and a betBuilderID. Its click opens the
        // event detail in bet-builder mode for the row stored in the view's tag, and does nothing
        // if that row has no eventID.
        val isBetBuilderAllowed = model.isBetBuilderAllowed && evcht.betBuilderID != null
        if (isBetBuilderAllowed) {
            binding.oddBetBuilder.visibility = View.VISIBLE
            binding.oddBetBuilder.tag = evcht
            binding.oddBetBuilder.setOnClickListener { view ->
                val eventChanceType = view.tag as EventChanceType
                eventChanceType.eventID?.let { eventID ->
                    mEventsAdapterCallback.onEventCallback(
                        eventID,
                        EventDetailOptions(betBuilder = true)
                    )
                }
            }
        } else {
            binding.oddBetBuilder.visibility = View.GONE
        }

        // The match tracker icon shows when the model allows it and the row has a tracker. Its
        // click opens the event detail with the match-tracker header.
        if (model.isMatchTrackerAllowed && evcht.hasMatchTracker) {
            binding.livestreamMatchtracker.visibility = View.VISIBLE
            binding.livestreamMatchtracker.tag = evcht
            binding.livestreamMatchtracker.setOnClickListener { v ->
                val eventChanceType = v.tag as EventChanceType
                Timber.d("onClick event_frame, evcht: %s", eventChanceType)
                eventChanceType.eventID?.let { eventID ->
                    mEventsAdapterCallback.onEventCallback(
                        eventID,
                        EventDetailOptions(headerMode = EventDetailHeaderMode.MatchTracker)
                    )
                }
            }
        } else {
            binding.livestreamMatchtracker.visibility = View.GONE
        }

        // Rows that are live with a stream provider get the grey TV icon, which opens the
        // video-stream detail, if either the provider is "MTX" with a stream object or a
        // providerStreamID exists. Rows that are not live but have a provider and a
        // providerStreamID get the dashed icon, which only shows an information dialog. This test
        // uses evcht.isLive, not the local isLive flag.
        if (model.isVideoStreamAllowed
            && evcht.isLive
            && evcht.streamProvider != null
            && ((evcht.streamProvider == "MTX" && evcht.stream != null) || evcht.providerStreamID != null)
        ) {
            binding.livestreamVideo.visibility = View.VISIBLE
            binding.livestreamVideo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tv_gray))
            binding.livestreamVideo.tag = evcht
            binding.livestreamVideo.setOnClickListener { view ->
                val eventChanceType = view.tag as EventChanceType
                eventChanceType.eventID?.let { eventID ->
                    mEventsAdapterCallback.onEventCallback(
                        eventID,
                        EventDetailOptions(headerMode = EventDetailHeaderMode.VideoStream)
                    )
                }
            }
        } else if (model.isVideoStreamAllowed
            && !evcht.isLive
            && evcht.streamProvider != null
            && evcht.providerStreamID != null
        ) {
            binding.livestreamVideo.visibility = View.VISIBLE
            binding.livestreamVideo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tv_dashed_gray))
            binding.livestreamVideo.setOnClickListener { showDialogLivestream() }
        } else {
            binding.livestreamVideo.visibility = View.GONE
        }

        // All three buttons are hidden first so that a recycled row cannot keep one. When both
        // statistics and analyses exist, one combined button opens the STATS menu; otherwise each
        // one present gets its own button.
        binding.oddStatsAnalysis.visibility = View.GONE
        binding.oddStats.visibility = View.GONE
        binding.oddAnalysis.visibility = View.GONE

        if (evcht.hasStatistics(configRepo.globalConfig) && evcht.hasAnalyses(configRepo.globalConfig)) {
            binding.oddStatsAnalysis.visibility = View.VISIBLE
            binding.oddStatsAnalysis.setOnClickListener {
                Timber.d("onClick statsAnalysis, evcht: %s", evcht)
                evcht.eventID?.let { eventID -> mEventsAdapterCallback.onEventCallback(eventID, EventDetailOptions(DetailOfferMenu.STATS)) }
            }
        } else {
            if (evcht.hasStatistics(configRepo.globalConfig)) {
                binding.oddStats.visibility = View.VISIBLE
                binding.oddStats.setOnClickListener {
                    Timber.d("onClick stats, evcht: %s", evcht)
                    evcht.eventID?.let { eventID -> mEventsAdapterCallback.onEventCallback(eventID, EventDetailOptions(DetailOfferMenu.STATS)) }
                }
            }
            if (evcht.hasAnalyses(configRepo.globalConfig)) {
                binding.oddAnalysis.visibility = View.VISIBLE
                binding.oddAnalysis.setOnClickListener {
                    Timber.d("onClick analysis, evcht: %s", evcht)
                    evcht.eventID?.let { eventID -> mEventsAdapterCallback.onEventCallback(eventID, EventDetailOptions(DetailOfferMenu.ANALYSIS)) }
                }
            }
        }

        // Rows with liveBetting "N" and a feed reference other than "-1" (null counts as other)
        // show an icon that opens the live-bet information dialog.
        if (evcht.liveBetting == "N" && evcht.liveFeedReference != "-1") {
            binding.oddLiveBet.visibility = View.VISIBLE
            binding.oddLiveBet.setOnClickListener { showDialogLiveBet() }
        } else {
            binding.oddLiveBet.visibility = View.GONE
        }

        // When ScoreHelper reports a score, the sport picks the score table builder, and its
        // ResultScore fills the compact score. Tennis and the universal fallback pass true as a
        // second argument. Without a score, setResult(null) resets the score views.
        if (ScoreHelper.hasScore(evcht)) {
            val result: ScoreTableComponent.ResultScore? = when {
                SportParam.TENNIS == sport -> binding.scoreTableComponent.tennis(evcht, true)
                SportParam.SOCCER == sport -> binding.scoreTableComponent.soccer(evcht)
                SportParam.ICE_HOCKEY == sport -> binding.scoreTableComponent.icehockey(evcht)
                SportParam.BASKETBALL == sport -> binding.scoreTableComponent.basketball(evcht)
                SportParam.HANDBALL == sport -> binding.scoreTableComponent.handball(evcht)
                SportParam.VOLLEYBALL == sport || SportParam.BEACH_VOLLEYBALL == sport -> binding.scoreTableComponent.volleyball(evcht)
                SportParam.BASEBALL == sport -> binding.scoreTableComponent.baseball(evcht)
                SportParam.FUTSAL == sport -> binding.scoreTableComponent.futsal(evcht)
                SportParam.RUGBY_UNION == sport || SportParam.RUGBY_LEAGUE == sport -> binding.scoreTableComponent.rugby(evcht)
                SportParam.AMERICAN_FOOTBALL == sport -> binding.scoreTableComponent.americanFootball(evcht)
                SportParam.BADMINTON == sport -> binding.scoreTableComponent.badminton(evcht)
                SportParam.TABLE_TENNIS == sport -> binding.scoreTableComponent.tableTennis(evcht)
                SportParam.SQUASH == sport -> binding.scoreTableComponent.squash(evcht)
                else -> binding.scoreTableComponent.universal(evcht, true)
            }
            setResult(binding, result)
        } else {
            setResult(binding, null)
        }

        // Odd ids on the central ticket, or an empty set when there is no ticket or it holds no
        // odds. These ids decide which odd boxes are drawn selected.
        val ticket = shareUtils.centralTicket
        val oddsIds = if (ticket != null && ticket.hasOdds()) {
            ticket.oddsSet
        } else {
            emptySet()
        }

        val betType = evcht.betType
        val liveBettingView = evcht.liveBettingView
        val evchtStatus = evcht.eventChanceTypeStatus
        val oddsNaming = offerSetting.oddsNaming

        // Odd boxes are filled only for DUO or TRIO bet types with a non-empty odds list. The draw
        // box is hidden when no T_X odd exists.
        if (odds != null && !odds.isEmpty() && (BetType.DUO.equal(betType) || BetType.TRIO.equal(betType))) {
            if (!OddsHelper.contains(odds, TipType.T_X)) {
                binding.drawBox.visibility = View.GONE
            } else {
                binding.drawBox.visibility = View.VISIBLE
            }

            binding.firstOddLine.visibility = View.VISIBLE
            binding.noOddsFrameSpacing.visibility = View.GONE

            // With more than three odds and NUMBERING naming, the *1 double-chance boxes show on
            // the first line. With other naming they are hidden, secondOddLine is shown and the
            // loop fills the *2 boxes. With three or fewer odds, both are hidden. For example, six
            // odds under NUMBERING give one line of six boxes.
            if (odds.size > 3) {
                if (oddsNaming == OfferOddsNaming.NUMBERING) {
                    binding.homeDrawBox1.visibility = View.VISIBLE
                    binding.awayDrawBox1.visibility = View.VISIBLE
                    binding.homeAwayBox1.visibility = View.VISIBLE

                    binding.secondOddLine.visibility = View.GONE
                } else {
                    binding.homeDrawBox1.visibility = View.GONE
                    binding.awayDrawBox1.visibility = View.GONE
                    binding.homeAwayBox1.visibility = View.GONE

                    binding.secondOddLine.visibility = View.VISIBLE
                }
            } else {
                binding.homeDrawBox1.visibility = View.GONE
                binding.awayDrawBox1.visibility = View.GONE
                binding.homeAwayBox1.visibility = View.GONE

                binding.secondOddLine.visibility = View.GONE
            }

            // Builds the aggregate score label with the score appended in bold. A click on
            // matchInfo1 passes that text to mViewCallback.blurView as a plain string, replacing
            // the listener set at creation.
            if (evcht.aggregateScore != null) {
                binding.matchInfo1.visibility = View.VISIBLE
                val text = SpannableStringBuilder()
                    .append(context.resources.getText(R.string.agregate_score).toString() + ": ")
                val boldSpan = StyleSpan(Typeface.BOLD)
                val start = text.length
                text.append(evcht.aggregateScore)
                text.setSpan(boldSpan, start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.matchInfo1.setOnClickListener { mViewCallback.blurView(true, text.toString()) }
            } else {
                binding.matchInfo1.visibility = View.GONE
            }

            // The series result follows the same pattern on matchInfo2.
            if (evcht.seriesResult != null) {
                binding.matchInfo2.visibility = View.VISIBLE
                val text = SpannableStringBuilder()
                    .append(context.resources.getText(R.string.series_result).toString() + ": ")
                val boldSpan = StyleSpan(Typeface.BOLD)
                val start = text.length
                text.append(evcht.seriesResult)
                text.setSpan(boldSpan, start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                binding.matchInfo2.setOnClickListener { mViewCallback.blurView(true, text.toString()) }
            } else {
                binding.matchInfo2.visibility = View.GONE
            }

            // Each odd is routed by tip type to its box. The box gets evcht under
            // R.id.eventChanceType and the odd as its plain tag, which chanceClickListener reads
            // back. Its background follows the ticket. A locked odd shows the lock instead of the
            // rate; an open one gets rate text and colouring through mViewCallback.colorRate, with
            // a callback that rechecks the background later. If two odds share a tip type, the
            // later one wins.
            for (odd in odds) {
                val tipType = odd.tipType
                if (TipType.T_1.equal(tipType)) {
                    hasOdd1 = true
                    binding.homeBox.setTag(R.id.eventChanceType, evcht)
                    binding.homeBox.tag = odd
                    checkOddBackground(ticket, oddsIds, odd, binding.homeBox)
                    val locked = OddsHelper.isOddLocked(odd, evchtStatus, liveBettingView)
                    if (locked) {
                        binding.homeLock.visibility = View.VISIBLE
                        binding.homeRate.visibility = View.GONE
                    } else {
                        binding.homeLock.visibility = View.GONE
                        binding.homeRate.visibility = View.VISIBLE
                        binding.homeRate.text = OddsHelper.prepareOddsRateText(odd)
                        mViewCallback.colorRate(binding.homeBox, binding.homeIndicator, binding.homeRate, odd,
                            getCheckOddBgCallback(ticket, oddsIds, odd, binding.homeBox, binding.homeName))
                    }
                    // Only the three single-outcome boxes get a name label from getTipName.
                    binding.homeName.text = getTipName(odd, eventNameHome, eventNameAway)
                } else if (TipType.T_X.equal(tipType)) {
                    hasOdd2 = true
                    binding.drawBox.setTag(R.id.eventChanceType, evcht)
                    binding.drawBox.tag = odd
                    checkOddBackground(ticket, oddsIds, odd, binding.drawBox)
                    val locked = OddsHelper.isOddLocked(odd, evchtStatus, liveBettingView)
                    if (locked) {
                        binding.drawLock.visibility = View.VISIBLE
                        binding.drawRate.visibility = View.GONE
                    } else {
                        binding.drawLock.visibility = View.GONE
                        binding.drawRate.visibility = View.VISIBLE
                        binding.drawRate.text = OddsHelper.prepareOddsRateText(odd)
                        binding.drawBox.visibility = View.VISIBLE
                        mViewCallback.colorRate(binding.drawBox, binding.drawIndicator, binding.drawRate, odd,
                            getCheckOddBgCallback(ticket, oddsIds, odd, binding.drawBox, binding.drawName))
                    }
                    binding.drawName.text = getTipName(odd, eventNameHome, eventNameAway)
                } else if (TipType.T_2.equal(tipType)) {
                    hasOdd3 = true
                    binding.awayBox.setTag(R.id.eventChanceType, evcht)
                    binding.awayBox.tag = odd
                    checkOddBackground(ticket, oddsIds, odd, binding.awayBox)
                    val locked = OddsHelper.isOddLocked(odd, evchtStatus, liveBettingView)
                    if (locked) {
                        binding.awayLock.visibility = View.VISIBLE
                        binding.awayRate.visibility = View.GONE
                    } else {
                        binding.awayLock.visibility = View.GONE
                        binding.awayRate.visibility = View.VISIBLE
                        binding.awayRate.text = OddsHelper.prepareOddsRateText(odd)
                        mViewCallback.colorRate(binding.awayBox, binding.awayIndicator, binding.awayRate, odd,
                            getCheckOddBgCallback(ticket, oddsIds, odd, binding.awayBox, binding.awayName))
                    }
                    binding.awayName.text = getTipName(odd, eventNameHome, eventNameAway)
                } else if (TipType.T_1X.equal(tipType)) {
                    // The double-chance slots use the *1 views under NUMBERING naming and the *2
                    // views otherwise, matching the visibility chosen above. Their name labels are
                    // not set here.
                    hasOdd4 = true
                    val box: View
                    val lock: ImageView
                    val rate: TextView
                    val name: TextView
                    val indicator: ImageView
                    if (oddsNaming == OfferOddsNaming.NUMBERING) {
                        box = binding.homeDrawBox1
                        lock = binding.homeDrawLock1
                        rate = binding.homeDrawRate1
                        name = binding.homeDrawName1
                        indicator = binding.homeDrawIndicator1
                    } else {
                        box = binding.homeDrawBox2
                        lock = binding.homeDrawLock2
                        rate = binding.homeDrawRate2
                        name = binding.homeDrawName2
                        indicator = binding.homeDrawIndicator2
                    }
                    box.setTag(R.id.eventChanceType, evcht)
                    box.tag = odd
                    checkOddBackground(ticket, oddsIds, odd, box)
                    val locked = OddsHelper.isOddLocked(odd, evchtStatus, liveBettingView)
                    if (locked) {
                        lock.visibility = View.VISIBLE
                        rate.visibility = View.GONE
                    } else {
                        lock.visibility = View.GONE
                        rate.visibility = View.VISIBLE
                        rate.text = OddsHelper.prepareOddsRateText(odd)
                        mViewCallback.colorRate(box, indicator, rate, odd,
                            getCheckOddBgCallback(ticket, oddsIds, odd, box, name))
                    }
                } else if (TipType.T_X2.equal(tipType)) {
                    hasOdd5 = true
                    val box: View
                    val lock: ImageView
                    val rate: TextView
                    val name: TextView
                    val indicator: ImageView
                    if (oddsNaming == OfferOddsNaming.NUMBERING) {
                        box = binding.awayDrawBox1
                        lock = binding.awayDrawLock1
                        rate = binding.awayDrawRate1
                        name = binding.awayDrawName1
                        indicator = binding.awayDrawIndicator1
                    } else {
                        box = binding.awayDrawBox2
                        lock = binding.awayDrawLock2
                        rate = binding.awayDrawRate2
                        name = binding.awayDrawName2
                        indicator = binding.awayDrawIndicator2
                    }
                    box.setTag(R.id.eventChanceType, evcht)
                    box.tag = odd
                    checkOddBackground(ticket, oddsIds, odd, box)
                    val locked = OddsHelper.isOddLocked(odd, evchtStatus, liveBettingView)
                    if (locked) {
                        lock.visibility = View.VISIBLE
                        rate.visibility = View.GONE
                    } else {
                        lock.visibility = View.GONE
                        rate.visibility = View.VISIBLE
                        rate.text = OddsHelper.prepareOddsRateText(odd)
                        mViewCallback.colorRate(box, indicator, rate, odd,
                            getCheckOddBgCallback(ticket, oddsIds, odd, box, name))
                    }
                } else if (TipType.T_12.equal(tipType)) {
                    hasOdd6 = true
                    val box: View
                    val lock: ImageView
                    val rate: TextView
                    val name: TextView
                    val indicator: ImageView
                    if (oddsNaming == OfferOddsNaming.NUMBERING) {
                        box = binding.homeAwayBox1
                        lock = binding.homeAwayLock1
                        rate = binding.homeAwayRate1
                        name = binding.homeAwayName1
                        indicator = binding.homeAwayIndicator1
                    } else {
                        box = binding.homeAwayBox2
                        lock = binding.homeAwayLock2
                        rate = binding.homeAwayRate2
                        name = binding.homeAwayName2
                        indicator = binding.homeAwayIndicator2
                    }
                    box.setTag(R.id.eventChanceType, evcht)
                    box.tag = odd
                    checkOddBackground(ticket, oddsIds, odd, box)
                    val locked = OddsHelper.isOddLocked(odd, evchtStatus, liveBettingView)
                    if (locked) {
                        lock.visibility = View.VISIBLE
                        rate.visibility = View.GONE
                    } else {
                        lock.visibility = View.GONE
                        rate.visibility = View.VISIBLE
                        rate.text = OddsHelper.prepareOddsRateText(odd)
                        mViewCallback.colorRate(box, indicator, rate, odd,
                            getCheckOddBgCallback(ticket, oddsIds, odd, box, name))
                    }
                }
            }

            // Slots without an odd are shown locked and their plain tag is cleared, so a click
            // reaches handleOddClick with a null odd and returns. The eventChanceType tag is still
            // refreshed so that it never points at a previous row.
            if (!hasOdd1) {
                binding.homeLock.visibility = View.VISIBLE
                binding.homeRate.visibility = View.GONE
                binding.homeBox.setTag(R.id.eventChanceType, evcht)
                binding.homeBox.tag = null
            }

            if (!hasOdd2) {
                binding.drawLock.visibility = View.VISIBLE
                binding.drawRate.visibility = View.GONE
                binding.drawBox.setTag(R.id.eventChanceType, evcht)
                binding.drawBox.tag = null
            }

            if (!hasOdd3) {
                binding.awayLock.visibility = View.VISIBLE
                binding.awayRate.visibility = View.GONE
                binding.awayBox.setTag(R.id.eventChanceType, evcht)
                binding.awayBox.tag = null
            }

            // For double-chance slots, only the view set of the current naming mode is reset.
            if (!hasOdd4) {
                if (oddsNaming == OfferOddsNaming.NUMBERING) {
                    binding.homeDrawLock1.visibility = View.VISIBLE
                    binding.homeDrawRate1.visibility = View.GONE
                    binding.homeDrawBox1.setTag(R.id.eventChanceType, evcht)
                    binding.homeDrawBox1.tag = null
                } else {
                    binding.homeDrawLock2.visibility = View.VISIBLE
                    binding.homeDrawRate2.visibility = View.GONE
                    binding.homeDrawBox2.setTag(R.id.eventChanceType, evcht)
                    binding.homeDrawBox2.tag = null
                }
            }

            if (!hasOdd5) {
                if (oddsNaming == OfferOddsNaming.NUMBERING) {
                    binding.awayDrawLock1.visibility = View.VISIBLE
                    binding.awayDrawRate1.visibility = View.GONE
                    binding.awayDrawBox1.setTag(R.id.eventChanceType, evcht)
                    binding.awayDrawBox1.tag = null
                } else {
                    binding.awayDrawLock2.visibility = View.VISIBLE
                    binding.awayDrawRate2.visibility = View.GONE
                    binding.awayDrawBox2.setTag(R.id.eventChanceType, evcht)
                    binding.awayDrawBox2.tag = null
                }
            }

            if (!hasOdd6) {
                if (oddsNaming == OfferOddsNaming.NUMBERING) {
                    binding.homeAwayLock1.visibility = View.VISIBLE
                    binding.homeAwayRate1.visibility = View.GONE
                    binding.homeAwayBox1.setTag(R.id.eventChanceType, evcht)
                    binding.homeAwayBox1.tag = null
                } else {
                    binding.homeAwayLock2.visibility = View.VISIBLE
                    binding.homeAwayRate2.visibility = View.GONE
                    binding.homeAwayBox2.setTag(R.id.eventChanceType, evcht)
                    binding.homeAwayBox2.tag = null
                }
            }
        } else {
            // No usable odds: both odd lines are hidden and the spacer is tagged with the row, so
            // a click on it opens the event detail through the no_odds_frame_spacing branch.
            binding.firstOddLine.visibility = View.GONE
            binding.secondOddLine.visibility = View.GONE
            binding.noOddsFrameSpacing.visibility = View.VISIBLE
            binding.noOddsFrameSpacing.tag = evcht
        }
    }

    /**
     * Gives the label for an odd box. Under NUMBERING, each of the six known tip types shows as
     * its own code. Otherwise T_1 and T_2 show the home or away team name, falling back to the
     * code when the row had no "vs." name. T_X shows the app_draw label, and the double-chance
     * codes stay as codes. Any other tip type yields null.
     */
    private fun getTipName(odd: Odd, homeTeamName: String?, awayTeamName: String?): String? {
        val tipType = odd.tipType

        if (offerSetting.oddsNaming == OfferOddsNaming.NUMBERING) {
            if (tipType == TipType.T_1.tipType ||
                tipType == TipType.T_X.tipType ||
                tipType == TipType.T_2.tipType ||
                tipType == TipType.T_1X.tipType ||
                tipType == TipType.T_X2.tipType ||
                tipType == TipType.T_12.tipType
            ) {
                return tipType
            }
        } else {
            if (tipType == TipType.T_1.tipType) return homeTeamName ?: TipType.T_1.tipType
            if (tipType == TipType.T_X.tipType) return AppLabels.getLabel("app_draw")
            if (tipType == TipType.T_2.tipType) return awayTeamName ?: TipType.T_2.tipType

            if (tipType == TipType.T_1X.tipType ||
                tipType == TipType.T_X2.tipType ||
                tipType == TipType.T_12.tipType
            ) {
                return tipType
            }
        }

        return null
    }

    /**
     * Information dialog opened by the dashed TV icon on rows that are not live.
     */
    private fun showDialogLivestream() {
        DialogComponentManager.getInstance().showDefaultDlg(context,
            DialogComponentEvent(R.string.dialog_title_information_livestream,
                context.getString(R.string.dialog_subtitle_information_livestream),
                DialogComponent.DialogType.INFORMATION))
    }

    /**
     * Information dialog opened by the live-bet icon.
     */
    private fun showDialogLiveBet() {
        DialogComponentManager.getInstance().showDefaultDlg(context,
            DialogComponentEvent(R.string.offer_live_prepared_info_header,
                context.getString(R.string.offer_live_prepared_info_message),
                DialogComponent.DialogType.INFORMATION))
    }

    /**
     * Binds the streams header. The label is the resource string followed directly by the event
     * count, and the arrow reflects model.expandedStreams. The root's tag sends clicks to
     * delegate.onStreamsHeaderClicked.
     */
    private fun bindStreamsHeader(holder: OfferListViewHolder, position: Int) {
        val binding = holder.binding as? ListOfferStreamHeaderBinding ?: return
        val item = items[position] as? StreamHeaderItem ?: return

        binding.countLabel.text = context.getString(R.string.live_offer_stream_header) + item.eventCount
        if (model.expandedStreams) {
            binding.upDownImageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.arrow_up))
        } else {
            binding.upDownImageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.arrow_down))
        }

        binding.root.tag = item
        binding.root.setOnClickListener(this)
    }

    /**
     * Binds one stream event; StreamsHelper.setupStreamItem fills all text, icons and the overlay.
     * The root's tag makes onClick open the event detail with the video-stream header.
     */
    private fun bindStreamsEvent(holder: OfferListViewHolder, position: Int) {
        val binding = holder.binding as? ListOfferStreamItemBinding ?: return
        val item = items[position] as? StreamEventItem ?: return

        val event = item.event

        binding.root.tag = item
        binding.root.setOnClickListener(this)

        StreamsHelper.setupStreamItem(
            event,
            context,
            gamePartHelper,
            binding.homeTeamNameTextView,
            binding.awayTeamNameTextView,
            binding.scoreTextView,
            binding.versusTextView,
            binding.eventDateTimeTextView,
            binding.singleEventNameTextView,
            binding.sportIcon,
            binding.liveIconImageView,
            binding.homeServingImageView,
            binding.awayServingImageView,
            binding.overlayView,
            false,
            localeUtils
        )
    }

    /**
     * Binds a quick-bet button. Picasso loads the item's image and icon, and the "new" label shows
     * only when isNew is true. The root's tag sends clicks to delegate.onQuickbetItemClicked. Any
     * exception thrown during binding is logged, and the view keeps whatever state it had reached.
     */
    private fun bindQuickbetEvent(holder: OfferListViewHolder, position: Int) {
        try {
            val binding = holder.binding as? LandingItemQuickbetButtonBinding ?: return
            val item = items[position] as? QuickBetItem ?: return

            Picasso.with(context).load(item.data.image).into(binding.imageView)
            binding.imageView.visibility = View.VISIBLE
            Picasso.with(context).load(item.data.icon).into(binding.firstImage)
            binding.firstImage.visibility = View.VISIBLE
            binding.firstTextview.text = AppLabels.getLabel("quickbet_new")
            binding.firstTextview.visibility = if (item.data.isNew == true) View.VISIBLE else View.GONE
            binding.secondTextview.text = AppLabels.getLabel("quickbet_bet")

            binding.root.tag = item
            binding.root.setOnClickListener(this)
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    /**
     * Fills the compact score. With no result, the default text shows in grey, the serving icons
     * are hidden (team 1 INVISIBLE so it keeps its space, team 2 GONE) and the score table is
     * cleared. Otherwise the text is "home : away", so 2 and 1 give "2 : 1", and the visibilities
     * and serving icons come from the ResultScore.
     */
    protected open fun setResult(binding: ListItemEventMasterChanceTypeBinding, result: ScoreTableComponent.ResultScore?) {
        if (result == null) {
            binding.resultScore.text = context.getString(R.string.offer_score_default)
            binding.resultScore.setTextColor(ContextCompat.getColor(context, R.color.md_grey_500))
            binding.scoreServingTeam1.visibility = View.INVISIBLE
            binding.scoreServingTeam2.visibility = View.GONE
            binding.scoreDelimiter.visibility = View.GONE
            binding.scoreTableComponent.clear()
            return
        }
        binding.resultScore.text = String.format("%s : %s", result.scoreResultHome, result.scoreResultAway)
        binding.resultScore.visibility = result.scoreResultHomeVisibility
        binding.resultScore.setTextColor(ContextCompat.getColor(context, R.color.colorOfferLiveResult))
        binding.scoreServingTeam1.visibility = result.servingHomeVisibility
        binding.scoreServingTeam1.setImageResource(result.servingHomeImageResource)
        binding.scoreServingTeam2.visibility = result.servingAwayVisibility
        binding.scoreServingTeam2.setImageResource(result.servingAwayImageResource)
        binding.scoreDelimiter.visibility = View.VISIBLE
    }

    /**
     * A row is live here only if it has a non-empty feed reference and the adapter was created for
     * the LIVE preview type.
     */
    protected fun isLive(evcht: EventChanceType?): Boolean {
        return evcht != null && !evcht.liveFeedReference.isNullOrEmpty() && previewType == PreviewType.LIVE
    }

    /**
     * Decides the team-name layout in bindChance. Null rows and live rows count as having odds.
     * Otherwise the test matches the odd boxes: a non-empty odds list from the model and a DUO or
     * TRIO bet type. So a pre-match row without odds gets the full-width, wrapping name.
     */
    protected fun hasOdds(evcht: EventChanceType?): Boolean {
        if (evcht == null || isLive(evcht)) return true

        val odds = model.evchtToOdds[evcht.eventChanceTypeID]
        val betType = evcht.betType
        val hasOdds = odds != null && !odds.isEmpty() && betType != null &&
                (BetType.DUO.equal(betType) || BetType.TRIO.equal(betType))
        Timber.d("has odds %s, %s, %s", evcht.eventName, hasOdds, odds?.size)
        return hasOdds
    }

    /**
     * Registers one global layout listener on the teamsLayout of the first chance row bound. On
     * its first layout pass it stores the measured width, unless one is already set, and then
     * removes itself. Later calls find widthObserving set and do nothing.
     */
    protected fun setTeam1MaxWidth(binding: ListItemEventMasterChanceTypeBinding) {
        if (!widthObserving) {
            // measured once, then reused as the max width of the home team name
            widthObserving = true
            binding.teamsLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (teamsWidth == null) {
                        teamsWidth = binding.teamsLayout.measuredWidth
                    }
                    binding.teamsLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Marks a view as off the ticket: it clears the masterOddOnTicket tag and restores the normal
     * odd selector background. Like selectView, it is synchronized on the adapter.
     */
    @Synchronized
    internal fun unselectView(odd: Odd, v: View) {
        Timber.d("unselectItem")
        v.setTag(R.id.masterOddOnTicket, null)
        Timber.d("unselectView, tipType: %s", odd.tipType)
        v.setBackgroundResource(R.drawable.selector_offer_odd)
    }

    /**
     * Marks a view as on the ticket by setting the masterOddOnTicket tag to true and applying the
     * selected border background. isViewSelected reads that tag back.
     */
    @Synchronized
    internal fun selectView(odd: Odd, v: View) {
        Timber.d("selectItem")
        v.setTag(R.id.masterOddOnTicket, true)
        Timber.d("selectView, tipType: %s", odd.tipType)
        v.setBackgroundResource(R.drawable.odds_frame_border_selected)
    }

    /**
     * Draws an odd box selected when the ticket has odds and oddsIds contains the odd's oddsID,
     * and unselected otherwise. A null odd or view does nothing. Subclasses may override the rule.
     */
    internal open fun checkOddBackground(centralTicket: CentralTicket?, oddsIds: Set<String>?, odd: Odd?, oddView: View?, oddName: TextView? = null) {
        if (odd == null || oddView == null) return
        val isSelected = isViewSelected(oddView)
        if (centralTicket != null && centralTicket.hasOdds()) {
            if (oddsIds!!.contains(odd.oddsID)) {
                Timber.d("CToddsID[%s] contains: %s, selected: %s, odd: %s", oddsIds, oddsIds.contains(odd.oddsID), isSelected, odd)
                selectView(odd, oddView)
                return
            }
        }
        if (oddsIds != null) {
            Timber.d("CToddsID[%s] NOT contains: %s, selected: %s, odd: %s", oddsIds, oddsIds.contains(odd.oddsID), isSelected, odd)
        }
        unselectView(odd, oddView)
    }

    /**
     * Only a Boolean true tag counts as selected, so the null tag left by unselectView reads as
     * false.
     */
    private fun isViewSelected(v: View): Boolean {
        val selected = v.getTag(R.id.masterOddOnTicket)
        return selected is Boolean && selected
    }

    /**
     * Toggles a clicked odd box. If it was not selected, the first selected LinearLayout sibling
     * with a tag in the same parent is unselected and the clicked box is selected, so this path
     * leaves at most one selection per line. A box that was already selected is simply unselected.
     * The parent must be a LinearLayout, and sibling tags must be Odds.
     */
    private fun highlightOdd(odd: Odd, view: View) {
        val parent = view.parent as LinearLayout
        if (!isViewSelected(view)) {
            for (j in 0 until parent.childCount) {
                if (parent.getChildAt(j) is LinearLayout) {
                    val child = parent.getChildAt(j) as LinearLayout
                    if (isViewSelected(child) && child.tag != null) {
                        val odd1 = child.tag as Odd
                        unselectView(odd1, child)
                        break
                    }
                }
            }
            selectView(odd, view)
        } else {
            val odd1 = view.tag as Odd
            unselectView(odd1, view)
        }
    }

    /**
     * Builds the callback passed to mViewCallback.colorRate. It captures the ticket, id set and
     * odd at bind time. A later checkOddBg applies the same rule as checkOddBackground against
     * those captured values.
     */
    protected fun getCheckOddBgCallback(aCentralTicket: CentralTicket?, aOddsIds: Set<String>, aOdd: Odd,
                                        aOddView: View, oddName: TextView?): CheckOddBgCallback =
        object : CheckOddBgCallback {
            override fun checkOddBg() {
                if (aCentralTicket != null && aCentralTicket.hasOdds() && aOddsIds.contains(aOdd.oddsID)) {
                    selectView(aOdd, aOddView)
                } else {
                    unselectView(aOdd, aOddView)
                }
            }
        }

    /**
     * Appends the league to the stored favourites and writes the list back only when no stored
     * entry has the same leagueCupID. A duplicate leaves storage untouched.
     */
    private fun addFavouriteLeague(leagueCup: LeagueCup) {
        val leagueCups = shareUtils.favouriteLeague
        if (isNewFavouriteLeague(leagueCups, leagueCup)) {
            leagueCups.add(leagueCup)
            shareUtils.setFavouriteLeague(leagueCups)
        }
    }

    /**
     * Scans linearly by leagueCupID; an empty list counts as new.
     */
    private fun isNewFavouriteLeague(leagueCupList: List<LeagueCup>, leagueCup: LeagueCup): Boolean {
        for (cup in leagueCupList) {
            if (cup.leagueCupID == leagueCup.leagueCupID) return false
        }
        return true
    }

    /**
     * Reacts to a click on an odd box. Nothing happens for a missing row or odd, a locked odd, or
     * a global config that does not allow the betslip. The rate is parsed as a double, with 0.0
     * for null or unparsable text. The box toggles and onOddCallback runs when the rate exceeds
     * 1.0 or the box is already selected. So "1.85" proceeds, while "1.00" proceeds only to
     * deselect a box that is already selected.
     */
    protected open fun handleOddClick(event: EventChanceType?, odd: Odd?, v: View) {
        Timber.d("handleOddClick, event: %s, odd: %s", event, odd)
        if (event == null || odd == null || OddsHelper.isOddLocked(odd, event.eventChanceTypeStatus, event.liveBettingView)) return
        val isBetslip = configRepo.globalConfig?.betslip?.allowed == true
        if (isBetslip) {
            val odds = odd.oddsRate?.toDoubleOrNull() ?: 0.0
            if (odds > 1.0 || isViewSelected(v)) {
                highlightOdd(odd, v)
                mEventsAdapterCallback.onOddCallback(odd, v)
            }
        }
    }

    /**
     * A long click on a league root adds the league to favourites. It needs the league's region in
     * model.regions and that region's sport in model.sports. If either is missing it returns false
     * and the click is not consumed. The toast appears before addFavouriteLeague runs, so it also
     * shows when the league was already stored.
     */
    override fun onLongClick(v: View?): Boolean {
        Timber.i("League long click")
        val item = v?.tag as? MenuDataItem ?: return false

        val region = model.regions?.get(item.parentId) ?: return false
        val sport = model.sports?.get(region.parentId) ?: return false
        val leagueCup = LeagueCup(sportID = sport.id, sportName = sport.name, regionID = region.id, regionName = region.name, leagueCupID = item.id, leagueCupName = item.name)
        Timber.d("onItemLongClick : %s", item.id)
        Toast.makeText(context, context.getText(R.string.app_favourites_toastr1), Toast.LENGTH_SHORT).show()
        addFavouriteLeague(leagueCup)
        return true
    }

    /**
     * Returns the group flag for CardGroupDecorator. Items that are not a
     * CardGroupDecoratorFlagProvider, and positions outside the list, fall back to None through
     * the caught exception.
     */
    override fun inGroup(position: Int): CardGroupDecorator.GroupItemFlag {
        return try {
            (items[position] as CardGroupDecoratorFlagProvider).decoratorGroupFlag
        } catch (t: Throwable) {
            CardGroupDecorator.GroupItemFlag.None
        }
    }

    /**
     * One holder type serves all rows. The bind functions cast binding to the layout they expect
     * and return early on a mismatch.
     */
    class OfferListViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the whole list and redraws every row, without item-level change notifications.
     */
    fun setItemsForced(newItems: List<Any>) {
        Timber.tag("AAAAA").d("update items FORCED")
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Otto delivers posted ApiException events here while the adapter is registered on a bus. The
     * whole list is redrawn and the exception is logged.
     */
    @Subscribe
    fun onApiException(e: ApiException) {
        notifyDataSetChanged() // refresh all data
        Timber.e(e)
    }

    /**
     * Click handler for chance-row views, dispatched by view id. The row is read from the
     * R.id.eventChanceType tag before branching. Odd boxes pass it, with the Odd from their plain
     * tag, to handleOddClick. Frame views open the event detail with default options, using the
     * EventChanceType in their plain tag. Because it is a protected var read in
     * createChanceViewHolder, a subclass can swap it for holders created later.
     */
    protected var chanceClickListener: View.OnClickListener =
        View.OnClickListener { v ->
            val id = v.id

            val evcht = v.getTag(R.id.eventChanceType) as? EventChanceType

            // The statistics branch expects a LeagueCup tag and does nothing without one.
            if (id == R.id.img_statistics_table) {
                val tag = v.tag as? LeagueCup
                Timber.d("onClick lbl_statistics_tables event %s league : %s", evcht, tag)
                if (tag != null) {
                    mEventsAdapterCallback.onStatsTableCallback(tag)
                }
            } else if (id == R.id.event_frame) {
                val eventChanceType = v.tag as? EventChanceType
                Timber.d("onClick event_frame, evcht: %s", eventChanceType)
                eventChanceType?.eventID?.let { eventID ->
                    mEventsAdapterCallback.onEventCallback(eventID, EventDetailOptions())
                }
            } else if (id == R.id.home_box) {
                // The *1 and *2 variant of each double-chance box take the same path. A box's
                // plain tag is null for slots that bindChance left empty, so handleOddClick
                // returns at once.
                val odd = v.tag as? Odd
                Timber.d("onClick home_box")
                handleOddClick(evcht, odd, v)
            } else if (id == R.id.draw_box) {
                Timber.d("onClick odd_type_box_draw event %s", evcht)
                val odd = v.tag as? Odd
                handleOddClick(evcht, odd, v)
            } else if (id == R.id.away_box) {
                val odd = v.tag as? Odd
                Timber.d("onClick odd_type_box_away")
                handleOddClick(evcht, odd, v)
            } else if (id == R.id.home_draw_box_1 || id == R.id.home_draw_box_2) {
                val odd = v.tag as? Odd
                Timber.d("onClick home_draw")
                handleOddClick(evcht, odd, v)
            } else if (id == R.id.away_draw_box_1 || id == R.id.away_draw_box_2) {
                Timber.d("onClick away_draw event %s", evcht)
                val odd = v.tag as? Odd
                handleOddClick(evcht, odd, v)
            } else if (id == R.id.home_away_box_1 || id == R.id.home_away_box_2) {
                val odd = v.tag as? Odd
                Timber.d("onClick homr_away")
                handleOddClick(evcht, odd, v)
            } else if (id == R.id.event_odds_more_frame) {
                val eventChanceType = v.tag as? EventChanceType
                Timber.d("onClick event_odds_more_frame: %s", eventChanceType)
                eventChanceType?.eventID?.let { eventID ->
                    mEventsAdapterCallback.onEventCallback(eventID, EventDetailOptions())
                }
            } else if (id == R.id.event_no_odds_frame) {
                val eventChanceType = v.tag as? EventChanceType
                Timber.d("onClick event_no_odds_frame: %s", eventChanceType)
                eventChanceType?.eventID?.let { eventID ->
                    mEventsAdapterCallback.onEventCallback(eventID, EventDetailOptions())
                }
            } else if (id == R.id.no_odds_frame_spacing) {
                val eventChanceType = v.tag as? EventChanceType
                Timber.d("onClick no_odds_frame_spacing: %s", eventChanceType)
                eventChanceType?.eventID?.let { eventID ->
                    mEventsAdapterCallback.onEventCallback(eventID, EventDetailOptions())
                }
            }
        }
}
