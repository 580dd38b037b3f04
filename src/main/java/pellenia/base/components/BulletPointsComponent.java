/*
 * Builds a scrolling, vertically stacked list of text rows: headers, plain bullet points and
 * styled bullet points. init creates one vertical LinearLayout as the ScrollView's child. Every
 * add method inflates a row layout, fills its TextView and appends the row to that container, so
 * rows appear in call order. The int overloads resolve a string resource and hand off to the
 * String versions.
 */
package pellenia.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import pellenia.base.R;

public class BulletPointsComponent extends ScrollView {
    //<editor-fold desc="Views">
    private LinearLayout mMainView;
    //</editor-fold>

    //<editor-fold desc="Constructors & Initialization">
    public BulletPointsComponent(Context context) {
        this(context, null);
    }

    public BulletPointsComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BulletPointsComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mMainView = new LinearLayout(getContext());
        mMainView.setOrientation(LinearLayout.VERTICAL);
        // getDimension returns pixels as a float and the cast truncates it, so 12.7px becomes a
        // padding of 12 on all four sides.
        int padding = (int) getContext().getResources().getDimension(R.dimen.component_bullet_points_padding);
        mMainView.setPadding(padding, padding, padding, padding);
        // A ScrollView accepts only one direct child, so every row goes into mMainView rather than
        // into this view.
        addView(mMainView);
    }
    //</editor-fold>

    //<editor-fold desc="Public Methods">
    public void addBulletHeader(int stringResourceId) {
        addBulletHeader(getContext().getString(stringResourceId));
    }

    public void addBulletPoint(int stringResourceId) {
        addBulletPoint(getContext().getString(stringResourceId));
    }

    public void addBulletHeaderPoint(int stringResourceId, int typeface, float textSize, int colorResourceId) {
        // This overload always shows the bullet image.
        addBulletHeaderPoint(getContext().getString(stringResourceId), typeface, textSize, colorResourceId, true);
    }

    public void addBulletHeader(String text) {
        // Inflating with a null root means the row root's XML layout params are not applied, and
        // addView gives the row mMainView's default params instead.
        View bulletHeaderView = inflate(getContext(), R.layout.component_bullet_header, null);
        TextView bulletText = bulletHeaderView.findViewById(R.id.component_bullet_header_txv);
        bulletText.setText(text);
        mMainView.addView(bulletHeaderView);
    }

    public void addBulletPoint(String text) {
        View bulletPointView = inflate(getContext(), R.layout.component_bullet_point, null);
        TextView bulletText = bulletPointView.findViewById(R.id.component_bullet_point_txv);
        bulletText.setText(text);
        mMainView.addView(bulletPointView);
    }

    public void addBulletHeaderPoint(String text, int typeface, float textSize, int colorResourceId, boolean isVisible) {
        View bulletHeaderView = inflate(getContext(), R.layout.component_bullet_header_point, null);

        ImageView bulletImage = bulletHeaderView.findViewById(R.id.component_bullet_header_point_img);
        // INVISIBLE rather than GONE keeps the image's space, so the text stays aligned with rows
        // that show a bullet.
        bulletImage.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);

        TextView bulletText = bulletHeaderView.findViewById(R.id.component_bullet_header_point_txv);
        bulletText.setText(text);
        // typeface is a style constant such as Typeface.BOLD applied to the default family.
        // setTextSize(float) reads textSize as sp. colorResourceId must be a color resource.
        bulletText.setTypeface(null, typeface);
        bulletText.setTextColor(ContextCompat.getColor(getContext(), colorResourceId));
        bulletText.setTextSize(textSize);

        mMainView.addView(bulletHeaderView);
    }
    //</editor-fold>
}
