/*
 * Wraps a required BonusData argument for a navigation destination and moves it between a raw map,
 * a Bundle and a SavedStateHandle. Reading from a Bundle or a handle throws
 * IllegalArgumentException when the bonus is missing or null, so parsed instances always have it.
 * Writing picks Parcelable over Serializable by inspecting the BonusData class. The Builder starts
 * either from a non-null bonus or from a copy of another instance's map.
 */
package pellenia.base.bonuses.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import pellenia.base.api.dto.client.bonus.BonusData;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
@SuppressLint("RestrictedApi")
public class BonusAvailableFragmentArgs implements NavArgs {
  /**
   * Single-entry map under the key "bonus"; copies of it share the BonusData reference.
   */
  private final HashMap arguments = new HashMap();

  private BonusAvailableFragmentArgs() {
  }

  @SuppressLint("RestrictedApi")
  private BonusAvailableFragmentArgs(HashMap argumentsMap) {
    // putAll gives this instance its own map, so a builder reused after build does not alter it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  public static BonusAvailableFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BonusAvailableFragmentArgs __result = new BonusAvailableFragmentArgs();
    // Needed before reading so the BonusData value can be unmarshalled with this class's loader.
    bundle.setClassLoader(BonusAvailableFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bonus")) {
      // Decided by the BonusData type alone, so the branch is the same on every call.
      if (Parcelable.class.isAssignableFrom(BonusData.class) || Serializable.class.isAssignableFrom(BonusData.class)) {
        BonusData bonus = (BonusData) bundle.get("bonus");
        // A key that is present but mapped to null is rejected like a missing key, only with a
        // different message.
        if (bonus == null) {
          throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("bonus", bonus);
      } else {
        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"bonus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static BonusAvailableFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BonusAvailableFragmentArgs __result = new BonusAvailableFragmentArgs();
    if (savedStateHandle.contains("bonus")) {
      BonusData bonus;
      // No class loader or type test on this path; the assignment casts the handle's value to
      // BonusData and throws ClassCastException for another type.
      bonus = savedStateHandle.get("bonus");
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bonus", bonus);
    } else {
      throw new IllegalArgumentException("Required argument \"bonus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BonusData getBonus() {
    return (BonusData) arguments.get("bonus");
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("bonus")) {
      BonusData bonus = (BonusData) arguments.get("bonus");
      // When BonusData is Parcelable it is stored that way, even if it is also Serializable.
      if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
        __result.putParcelable("bonus", (Parcelable) Parcelable.class.cast(bonus));
      } else if (Serializable.class.isAssignableFrom(BonusData.class)) {
        __result.putSerializable("bonus", (Serializable) Serializable.class.cast(bonus));
      } else {
        // Reached only when BonusData implements neither interface, so this failure shows on every
        // write, whatever the data.
        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but fills a new SavedStateHandle on each call, with the same
    // Parcelable-first choice.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bonus")) {
      BonusData bonus = (BonusData) arguments.get("bonus");
      if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
        __result.set("bonus", (Parcelable) Parcelable.class.cast(bonus));
      } else if (Serializable.class.isAssignableFrom(BonusData.class)) {
        __result.set("bonus", (Serializable) Serializable.class.cast(bonus));
      } else {
        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    BonusAvailableFragmentArgs that = (BonusAvailableFragmentArgs) object;
    // Key presence is compared before values, and then the bonuses are compared with
    // BonusData.equals.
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
    // With a bonus whose hash is 5, the result is 31 * 1 + 5 = 36.
    result = 31 * result + (getBonus() != null ? getBonus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BonusAvailableFragmentArgs{"
        + "bonus=" + getBonus()
        + "}";
  }

  public static final class Builder {
    @SuppressLint("RestrictedApi")
    private final HashMap arguments = new HashMap();

    /**
     * Refuses null at once, so every instance this builder builds carries a bonus.
     */
    public Builder(@NonNull BonusData bonus) {
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bonus", bonus);
    }

    /**
     * Starts from another instance's entries, keeping the same BonusData reference.
     */
    @SuppressLint("RestrictedApi")
    public Builder(@NonNull BonusAvailableFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressLint("RestrictedApi")
    public BonusAvailableFragmentArgs build() {
      BonusAvailableFragmentArgs result = new BonusAvailableFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public BonusAvailableFragmentArgs.Builder setBonus(@NonNull BonusData bonus) {
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bonus", bonus);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BonusData getBonus() {
      return (BonusData) arguments.get("bonus");
    }
  }
}
