/*
 * Builds the navigation requests that lead away from the bonus list screen. Each static factory
 * returns a NavDirections object. Two of them carry only an action id through
 * ActionOnlyNavDirections. The other twelve wrap a required BonusData in a nested class, and all
 * twelve classes have the same shape. Each nested class keeps the bonus in its own private map,
 * rejects null when the bonus is set, and copies the map into a fresh Bundle under the key "bonus"
 * whenever getArguments is called. Equality and hashing on each nested class depend only on the
 * stored bonus and the class's fixed action id.
 */
package pellenia.base.bonuses.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pellenia.base.R;
import pellenia.base.api.dto.client.bonus.BonusData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and the nested request types. Each factory is tied to one action id
 * compiled into R.id. The nested constructors are private, so every nested request object is made
 * through the matching static method.
 */
@SuppressWarnings("unused")
public class UnitedBonusListFragmentDirections {
    /**
     * Private and empty, so the outer class is never instantiated and callers use the static
     * methods directly.
     */
    private UnitedBonusListFragmentDirections() {}

    /**
     * Wraps the bonus in an ActionBonusListToBonusBase bound to action_bonusList_to_bonusBase. A
     * null bonus throws IllegalArgumentException from the constructor, so the failure shows up at
     * this call rather than later at navigation.
     */
    @NonNull
    public static ActionBonusListToBonusBase actionBonusListToBonusBase(@NonNull BonusData bonus) {
        return new ActionBonusListToBonusBase(bonus);
    }

    /**
     * Builds an ActionBonusListToBonusAvailable for action_bonusList_to_bonusAvailable. It fails
     * the same way on null, and each call returns a new object.
     */
    @NonNull
    public static ActionBonusListToBonusAvailable actionBonusListToBonusAvailable(@NonNull BonusData bonus) {
        return new ActionBonusListToBonusAvailable(bonus);
    }

    /**
     * Builds an ActionBonusListToBonusActivate for action_bonusList_to_bonusActivate. The bonus is
     * stored by reference, not copied.
     */
    @NonNull
    public static ActionBonusListToBonusActivate actionBonusListToBonusActivate(@NonNull BonusData bonus) {
        return new ActionBonusListToBonusActivate(bonus);
    }

    /**
     * Builds an ActionBonusListToFreespin for action_bonusList_to_freespin, using the same
     * single-argument layout as the other bonus actions.
     */
    @NonNull
    public static ActionBonusListToFreespin actionBonusListToFreespin(@NonNull BonusData bonus) {
        return new ActionBonusListToFreespin(bonus);
    }

    /**
     * Builds an ActionBonusListToBonusCoded for action_bonusList_to_bonusCoded. The argument key
     * is "bonus", as it is for every bonus action here.
     */
    @NonNull
    public static ActionBonusListToBonusCoded actionBonusListToBonusCoded(@NonNull BonusData bonus) {
        return new ActionBonusListToBonusCoded(bonus);
    }

    /**
     * Builds an ActionBonusListToBonusLoyalty for action_bonusList_to_bonusLoyalty.
     */
    @NonNull
    public static ActionBonusListToBonusLoyalty actionBonusListToBonusLoyalty(@NonNull BonusData bonus) {
        return new ActionBonusListToBonusLoyalty(bonus);
    }

    /**
     * Builds an ActionBonusListToBonusOpening for action_bonusList_to_bonusOpening.
     */
    @NonNull
    public static ActionBonusListToBonusOpening actionBonusListToBonusOpening(@NonNull BonusData bonus) {
        return new ActionBonusListToBonusOpening(bonus);
    }

    /**
     * Returns a plain ActionOnlyNavDirections for action_bonusList_to_promocodeActivity. No bonus
     * is sent, so the destination gets no arguments from this request. The declared return type is
     * the NavDirections interface rather than a nested class.
     */
    @NonNull
    public static NavDirections actionBonusListToPromocodeActivity() {
        return new ActionOnlyNavDirections(R.id.action_bonusList_to_promocodeActivity);
    }

    /**
     * Uses the same argument-free form as the promo code action, pointing at
     * action_bonusList_to_scoutActivity. A new object is created on every call.
     */
    @NonNull
    public static NavDirections actionBonusListToScoutActivity() {
        return new ActionOnlyNavDirections(R.id.action_bonusList_to_scoutActivity);
    }

    /**
     * Builds an ActionBonusListFragmentToCompetitionFragment. Its action id starts with
     * bonusListFragment rather than bonusList, so it must be referenced by that exact name.
     */
    @NonNull
    public static ActionBonusListFragmentToCompetitionFragment actionBonusListFragmentToCompetitionFragment(@NonNull BonusData bonus) {
        return new ActionBonusListFragmentToCompetitionFragment(bonus);
    }

    /**
     * Builds an ActionBonusListFragmentToCustomBonusFragment for
     * action_bonusListFragment_to_customBonusFragment.
     */
    @NonNull
    public static ActionBonusListFragmentToCustomBonusFragment actionBonusListFragmentToCustomBonusFragment(@NonNull BonusData bonus) {
        return new ActionBonusListFragmentToCustomBonusFragment(bonus);
    }

    /**
     * Builds an ActionBonusListFragmentToWelcomeBonusFragment for
     * action_bonusListFragment_to_welcomeBonusFragment.
     */
    @NonNull
    public static ActionBonusListFragmentToWelcomeBonusFragment actionBonusListFragmentToWelcomeBonusFragment(@NonNull BonusData bonus) {
        return new ActionBonusListFragmentToWelcomeBonusFragment(bonus);
    }

    /**
     * Builds an ActionBonusListToPromoFreeBets. The id keeps its capital P as
     * action_bonusList_to_PromoFreeBets.
     */
    @NonNull
    public static ActionBonusListToPromoFreeBets actionBonusListToPromoFreeBets(@NonNull BonusData bonus) {
        return new ActionBonusListToPromoFreeBets(bonus);
    }

    /**
     * Builds an ActionBonusListToScoutBonus for action_bonusList_to_scoutBonus.
     */
    @NonNull
    public static ActionBonusListToScoutBonus actionBonusListToScoutBonus(@NonNull BonusData bonus) {
        return new ActionBonusListToScoutBonus(bonus);
    }

    /**
     * Request for action_bonusListFragment_to_competitionFragment that carries one required bonus.
     * The constructor is private, so instances come only from
     * actionBonusListFragmentToCompetitionFragment. The eleven classes after this one repeat this
     * layout, changing only the type name and the action id.
     */
    public static class ActionBonusListFragmentToCompetitionFragment implements NavDirections {
        /**
         * Raw HashMap keyed by argument name that only ever holds "bonus". The constructor and
         * setBonus are the only writers, and both reject null, so once built the map always holds
         * a non-null BonusData. Because the map is raw, every read casts back to BonusData.
         */
        private final HashMap arguments = new HashMap();

        private ActionBonusListFragmentToCompetitionFragment(@NonNull BonusData bonus) {
            // The @NonNull annotation is not enforced at runtime, so this explicit check is what
            // stops a null. It throws before anything is put into the map.
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bonus", bonus);
        }

        /**
         * Replaces the stored bonus and returns this so calls can chain. A null throws and leaves
         * the previous bonus in place.
         */
        @NonNull
        public ActionBonusListFragmentToCompetitionFragment setBonus(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("bonus", bonus);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Each call builds a new Bundle from the map, so keys added to the returned bundle
            // never reach this object.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("bonus")) {
                BonusData bonus = (BonusData) this.arguments.get("bonus");
                // The test is on the declared class BonusData, not on the runtime value, so every
                // bonus takes the same branch. A null value would go to putParcelable because
                // casting null succeeds.
                if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
                    __outBundle.putParcelable("bonus", (Parcelable) Parcelable.class.cast(bonus));
                } else {
                    // Serializable is the fallback. If BonusData is neither Parcelable nor
                    // Serializable, the failure appears only when getArguments runs, not when the
                    // request is built.
                    if (!Serializable.class.isAssignableFrom(BonusData.class)) {
                        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("bonus", (Serializable) Serializable.class.cast(bonus));
                }
            }

            return __outBundle;
        }

        /**
         * Returns a constant from R.id. Within one class it never changes, so equals and hashCode
         * vary only with the bonus.
         */
        public int getActionId() {
            return R.id.action_bonusListFragment_to_competitionFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BonusData getBonus() {
            return (BonusData) this.arguments.get("bonus");
        }

        /**
         * Requires the exact same class via getClass, so a request of another nested type holding
         * the same bonus is never equal to this one.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionBonusListFragmentToCompetitionFragment that = (ActionBonusListFragmentToCompetitionFragment) object;
                // Compares key presence first, then compares bonuses with BonusData.equals. A null
                // bonus matches only another null.
                if (this.arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
                    return false;
                } else if (this.getBonus() != null) {
                    if (!this.getBonus().equals(that.getBonus())) {
                        return false;
                    }
                } else if (that.getBonus() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Standard 31-multiplier hash over the bonus hash and then the action id, using int
         * arithmetic that wraps on overflow. With a bonus hash of 5 and an action id of 10:
         * 31*1+5=36, then 31*36+10=1126.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getBonus() != null ? this.getBonus().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Produces text like ClassName(actionId=<id>){bonus=<bonus text>}. The bonus part comes
         * from BonusData.toString through string concatenation, which would print "null" for a
         * null value.
         */
        public String toString() {
            return "ActionBonusListFragmentToCompetitionFragment(actionId=" + this.getActionId() + "){bonus=" + this.getBonus() + "}";
        }
    }

    /**
     * Same layout as the competition request, bound to
     * action_bonusListFragment_to_customBonusFragment. Instances come only from
     * actionBonusListFragmentToCustomBonusFragment.
     */
    public static class ActionBonusListFragmentToCustomBonusFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionBonusListFragmentToCustomBonusFragment(@NonNull BonusData bonus) {
            // Rejects null here and again in setBonus, so no path leaves the map without a bonus.
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bonus", bonus);
        }

        @NonNull
        public ActionBonusListFragmentToCustomBonusFragment setBonus(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("bonus", bonus);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("bonus")) {
                BonusData bonus = (BonusData) this.arguments.get("bonus");
                // The serialization branch is decided by the BonusData type, just as it is for the
                // competition request, so both destinations receive the bonus in the same form.
                if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
                    __outBundle.putParcelable("bonus", (Parcelable) Parcelable.class.cast(bonus));
                } else {
                    if (!Serializable.class.isAssignableFrom(BonusData.class)) {
                        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("bonus", (Serializable) Serializable.class.cast(bonus));
                }
            }

            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_bonusListFragment_to_customBonusFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BonusData getBonus() {
            return (BonusData) this.arguments.get("bonus");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionBonusListFragmentToCustomBonusFragment that = (ActionBonusListFragmentToCustomBonusFragment) object;
                if (this.arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
                    return false;
                } else if (this.getBonus() != null) {
                    if (!this.getBonus().equals(that.getBonus())) {
                        return false;
                    }
                } else if (that.getBonus() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * For two requests whose bonuses have equal hashes, the result differs only through the
         * action id in the last step, so requests for different destinations rarely collide.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getBonus() != null ? this.getBonus().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionBonusListFragmentToCustomBonusFragment(actionId=" + this.getActionId() + "){bonus=" + this.getBonus() + "}";
        }
    }

    /**
     * Same layout again, bound to action_bonusListFragment_to_welcomeBonusFragment. It is reached
     * through actionBonusListFragmentToWelcomeBonusFragment.
     */
    public static class ActionBonusListFragmentToWelcomeBonusFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionBonusListFragmentToWelcomeBonusFragment(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            }
            // Runs only after the null check, so the single key is always present once
            // construction returns.
            this.arguments.put("bonus", bonus);
        }

        @NonNull
        public ActionBonusListFragmentToWelcomeBonusFragment setBonus(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("bonus", bonus);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("bonus")) {
                BonusData bonus = (BonusData) this.arguments.get("bonus");
                if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
                    __outBundle.putParcelable("bonus", (Parcelable) Parcelable.class.cast(bonus));
                } else {
                    if (!Serializable.class.isAssignableFrom(BonusData.class)) {
                        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("bonus", (Serializable) Serializable.class.cast(bonus));
                }
            }

            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_bonusListFragment_to_welcomeBonusFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BonusData getBonus() {
            return (BonusData) this.arguments.get("bonus");
        }

        /**
         * Because of the getClass test, even a subclass instance with an equal bonus and the same
         * id is not equal to this one.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionBonusListFragmentToWelcomeBonusFragment that = (ActionBonusListFragmentToWelcomeBonusFragment) object;
                if (this.arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
                    return false;
                } else if (this.getBonus() != null) {
                    if (!this.getBonus().equals(that.getBonus())) {
                        return false;
                    }
                } else if (that.getBonus() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getBonus() != null ? this.getBonus().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionBonusListFragmentToWelcomeBonusFragment(actionId=" + this.getActionId() + "){bonus=" + this.getBonus() + "}";
        }
    }

    /**
     * Request for action_bonusList_to_bonusActivate, created by actionBonusListToBonusActivate.
     * The bonus handling matches the competition request.
     */
    public static class ActionBonusListToBonusActivate implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionBonusListToBonusActivate(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bonus", bonus);
        }

        @NonNull
        public ActionBonusListToBonusActivate setBonus(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            } else {
                // The put overwrites the existing "bonus" entry, so the map never holds more than
                // one value.
                this.arguments.put("bonus", bonus);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("bonus")) {
                BonusData bonus = (BonusData) this.arguments.get("bonus");
                if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
                    __outBundle.putParcelable("bonus", (Parcelable) Parcelable.class.cast(bonus));
                } else {
                    if (!Serializable.class.isAssignableFrom(BonusData.class)) {
                        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    // Reached only when BonusData is not Parcelable but is Serializable. The bonus
                    // is then stored with putSerializable under the same key.
                    __outBundle.putSerializable("bonus", (Serializable) Serializable.class.cast(bonus));
                }
            }

            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_bonusList_to_bonusActivate;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BonusData getBonus() {
            return (BonusData) this.arguments.get("bonus");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionBonusListToBonusActivate that = (ActionBonusListToBonusActivate) object;
                if (this.arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
                    return false;
                } else if (this.getBonus() != null) {
                    if (!this.getBonus().equals(that.getBonus())) {
                        return false;
                    }
                } else if (that.getBonus() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getBonus() != null ? this.getBonus().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionBonusListToBonusActivate(actionId=" + this.getActionId() + "){bonus=" + this.getBonus() + "}";
        }
    }

    /**
     * Request for action_bonusList_to_bonusAvailable, created by actionBonusListToBonusAvailable.
     */
    public static class ActionBonusListToBonusAvailable implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionBonusListToBonusAvailable(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bonus", bonus);
        }

        @NonNull
        public ActionBonusListToBonusAvailable setBonus(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("bonus", bonus);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Always true after construction, because the key is written before the constructor
            // returns and nothing removes it.
            if (this.arguments.containsKey("bonus")) {
                BonusData bonus = (BonusData) this.arguments.get("bonus");
                if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
                    __outBundle.putParcelable("bonus", (Parcelable) Parcelable.class.cast(bonus));
                } else {
                    if (!Serializable.class.isAssignableFrom(BonusData.class)) {
                        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("bonus", (Serializable) Serializable.class.cast(bonus));
                }
            }

            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_bonusList_to_bonusAvailable;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BonusData getBonus() {
            // The cast from the raw map cannot fail, because only BonusData values are ever
            // stored.
            return (BonusData) this.arguments.get("bonus");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionBonusListToBonusAvailable that = (ActionBonusListToBonusAvailable) object;
                if (this.arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
                    return false;
                } else if (this.getBonus() != null) {
                    if (!this.getBonus().equals(that.getBonus())) {
                        return false;
                    }
                } else if (that.getBonus() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getBonus() != null ? this.getBonus().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionBonusListToBonusAvailable(actionId=" + this.getActionId() + "){bonus=" + this.getBonus() + "}";
        }
    }

    /**
     * Request for action_bonusList_to_bonusBase, created by actionBonusListToBonusBase. It is
     * built and serialized exactly like the other bonus requests.
     */
    public static class ActionBonusListToBonusBase implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionBonusListToBonusBase(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bonus", bonus);
        }

        @NonNull
        public ActionBonusListToBonusBase setBonus(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("bonus", bonus);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new bundle per call means repeated navigation with the same request gives
            // independent bundles.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("bonus")) {
                BonusData bonus = (BonusData) this.arguments.get("bonus");
                if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
                    __outBundle.putParcelable("bonus", (Parcelable) Parcelable.class.cast(bonus));
                } else {
                    if (!Serializable.class.isAssignableFrom(BonusData.class)) {
                        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("bonus", (Serializable) Serializable.class.cast(bonus));
                }
            }

            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_bonusList_to_bonusBase;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BonusData getBonus() {
            return (BonusData) this.arguments.get("bonus");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionBonusListToBonusBase that = (ActionBonusListToBonusBase) object;
                if (this.arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
                    return false;
                } else if (this.getBonus() != null) {
                    if (!this.getBonus().equals(that.getBonus())) {
                        return false;
                    }
                } else if (that.getBonus() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getBonus() != null ? this.getBonus().hashCode() : 0);
            // The action id is mixed in last. With a bonus hash of 0 and an action id of 7 the
            // result is 31*31+7=968.
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionBonusListToBonusBase(actionId=" + this.getActionId() + "){bonus=" + this.getBonus() + "}";
        }
    }

    /**
     * Request for action_bonusList_to_bonusCoded, created by actionBonusListToBonusCoded.
     */
    public static class ActionBonusListToBonusCoded implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionBonusListToBonusCoded(@NonNull BonusData bonus) {
            // The message names the argument as "bonus", matching the map key used everywhere in
            // this class.
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bonus", bonus);
        }

        @NonNull
        public ActionBonusListToBonusCoded setBonus(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("bonus", bonus);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("bonus")) {
                BonusData bonus = (BonusData) this.arguments.get("bonus");
                if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
                    __outBundle.putParcelable("bonus", (Parcelable) Parcelable.class.cast(bonus));
                } else {
                    if (!Serializable.class.isAssignableFrom(BonusData.class)) {
                        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("bonus", (Serializable) Serializable.class.cast(bonus));
                }
            }

            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_bonusList_to_bonusCoded;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BonusData getBonus() {
            return (BonusData) this.arguments.get("bonus");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionBonusListToBonusCoded that = (ActionBonusListToBonusCoded) object;
                if (this.arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
                    return false;
                } else if (this.getBonus() != null) {
                    if (!this.getBonus().equals(that.getBonus())) {
                        return false;
                    }
                } else if (that.getBonus() != null) {
                    return false;
                }

                // Both sides return the same constant here, so this last step succeeds whenever
                // the bonuses matched.
                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getBonus() != null ? this.getBonus().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionBonusListToBonusCoded(actionId=" + this.getActionId() + "){bonus=" + this.getBonus() + "}";
        }
    }

    /**
     * Request for action_bonusList_to_bonusLoyalty, created by actionBonusListToBonusLoyalty.
     */
    public static class ActionBonusListToBonusLoyalty implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionBonusListToBonusLoyalty(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bonus", bonus);
        }

        @NonNull
        public ActionBonusListToBonusLoyalty setBonus(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("bonus", bonus);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("bonus")) {
                // When the declared type is Parcelable, Parcelable.class.cast only checks the
                // reference and returns the same object.
                BonusData bonus = (BonusData) this.arguments.get("bonus");
                if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
                    __outBundle.putParcelable("bonus", (Parcelable) Parcelable.class.cast(bonus));
                } else {
                    if (!Serializable.class.isAssignableFrom(BonusData.class)) {
                        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("bonus", (Serializable) Serializable.class.cast(bonus));
                }
            }

            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_bonusList_to_bonusLoyalty;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BonusData getBonus() {
            return (BonusData) this.arguments.get("bonus");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionBonusListToBonusLoyalty that = (ActionBonusListToBonusLoyalty) object;
                if (this.arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
                    return false;
                } else if (this.getBonus() != null) {
                    if (!this.getBonus().equals(that.getBonus())) {
                        return false;
                    }
                } else if (that.getBonus() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Starts at 1 rather than 0, so a null bonus (counted as 0) still yields 31 plus a
            // multiple of the action id path: 31*31+id.
            int result = 1;
            result = 31 * result + (this.getBonus() != null ? this.getBonus().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionBonusListToBonusLoyalty(actionId=" + this.getActionId() + "){bonus=" + this.getBonus() + "}";
        }
    }

    /**
     * Request for action_bonusList_to_bonusOpening, created by actionBonusListToBonusOpening.
     */
    public static class ActionBonusListToBonusOpening implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionBonusListToBonusOpening(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bonus", bonus);
        }

        @NonNull
        public ActionBonusListToBonusOpening setBonus(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            } else {
                // Replaces the bonus in place. Any map-based state seen by getArguments, equals
                // and hashCode changes at once.
                this.arguments.put("bonus", bonus);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("bonus")) {
                BonusData bonus = (BonusData) this.arguments.get("bonus");
                if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
                    __outBundle.putParcelable("bonus", (Parcelable) Parcelable.class.cast(bonus));
                } else {
                    if (!Serializable.class.isAssignableFrom(BonusData.class)) {
                        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("bonus", (Serializable) Serializable.class.cast(bonus));
                }
            }

            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_bonusList_to_bonusOpening;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BonusData getBonus() {
            return (BonusData) this.arguments.get("bonus");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionBonusListToBonusOpening that = (ActionBonusListToBonusOpening) object;
                if (this.arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
                    return false;
                } else if (this.getBonus() != null) {
                    if (!this.getBonus().equals(that.getBonus())) {
                        return false;
                    }
                } else if (that.getBonus() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getBonus() != null ? this.getBonus().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * The class name is written literally in this string, so renaming the class leaves the old
         * name in the log text.
         */
        public String toString() {
            return "ActionBonusListToBonusOpening(actionId=" + this.getActionId() + "){bonus=" + this.getBonus() + "}";
        }
    }

    /**
     * Request for action_bonusList_to_freespin, created by actionBonusListToFreespin.
     */
    public static class ActionBonusListToFreespin implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionBonusListToFreespin(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bonus", bonus);
        }

        @NonNull
        public ActionBonusListToFreespin setBonus(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("bonus", bonus);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("bonus")) {
                // Reads the bonus back from the raw map before choosing how to write it into the
                // bundle.
                BonusData bonus = (BonusData) this.arguments.get("bonus");
                if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
                    __outBundle.putParcelable("bonus", (Parcelable) Parcelable.class.cast(bonus));
                } else {
                    if (!Serializable.class.isAssignableFrom(BonusData.class)) {
                        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("bonus", (Serializable) Serializable.class.cast(bonus));
                }
            }

            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_bonusList_to_freespin;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BonusData getBonus() {
            return (BonusData) this.arguments.get("bonus");
        }

        /**
         * Reflexive shortcut first. A null or a different class returns false before any bonus is
         * compared.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionBonusListToFreespin that = (ActionBonusListToFreespin) object;
                if (this.arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
                    return false;
                } else if (this.getBonus() != null) {
                    if (!this.getBonus().equals(that.getBonus())) {
                        return false;
                    }
                } else if (that.getBonus() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getBonus() != null ? this.getBonus().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionBonusListToFreespin(actionId=" + this.getActionId() + "){bonus=" + this.getBonus() + "}";
        }
    }

    /**
     * Request for action_bonusList_to_PromoFreeBets, created by actionBonusListToPromoFreeBets.
     * The id's capital letter must be kept when it is referenced.
     */
    public static class ActionBonusListToPromoFreeBets implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionBonusListToPromoFreeBets(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bonus", bonus);
        }

        @NonNull
        public ActionBonusListToPromoFreeBets setBonus(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("bonus", bonus);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("bonus")) {
                BonusData bonus = (BonusData) this.arguments.get("bonus");
                // The same key "bonus" is used on the bundle as in the map, so the receiving side
                // reads it under that name.
                if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
                    __outBundle.putParcelable("bonus", (Parcelable) Parcelable.class.cast(bonus));
                } else {
                    if (!Serializable.class.isAssignableFrom(BonusData.class)) {
                        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("bonus", (Serializable) Serializable.class.cast(bonus));
                }
            }

            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_bonusList_to_PromoFreeBets;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BonusData getBonus() {
            return (BonusData) this.arguments.get("bonus");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionBonusListToPromoFreeBets that = (ActionBonusListToPromoFreeBets) object;
                if (this.arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
                    return false;
                } else if (this.getBonus() != null) {
                    if (!this.getBonus().equals(that.getBonus())) {
                        return false;
                    }
                } else if (that.getBonus() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Seed of 1. Two requests with equal bonuses from this class always produce the same
            // value.
            int result = 1;
            result = 31 * result + (this.getBonus() != null ? this.getBonus().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionBonusListToPromoFreeBets(actionId=" + this.getActionId() + "){bonus=" + this.getBonus() + "}";
        }
    }

    /**
     * Request for action_bonusList_to_scoutBonus, created by actionBonusListToScoutBonus. It
     * shares the single-argument layout of the other eleven bonus requests.
     */
    public static class ActionBonusListToScoutBonus implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionBonusListToScoutBonus(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("bonus", bonus);
        }

        @NonNull
        public ActionBonusListToScoutBonus setBonus(@NonNull BonusData bonus) {
            if (bonus == null) {
                throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("bonus", bonus);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("bonus")) {
                BonusData bonus = (BonusData) this.arguments.get("bonus");
                // The same type-based test as in every other class, so all destinations receive
                // the bonus in the same form.
                if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
                    __outBundle.putParcelable("bonus", (Parcelable) Parcelable.class.cast(bonus));
                } else {
                    if (!Serializable.class.isAssignableFrom(BonusData.class)) {
                        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outBundle.putSerializable("bonus", (Serializable) Serializable.class.cast(bonus));
                }
            }

            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_bonusList_to_scoutBonus;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BonusData getBonus() {
            return (BonusData) this.arguments.get("bonus");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionBonusListToScoutBonus that = (ActionBonusListToScoutBonus) object;
                if (this.arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
                    return false;
                } else if (this.getBonus() != null) {
                    if (!this.getBonus().equals(that.getBonus())) {
                        return false;
                    }
                } else if (that.getBonus() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getBonus() != null ? this.getBonus().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Concatenates the id and the bonus text, for example
         * ActionBonusListToScoutBonus(actionId=10){bonus=...}.
         */
        public String toString() {
            return "ActionBonusListToScoutBonus(actionId=" + this.getActionId() + "){bonus=" + this.getBonus() + "}";
        }
    }
}
