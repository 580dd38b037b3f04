/*
 * Carries one required, non-null BonusData argument named "bonus" for a destination screen. It
 * reads that argument from a Bundle or a SavedStateHandle and writes it back to either. Both
 * readers throw IllegalArgumentException on a missing key or a null value, and the Builder throws
 * on null. As a result, each instance reached through these entry points holds a bonus. On write,
 * the declared interface of BonusData decides between the Parcelable and the Serializable form.
 */
package pellenia.base.bonuses.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import pellenia.base.api.dto.client.bonus.BonusData;

import java.io.Serializable;
import java.util.HashMap;

public class BonusCodedFragmentArgs implements NavArgs {
  /**
   * Argument name to value; "bonus" is the only key used.
   */
  private final HashMap arguments = new HashMap();

  private BonusCodedFragmentArgs() {
  }

  /**
   * Called from Builder.build; copies the entries so the result is detached from the Builder's
   * map.
   */
  private BonusCodedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BonusCodedFragmentArgs fromBundle(Bundle bundle) {
    BonusCodedFragmentArgs __result = new BonusCodedFragmentArgs();
    // Sets this class's loader on the Bundle first, so BonusData can be unparcelled when it is
    // read.
    bundle.setClassLoader(BonusCodedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bonus")) {
      // Fails before reading when the declared BonusData type supports neither Parcelable nor
      // Serializable.
      if (!Parcelable.class.isAssignableFrom(BonusData.class) && !Serializable.class.isAssignableFrom(BonusData.class)) {
        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The cast throws ClassCastException if the stored value has a different type.
      BonusData bonus = (BonusData) bundle.get("bonus");
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bonus", bonus);
    } else {
      // A missing key is rejected because no default value exists for this argument.
      throw new IllegalArgumentException("Required argument \"bonus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static BonusCodedFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    BonusCodedFragmentArgs __result = new BonusCodedFragmentArgs();
    if (savedStateHandle.contains("bonus")) {
      // This path has no interface check; the value is only cast, which throws if its type does
      // not match.
      BonusData bonus = (BonusData) savedStateHandle.get("bonus");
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
  public BonusData getBonus() {
    // Returns the stored value, which is non-null for instances built by fromBundle,
    // fromSavedStateHandle or the Builder.
    return (BonusData) arguments.get("bonus");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("bonus")) {
      BonusData bonus = (BonusData) arguments.get("bonus");
      // Decided by the declared class. A Parcelable type, or a null value, uses putParcelable;
      // otherwise putSerializable, and a type with neither interface throws.
      if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
        __result.putParcelable("bonus", Parcelable.class.cast(bonus));
      } else if (Serializable.class.isAssignableFrom(BonusData.class)) {
        __result.putSerializable("bonus", Serializable.class.cast(bonus));
      } else {
        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // A map without "bonus" yields an empty Bundle; nothing is written for the absent key.
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bonus")) {
      BonusData bonus = (BonusData) arguments.get("bonus");
      // The same interface order as toBundle, so the handle and the Bundle hold the value in the
      // same form.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BonusCodedFragmentArgs that = (BonusCodedFragmentArgs) object;
    // Two args whose maps disagree on whether "bonus" is present are unequal before any value is
    // compared.
    if (this.arguments.containsKey("bonus") != that.arguments.containsKey("bonus")) {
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
    // A bonus with hash h gives 31 + h; a null would give 31.
    result = 31 * result + (getBonus() != null ? getBonus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BonusCodedFragmentArgs{"
        + "bonus=" + getBonus()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null at construction, matching the non-null rule enforced by the readers.
     */
    public Builder(BonusData bonus) {
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bonus", bonus);
    }

    /**
     * Starts from a copy of an existing instance's entries, so the original is left untouched by
     * later setters.
     */
    public Builder(BonusCodedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public BonusCodedFragmentArgs build() {
      // Because the constructor copies the map, the same Builder can be changed and built again
      // without affecting earlier results.
      BonusCodedFragmentArgs result = new BonusCodedFragmentArgs(arguments);
      return result;
    }

    /**
     * Applies the same null rejection as the constructor and returns this for chaining.
     */
    public Builder setBonus(BonusData bonus) {
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bonus", bonus);
      return this;
    }

    @SuppressWarnings("unchecked")
    public BonusData getBonus() {
      return (BonusData) arguments.get("bonus");
    }
  }
}
