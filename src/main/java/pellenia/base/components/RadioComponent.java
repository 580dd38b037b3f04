/*
 * A scrollable single-choice list. addRadio inflates a row with text and an optional image and
 * tags it with a caller object. RadioLinearGroup registers the row's Checkable view and makes both
 * it and the row text clickable. A click checks the button whose tag equals the clicked tag,
 * unchecks the others and reports once per button. RadioComponent remembers the checked tag and
 * forwards each report's flag to its own listener.
 */
package pellenia.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import pellenia.base.R;
import pellenia.base.ext.ViewExtensionsKt;
import pellenia.base.fragments.ui.transformations.CircleTransform;

import java.util.ArrayList;

public class RadioComponent extends ScrollView {

    public interface OnRadioCheckedChangeListener {
        void onCheckedChange(boolean isChecked);
    }

    private RadioLinearGroup mRadioGroup;
    private OnRadioCheckedChangeListener mListener;
    /**
     * The last tag reported as checked or selected silently; null until then, and an unchecked
     * report never clears it.
     */
    private Object mCheckedRadioTag = null;

    public RadioComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RadioComponent(Context context) {
        this(context, null);
    }

    public RadioComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnCheckedChangeListener(OnRadioCheckedChangeListener listener) {
        mListener = listener;
    }

    private void init() {
        mRadioGroup = new RadioLinearGroup(getContext());
        mRadioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(Object radioBtnTag, boolean isChecked) {
                // On each notified selection the group calls this once per button, always passing
                // the selected tag, with isChecked for the button being visited. For example, with
                // three rows and a click on the second, the listener gets false, true, false, and
                // the tag is stored on the true call.
                if (isChecked) {
                    mCheckedRadioTag = radioBtnTag;
                }
                if (mListener != null) {
                    mListener.onCheckedChange(isChecked);
                }
            }
        });

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        int margin = (int) getContext().getResources().getDimension(R.dimen.margin_2);
        linearLayout.setPadding(margin, 0, margin, 0);

        linearLayout.addView(mRadioGroup);

        // ScrollView takes only one direct child, so the padded column goes into an inner
        // ScrollView, which is this view's only child.
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(linearLayout);

        addView(scrollView);
    }

    public void addRadio(Object tag, String text) {
        addRadio(tag, text, null);
    }

    public void addRadio(Object tag, String text, Integer drawableId) {
        addRadio(tag, text, drawableId, null, null);
    }

    public void addRadio(Object tag, String text, Integer drawableId, String imageUrl, String spareText) {
        // Rows with a null tag or null or empty text are skipped without notice.
        if (tag == null || text == null || text.isEmpty())
            return;

        View radioLayout = inflate(getContext(), R.layout.component_radio_item, null);
        ((TextView) radioLayout.findViewById(R.id.date_filter_radio_text)).setText(text);

        radioLayout.findViewById(R.id.date_filter_radio_text).setTag(tag);
        // The text and the button both carry the tag because clicks on either are resolved through
        // getTag(); selectRadio also calls equals on the button's tag, so it must be non-null.
        radioLayout.findViewById(R.id.date_filter_radio_btn).setTag(tag);

        // give access to img_view to be used inside anonymous class
        final ImageView radioImg = radioLayout.findViewById(R.id.radio_img);

        // A drawable resource takes priority over a URL; with neither, the image view is hidden.
        if (drawableId != null) {
            Picasso.with(getContext())
                    .load(drawableId)
                    .into(radioImg);
        } else if (imageUrl != null) {
            System.out.println("drawableTypeRequest : " + imageUrl);
            // The image is shown round through CircleTransform, with the default team logo as
            // placeholder. After a successful load, a non-null spareText is shown in its own view
            // and the image is hidden.
            ViewExtensionsKt.loadImage(radioImg, imageUrl, R.drawable.team_without_logo_default, new CircleTransform(), new Callback() {
                @Override
                public void onSuccess() {
                    if (spareText != null) {
                        final TextView spareTextView = radioLayout.findViewById(R.id.spare_text_view);
                        spareTextView.setText(spareText);
                        spareTextView.setVisibility(View.VISIBLE);
                        radioImg.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError() {
                    // nothing to do
                }
            });
        } else {
            radioImg.setVisibility(View.GONE);
        }

        // This goes through the overridden addView, which searches the row for its Checkable and
        // text views and wires their clicks.
        mRadioGroup.addView(radioLayout);
    }

    public Object getCheckedRadioTag() {
        return mCheckedRadioTag;
    }

    /**
     * Checks the button carrying this tag without notifying anyone. The tag is recorded only if
     * some button carries it; an unknown tag unchecks every button but leaves mCheckedRadioTag as
     * it was.
     */
    public void selectRadio(Object tag) {
        if (tag != null) {
            mRadioGroup.selectRadio(tag, false);
            if (mRadioGroup.getRadioButton(tag) != null) {
                mCheckedRadioTag = tag;
            }
        }
    }

    /**
     * With notify true, the group's callbacks also update mCheckedRadioTag and reach the listener;
     * with false, neither happens.
     */
    public void selectRadio(Object tag, boolean notify) {
        if (tag != null) {
            mRadioGroup.selectRadio(tag, notify);
        }
    }

    public View getRadioButton(Object tag) {
        return mRadioGroup.getRadioButton(tag);
    }

    private interface OnCheckedChangeListener {
        void onCheckedChanged(Object radioBtnTag, boolean isChecked);
    }

    private static class RadioLinearGroup extends LinearLayout {
        /**
         * Registered Checkable views in the order they were found; selection and lookup go through
         * this list only.
         */
        private final ArrayList<View> mCheckableRadioBtns = new ArrayList<>();
        private OnCheckedChangeListener mCheckedChangeCallback;

        public RadioLinearGroup(Context context) {
            this(context, null);
        }

        public RadioLinearGroup(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public RadioLinearGroup(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setLayoutParams(lp);

            int margin = (int) getContext().getResources().getDimension(R.dimen.margin_16);
            setPadding(margin, margin, margin, margin);

            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_VERTICAL);
        }

        /**
         * Every ViewGroup.addView overload ends in this three-argument form, so each child is
         * searched however it is added.
         */
        @Override
        public void addView(View child, int index, ViewGroup.LayoutParams params) {
            super.addView(child, index, params);
            parseChild(child);
        }

        public void parseChild(View child) {
            // The Checkable test must come first: compound buttons such as RadioButton are also
            // TextViews, and the text branch would not register them for checking.
            if (child instanceof Checkable) {
                mCheckableRadioBtns.add(child);

                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View radioBtn) {
                        selectRadio(radioBtn.getTag(), true);
                    }
                });
            } else if (child instanceof TextView) {
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View radioBtn) {
                        selectRadio(radioBtn.getTag(), true);
                    }
                });
            } else {
                // Other containers are searched recursively; other views, such as the row image,
                // do not react to clicks.
                if (child instanceof ViewGroup) {
                    parseChildren((ViewGroup) child);
                }
            }
        }

        public void parseChildren(ViewGroup parent) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                parseChild(parent.getChildAt(i));
            }
        }

        public void setOnCheckedChangeListener(OnCheckedChangeListener callback) {
            mCheckedChangeCallback = callback;
        }

        /**
         * mCheckedChangeCallback is set in RadioComponent.init before any row exists, so the
         * notify path always has a callback there.
         */
        public void selectRadio(Object radioBtnTag, boolean notify) {
            for (int i = 0; i < mCheckableRadioBtns.size(); i++) {
                View checkableRadioBtn = mCheckableRadioBtns.get(i);

                boolean isChecked = checkableRadioBtn.getTag().equals(radioBtnTag);
                ((Checkable) checkableRadioBtn).setChecked(isChecked);

                if (notify) {
                    mCheckedChangeCallback.onCheckedChanged(radioBtnTag, isChecked);
                }
            }
        }

        /**
         * Returns the first registered button whose tag equals the argument, or null if none does.
         */
        public View getRadioButton(Object radioBtnTag) {
            for (int i = 0; i < mCheckableRadioBtns.size(); i++) {
                View radioBtn = mCheckableRadioBtns.get(i);

                if (radioBtn.getTag().equals(radioBtnTag)) {
                    return radioBtn;
                }
            }
            return null;
        }
    }
}
