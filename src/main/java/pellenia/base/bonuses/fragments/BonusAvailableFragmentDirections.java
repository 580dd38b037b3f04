/*
 * Builds the navigation action with id R.id.action_bonusAvailable_to_bonusDetail, which carries
 * one optional BonusDetailData argument under the key "bonusDetail". A caller gets an action from
 * the static factory, may set the detail, and hands it to the navigation library. The library
 * reads getActionId for the destination and getArguments for the Bundle. The action keeps its
 * argument in one private map, and equality, hashing and text output all read from that map.
 */
package pellenia.base.bonuses.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import pellenia.base.R;
import pellenia.base.bonuses.dto.BonusDetailData;

import java.io.Serializable;
import java.util.HashMap;

public class BonusAvailableFragmentDirections {
  /**
   * Private, so the class is reached only through its static factory method.
   */
  private BonusAvailableFragmentDirections() {
  }

  public static ActionBonusAvailableToBonusDetail actionBonusAvailableToBonusDetail() {
    return new ActionBonusAvailableToBonusDetail();
  }

  public static class ActionBonusAvailableToBonusDetail implements NavDirections {
    /**
     * Raw map keyed by argument name; a key that was never set counts as different, in equals,
     * from one explicitly set to null.
     */
    private final HashMap arguments = new HashMap();

    private ActionBonusAvailableToBonusDetail() {
    }

    /**
     * Accepts null and stores it as a present key; returns this so calls can be chained.
     */
    public ActionBonusAvailableToBonusDetail setBonusDetail(BonusDetailData bonusDetail) {
      arguments.put("bonusDetail", bonusDetail);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("bonusDetail")) {
        BonusDetailData bonusDetail = (BonusDetailData) arguments.get("bonusDetail");
        // The test is on the declared class, not the value. If BonusDetailData is Parcelable, or
        // the value is null, it goes in as a Parcelable, so a null lands as a null entry under the
        // key. Otherwise Serializable is tried.
        if (Parcelable.class.isAssignableFrom(BonusDetailData.class) || bonusDetail == null) {
          __outBundle.putParcelable("bonusDetail", Parcelable.class.cast(bonusDetail));
        } else if (Serializable.class.isAssignableFrom(BonusDetailData.class)) {
          __outBundle.putSerializable("bonusDetail", Serializable.class.cast(bonusDetail));
        } else {
          // Reached only when BonusDetailData implements neither interface; a non-null value then
          // cannot go into a Bundle.
          throw new UnsupportedOperationException(BonusDetailData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no value ever set, the key is still written as null, so the receiving side always
        // finds "bonusDetail" in the Bundle.
        __outBundle.putSerializable("bonusDetail", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_bonusAvailable_to_bonusDetail;
    }

    @SuppressWarnings("unchecked")
    public BonusDetailData getBonusDetail() {
      return (BonusDetailData) arguments.get("bonusDetail");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionBonusAvailableToBonusDetail that = (ActionBonusAvailableToBonusDetail) object;
      // Two actions differ when only one had setBonusDetail called, even if that call passed null.
      if (arguments.containsKey("bonusDetail") != that.arguments.containsKey("bonusDetail")) {
        return false;
      }
      if (getBonusDetail() != null ? !getBonusDetail().equals(that.getBonusDetail()) : that.getBonusDetail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts at 1 and multiplies by 31: a null detail gives 31 * 1 + 0 = 31, and the next step
      // gives 31 * 31 + actionId.
      result = 31 * result + (getBonusDetail() != null ? getBonusDetail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBonusAvailableToBonusDetail(actionId=" + getActionId() + "){"
          + "bonusDetail=" + getBonusDetail()
          + "}";
    }
  }
}
