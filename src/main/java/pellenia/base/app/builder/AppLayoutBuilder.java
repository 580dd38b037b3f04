/*
 * Concrete fluent builder that starts from a new AppLayout and returns that same object from
 * build().
 */
package pellenia.base.app.builder;

import pellenia.base.api.dto.app.AppLayout;

public class AppLayoutBuilder extends AppLayoutBuilderBase<AppLayoutBuilder>{

    public AppLayoutBuilder() {
        super(new AppLayout());
    }

    public AppLayout build() {
        return getInstance();
    }
}
