/*
 * Concrete builder that starts from a new OfferParams and returns that object from build.
 */
package pellenia.base.service.actual.builders;

import pellenia.base.service.actual.params.OfferParams;

public class ParamsBuilder extends OfferParamsBuilderBase<ParamsBuilder> {
    public static final String CLASS_TAG = "ParamsBuilder";

    public static ParamsBuilder offerParams() {
        return new ParamsBuilder();
    }

    public ParamsBuilder() {
        super(new OfferParams());
    }

    /**
     * Returns the builder's own instance, so calling build twice on one builder yields the same
     * object.
     */
    public OfferParams build() {
        return getInstance();
    }
}
