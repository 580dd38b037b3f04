/*
 * Concrete fluent builder that starts from a new AppSettings and returns that same object from
 * build().
 */
package pellenia.base.app.builder;

import pellenia.base.api.dto.app.AppSettings;

public class AppSettingsBuilder extends AppSettingsBuilderBase<AppSettingsBuilder>{

    public AppSettingsBuilder() {
        super(new AppSettings());
    }

    public AppSettings build() {
        return super.getInstance();
    }
}
