/*
 * NestedScrollView that tells a listener when scrolling starts and when a fling ends. fling sets a
 * flag, and onScrollChanged reads that flag to decide which callback to fire.
 */
package pellenia.base.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class EnhScrollView extends NestedScrollView {
	public interface ScrollViewListener {
		void onStartScroll();
		void onEndScroll();
	}

	public ScrollViewListener scrollViewListener;

	private boolean mIsFling;

	public EnhScrollView(Context context) {
		this(context, null, 0);
	}

	public EnhScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EnhScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void fling(int velocityY) {
		super.fling(velocityY);
		mIsFling = true;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (mIsFling) {
			// A fling counts as finished when a step moves less than 2px, when t reaches the
			// measured height, or when t is at the top. For example, t=500 and oldt=499 end it.
			if ((Math.abs(t - oldt) < 2) || (t >= getMeasuredHeight()) || (t == 0)) {
				if (scrollViewListener != null) {
					scrollViewListener.onEndScroll();
				}
				mIsFling = false;
			}
		} else {
			// With no fling in progress, every scroll change fires onStartScroll, so it repeats
			// throughout a drag.
			if (scrollViewListener != null) {
				scrollViewListener.onStartScroll();
			}
		}
	}
}
