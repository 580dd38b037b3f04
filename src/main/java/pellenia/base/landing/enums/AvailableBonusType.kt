/*
 * Lists bonus kinds, each with an explicit numeric id from 1 to 15 that stays the same even if the
 * constants are reordered.
 */
package pellenia.base.landing.enums

enum class AvailableBonusType(val id: Int) {
    Freebet(1),
    Freespin(2),
    NoRisk(3),
    FirstDeposit(4),
    WelcomeBonusCasino(5),
    ReloadBonus(6),
    GamesOfTheMonth(7),
    GoldenLeague(8),
    Compensation(9),
    ScoutBonus(10),
    CompetitionBetting(11),
    CompetitionCasino(12),
    VipBonus(13),
    VipBonusSpecial(14),
    SlovakSoccer(15)
}
