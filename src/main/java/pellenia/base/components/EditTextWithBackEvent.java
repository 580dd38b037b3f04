/*
 * EditText that passes back-key presses to a listener, along with the current text, so callers can
 * react when the user dismisses the soft keyboard with back. onKeyPreIme receives the key before
 * the input method does.
 */
package pellenia.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextWithBackEvent extends AppCompatEditText {
	private EditTextImeBackListener listener;

	public EditTextWithBackEvent(Context context) {
		super(context);
	}

	public EditTextWithBackEvent(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EditTextWithBackEvent(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// Only the key-up of back fires the callback, giving one call per press. The text passed
		// is null when getText returns null.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
				event.getAction() == KeyEvent.ACTION_UP) {
			if (listener != null) listener.onImeBack(this, getText() != null ? getText().toString() : null);
		}

		return super.dispatchKeyEvent(event);
	}

	public void setOnImeBackListener(EditTextImeBackListener listener) {
		this.listener = listener;
	}

	public interface EditTextImeBackListener {
		void onImeBack(EditTextWithBackEvent editText, String text);
	}

}
