/*
 * Holds the single string argument bonusParam for a navigation destination in a raw map and
 * converts it to and from a Bundle or a SavedStateHandle. Both read paths put the key into the map
 * even when the source lacks it, substituting the four-character text "null". The Builder either
 * starts empty or copies an existing instance, and build copies its map again into a new instance.
 */
package pellenia.base.bonuses.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
@SuppressLint("RestrictedApi")
public class AvailableBonusListFragmentArgs implements NavArgs {
  /**
   * An absent key and a key mapped to null are different states here, and equals tells them apart.
   */
  private final HashMap arguments = new HashMap();

  private AvailableBonusListFragmentArgs() {
  }

  @SuppressLint("RestrictedApi")
  private AvailableBonusListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  public static AvailableBonusListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AvailableBonusListFragmentArgs __result = new AvailableBonusListFragmentArgs();
    // Set before any read so the bundle can unmarshal its contents with this class's loader.
    bundle.setClassLoader(AvailableBonusListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bonusParam")) {
      String bonusParam;
      // A present key is stored as is, so a key mapped to null leaves a null value in the map.
      bonusParam = bundle.getString("bonusParam");
      __result.arguments.put("bonusParam", bonusParam);
    } else {
      // A missing key falls back to the literal text "null", not a null reference.
      __result.arguments.put("bonusParam", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AvailableBonusListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AvailableBonusListFragmentArgs __result = new AvailableBonusListFragmentArgs();
    if (savedStateHandle.contains("bonusParam")) {
      String bonusParam;
      // Unlike fromBundle, no class loader is set, and the value comes through the handle's
      // generic get.
      bonusParam = savedStateHandle.get("bonusParam");
      __result.arguments.put("bonusParam", bonusParam);
    } else {
      __result.arguments.put("bonusParam", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBonusParam() {
    // Returns null when the key is absent, as with an empty Builder, or when it is mapped to null.
    return (String) arguments.get("bonusParam");
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance built from an empty Builder has no key, so this writes the text "null"; reading
    // that bundle back with fromBundle then yields "null" rather than null.
    if (arguments.containsKey("bonusParam")) {
      String bonusParam = (String) arguments.get("bonusParam");
      __result.putString("bonusParam", bonusParam);
    } else {
      __result.putString("bonusParam", "null");
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bonusParam")) {
      String bonusParam = (String) arguments.get("bonusParam");
      __result.set("bonusParam", bonusParam);
    } else {
      __result.set("bonusParam", "null");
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
    AvailableBonusListFragmentArgs that = (AvailableBonusListFragmentArgs) object;
    // An empty-Builder instance and one holding a null value both return null from the getter, yet
    // this check makes them unequal.
    if (arguments.containsKey("bonusParam") != that.arguments.containsKey("bonusParam")) {
      return false;
    }
    if (getBonusParam() != null ? !getBonusParam().equals(that.getBonusParam()) : that.getBonusParam() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value feeds the hash: 31 * 1 + hash, where an absent or null value adds 0, giving
    // 31.
    result = 31 * result + (getBonusParam() != null ? getBonusParam().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AvailableBonusListFragmentArgs{"
        + "bonusParam=" + getBonusParam()
        + "}";
  }

  public static final class Builder {
    @SuppressLint("RestrictedApi")
    private final HashMap arguments = new HashMap();

    /**
     * Starts with no key; the getter returns null until setBonusParam is called.
     */
    public Builder() {
    }

    @SuppressLint("RestrictedApi")
    public Builder(@NonNull AvailableBonusListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressLint("RestrictedApi")
    public AvailableBonusListFragmentArgs build() {
      // The private constructor copies the map, so later setBonusParam calls on this builder leave
      // already-built instances unchanged.
      AvailableBonusListFragmentArgs result = new AvailableBonusListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public AvailableBonusListFragmentArgs.Builder setBonusParam(@NonNull String bonusParam) {
      this.arguments.put("bonusParam", bonusParam);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBonusParam() {
      return (String) arguments.get("bonusParam");
    }
  }
}
