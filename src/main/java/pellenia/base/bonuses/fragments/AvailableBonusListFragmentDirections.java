/*
 * Offers one navigation action, from the bonus list to a promo screen, that carries a required
 * BonusData argument. The static factory builds an ActionBonusListToPromoFreebets. That object
 * keeps the argument in a raw map, reports a fixed action id from the resource class, and packs
 * the argument into a Bundle when the navigator asks for it.
 */
package pellenia.base.bonuses.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import pellenia.base.R;
import pellenia.base.api.dto.client.bonus.BonusData;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class AvailableBonusListFragmentDirections {
  /**
   * Private because the class only serves as a holder for its static factory.
   */
  private AvailableBonusListFragmentDirections() {
  }

  @NonNull
  public static ActionBonusListToPromoFreebets actionBonusListToPromoFreebets(
      @NonNull BonusData bonus) {
    return new ActionBonusListToPromoFreebets(bonus);
  }

  public static class ActionBonusListToPromoFreebets implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBonusListToPromoFreebets(@NonNull BonusData bonus) {
      // Checked at run time because the non-null annotation alone does not stop a Java caller from
      // passing null.
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bonus", bonus);
    }

    @NonNull
    public ActionBonusListToPromoFreebets setBonus(@NonNull BonusData bonus) {
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bonus", bonus);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call. The type checks below test the BonusData class, not the
      // instance, so the same branch is taken on every call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("bonus")) {
        BonusData bonus = (BonusData) arguments.get("bonus");
        // The constructor and setBonus both reject null, so bonus is never null here, and the null
        // test never picks the branch by itself.
        if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
          __result.putParcelable("bonus", (Parcelable) Parcelable.class.cast(bonus));
        } else if (Serializable.class.isAssignableFrom(BonusData.class)) {
          __result.putSerializable("bonus", (Serializable) Serializable.class.cast(bonus));
        } else {
          // Thrown only when BonusData is neither Parcelable nor Serializable, at the moment the
          // arguments are requested.
          throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_bonusList_to_PromoFreebets;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BonusData getBonus() {
      return (BonusData) arguments.get("bonus");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBonusListToPromoFreebets that = (ActionBonusListToPromoFreebets) object;
      if (arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
        return false;
      }
      if (getBonus() != null ? !getBonus().equals(that.getBonus()) : that.getBonus() != null) {
        return false;
      }
      // Two actions are equal only with equal bonuses and equal action ids; hashCode folds in the
      // same two values in the same order.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBonus() != null ? getBonus().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBonusListToPromoFreebets(actionId=" + getActionId() + "){"
          + "bonus=" + getBonus()
          + "}";
    }
  }
}
