// Stand-in replacement for KingKeyboard's KingKeyboard (library not served), written from the app's calls in
// ui/controller/HIDActivity.kt: an in-app keyboard over android.inputmethodservice (Keyboard, KeyboardView), put
// into a parent view from the king_keyboard_container layout. Its layouts are res/xml keyboards (one per type);
// key presses go to the app's listener, and the Caps, Ctrl and Alt keys also toggle the states the app reads.
package com.king.keyboard;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.pritevio.smart.remote.R;
import com.pritevio.smart.remote.databinding.KingKeyboardContainerBinding;

public class KingKeyboard {

    /** Keyboard types: numbers, letters (full keyboard) and the finance keypad. */
    public static final int KEYBOARD_NUMBER = 770;
    public static final int KEYBOARD_LETTER = 514;
    public static final int KEYBOARD_FINANCE = 515;

    /** Codes of the toggle keys in the keyboard xml. */
    public static final int KEYCODE_CAPS = Keyboard.KEYCODE_SHIFT;
    public static final int KEYCODE_ALT = Keyboard.KEYCODE_ALT;
    public static final int KEYCODE_CTRL = -7;

    private final Activity activity;
    private final View container;
    private final KingKeyboardView keyboardView;

    private EditText editText;
    private int keyboardType = KEYBOARD_NUMBER;
    private boolean ctrlOn;
    private boolean capOn;
    private boolean altOn;
    private boolean vibrationEffectEnabled;
    private KeyboardView.OnKeyboardActionListener listener;

    public KingKeyboard(Activity activity, ViewGroup parent) {
        this.activity = activity;
        KingKeyboardContainerBinding binding =
                KingKeyboardContainerBinding.inflate(activity.getLayoutInflater(), parent, true);
        container = binding.getRoot();
        keyboardView = binding.keyboardView;
        container.setVisibility(View.GONE);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onPress(int primaryCode) {
                if (vibrationEffectEnabled) {
                    keyboardView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                }
                if (listener != null) {
                    listener.onPress(primaryCode);
                }
            }

            @Override
            public void onRelease(int primaryCode) {
                if (listener != null) {
                    listener.onRelease(primaryCode);
                }
            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                if (primaryCode == KEYCODE_CAPS) {
                    capOn = !capOn;
                    showToggles();
                } else if (primaryCode == KEYCODE_CTRL) {
                    ctrlOn = !ctrlOn;
                    showToggles();
                } else if (primaryCode == KEYCODE_ALT) {
                    altOn = !altOn;
                    showToggles();
                }
                if (listener != null) {
                    listener.onKey(primaryCode, keyCodes);
                }
            }

            @Override
            public void onText(CharSequence text) {
                if (listener != null) {
                    listener.onText(text);
                }
            }

            @Override
            public void swipeLeft() {
                if (listener != null) {
                    listener.swipeLeft();
                }
            }

            @Override
            public void swipeRight() {
                if (listener != null) {
                    listener.swipeRight();
                }
            }

            @Override
            public void swipeDown() {
                if (listener != null) {
                    listener.swipeDown();
                }
            }

            @Override
            public void swipeUp() {
                if (listener != null) {
                    listener.swipeUp();
                }
            }
        });
    }

    public void setOnKeyboardActionListener(KeyboardView.OnKeyboardActionListener listener) {
        this.listener = listener;
    }

    public void setVibrationEffectEnabled(boolean enabled) {
        vibrationEffectEnabled = enabled;
    }

    /**
     * The keyboard serves this field: it keeps the system keyboard away from it and shows itself, with the given
     * type, whenever the field gets the focus.
     */
    public void register(EditText editText, int type) {
        this.editText = editText;
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                this.editText = editText;
                setKeyboardType(type);
                show();
            }
        });
    }

    public int getKeyboardType() {
        return keyboardType;
    }

    /** Shows the layout of the type; a new type starts with Caps, Ctrl and Alt off. */
    public void setKeyboardType(int type) {
        if (type != keyboardType) {
            keyboardType = type;
            ctrlOn = false;
            capOn = false;
            altOn = false;
        }
        switchKeyboard();
    }

    /** Loads the current type's layout afresh, so it fits the screen as it is now. */
    public void switchKeyboard() {
        int layout;
        switch (keyboardType) {
            case KEYBOARD_LETTER:
                layout = R.xml.apl_keyboard_letter_number;
                break;
            case KEYBOARD_FINANCE:
                layout = R.xml.apl_keyboard_finance_number;
                break;
            default:
                layout = R.xml.king_keyboard_number_decimal;
                break;
        }
        keyboardView.setKeyboard(new Keyboard(activity, layout));
        showToggles();
    }

    private void showToggles() {
        Keyboard keyboard = keyboardView.getKeyboard();
        if (keyboard == null) {
            return;
        }
        for (Keyboard.Key key : keyboard.getKeys()) {
            if (key.codes[0] == KEYCODE_CTRL) {
                key.on = ctrlOn;
            } else if (key.codes[0] == KEYCODE_ALT) {
                key.on = altOn;
            }
        }
        // Shifted also marks the Caps key and draws the letters in upper case.
        keyboardView.setShifted(capOn);
        keyboardView.invalidateAllKeys();
    }

    public void show() {
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    public boolean isCtrlOn() {
        return ctrlOn;
    }

    public boolean isCapOn() {
        return capOn;
    }

    public boolean isAltOn() {
        return altOn;
    }

    public KingKeyboardView getKeyboardView() {
        return keyboardView;
    }

    /** Back on screen: the system keyboard stays hidden from the served field. */
    public void onResume() {
        if (editText != null) {
            InputMethodManager manager = activity.getSystemService(InputMethodManager.class);
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void onDestroy() {
        keyboardView.closing();
        listener = null;
        editText = null;
    }
}
