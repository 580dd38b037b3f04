/*
 * Account statuses, each paired with a lowercase string. equal compares case-sensitively and
 * returns false for null.
 */
package pellenia.base.fragments.payment.enums;

public enum AccountStatus {
	ACTIVE("active"), DELETED("deleted");

	private String val;

	AccountStatus(String val) {
		this.val = val;
	}

	public String getVal() {
		return val;
	}

	public boolean equal(String status) {
		return this.val.equals(status);
	}
}
