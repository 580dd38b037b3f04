/*
 * Wraps an AlertDialog around one inflated layout, and every setter edits views inside that layout
 * (title, message, content area, icon, up to three buttons) rather than the builder's own title or
 * buttons. The constructor inflates the layout, hands it to the themed builder, then picks the
 * icon from the DialogType. build() creates the AlertDialog, and show() builds on first use if
 * needed. Builder settings (cancelable, icon) only reach a dialog created after they are set. The
 * show, dismiss and cancel listener setters act on the built dialog only. Button setters also keep
 * the divider views between visible buttons in step.
 */
package pellenia.base.components.dialogComponent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pellenia.base.R;
import pellenia.base.utils.DisplayUtils;

/**
 * <p>Custom Dialog Component with an optional icon chosen by {@link DialogComponent.DialogType}.</p>
 *
 * <p><b>Example of classic dialog use:</b></p>
 * <p>{@code  dialog = new DialogComponent(this, DialogComponent.DialogType.CLASSIC);
 * <p>           dialog.setTitle("TITLE");
 * <p>           dialog.setMessage("DIALOG MESSAGE")
 * <p>           dialog.setPositiveButton("POSITIVE_BTN", new View.OnClickListener()
 * <p>           dialog.dismiss();
 * <p>           dialog.setIcon(R.mipmap.ic_launcher).build().show();}
 * </p>
 *
 * <p><b>Use of dialog information:</b></p>
 * <p><b>Image available in</b> DialogComponent.DialogType</p>
 * <p>{@code  dialog = new DialogComponent(context, DialogComponent.DialogType.INFORMATION);
 * <p>           dialog.setNegativeButton(R.string.btn_ok, null);
 * <p>           dialog.setMessage(R.string.already_have_active_bonus).build().show();}
 * </p>
 *
 * @see DialogComponent.DialogType
 *
 */
@SuppressWarnings("unused")
public class DialogComponent {
    /**
     * Used for string, color and dimension lookups and the inflater, and checked in show() for a
     * finishing Activity.
     */
    private Context mContext;

    /**
     * Read only by build(), so builder changes made after build() do not reach the existing
     * dialog.
     */
    private AlertDialog.Builder mBuilder;

    /**
     * Null until build() or show() runs; hide, cancel, dismiss, isShowing and the listener setters
     * do nothing useful while it is null.
     */
    private AlertDialog mDialog;

    /**
     * Inflated once in the constructor; every findViewById below assumes this layout contains the
     * ids it asks for.
     */
    private View mDialogLayout;

    /**
     * Constructor for specific dialogs (information, warning, etc.).
     * @param context
     * @param dialogType
     */
    public DialogComponent(Context context, DialogType dialogType) {
        mContext = context;
        mBuilder = new AlertDialog.Builder(mContext, R.style.AppUpdateDialog_DialogComponent);
        // Must run before setDialogImage, which looks up the icon view inside mDialogLayout.
        createDialogLayout();
        setDialogImage(dialogType);
    }

    /**
     * Each call creates a new AlertDialog and replaces mDialog, so listeners attached to the
     * previous one are not carried over.
     */
    public DialogComponent build() {
        mDialog = mBuilder.create();
        // A transparent window background leaves only the backgrounds set on the layout's own
        // views visible.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    /**
     * Replaces everything in dialog_content with the given view; null leaves the current content
     * as it is, unlike addView, which appends.
     */
    public DialogComponent setView(View view) {
        if (view != null) {
            LinearLayout dialogContent = (LinearLayout) mDialogLayout.findViewById(R.id.dialog_content);
            dialogContent.removeAllViews();
            dialogContent.addView(view);
        }
        return this;
    }

    public DialogComponent addView(View view) {
        if (view != null) {
            LinearLayout dialogContent = (LinearLayout) mDialogLayout.findViewById(R.id.dialog_content);
            dialogContent.addView(view);
        }
        return this;
    }

    public void show() {
        // When the context is a finishing Activity the call returns without building or showing
        // anything.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }

        // Builds only on the first show; if build() was already called, builder changes made since
        // then are not applied.
        if (mDialog == null) {
            build();
        }

        mDialog.show();
    }

    public void hide() {
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Goes to the builder, so it must be called before build() or the first show() to take effect.
     */
    public DialogComponent setCancelable(boolean cancelable) {
        mBuilder.setCancelable(cancelable);
        return this;
    }

    /**
     * Sets the builder's icon, which is separate from the dialog_icon view that setDialogImage and
     * setCustomDialogIcon change.
     */
    public DialogComponent setIcon(int resId) {
        mBuilder.setIcon(resId);
        return this;
    }

    public DialogComponent setIcon(Drawable icon) {
        mBuilder.setIcon(icon);
        return this;
    }

    /**
     * Returns the layout's button view whether or not a positive button was set, so it may still
     * be hidden.
     */
    public TextView getPositiveButton() {
        return (TextView) mDialogLayout.findViewById(R.id.dialog_btn_positive);
    }

    /**
     * The two-argument overloads make the label bold; the resource id is resolved to a string
     * immediately through mContext.
     */
    public DialogComponent setPositiveButton(int textResId, View.OnClickListener listener) {
        setDialogButton(
                mContext.getString(textResId),
                listener,
                R.id.dialog_btn_positive,
                Typeface.BOLD
        );
        return this;
    }

    public DialogComponent setPositiveButton(CharSequence text, View.OnClickListener listener) {
        setDialogButton(
                text,
                listener,
                R.id.dialog_btn_positive,
                Typeface.BOLD
        );
        return this;
    }

    /**
     * style is a Typeface style constant such as Typeface.BOLD or Typeface.ITALIC, applied on top
     * of the button's current typeface.
     */
    public DialogComponent setPositiveButton(int textResId, int style, View.OnClickListener listener) {
        setDialogButton(
                mContext.getString(textResId),
                listener,
                R.id.dialog_btn_positive,
                style
        );
        return this;
    }

    public DialogComponent setPositiveButton(CharSequence text, int style, View.OnClickListener listener) {
        setDialogButton(
                text,
                listener,
                R.id.dialog_btn_positive,
                style
        );
        return this;
    }

    public TextView getNegativeButton() {
        return (TextView) mDialogLayout.findViewById(R.id.dialog_btn_negative);
    }

    public DialogComponent setNegativeButton(int textResId, View.OnClickListener listener) {
        setDialogButton(
                mContext.getString(textResId),
                listener,
                R.id.dialog_btn_negative,
                Typeface.BOLD
        );
        return this;
    }

    public DialogComponent setNegativeButton(CharSequence text, View.OnClickListener listener) {
        setDialogButton(
                text,
                listener,
                R.id.dialog_btn_negative,
                Typeface.BOLD
        );
        return this;
    }

    public DialogComponent setNegativeButton(int textResId, int style, View.OnClickListener listener) {
        setDialogButton(
                mContext.getString(textResId),
                listener,
                R.id.dialog_btn_negative,
                style
        );
        return this;
    }

    public DialogComponent setNegativeButton(CharSequence text, int style, View.OnClickListener listener) {
        setDialogButton(
                text,
                listener,
                R.id.dialog_btn_negative,
                style
        );
        return this;
    }

    public TextView getNeutralButton() {
        return (TextView) mDialogLayout.findViewById(R.id.dialog_btn_neutral);
    }

    public DialogComponent setNeutralButton(int textResId, View.OnClickListener listener) {
        setDialogButton(
                mContext.getString(textResId),
                listener,
                R.id.dialog_btn_neutral,
                Typeface.BOLD
        );
        return this;
    }

    public DialogComponent setNeutralButton(CharSequence text, View.OnClickListener listener) {
        setDialogButton(
                text,
                listener,
                R.id.dialog_btn_neutral,
                Typeface.BOLD
        );
        return this;
    }

    public DialogComponent setNeutralButton(int textResId, int style, View.OnClickListener listener) {
        setDialogButton(
                mContext.getString(textResId),
                listener,
                R.id.dialog_btn_neutral,
                style
        );
        return this;
    }

    public DialogComponent setNeutralButton(CharSequence text, int style, View.OnClickListener listener) {
        setDialogButton(
                text,
                listener,
                R.id.dialog_btn_neutral,
                style
        );
        return this;
    }

    /**
     * Resolves the string resource now and delegates, so the same hide-on-empty rule applies.
     */
    public DialogComponent setTitle(int resId) {
        setTitle(mContext.getString(resId));
        return this;
    }

    public DialogComponent setTitle(String title) {
        TextView tv = (TextView) mDialogLayout.findViewById(R.id.dialog_title);
        tv.setText(title);
        // A null or empty title is set to GONE, so it takes no space in the layout; any other text
        // makes it visible again.
        tv.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public DialogComponent setTitleColor(int titleColorResId) {
        TextView tv = (TextView) mDialogLayout.findViewById(R.id.dialog_title);
        // Takes a color resource id, not a color value; getColor resolves it against the context's
        // resources.
        tv.setTextColor(mContext.getResources().getColor(titleColorResId));
        return this;
    }

    public DialogComponent setTitleStyle(int titleStyle) {
        TextView tv = (TextView) mDialogLayout.findViewById(R.id.dialog_title);
        // Keeps the current font family and applies only the style, for example Typeface.BOLD.
        tv.setTypeface(tv.getTypeface(), titleStyle);
        return this;
    }

    public DialogComponent setTitleFontSize(int titleSize) {
        TextView tv = (TextView) mDialogLayout.findViewById(R.id.dialog_title);
        // The size is read as scaled pixels, so it follows the user's font size setting.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        return this;
    }

    public DialogComponent setMessage(int messageResId) {
        setMessage(mContext.getString(messageResId));
        return this;
    }

    public DialogComponent setMessage(String message) {
        TextView tv = (TextView) mDialogLayout.findViewById(R.id.dialog_msg);
        tv.setText(message);
        tv.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public DialogComponent setMessage(CharSequence message) {
        TextView tv = (TextView) mDialogLayout.findViewById(R.id.dialog_msg);
        tv.setText(message);
        // Same visibility rule as the String overload, but accepts styled text without converting
        // it to a String.
        tv.setVisibility(message != null && message.length() > 0 ? View.VISIBLE : View.GONE);
        return this;
    }

    public DialogComponent setMessageColor(int messageColorResId) {
        TextView tv = (TextView) mDialogLayout.findViewById(R.id.dialog_msg);
        tv.setTextColor(mContext.getResources().getColor(messageColorResId));
        return this;
    }

    /**
     * Only the left and right margins change, on both title and message; top and bottom margins
     * are kept. The casts require both views to have LinearLayout parents.
     */
    public DialogComponent setTextMargins(int leftRightMarginsInDp) {
        int marginPxes = DisplayUtils.dpToPx(leftRightMarginsInDp, mContext);
        TextView tv = (TextView) mDialogLayout.findViewById(R.id.dialog_title);
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) tv.getLayoutParams();
        llp.setMargins(marginPxes, llp.topMargin, marginPxes, llp.bottomMargin);
        tv.setLayoutParams(llp);
        tv = (TextView) mDialogLayout.findViewById(R.id.dialog_msg);
        llp = (LinearLayout.LayoutParams) tv.getLayoutParams();
        llp.setMargins(marginPxes, llp.topMargin, marginPxes, llp.bottomMargin);
        tv.setLayoutParams(llp);

        return this;
    }

    public boolean isShowing() {
        // False before the dialog has been built.
        return mDialog != null ? mDialog.isShowing() : false;
    }

    /**
     * Attaches only to an already built dialog; called before build() or show() the listener is
     * silently dropped. The same holds for the dismiss and cancel setters below.
     */
    public DialogComponent setOnShowListener(DialogInterface.OnShowListener listener) {
        if (mDialog != null) {
            mDialog.setOnShowListener(listener);
        }
        return this;
    }

    public DialogComponent setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (mDialog != null) {
            mDialog.setOnDismissListener(listener);
        }
        return this;
    }

    public DialogComponent setOnCancelListener(DialogInterface.OnCancelListener listener) {
        if (mDialog != null) {
            mDialog.setOnCancelListener(listener);
        }
        return this;
    }

    /**
     * Makes the icon visible even when the DialogType hid it, then moves dialog_layout1 down by
     * the dimension resource's pixel value.
     */
    public DialogComponent setCustomDialogIcon(int iconResId, int distanceFromTopResId) {
        ImageView dialogIcon = (ImageView) mDialogLayout.findViewById(R.id.dialog_icon);
        dialogIcon.setImageResource(iconResId);
        dialogIcon.setVisibility(View.VISIBLE);
        setCustomDialogIconPositionFromTop(mContext.getResources().getDimension(distanceFromTopResId));
        return this;
    }

    /**
     * The argument is a dimension resource id used for both width and height, giving a square
     * icon. New RelativeLayout params replace the old ones, so any earlier margins or rules on the
     * icon are dropped and only horizontal centering remains.
     */
    public DialogComponent setCustomDialogIconSize(int width) {
        ImageView dialogIcon = (ImageView) mDialogLayout.findViewById(R.id.dialog_icon);
        int iconSize = (int) mContext.getResources().getDimension(width);
        RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(iconSize, iconSize);
        parms.addRule(RelativeLayout.CENTER_HORIZONTAL);
        dialogIcon.setLayoutParams(parms);
        return this;
    }

    public DialogComponent setBackground(int backgroundId) {
        // Applies to dialog_layout1, the same view that setCustomDialogIconPositionFromTop shifts.
        View titleView = mDialogLayout.findViewById(R.id.dialog_layout1);
        titleView.setBackgroundResource(backgroundId);
        return this;
    }

    /**
     * Puts the same drawable behind the title and dialog_layout2, then reworks the title's spacing
     * to sit on that drawable.
     */
    public DialogComponent setBackgroundByDialogGraph(int backgroundId) {
        View titleView = mDialogLayout.findViewById(R.id.dialog_title);
        titleView.setBackgroundResource(backgroundId);
        View bodyView = mDialogLayout.findViewById(R.id.dialog_layout2);
        bodyView.setBackgroundResource(backgroundId);

        //correct titles position
        titleView = mDialogLayout.findViewById(R.id.dialog_title);
        // Padding is given in raw pixels, so the 80 top padding is not scaled by screen density;
        // bottom padding and, below, the bottom margin are set to 0.
        titleView.setPadding(titleView.getPaddingLeft(), 80, titleView.getPaddingRight(), 0);
        LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        parms.setMargins(parms.leftMargin, parms.topMargin, parms.rightMargin, 0);
        titleView.setLayoutParams(parms);

        return this;
    }

    public DialogComponent hideHorizontalDivider() {
        mDialogLayout.findViewById(R.id.horizontal_divider).setVisibility(View.GONE);
        return this;
    }

    public TextView getMessageTextView() {
        return (TextView) mDialogLayout.findViewById(R.id.dialog_msg);
    }

    private void setCustomDialogIconPositionFromTop(float distanceFromTop) {
        // Moves dialog_layout1 rather than the icon view; the cast requires its parent to be a
        // RelativeLayout.
        View dialogIcon = mDialogLayout.findViewById(R.id.dialog_layout1);
        RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) dialogIcon.getLayoutParams();
        // Sets the top margin and also resets left, right and bottom margins to 0.
        parms.setMargins(0, (int) distanceFromTop, 0, 0);
        dialogIcon.setLayoutParams(parms);
    }

    private void createDialogLayout() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // all dialog layouts are same
        mDialogLayout = inflater.inflate(R.layout.dialog_component, null);

        // Every AlertDialog created from this builder shows this same view.
        mBuilder.setView(mDialogLayout);
    }

    /**
     * INFORMATION and the two warning types get their icon at its layout size. CHECK and BIG_CHECK
     * share one drawable, resized to 60 dp and 80 dp squares. CLASSIC, and a null type, fall to
     * the last branch and hide the icon.
     */
    private void setDialogImage(DialogType dialogType) {
        ImageView iv = (ImageView) mDialogLayout.findViewById(R.id.dialog_icon);

        if (dialogType == DialogType.INFORMATION) {
            iv.setImageResource(R.mipmap.dialog_information_icon);
        } else if (dialogType == DialogType.WARNING || dialogType == DialogType.WARNING_WITH_LOGIN) {
            iv.setImageResource(R.mipmap.dialog_warning_icon);
        } else if (dialogType == DialogType.CHECK) {
            iv.setImageResource(R.drawable.ic_bonuses_promocode_right);
            ViewGroup.LayoutParams layoutParam = iv.getLayoutParams();
            layoutParam.width = DisplayUtils.dpToPx(60, mContext);
            layoutParam.height = DisplayUtils.dpToPx(60, mContext);
            iv.setLayoutParams(layoutParam);
        } else if (dialogType == DialogType.BIG_CHECK) {
            iv.setImageResource(R.drawable.ic_bonuses_promocode_right);
            ViewGroup.LayoutParams layoutParam = iv.getLayoutParams();
            layoutParam.width = DisplayUtils.dpToPx(80, mContext);
            layoutParam.height = DisplayUtils.dpToPx(80, mContext);
            iv.setLayoutParams(layoutParam);
        }  else {
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * style is an Integer so null can skip the typeface change; the public overloads always pass
     * an int, so that branch always runs for them.
     */
    private void setDialogButton(CharSequence text, View.OnClickListener listener, int buttonId, Integer style) {
        TextView btn = (TextView) mDialogLayout.findViewById(buttonId);
        btn.setText(text);
        if (style != null) {
            btn.setTypeface(btn.getTypeface(), style);
        }
        btn.setVisibility(View.VISIBLE);

        // With a null listener the button is still shown but keeps whatever click listener it
        // already had.
        if (listener != null) {
            btn.setOnClickListener(listener);
        }

        // The button bar is turned on with the first button; no code here turns it off again.
        mDialogLayout.findViewById(R.id.dialog_btns).setVisibility(View.VISIBLE);

        setBtnsDividerVisibility();
    }

    /**
     * Dividers are only ever switched on, never hidden. For example, negative and positive visible
     * with neutral hidden turns on only the negative divider. Neutral and positive together turn
     * on the neutral divider.
     */
    public void setBtnsDividerVisibility() {
        View lBtn = mDialogLayout.findViewById(R.id.dialog_btn_negative);
        View cBtn = mDialogLayout.findViewById(R.id.dialog_btn_neutral);
        View rBtn = mDialogLayout.findViewById(R.id.dialog_btn_positive);
        if (lBtn.getVisibility() == View.VISIBLE && (cBtn.getVisibility() == View.VISIBLE || rBtn.getVisibility() == View.VISIBLE)) {
            mDialogLayout.findViewById(R.id.dialog_btn_negative_divider).setVisibility(View.VISIBLE);
        }
        if (cBtn.getVisibility() == View.VISIBLE && rBtn.getVisibility() == View.VISIBLE) {
            mDialogLayout.findViewById(R.id.dialog_btn_neutral_divider).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selects the dialog icon.
     * INFORMATION: information icon
     * WARNING, WARNING_WITH_LOGIN: warning icon
     * CHECK, BIG_CHECK: check icon in two sizes
     * CLASSIC: no icon
     */
    public enum DialogType {
        CLASSIC,
        INFORMATION,
        WARNING,
        /**
         * Same icon as WARNING; DialogComponentManager adds a log-in and a cancel button for this
         * type.
         */
        WARNING_WITH_LOGIN,
        CHECK,
        BIG_CHECK
    }
}
