/*
 * Fluent builder base that fills one OfferParams object from the parameter enums. The
 * self-referential Generator type lets each with method return the concrete subclass, so a chain
 * such as ParamsBuilder.offerParams().withSport(...).withTop(...) keeps the subclass type
 * throughout. Every with call writes into the same instance, and a later call for the same field
 * overwrites the earlier value.
 */
package pellenia.base.service.actual.builders;

import pellenia.base.service.actual.enums.DateParam;
import pellenia.base.service.actual.enums.EventParam;
import pellenia.base.service.actual.enums.LanguageParam;
import pellenia.base.service.actual.enums.LeagueCupParam;
import pellenia.base.service.actual.enums.LiveParam;
import pellenia.base.service.actual.enums.RegionParam;
import pellenia.base.service.actual.enums.SiteParam;
import pellenia.base.service.actual.enums.SportEventParam;
import pellenia.base.service.actual.enums.SportParam;
import pellenia.base.service.actual.enums.TimeZoneParam;
import pellenia.base.service.actual.enums.TopParam;
import pellenia.base.service.actual.params.OfferParams;
import pellenia.base.utils.LangUtil;

public class OfferParamsBuilderBase<Generator extends OfferParamsBuilderBase<Generator>> {
    /**
     * The object being filled; getInstance hands it out as is rather than a copy, so with calls
     * made after a subclass returns it still change it.
     */
    private OfferParams instance;
    protected OfferParamsBuilderBase(OfferParams instance) {
        this.instance = instance;
    }

    protected OfferParams getInstance() {
        return this.instance;
    }

    public Generator withSportEvent(SportEventParam sportEventParam) {
        this.instance.setSportEvent(sportEventParam.getVal());
        // Unchecked cast; it holds only when Generator is the subclass's own type, as it is in
        // ParamsBuilder.
        return (Generator) this;
    }

    public Generator withSport(SportParam sportParam) {
        this.instance.setSport(sportParam.getVal());
        return (Generator) this;
    }

    public Generator withRegion(RegionParam regionParam) {
        this.instance.setRegion(regionParam.getVal());
        return (Generator) this;
    }

    public Generator withLeagueCup(LeagueCupParam leagueCupParam) {
        this.instance.setLeagueCup(leagueCupParam.getVal());
        return (Generator) this;
    }

    public Generator withEvent(EventParam eventParam) {
        this.instance.setEvent(eventParam.getVal());
        return (Generator) this;
    }

    public Generator withLive(LiveParam eventParam) {
        this.instance.setLive(eventParam.getVal());
        return (Generator) this;
    }

    /**
     * The two date overloads are chosen by argument type, and both store the enum's getValue
     * result.
     */
    public Generator withDate(DateParam dateParam) {
        this.instance.setDate(dateParam.getValue());
        return (Generator) this;
    }

    public Generator withDate(DateParam.Results dateParam) {
        this.instance.setDate(dateParam.getValue());
        return (Generator) this;
    }

    public Generator withLanguage(LanguageParam languageParam) {
        // Stores the current language string from LangUtil.
        this.instance.setLanguage(LangUtil.get().getLangAsString());
        return (Generator) this;
    }

    public Generator withTimeZone(TimeZoneParam timeZoneParam) {
        // Stores the numeric id string of the time zone, such as "107" for SLOVAKIA, not its
        // description.
        this.instance.setTimeZone(timeZoneParam.getTimezoneId());
        return (Generator) this;
    }

    public Generator withSite(SiteParam siteParam) {
        this.instance.setSite(siteParam.getVal());
        return (Generator) this;
    }

    public Generator withTop(TopParam topParam) {
        this.instance.setTop(topParam.getVal());
        return (Generator) this;
    }

    public Generator withSearch(String searchText) {
        // Passes searchText to setSearchText unchanged.
        this.instance.setSearchText(searchText);
        return (Generator) this;
    }
}
