// Stand-in replacement for KingKeyboard's KingKeyboardView (library not served), written from the app's
// king_keyboard_container layout (KingKeyboardContainerBinding): the view a KingKeyboard draws its keys in.
package com.king.keyboard;

import android.content.Context;
import android.util.AttributeSet;

public class KingKeyboardView extends KeyboardView {

    public KingKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KingKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
