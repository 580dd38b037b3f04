/*
 * Carries one required BonusData argument for a navigation destination and converts it between a
 * raw map, a Bundle and a SavedStateHandle. Both read paths throw IllegalArgumentException on a
 * missing key or a null value, so any instance they return holds a non-null bonus. The write paths
 * choose Parcelable or Serializable storage from the BonusData class itself. The Builder, which
 * needs either a bonus or an existing instance to start, is the other way to make one.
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
public class BonusActivateFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the only key used is "bonus".
   */
  private final HashMap arguments = new HashMap();

  private BonusActivateFragmentArgs() {
  }

  @SuppressLint("RestrictedApi")
  private BonusActivateFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries so the new instance does not share the builder's map, though
    // the BonusData object itself is shared by reference.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  public static BonusActivateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BonusActivateFragmentArgs __result = new BonusActivateFragmentArgs();
    // Set before get so the bundle can find the BonusData class when it unmarshals the value.
    bundle.setClassLoader(BonusActivateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bonus")) {
      // Tests the class rather than the stored value, so a BonusData type that is neither
      // Parcelable nor Serializable fails here even when the key is present.
      if (Parcelable.class.isAssignableFrom(BonusData.class) || Serializable.class.isAssignableFrom(BonusData.class)) {
        // Bundle.get returns the raw stored object; if it is of another type, the cast throws
        // ClassCastException.
        BonusData bonus = (BonusData) bundle.get("bonus");
        if (bonus == null) {
          throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("bonus", bonus);
      } else {
        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default value exists, so a bundle without the key cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"bonus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static BonusActivateFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BonusActivateFragmentArgs __result = new BonusActivateFragmentArgs();
    if (savedStateHandle.contains("bonus")) {
      BonusData bonus;
      // The generic get infers BonusData, and the cast this assignment needs throws
      // ClassCastException if the handle holds another type.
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
      // Parcelable wins when BonusData implements both interfaces. The null test cannot decide the
      // branch, because every path that fills the map refuses null.
      if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
        __result.putParcelable("bonus", (Parcelable) Parcelable.class.cast(bonus));
      } else if (Serializable.class.isAssignableFrom(BonusData.class)) {
        __result.putSerializable("bonus", (Serializable) Serializable.class.cast(bonus));
      } else {
        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bonus")) {
      BonusData bonus = (BonusData) arguments.get("bonus");
      // Uses the same type choice as toBundle, so a value written here reads back through
      // fromSavedStateHandle.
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
    BonusActivateFragmentArgs that = (BonusActivateFragmentArgs) object;
    // Equality needs the same key presence and bonuses that are equal by BonusData.equals.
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
    // A bonus with hash h gives 31 + h; with no bonus the result is 31.
    result = 31 * result + (getBonus() != null ? getBonus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BonusActivateFragmentArgs{"
        + "bonus=" + getBonus()
        + "}";
  }

  public static final class Builder {
    @SuppressLint("RestrictedApi")
    private final HashMap arguments = new HashMap();

    /**
     * The only way to start without an existing instance, and it requires a non-null bonus, so any
     * object this builder builds has one.
     */
    public Builder(@NonNull BonusData bonus) {
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bonus", bonus);
    }

    @SuppressLint("RestrictedApi")
    public Builder(@NonNull BonusActivateFragmentArgs original) {
      // Copies the map entries, so setBonus on this builder leaves the original instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressLint("RestrictedApi")
    public BonusActivateFragmentArgs build() {
      BonusActivateFragmentArgs result = new BonusActivateFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public BonusActivateFragmentArgs.Builder setBonus(@NonNull BonusData bonus) {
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
