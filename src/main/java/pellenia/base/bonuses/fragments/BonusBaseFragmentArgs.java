/*
 * Holds one required BonusData argument, keyed "bonus", and converts it to and from a Bundle or a
 * SavedStateHandle. Reading from either source throws IllegalArgumentException when the key is
 * missing or the value is null. The Builder also rejects null, so every instance made through the
 * public paths carries a non-null bonus. toBundle and toSavedStateHandle write the value back as a
 * Parcelable or a Serializable, depending on which interface BonusData implements. A Bundle from
 * toBundle can therefore be read back through fromBundle.
 */
package pellenia.base.bonuses.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import pellenia.base.api.dto.client.bonus.BonusData;

import java.io.Serializable;
import java.util.HashMap;

public class BonusBaseFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "bonus" is ever put into it.
   */
  private final HashMap arguments = new HashMap();

  private BonusBaseFragmentArgs() {
  }

  /**
   * Used by Builder.build. Copying the entries keeps later changes to the Builder's map out of the
   * built object.
   */
  private BonusBaseFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BonusBaseFragmentArgs fromBundle(Bundle bundle) {
    BonusBaseFragmentArgs __result = new BonusBaseFragmentArgs();
    // Set before any read, so the Bundle unparcels app classes such as BonusData with this class's
    // loader.
    bundle.setClassLoader(BonusBaseFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bonus")) {
      // Checks the declared type before reading the value: if BonusData were neither Parcelable
      // nor Serializable, this throws at once.
      if (!Parcelable.class.isAssignableFrom(BonusData.class) && !Serializable.class.isAssignableFrom(BonusData.class)) {
        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value of another type under "bonus" makes this cast throw ClassCastException.
      BonusData bonus = (BonusData) bundle.get("bonus");
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bonus", bonus);
    } else {
      // The argument has no default, so a missing key is an error rather than a fallback value.
      throw new IllegalArgumentException("Required argument \"bonus\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static BonusBaseFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    BonusBaseFragmentArgs __result = new BonusBaseFragmentArgs();
    if (savedStateHandle.contains("bonus")) {
      // There is no type-support check on this path. The stored value is cast directly, and a
      // mismatched type throws ClassCastException.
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
    return (BonusData) arguments.get("bonus");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("bonus")) {
      BonusData bonus = (BonusData) arguments.get("bonus");
      // The check is on the declared class. A Parcelable type, or a null value, goes in via
      // putParcelable; otherwise Serializable is used.
      if (Parcelable.class.isAssignableFrom(BonusData.class) || bonus == null) {
        __result.putParcelable("bonus", Parcelable.class.cast(bonus));
      } else if (Serializable.class.isAssignableFrom(BonusData.class)) {
        __result.putSerializable("bonus", Serializable.class.cast(bonus));
      } else {
        throw new UnsupportedOperationException(BonusData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // If the map lacked "bonus", the Bundle comes back empty; unlike an optional argument, no null
    // placeholder is written.
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bonus")) {
      BonusData bonus = (BonusData) arguments.get("bonus");
      // Same Parcelable-first order as toBundle, so both outputs hold the value under the same
      // interface.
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
    BonusBaseFragmentArgs that = (BonusBaseFragmentArgs) object;
    // Key presence is compared first, then the values through BonusData's own equals.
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
    // For a bonus whose hash is h, the result is 31 * 1 + h = 31 + h.
    result = 31 * result + (getBonus() != null ? getBonus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BonusBaseFragmentArgs{"
        + "bonus=" + getBonus()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Needs a non-null bonus up front, since the argument has neither a default nor null support.
     */
    public Builder(BonusData bonus) {
      if (bonus == null) {
        throw new IllegalArgumentException("Argument \"bonus\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bonus", bonus);
    }

    /**
     * Copies the entries of an existing instance, so edits made through setBonus leave the
     * original unchanged.
     */
    public Builder(BonusBaseFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public BonusBaseFragmentArgs build() {
      // The constructor copies the map, so the Builder can still be changed and reused after
      // build.
      BonusBaseFragmentArgs result = new BonusBaseFragmentArgs(arguments);
      return result;
    }

    /**
     * Keeps the non-null rule when replacing the value; returns this for chaining.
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
