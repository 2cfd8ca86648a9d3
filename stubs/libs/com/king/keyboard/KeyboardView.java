// Stand-in replacement for KingKeyboard's KeyboardView (library not served), written from the app's uses in
// ui/controller/HIDActivity.kt: the platform keyboard view (android.inputmethodservice.KeyboardView) and the
// key listener interface the app implements.
package com.king.keyboard;

import android.content.Context;
import android.util.AttributeSet;

public class KeyboardView extends android.inputmethodservice.KeyboardView {

    /** Key presses of a KingKeyboard: onKey gets the key's code (the codes of the keyboard xml). */
    public interface OnKeyboardActionListener extends android.inputmethodservice.KeyboardView.OnKeyboardActionListener {
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
