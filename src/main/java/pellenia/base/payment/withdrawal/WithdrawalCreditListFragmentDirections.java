/*
 * Builds the navigation action from the withdrawal credit list to one credit's barcode screen.
 * creditListToDetail creates a CreditListToDetail, which keeps the code, status, date and amount
 * in a map. Its constructor and setters reject null strings. getArguments writes those values
 * under the same keys and types that WithdrawalCreditBarCodeFragmentArgs.fromBundle reads.
 * getActionId gives the navigation action the screen takes.
 */
package pellenia.base.payment.withdrawal;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import pellenia.base.R;

import java.util.HashMap;

/**
 * Navigation actions from the withdrawal credit list.
 */
public class WithdrawalCreditListFragmentDirections {
  /**
   * No instances; the static factory is the only entry point.
   */
  private WithdrawalCreditListFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException when code, status or amount is null; any date is accepted.
   */
  public static CreditListToDetail creditListToDetail(String code, String status, long date, String amount) {
    return new CreditListToDetail(code, status, date, amount);
  }

  /**
   * Opens the barcode screen of one credit; the arguments match WithdrawalCreditBarCodeFragmentArgs.
   */
  public static class CreditListToDetail implements NavDirections {
    /**
     * Keyed by argument name, with String values for code, status and amount and a boxed Long for
     * date.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CreditListToDetail(String code, String status, long date, String amount) {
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
     * Setters change this action in place and return it, so every holder of the same action sees
     * the new value.
     */
    @SuppressWarnings("unchecked")
    public CreditListToDetail setCode(String code) {
      if (code == null) {
        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("code", code);
      return this;
    }

    @SuppressWarnings("unchecked")
    public CreditListToDetail setStatus(String status) {
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      return this;
    }

    @SuppressWarnings("unchecked")
    public CreditListToDetail setDate(long date) {
      this.arguments.put("date", date);
      return this;
    }

    @SuppressWarnings("unchecked")
    public CreditListToDetail setAmount(String amount) {
      if (amount == null) {
        throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("amount", amount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle on each call; for example, it holds the keys code, status, date and amount,
      // with date stored as a long.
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

    @Override
    public int getActionId() {
      // Every CreditListToDetail returns this same constant id.
      return R.id.creditListToDetail;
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
      // Unboxes the stored Long; the constructor always stores a date.
      return (Long) arguments.get("date");
    }

    @SuppressWarnings("unchecked")
    public String getAmount() {
      return (String) arguments.get("amount");
    }

    /**
     * Compares key presence and values the same way the arguments class does, and then the action
     * id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CreditListToDetail that = (CreditListToDetail) object;
      if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
        return false;
      }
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
      // The action id is a constant, so this check never separates two CreditListToDetail
      // instances.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the same values that equals compares, including the action id, so equal actions give
      // equal hashes.
      int result = 1;
      result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
      result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
      // Mixes the high and low 32 bits of the date; for example, a date of -1 folds to 0.
      result = 31 * result + (int)(getDate() ^ (getDate() >>> 32));
      result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id before the argument values, and prints the code in full.
      return "CreditListToDetail(actionId=" + getActionId() + "){"
          + "code=" + getCode()
          + ", status=" + getStatus()
          + ", date=" + getDate()
          + ", amount=" + getAmount()
          + "}";
    }
  }
}
