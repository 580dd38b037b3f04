/*
 * Lists every row kind an event-detail screen can show and pairs each with a factory that builds
 * that row's view inside a given parent ViewGroup. Each constant stores a method reference to an
 * item class's companion inflateView, so a caller holding a type gets its view by calling
 * inflateView(parent), with no when-branch over the constants. More than one constant can point to
 * the same factory, so a type does not always map to its own layout. Adding a row kind needs a new
 * constant and an item class whose companion exposes a matching inflateView.
 */
package pellenia.base.eventdetail

import android.view.View
import android.view.ViewGroup
import pellenia.base.eventdetail.items.BetBuilderInfoItem
import pellenia.base.eventdetail.items.EmptyAllInfoItem
import pellenia.base.eventdetail.items.EmptyCategoryInfoItem
import pellenia.base.eventdetail.items.MatchTrackerItem
import pellenia.base.eventdetail.items.ParamGroupHeaderItem
import pellenia.base.eventdetail.items.ParamOnePerLineItem
import pellenia.base.eventdetail.items.ParamTwoPerLineItem
import pellenia.base.eventdetail.items.RapidBetsInfoItem
import pellenia.base.eventdetail.items.SimpleDuoItem
import pellenia.base.eventdetail.items.SimpleHeaderItem
import pellenia.base.eventdetail.items.SimpleSextaItem
import pellenia.base.eventdetail.items.SimpleTrioItem
import pellenia.base.eventdetail.items.StreamEventItem
import pellenia.base.eventdetail.items.StreamHeaderItem
import pellenia.base.eventdetail.items.StreamLoginItem
import pellenia.base.eventdetail.items.StreamPermissionsItem
import pellenia.base.eventdetail.items.StreamWebItem
import pellenia.base.eventdetail.items.TabsItem
import pellenia.base.eventdetail.items.VictoriaCompetitorItem
import pellenia.base.eventdetail.items.VictoriaCompetitorItemLive
import pellenia.base.eventdetail.items.VictoriaHeaderItem
import pellenia.base.eventdetail.items.VictoriaHeaderItemLive
import pellenia.base.eventdetail.items.VictoriaItem
import pellenia.base.eventdetail.items.VictoriaItemLive
import pellenia.base.eventdetail.items.VictoriaPlayerItem
import pellenia.base.eventdetail.items.VictoriaPlayerItemLive

enum class DetailItemType(
    val inflateView: (parent: ViewGroup) -> View
) {
    /**
     * The stream rows cover a header, the event itself, login, permissions and an embedded web
     * view, each with its own factory.
     */
    StreamsHeader(StreamHeaderItem.Companion::inflateView),
    StreamItem(StreamEventItem.Companion::inflateView),
    StreamLogin(StreamLoginItem.Companion::inflateView),
    StreamPermissions(StreamPermissionsItem.Companion::inflateView),
    StreamWebView(StreamWebItem.Companion::inflateView),
    MatchTracker(MatchTrackerItem.Companion::inflateView),
    Tabs(TabsItem.Companion::inflateView),
    InfoRapidBets(RapidBetsInfoItem.Companion::inflateView),
    InfoBetBuilder(BetBuilderInfoItem.Companion::inflateView),
    /**
     * The two empty-state rows use separate factories, so each can have its own layout.
     */
    EmptyCategoryInfo(EmptyCategoryInfoItem.Companion::inflateView),
    EmptyAllInfo(EmptyAllInfoItem.Companion::inflateView),
    Header(SimpleHeaderItem.Companion::inflateView),
    Duo(SimpleDuoItem.Companion::inflateView),
    Trio(SimpleTrioItem.Companion::inflateView),
    // Quartet reuses the trio layout
    Quartet(SimpleTrioItem.Companion::inflateView),
    Sexta(SimpleSextaItem.Companion::inflateView),
    /**
     * The Victoria rows come as pre-match and Live sets of four; each Live constant points to its
     * own Live item class rather than reusing the pre-match factory.
     */
    VictoriaHeader(VictoriaHeaderItem.Companion::inflateView),
    Victoria(VictoriaItem.Companion::inflateView),
    VictoriaPlayer(VictoriaPlayerItem.Companion::inflateView),
    VictoriaCompetitor(VictoriaCompetitorItem.Companion::inflateView),
    VictoriaHeaderLive(VictoriaHeaderItemLive.Companion::inflateView),
    VictoriaLive(VictoriaItemLive.Companion::inflateView),
    VictoriaPlayerLive(VictoriaPlayerItemLive.Companion::inflateView),
    VictoriaCompetitorLive(VictoriaCompetitorItemLive.Companion::inflateView),
    /**
     * The parameter rows split into a group header and bodies laid out one or two per line, each
     * with a distinct factory.
     */
    ParamGroupHeader(ParamGroupHeaderItem.Companion::inflateView),
    ParamOnePerLine(ParamOnePerLineItem.Companion::inflateView),
    ParamTwoPerLine(ParamTwoPerLineItem.Companion::inflateView)
}
