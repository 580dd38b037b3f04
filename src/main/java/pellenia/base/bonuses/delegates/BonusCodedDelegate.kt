package pellenia.base.bonuses.delegates

/**
 * Deleagates for bonus coded.
 */
interface BonusCodedDelegate {

    /**
     * Activation needs a bonus code; deactivation takes no argument.
     */
    fun activateBonus(bonusCode : String)
    fun deactivatBonus()

}
