/*
 * Holds the lookup values for building HID reports: modifier, key-state and mouse-button numbers,
 * plus two maps from incoming key codes to HID keyboard usage IDs. HIDREMOTEMAP covers the
 * remote's own codes and KeyEventMap covers Android KeyEvent codes; the maps share usages such as
 * 0x28 and 0x4f to 0x52, and HIDREMOTEMAP sends both 116 and 136 to 0x29, so it cannot be inverted
 * uniquely.
 */
package cn.vallanor.smart.remote.utils

import android.view.KeyEvent

/**
 * Holds only read-only values. The same number recurs across groups, for example 1 for power, left
 * Shift and left mouse, so a value alone does not show which group it belongs to.
 */
object HIDHelper {
    // / 系统按键
    val AJLIGHT_POWER_ON = 1

    // / 键盘ByteIndex
    val HID_KB_SP_KEY_LCTRL = 0
    /**
     * The eight modifier values follow the bit order of the standard HID keyboard modifier byte,
     * left Ctrl at 0 through right GUI at 7, so 1 shl HID_KB_SP_KEY_LSHIFT gives 0x02.
     */
    val HID_KB_SP_KEY_LSHIFT = 1
    val HID_KB_SP_KEY_LALT = 2
    val HID_KB_SP_KEY_LWIN = 3
    val HID_KB_SP_KEY_RCTRL = 4
    val HID_KB_SP_KEY_RSHIFT = 5
    val HID_KB_SP_KEY_RALT = 6
    val HID_KB_SP_KEY_RWIN = 7

    // / ByteIndex2
    val HID_KB_SP_KEY_UP = 0
    /**
     * Up is 0 and down is 1, the same numbers as left Ctrl and left Shift.
     */
    val HID_KB_SP_KEY_DOWN = 1

    // / 鼠标ByteIndex
    val HID_KB_SP_MOUSE_LEFT_DOWN = 1
    /**
     * These are single-bit masks, not indices, so left and right can be OR-ed: both together give
     * 3.
     */
    val HID_KB_SP_MOUSE_RIGHT_DOWN = 2

    // Remote key codes to HID keyboard usages
    val HIDREMOTEMAP: Map<Int, Int> = mapOf(
        42 to 0x28,             //enter
        116 to 0x29,            //ESC
        49 to 0x4f,             //right
        48 to 0x50,             //left
        46 to 0x52,             //up
        47 to 0x51,             //down
        45 to 0x65,             //menu
        136 to 0x29,            //ESC
        1 to 0x66,              //power
        106 to 0x7f,            //mute
        50 to 0xaf,
        51 to 0xae,
        43 to 0x4b,             //page up
        44 to 0x4e              //page down
    )

    /**
     * Only listed codes have a usage, so get returns null for any other key. Letters run from 0x04
     * for A to 0x1d for Z, and digits 1 to 9 run from 0x1e to 0x26, with 0 last at 0x27. No entry
     * carries a modifier: KEYCODE_AT shares 0x1f with KEYCODE_2 and STAR shares 0x25 with 8, so
     * the map alone cannot tell them apart.
     */
    val KeyEventMap: Map<Int, Int> = mapOf(
        KeyEvent.KEYCODE_A to 0x04,
        KeyEvent.KEYCODE_B to 0x05,
        KeyEvent.KEYCODE_C to 0x06,
        KeyEvent.KEYCODE_D to 0x07,
        KeyEvent.KEYCODE_E to 0x08,
        KeyEvent.KEYCODE_F to 0x09,
        KeyEvent.KEYCODE_G to 0x0a,
        KeyEvent.KEYCODE_H to 0x0b,
        KeyEvent.KEYCODE_I to 0x0c,
        KeyEvent.KEYCODE_J to 0x0d,
        KeyEvent.KEYCODE_K to 0x0e,
        KeyEvent.KEYCODE_L to 0x0f,
        KeyEvent.KEYCODE_M to 0x10,
        KeyEvent.KEYCODE_N to 0x11,
        KeyEvent.KEYCODE_O to 0x12,
        KeyEvent.KEYCODE_P to 0x13,
        KeyEvent.KEYCODE_Q to 0x14,
        KeyEvent.KEYCODE_R to 0x15,
        KeyEvent.KEYCODE_S to 0x16,
        KeyEvent.KEYCODE_T to 0x17,
        KeyEvent.KEYCODE_U to 0x18,
        KeyEvent.KEYCODE_V to 0x19,
        KeyEvent.KEYCODE_W to 0x1a,
        KeyEvent.KEYCODE_X to 0x1b,
        KeyEvent.KEYCODE_Y to 0x1c,
        KeyEvent.KEYCODE_Z to 0x1d,
        KeyEvent.KEYCODE_1 to 0x1e,
        KeyEvent.KEYCODE_2 to 0x1f,
        KeyEvent.KEYCODE_3 to 0x20,
        KeyEvent.KEYCODE_4 to 0x21,
        KeyEvent.KEYCODE_5 to 0x22,
        KeyEvent.KEYCODE_6 to 0x23,
        KeyEvent.KEYCODE_7 to 0x24,
        KeyEvent.KEYCODE_8 to 0x25,
        KeyEvent.KEYCODE_9 to 0x26,
        KeyEvent.KEYCODE_0 to 0x27,
        KeyEvent.KEYCODE_F1 to 0x3a,
        KeyEvent.KEYCODE_F2 to 0x3b,
        KeyEvent.KEYCODE_F3 to 0x3c,
        KeyEvent.KEYCODE_F4 to 0x3d,
        KeyEvent.KEYCODE_F5 to 0x3e,
        KeyEvent.KEYCODE_F6 to 0x3f,
        KeyEvent.KEYCODE_F7 to 0x40,
        KeyEvent.KEYCODE_F8 to 0x41,
        KeyEvent.KEYCODE_F9 to 0x42,
        KeyEvent.KEYCODE_F10 to 0x43,
        KeyEvent.KEYCODE_F11 to 0x44,
        KeyEvent.KEYCODE_F12 to 0x45,
        KeyEvent.KEYCODE_ENTER to 0x28,
        KeyEvent.KEYCODE_ESCAPE to 0x29,
        KeyEvent.KEYCODE_DEL to 0x2a,
        KeyEvent.KEYCODE_TAB to 0x2b,
        KeyEvent.KEYCODE_SPACE to 0x2c,
        KeyEvent.KEYCODE_MINUS to 0x2d,
        KeyEvent.KEYCODE_EQUALS to 0x2e,
        KeyEvent.KEYCODE_LEFT_BRACKET to 0x2f,
        KeyEvent.KEYCODE_RIGHT_BRACKET to 0x30,
        KeyEvent.KEYCODE_BACKSLASH to 0x31,
        KeyEvent.KEYCODE_SEMICOLON to 0x33,
        KeyEvent.KEYCODE_APOSTROPHE to 0x34,
        KeyEvent.KEYCODE_GRAVE to 0x35,
        KeyEvent.KEYCODE_COMMA to 0x36,
        KeyEvent.KEYCODE_PERIOD to 0x37,
        KeyEvent.KEYCODE_SLASH to 0x38,
        KeyEvent.KEYCODE_SCROLL_LOCK to 0x47,
        KeyEvent.KEYCODE_INSERT to 0x49,
        KeyEvent.KEYCODE_HOME to 0x4a,
        KeyEvent.KEYCODE_PAGE_UP to 0x4b,
        KeyEvent.KEYCODE_FORWARD_DEL to 0x4c,
        KeyEvent.KEYCODE_MOVE_END to 0x4d,
        KeyEvent.KEYCODE_PAGE_DOWN to 0x4e,
        KeyEvent.KEYCODE_NUM_LOCK to 0x53,
        KeyEvent.KEYCODE_DPAD_RIGHT to 0x4f,
        KeyEvent.KEYCODE_DPAD_LEFT to 0x50,
        KeyEvent.KEYCODE_DPAD_DOWN to 0x51,
        KeyEvent.KEYCODE_DPAD_UP to 0x52,
        KeyEvent.KEYCODE_AT to 0x1f,
        KeyEvent.KEYCODE_POUND to 0x20,
        KeyEvent.KEYCODE_STAR to 0x25
    )
}
