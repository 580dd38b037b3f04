/*
 * Lists casino bonus kinds with string ids that need not match the constant names, e.g.
 * CustomTable has the id "custom-table".
 */
package pellenia.base.casino.enums

enum class BonusType(val id: String) {
    Info("info"),
    Tournament("tournament"),
    Coded("coded"),
    Freespin("freespin"),
    Loyality("loyality"),
    CustomTable("custom-table"),
    Promocode("promocode"),
    Wellcome("welcome"),
    Scout("scout"),
    Vip("Vip"),
    VipSuper("VipSuper"),
    Activate("activate")
}
