/*
 * Concrete fluent builder that fills a fresh StatsParams and returns it from build.
 */
package pellenia.base.service.statistics;

import pellenia.base.service.statistics.params.StatsParams;

public class StatsBuilder extends StatsParamsBuilderBase<StatsBuilder> {

    public static StatsBuilder statsParams() {
        return new StatsBuilder();
    }

    public StatsBuilder() {
        super(new StatsParams());
    }

    public StatsParams build() {
        return getInstance();
    }

}
