/*
 * Concrete fluent builder that fills a fresh SignalRParams and turns it into the view name
 * strings.
 */
package pellenia.base.service.signalr.builders;

import pellenia.base.service.signalr.params.SignalRParams;

public class SignalRViewBuilder extends SignalRViewBuilderBase<SignalRViewBuilder> {


    public static SignalRViewBuilder SignalRParams() {
        return new SignalRViewBuilder();
    }

    public SignalRViewBuilder() {
        super(new SignalRParams());
    }

    /**
     * Returns the builder's own params object, so with calls made after build still change it.
     */
    public SignalRParams build() {
        return getInstance();
    }

    public String[] buildView() {
        return getViewFormat();
    }

}
