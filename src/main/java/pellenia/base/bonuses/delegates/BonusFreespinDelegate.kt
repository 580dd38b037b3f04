package pellenia.base.bonuses.delegates

/**
 * delegate pro freespins.
 */
interface BonusFreespinDelegate {
    /**
     * The bonus to remove is identified only by its code.
     */
    fun removeBonus(bonusCode : String)
}
