/*
 * Fluent setters for an AppLayout, where the self-referencing type parameter makes each chained
 * call return the concrete subclass. Every setter writes straight into the wrapped instance.
 */
package pellenia.base.app.builder;

import pellenia.base.api.dto.app.AppLayout;
import pellenia.base.api.dto.enums.app.MasterOfferType;

public class AppLayoutBuilderBase<Generator extends AppLayoutBuilderBase<Generator>> {

    private AppLayout instance;


    public AppLayoutBuilderBase(AppLayout instance) {
        this.instance = instance;
    }


    public AppLayout getInstance() {
        return instance;
    }


    public Generator masterOfferType(MasterOfferType type) {
        // Stores the enum's toString() text, so a null type throws NullPointerException here.
        instance.setMasterOfferType(type.toString());
        return (Generator) this;
    }

    public Generator liveDefaultOpen(Boolean b) {
        instance.setLiveDefaultOpen(b);
        return (Generator) this;
    }
}
