/*
 * Holds the four arguments of the barcode screen in one map and moves them between Bundle,
 * SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle check that every key is
 * present and that the strings are non-null, throwing IllegalArgumentException otherwise. The
 * Builder applies the same checks and copies its map into each new instance. Since every way of
 * creating an instance fills all four keys, toBundle and toSavedStateHandle write every argument
 * under the key that the readers expect. As a result, fromBundle(args.toBundle()) gives arguments
 * equal to args.
 */
package pellenia.base.payment.withdrawal;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments for the withdrawal credit barcode screen: the credit code, its status name, its date
 * in milliseconds (negative when unknown) and its amount. All four are required.
 */
public class WithdrawalCreditBarCodeFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name: code, status and amount are stored as String and date as a
   * boxed Long, and each getter casts the value back.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which fill all four keys before they return
   * the instance.
   */
  private WithdrawalCreditBarCodeFragmentArgs() {
  }

  /**
   * putAll copies the builder's entries, so setting values on the Builder after build leaves this
   * instance unchanged.
   */
  private WithdrawalCreditBarCodeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WithdrawalCreditBarCodeFragmentArgs fromBundle(Bundle bundle) {
    WithdrawalCreditBarCodeFragmentArgs __result = new WithdrawalCreditBarCodeFragmentArgs();
    // The class loader is set before any value is read from the bundle.
    bundle.setClassLoader(WithdrawalCreditBarCodeFragmentArgs.class.getClassLoader());
    // The arguments are checked in the order code, status, date, amount, and the first failure
    // throws; for example, a bundle missing both status and amount reports status.
    if (bundle.containsKey("code")) {
      String code;
      code = bundle.getString("code");
      // A key that is present but holds null fails with a different message from a key that is
      // missing.
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("code", code);
    } else {
      throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("status")) {
      String status;
      status = bundle.getString("status");
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("status", status);
    } else {
      throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("date")) {
      long date;
      // date has no null check because getLong returns a primitive; a date key that holds a value
      // of another type reads as 0.
      date = bundle.getLong("date");
      // The long is boxed to a Long here, and getDate unboxes it again.
      __result.arguments.put("date", date);
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("amount")) {
      String amount;
      amount = bundle.getString("amount");
      if (amount == null) {
        throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("amount", amount);
    } else {
      throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WithdrawalCreditBarCodeFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    WithdrawalCreditBarCodeFragmentArgs __result = new WithdrawalCreditBarCodeFragmentArgs();
    // Applies the same order and the same checks as fromBundle, but reads from a SavedStateHandle.
    if (savedStateHandle.contains("code")) {
      String code;
      code = savedStateHandle.get("code");
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("code", code);
    } else {
      throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("status")) {
      String status;
      status = savedStateHandle.get("status");
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("status", status);
    } else {
      throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("date")) {
      long date;
      // The stored value is read as a boxed Long and unboxed into the local long.
      date = savedStateHandle.get("date");
      __result.arguments.put("date", date);
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("amount")) {
      String amount;
      amount = savedStateHandle.get("amount");
      if (amount == null) {
        throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("amount", amount);
    } else {
      throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getCode() {
    // Every instance holds a non-null code, so this cast never yields null for a built instance.
    return (String) arguments.get("code");
  }

  @SuppressWarnings("unchecked")
  public String getStatus() {
    return (String) arguments.get("status");
  }

  @SuppressWarnings("unchecked")
  public long getDate() {
    // Unboxes the stored Long; every construction path stores a date, so the key is always
    // present.
    return (Long) arguments.get("date");
  }

  @SuppressWarnings("unchecked")
  public String getAmount() {
    return (String) arguments.get("amount");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Builds a new Bundle on each call with the same keys and value types that fromBundle reads,
    // so the two round-trip.
    Bundle __result = new Bundle();
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.putString("code", code);
    }
    if (arguments.containsKey("status")) {
      String status = (String) arguments.get("status");
      __result.putString("status", status);
    }
    if (arguments.containsKey("date")) {
      long date = (Long) arguments.get("date");
      __result.putLong("date", date);
    }
    if (arguments.containsKey("amount")) {
      String amount = (String) arguments.get("amount");
      __result.putString("amount", amount);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same keys as fromSavedStateHandle, so reading back what this writes gives equal
    // arguments.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.set("code", code);
    }
    if (arguments.containsKey("status")) {
      String status = (String) arguments.get("status");
      __result.set("status", status);
    }
    if (arguments.containsKey("date")) {
      long date = (Long) arguments.get("date");
      __result.set("date", date);
    }
    if (arguments.containsKey("amount")) {
      String amount = (String) arguments.get("amount");
      __result.set("amount", amount);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // Two instances are equal when both have the same key set and equal values for code, status,
    // date and amount.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WithdrawalCreditBarCodeFragmentArgs that = (WithdrawalCreditBarCodeFragmentArgs) object;
    if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
      return false;
    }
    // Null-safe string comparison: two nulls count as equal, and one null against a value does
    // not.
    if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
      return false;
    }
    if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
      return false;
    }
    if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
      return false;
    }
    if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
      return false;
    }
    // Dates are primitive longs, so they are compared by value.
    if (getDate() != that.getDate()) {
      return false;
    }
    if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
      return false;
    }
    if (getAmount() != null ? !getAmount().equals(that.getAmount()) : that.getAmount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same four values that equals compares, so equal arguments always give equal
    // hashes.
    int result = 1;
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
    // Mixes the high and low 32 bits of the date; for example, a date of -1 folds to 0 because
    // both halves are all ones.
    result = 31 * result + (int)(getDate() ^ (getDate() >>> 32));
    result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints every value, including the credit code.
    return "WithdrawalCreditBarCodeFragmentArgs{"
        + "code=" + getCode()
        + ", status=" + getStatus()
        + ", date=" + getDate()
        + ", amount=" + getAmount()
        + "}";
  }

  /**
   * Collects arguments in its own map; build can be called more than once, and each call gives an
   * independent instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's entries, so setters on this builder never change the
     * original.
     */
    public Builder(WithdrawalCreditBarCodeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String code, String status, long date, String amount) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      this.arguments.put("date", date);
      if (amount == null) {
        throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("amount", amount);
    }

    /**
     * The new instance copies the map, so later setter calls on this builder do not reach the
     * result.
     */
    public WithdrawalCreditBarCodeFragmentArgs build() {
      WithdrawalCreditBarCodeFragmentArgs result = new WithdrawalCreditBarCodeFragmentArgs(arguments);
      return result;
    }

    /**
     * A rejected null throws before the put, so the previous code stays in place; returning this
     * lets setter calls be chained.
     */
    public Builder setCode(String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    public Builder setStatus(String status) {
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      return this;
    }

    /**
     * Any long is accepted, including negative values.
     */
    public Builder setDate(long date) {
      this.arguments.put("date", date);
      return this;
    }

    public Builder setAmount(String amount) {
      if (amount == null) {
        throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("amount", amount);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getCode() {
      return (String) arguments.get("code");
    }

    @SuppressWarnings("unchecked")
    public String getStatus() {
      return (String) arguments.get("status");
    }

    @SuppressWarnings("unchecked")
    public long getDate() {
      // Unboxes the stored Long; both constructors store a date, so the key is always present.
      return (Long) arguments.get("date");
    }

    @SuppressWarnings("unchecked")
    public String getAmount() {
      return (String) arguments.get("amount");
    }
  }
}
