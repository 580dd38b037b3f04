/*
 * Fluent setters for an AppSettings that write straight into the wrapped instance. The
 * self-referencing type parameter lets chained calls return the concrete builder.
 */
package pellenia.base.app.builder;

import pellenia.base.api.dto.app.AppLayout;
import pellenia.base.api.dto.app.AppSettings;

public class AppSettingsBuilderBase<Builder extends AppSettingsBuilderBase<Builder>> {

    private AppSettings instance;


    protected AppSettingsBuilderBase(AppSettings instance) {
        this.instance = instance;
    }


    /**
     * Protected, so only subclasses such as AppSettingsBuilder can hand out the instance, through
     * build().
     */
    protected AppSettings getInstance() {
        return instance;
    }


    public Builder language(String lang) {
        instance.setLang(lang);
        return (Builder) this;
    }

    public Builder layout(AppLayout layout) {
        instance.setLayout(layout);
        return (Builder) this;
    }

    public Builder resultsFilterDate(String date) {
        instance.setResultsFilterDate(date);
        return (Builder) this;
    }
}
