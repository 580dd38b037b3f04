/*
 * Lists two scout client types, each holding a string resource id for its display text that
 * getTranslate returns.
 */
package pellenia.base.fragments.scout;

import pellenia.base.R;

/**
 * Scout client type with its translation resource.
 */

public enum ScoutClientType {
    account(R.string.scout_client_type_account),
    master_scout(R.string.scout_client_type_master);

    /**
     * A string resource id, resolved to text by the caller.
     */
    private final int translate;

    ScoutClientType(int translate) {
        this.translate = translate;
    }

    public int getTranslate() {
        return translate;
    }
}
