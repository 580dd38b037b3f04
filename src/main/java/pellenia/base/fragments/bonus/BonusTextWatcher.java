/*
 * Restricts edited text to 1–64 ASCII letters and digits by trimming the last character whenever
 * the whole text stops matching.
 */
package pellenia.base.fragments.bonus;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

import timber.log.Timber;

public class BonusTextWatcher implements TextWatcher {

	private static final String PATTERN = "[a-zA-Z0-9]{1,64}";

	private final String CLASS_TAG = getClass().getSimpleName();

	@Override
	public void afterTextChanged(Editable s) {
		Timber.d("afterTextChanged, s: " + s.toString());

		final String string = s.toString();
		int l = string.length();
		// Empty text is allowed. For example, "ab!" is cut back to "ab", and a 65th character
		// fails the {1,64} bound and is dropped.
		if (l > 0 && !Pattern.matches(PATTERN, string)) {
			s.delete(l - 1, l);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
