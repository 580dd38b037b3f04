/*
 * Holds one optional BonusDetailData argument, keyed "bonusDetail", that may be null. Both readers
 * accept a missing key or a null value and store null in that case. The writers always emit the
 * key, using null when no value is held. Values go in as a Parcelable or a Serializable according
 * to the interface that BonusDetailData declares. The Builder can start empty or from an existing
 * instance, and it never rejects null.
 */
package pellenia.base.bonuses.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import pellenia.base.bonuses.dto.BonusDetailData;

import java.io.Serializable;
import java.util.HashMap;

public class BonusDetailFragmentArgs implements NavArgs {
  /**
   * Argument name to value. The key can be present with null, and equals treats that as different
   * from an absent key.
   */
  private final HashMap arguments = new HashMap();

  private BonusDetailFragmentArgs() {
  }

  /**
   * Used by Builder.build; copying keeps the result independent of further Builder changes.
   */
  private BonusDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BonusDetailFragmentArgs fromBundle(Bundle bundle) {
    BonusDetailFragmentArgs __result = new BonusDetailFragmentArgs();
    // Lets the Bundle load app classes such as BonusDetailData with this class's loader before the
    // value is read.
    bundle.setClassLoader(BonusDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bonusDetail")) {
      // Checks only the declared type, and only when the key exists; if BonusDetailData implements
      // neither interface, this throws.
      if (!Parcelable.class.isAssignableFrom(BonusDetailData.class) && !Serializable.class.isAssignableFrom(BonusDetailData.class)) {
        throw new UnsupportedOperationException(BonusDetailData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A null value is accepted and stored as is; a value of another type throws
      // ClassCastException on the cast.
      BonusDetailData bonusDetail = (BonusDetailData) bundle.get("bonusDetail");
      __result.arguments.put("bonusDetail", bonusDetail);
    } else {
      // A missing key is recorded as present with null, so args read from an empty Bundle equal
      // args read from an explicit null.
      __result.arguments.put("bonusDetail", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static BonusDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    BonusDetailFragmentArgs __result = new BonusDetailFragmentArgs();
    if (savedStateHandle.contains("bonusDetail")) {
      // No interface check on this path. A present null is kept, and a mismatched type fails the
      // cast.
      BonusDetailData bonusDetail = (BonusDetailData) savedStateHandle.get("bonusDetail");
      __result.arguments.put("bonusDetail", bonusDetail);
    } else {
      __result.arguments.put("bonusDetail", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public BonusDetailData getBonusDetail() {
    // Can return null, either from a missing or null input or from a Builder that never set the
    // value.
    return (BonusDetailData) arguments.get("bonusDetail");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("bonusDetail")) {
      BonusDetailData bonusDetail = (BonusDetailData) arguments.get("bonusDetail");
      // The test is on the declared class: a Parcelable type, or a null value, is written via
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(BonusDetailData.class) || bonusDetail == null) {
        __result.putParcelable("bonusDetail", Parcelable.class.cast(bonusDetail));
      } else if (Serializable.class.isAssignableFrom(BonusDetailData.class)) {
        __result.putSerializable("bonusDetail", Serializable.class.cast(bonusDetail));
      } else {
        throw new UnsupportedOperationException(BonusDetailData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for args from a Builder that never called setBonusDetail. The key is still
      // written, with null, so readers find it.
      __result.putSerializable("bonusDetail", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bonusDetail")) {
      BonusDetailData bonusDetail = (BonusDetailData) arguments.get("bonusDetail");
      // Same order as toBundle, so the handle and the Bundle store the value in one form.
      if (Parcelable.class.isAssignableFrom(BonusDetailData.class) || bonusDetail == null) {
        __result.set("bonusDetail", Parcelable.class.cast(bonusDetail));
      } else if (Serializable.class.isAssignableFrom(BonusDetailData.class)) {
        __result.set("bonusDetail", Serializable.class.cast(bonusDetail));
      } else {
        throw new UnsupportedOperationException(BonusDetailData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes null for an absent key, mirroring toBundle.
      __result.set("bonusDetail", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BonusDetailFragmentArgs that = (BonusDetailFragmentArgs) object;
    // Args from an untouched Builder lack the key, so they are unequal to args read from a Bundle,
    // which always hold it.
    if (this.arguments.containsKey("bonusDetail") != that.arguments.containsKey("bonusDetail")) {
      return false;
    }
    if (getBonusDetail() != null ? !getBonusDetail().equals(that.getBonusDetail()) : that.getBonusDetail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null detail gives 31 * 1 + 0 = 31; a detail with hash h gives 31 + h.
    result = 31 * result + (getBonusDetail() != null ? getBonusDetail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BonusDetailFragmentArgs{"
        + "bonusDetail=" + getBonusDetail()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(BonusDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no key. build then yields args that return null from getBonusDetail, but they
     * still differ in equals from args holding an explicit null.
     */
    public Builder() {
    }

    public BonusDetailFragmentArgs build() {
      BonusDetailFragmentArgs result = new BonusDetailFragmentArgs(arguments);
      return result;
    }

    /**
     * Null is allowed, because this argument is optional; returns this for chaining.
     */
    public Builder setBonusDetail(BonusDetailData bonusDetail) {
      this.arguments.put("bonusDetail", bonusDetail);
      return this;
    }

    @SuppressWarnings("unchecked")
    public BonusDetailData getBonusDetail() {
      return (BonusDetailData) arguments.get("bonusDetail");
    }
  }
}
