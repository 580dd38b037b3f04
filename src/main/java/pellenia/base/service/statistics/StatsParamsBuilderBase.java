/*
 * Fluent builder base that copies league cup, event and language values into a shared StatsParams,
 * returning the builder typed as the subclass so calls chain.
 */
package pellenia.base.service.statistics;

import pellenia.base.service.actual.enums.EventParam;
import pellenia.base.service.actual.enums.LanguageParam;
import pellenia.base.service.actual.enums.LeagueCupParam;
import pellenia.base.service.statistics.params.StatsParams;
import pellenia.base.utils.LangUtil;

public class StatsParamsBuilderBase<Generator extends StatsParamsBuilderBase<Generator>> {

    private StatsParams instance;

    protected StatsParamsBuilderBase(StatsParams instance) {
        this.instance = instance;
    }

    protected StatsParams getInstance() {
        return instance;
    }


    /**
     * Stores the parameter's getVal result; a null parameter throws NullPointerException.
     */
    public Generator withLeagueCup(LeagueCupParam leagueCupParam) {
        instance.setLeagueCupId(leagueCupParam.getVal());
        return (Generator) this;
    }

    public Generator withEvent(EventParam eventParam) {
        instance.setEventId(eventParam.getVal());
        return (Generator) this;
    }
    public Generator withLanguage(LanguageParam language){

        // The stored language comes from LangUtil's current language value.
        instance.setLanguage(LangUtil.get().getLang().getVal());
        return (Generator) this;
    }

}
