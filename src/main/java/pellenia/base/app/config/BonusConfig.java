/*
 * Three bonus flags; AppUi derives isBonusEnabled from the other two.
 */
package pellenia.base.app.config;

public interface BonusConfig {
    boolean isBonusEnabled();
    boolean isPelleniaBonusEnable();
    boolean isPelleniaXxlBonusEnable();
}
