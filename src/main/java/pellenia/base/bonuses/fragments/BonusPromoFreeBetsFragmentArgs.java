/*
 * Wraps the single required argument "bonus", a BonusData, in a map and moves it between a Bundle,
 * a SavedStateHandle and this object. Reading through fromBundle or fromSavedStateHandle fails
 * fast with IllegalArgumentException on a missing key or a null value. Builder applies the same
 * non-null rule, so getBonus can promise non-null for every instance those paths produce. The
 * writers store the value under that same key, and Parcelable is preferred over Serializable.
 */
package pellenia.base.bonuses.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import pellenia.base.api.dto.client.bonus.BonusData;

import java.io.Serializable;
import java.util.HashMap;

public class BonusPromoFreeBetsFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values. "bonus" is its only key, set once by a factory or the private
   * constructor and not altered afterwards.
   */
  private final HashMap arguments = new HashMap();

  private BonusPromoFreeBetsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BonusPromoFreeBetsFragmentArgs(HashMap argumentsMap) {
    // putAll takes a snapshot of the Builder's entries, so editing the Builder after build does
    // not reach this object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BonusPromoFreeBetsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BonusPromoFreeBetsFragmentArgs __result = new BonusPromoFreeBetsFragmentArgs();
    // Set before reading; without the app class loader, a parcelled BonusData may not be found
    // when the bundle is unparcelled.
    bundle.setClassLoader(BonusPromoFreeBetsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bonus")) {
      // Refuses a BonusData type that implements neither Parcelable nor Serializable, throwing
      // UnsupportedOperationException before any value is read.
      if (Parcelable.class.isAssignableFrom(BonusData.class) || Serializable.class.isAssignableFrom(BonusData.class)) {
        pellenia.base.api.dto.client.bonus.BonusData bonus = (pellenia.base.api.dto.client.bonus.BonusData) bundle.get("bonus");
        if (bonus == null) {
          throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
        } else {
          __result.arguments.put("bonus", bonus);
        }
      } else {
        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"bonus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BonusPromoFreeBetsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BonusPromoFreeBetsFragmentArgs __result = new BonusPromoFreeBetsFragmentArgs();
    if (savedStateHandle.contains("bonus")) {
      // The generic get casts to BonusData on assignment, so a stored value of another type fails
      // here with ClassCastException.
      pellenia.base.api.dto.client.bonus.BonusData bonus = savedStateHandle.get("bonus");
      // Null is rejected here as well, matching fromBundle, so the two factories accept the same
      // inputs.
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      } else {
        __result.arguments.put("bonus", bonus);
      }
    } else {
      throw new IllegalArgumentException("Required argument \"bonus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public pellenia.base.api.dto.client.bonus.BonusData getBonus() {
    return (pellenia.base.api.dto.client.bonus.BonusData) arguments.get("bonus");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("bonus")) {
      pellenia.base.api.dto.client.bonus.BonusData bonus = (pellenia.base.api.dto.client.bonus.BonusData) arguments.get("bonus");
      // When BonusData is Parcelable this branch stores it with putParcelable. Otherwise it falls
      // to putSerializable, and the exception is thrown only when BonusData implements neither
      // interface.
      if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
        __result.putParcelable("bonus", Parcelable.class.cast(bonus));
      } else if (Serializable.class.isAssignableFrom(BonusData.class)) {
        __result.putSerializable("bonus", Serializable.class.cast(bonus));
      } else {
        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bonus")) {
      pellenia.base.api.dto.client.bonus.BonusData bonus = (pellenia.base.api.dto.client.bonus.BonusData) arguments.get("bonus");
      // Uses the same Parcelable-first order as toBundle, so both targets hold the value the same
      // way.
      if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
        __result.set("bonus", Parcelable.class.cast(bonus));
      } else if (Serializable.class.isAssignableFrom(BonusData.class)) {
        __result.set("bonus", Serializable.class.cast(bonus));
      } else {
        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BonusPromoFreeBetsFragmentArgs that = (BonusPromoFreeBetsFragmentArgs) object;
    if (arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
      return false;
    }
    if (getBonus() != null ? !getBonus().equals(that.getBonus()) : that.getBonus() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a bonus whose hashCode is -5 gives 31 * 1 + (-5) = 26. An instance without a
    // bonus hashes to 31.
    result = 31 * result + (getBonus() != null ? getBonus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BonusPromoFreeBetsFragmentArgs{"
        + "bonus=" + getBonus()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(BonusPromoFreeBetsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull pellenia.base.api.dto.client.bonus.BonusData bonus) {
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bonus", bonus);
    }

    @NonNull
    public BonusPromoFreeBetsFragmentArgs build() {
      // Every call returns a new instance built from the Builder's current map, so one Builder can
      // yield several independent argument objects.
      BonusPromoFreeBetsFragmentArgs result = new BonusPromoFreeBetsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBonus(@NonNull pellenia.base.api.dto.client.bonus.BonusData bonus) {
      // The runtime null check backs up the @NonNull annotation. On success the method returns
      // this so calls can be chained.
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bonus", bonus);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public pellenia.base.api.dto.client.bonus.BonusData getBonus() {
      return (pellenia.base.api.dto.client.bonus.BonusData) arguments.get("bonus");
    }
  }
}
