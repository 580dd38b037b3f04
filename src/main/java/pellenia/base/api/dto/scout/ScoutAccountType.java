/*
 * Lists four scout account kinds, from no scout up to master and sub scout.
 */
package pellenia.base.api.dto.scout;

public enum ScoutAccountType {
    NO_SCOUT,
    SCOUT,
    MASTER_SCOUT,
    SUB_SCOUT,
}
