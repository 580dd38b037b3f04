/*
 * Names bonus parameters, each tied to a fixed integer index returned by getIndex.
 */
package pellenia.base.fragments.bonus;

public enum BonusParameters {
	BOOSTER_BONUS(2);

	private final int index;

	BonusParameters(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}
}
