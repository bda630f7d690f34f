/*
 * EditText that puts an extra icon in its right compound-drawable slot while it holds text and
 * removes it when the text is emptied. A TextWatcher, added on attach and removed on detach, feeds
 * each new length to handleSmartIconVisibility, and isSmartIconShow tracks whether the icon is in
 * place. Lifting a finger over the icon's area sends the configured tag to the
 * OnSmartIconClickListener. getDefaultSmartIconClickListener supplies a listener that clears the
 * text. XML attributes set the icon, the tag and whether taps on the icon are handled.
 */
package com.bi.musicstore.music.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.bi.musicstore.R;

public class EasyClearEditText extends AppCompatEditText {

    private static final String TAG = "EasyClearEditText";

    /**
     * Prevents the watcher from being added twice if attach is reported again without a detach in
     * between.
     */
    private boolean isAttached = false;

    private boolean allowInteractive = true;

    /**
     * True only while smartIcon sits in the right slot. Both
     * setCompoundDrawablesWithIntrinsicBounds overrides reset it whenever that slot is emptied.
     */
    private boolean isSmartIconShow = false;

    private TextWatcher textWatcher;

    private Drawable smartIcon = null;

    private OnSmartIconClickListener smartIconClickListener;

    /**
     * Handed unchanged to the click listener, so one listener can tell several fields apart. It
     * stays -1 when no tag attribute is given.
     */
    private int smartIconTag = -1;

    /**
     * When this is true and the icon branch does not apply, a finger lift anywhere on the field
     * calls the listener.
     */
    private boolean isSelectAll = false;

    public interface OnSmartIconClickListener {
        void onClick(int tag, EasyClearEditText editText);
    }

    public EasyClearEditText(Context context) {
        super(context);
        init(null);
    }

    public EasyClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EasyClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Applies the icon-visibility rule for the given length. The watcher calls this after each
     * edit.
     */
    public static void onTextLengthChanged(EasyClearEditText editText, int length) {
        editText.handleSmartIconVisibility(length);
    }

    private void createTextWatcher() {
        // In the layout editor no watcher is created, so textWatcher stays null there.
        if (!isInEditMode()) {
            textWatcher = new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after){

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    onTextLengthChanged(EasyClearEditText.this, s.length());
                }
            };
        }
    }

    public static OnSmartIconClickListener getDefaultSmartIconClickListener() {
        return new OnSmartIconClickListener() {
            @Override
            public void onClick(int tag, EasyClearEditText editText) {
                editText.setText("");
            }
        };
    }

    private void handleAttrs(AttributeSet attrs) {
        if (!isInEditMode()) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.EasyClearEditText);
            int count = a.getIndexCount();
            // Only attributes actually present in the XML are visited, so absent ones keep the
            // field defaults.
            for (int i = 0; i < count; i++) {
                int index = a.getIndex(i);
                if (index == R.styleable.EasyClearEditText_allowInteractive) {
                    allowInteractive = a.getBoolean(R.styleable.EasyClearEditText_allowInteractive, true);
                } else if (index == R.styleable.EasyClearEditText_tipsIcon) {
                    int resId = a.getResourceId(R.styleable.EasyClearEditText_tipsIcon, 0);
                    smartIcon = resId > 0 ? a.getResources().getDrawable(resId) : null;
                } else if (index == R.styleable.EasyClearEditText_tag) {
                    int resId = a.getResourceId(R.styleable.EasyClearEditText_tag, 0);
                    // The tag may be either an integer resource or a literal integer. A reference
                    // is resolved through getInteger; otherwise the raw int is read, defaulting to
                    // -1.
                    smartIconTag = resId > 0 ? a.getResources().getInteger(resId) : a.getInt(R.styleable.EasyClearEditText_tag, -1);
                }
            }
            a.recycle();
        }
    }

    private void handleSmartIconVisibility(int textLength) {
        // The !isSmartIconShow check avoids resetting the drawables on every keystroke. At length
        // 0 the right slot is emptied even if the icon was never shown.
        if (textLength > 0 && !isSmartIconShow) {
            showSmartIcon( );
        } else if (textLength == 0) {
            hideSmartIcon();
        }
    }

    private void hideSmartIcon() {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null && drawables.length == 4) {
            // Keeps the left, top and bottom drawables and empties only the right slot. Going
            // through the override also clears isSmartIconShow.
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], null, drawables[3]);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private void init(AttributeSet attrs) {
        createTextWatcher();
        handleAttrs(attrs);
    }

    private void showSmartIcon() {
        // With no icon configured, nothing is shown and the flag stays false, so touches fall
        // through to the select-all branch.
        if (smartIcon == null){
            return;
        }

        // The flag is set before the call below, and the override leaves it true because right is
        // non-null.
        isSmartIconShow = true;
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null && drawables.length == 4) {
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], smartIcon, drawables[3]);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, smartIcon, null);
        }
    }

    public Drawable getSmartIcon() {
        return smartIcon;
    }

    public OnSmartIconClickListener getSmartIconClickListener() {
        return smartIconClickListener;
    }

    public int getSmartIconTag() {
        return smartIconTag;
    }

    public boolean isAllowInteractive() {
        return allowInteractive;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isAttached) {
            isAttached = true;
            addTextChangedListener(textWatcher);
            // Brings the icon in line with text that was set before attachment; for example, text
            // of length 5 shows the icon at once.
            handleSmartIconVisibility(getEditableText().length());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isAttached) {
            isAttached = false;
            removeTextChangedListener(textWatcher);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (allowInteractive && isSmartIconShow) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Drawable[] drawables = getCompoundDrawables();
                if (drawables != null && drawables.length == 4) {
                    // The hit area is the rightmost strip, as wide as the right drawable plus the
                    // right padding. On a 300 px field with a 40 px icon and 16 px padding, an
                    // ACTION_UP at x >= 244 fires the listener.
                    int smartIconWidth = drawables[2] == null ? 0 : drawables[2].getBounds().width();
                    if (event.getX() >= getWidth() - smartIconWidth - getPaddingRight()) {
                        if (smartIconClickListener != null) {
                            smartIconClickListener.onClick(smartIconTag, EasyClearEditText.this);
                        }
                    }
                }
            }
        } else if(isSelectAll && smartIconClickListener != null
                && event.getAction() == MotionEvent.ACTION_UP){
            smartIconClickListener.onClick(smartIconTag, this);
        }

        // The event always continues to the base EditText, so normal cursor and focus handling
        // still runs after an icon tap.
        return super.onTouchEvent(event);
    }

    public void setAllowInteractive(boolean allowInteractive) {
        this.allowInteractive = allowInteractive;
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Any caller that empties the right slot through this overload keeps the flag accurate.
        if (isSmartIconShow && right == null) {
            isSmartIconShow = false;
        }

        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    public void setSmartIcon(int resId) {
        // Only stores the drawable and does not touch the right slot. The new icon is used the
        // next time showSmartIcon runs.
        smartIcon = getResources().getDrawable(resId);
    }

    public void setSmartIconClickListener(OnSmartIconClickListener smartIconClickListener) {
        this.smartIconClickListener = smartIconClickListener;
    }

    public void setSmartIconTag(int smartIconTag) {
        this.smartIconTag = smartIconTag;
    }

    public void setSmartIcon(Drawable drawable){
        smartIcon = drawable;
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        // In the resource-id variant, 0 means no right drawable, and it clears the flag in the
        // same way.
        if (isSmartIconShow && right == 0) {
            isSmartIconShow = false;
        }
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }
}
