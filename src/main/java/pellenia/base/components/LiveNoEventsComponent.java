/*
 * A LinearLayout that inflates the no-live-events layout into itself and passes clicks on its
 * pre-match betting button to the listener given through setListener.
 */
package pellenia.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import pellenia.base.R;

public class LiveNoEventsComponent extends LinearLayout {

    public interface LiveNoEventsComponentListener {
        void onOfferPrematchButtonClick();
    }

    private Button mPreMatchBettingBtn;
    private LiveNoEventsComponentListener mListener;

    public LiveNoEventsComponent(Context context) {
        this(context, null);
    }

    public LiveNoEventsComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveNoEventsComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shorter constructors chain here, so the layout is inflated whichever one is used.
        init();
    }

    public void setListener(LiveNoEventsComponentListener listener) {
        mListener = listener;
    }

    private void init() {
        // Passing this as the root attaches the inflated views directly to this layout.
        inflate(getContext(), R.layout.component_no_live_events, this);

        mPreMatchBettingBtn = findViewById(R.id.bt_pre_match_betting);
        mPreMatchBettingBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no null check, so setListener must be called before the button can be
                // clicked; otherwise the click throws NullPointerException.
                mListener.onOfferPrematchButtonClick();
            }
        });
    }
}
