package cn.vallanor.smart.remote

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import cn.vallanor.smart.remote.standins.ApiStandIn
import cn.vallanor.smart.remote.utils.mNonUiHandler
import com.king.keyboard.KingKeyboardView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Plays the Android host under Robolectric: starts activities the way the system does (each intent the app
 * starts becomes the screen on top), lists what the windows show and taps views by id name or text.
 */
class AppDriver {
    val stack = ArrayList<ActivityController<out Activity>>()
    /** For each activity of the stack, the windows of the screens under it, which it covers. */
    private val covered = ArrayList<Set<View>>()
    val top: Activity get() = stack.last().get()

    /** When set, the host answers the app's permission requests the way a user who allows them does. */
    var allowPermissions = false
    private var answered: Any? = null
    private var toasts = 0

    fun launch(): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        covered.add(WindowManagerGlobal.getInstance().windowViews.toSet())
        val below = stack.lastOrNull()?.pause()
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        below?.stop()
        settle()
        return top
    }

    /**
     * Runs the main looper until the work a step started has settled, as a user waits for the screen: the app's
     * worker thread idle, no API answer outstanding and no message due, a few rounds in a row (at most 5 s).
     * A screen that finishes uncovers the one under it, which is resumed and settled in turn.
     */
    fun settle() {
        val main = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 5000
        var quiet = 0
        while (quiet < 3 && System.currentTimeMillis() < end) {
            main.idle()
            Thread.sleep(40)
            val busy = !main.isIdle || mNonUiHandler?.looper?.let { !shadowOf(it).isIdle } == true || ApiStandIn.open.get() > 0 ||
                Thread.getAllStackTraces().keys.any { it.state == Thread.State.RUNNABLE && (it.name.startsWith("OkHttp") || it.name.startsWith("DefaultDispatcher")) }
            quiet = if (busy) 0 else quiet + 1
        }
        val request = if (allowPermissions && stack.isNotEmpty()) shadowOf(top).lastRequestedPermission else null
        if (request != null && request !== answered) {
            answered = request
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
            return settle()
        }
        var uncovered = false
        while (stack.isNotEmpty() && top.isFinishing) {
            covered.removeAt(stack.size - 1)
            val finished = stack.removeAt(stack.size - 1).pause()
            stack.lastOrNull()?.restart()?.resume()
            finished.stop().destroy()
            uncovered = true
        }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (next?.component != null && next.component!!.packageName == RuntimeEnvironment.getApplication().packageName) start(next)
        else if (uncovered) settle()
    }

    /** Views of the top activity's windows (its own and its dialogs), the top window last. */
    fun views(): List<View> {
        val under = covered.lastOrNull().orEmpty()
        return WindowManagerGlobal.getInstance().windowViews.filter { it !in under && it.isShown }.flatMap { tree(it) }
    }

    /** [root] and the views under it that are not hidden. */
    private fun tree(root: View): List<View> = listOf(root) +
        if (root is ViewGroup) (0 until root.childCount).map { root.getChildAt(it) }.filter { it.visibility == View.VISIBLE }.flatMap { tree(it) } else emptyList()

    fun idName(v: View): String =
        if (v.id == View.NO_ID || v.id < 0x7f000000) "" else v.resources.getResourceEntryName(v.id)

    /** The topmost shown view whose id name or text is [label]. */
    fun find(label: String): View = views().lastOrNull {
        idName(it) == label || (it is TextView && it.text.toString() == label)
    } ?: throw AssertionError("no view '$label' on the screen:\n" + screen())

    /** Taps [label]; "back" is the back key, which closes the topmost dialog or sheet first. */
    fun tap(label: String) {
        if (label == "back") {
            val dialog = WindowManagerGlobal.getInstance().windowViews.lastOrNull { it.isShown && it !in covered.last() && it !== top.window.decorView }
            if (dialog == null) top.onBackPressed()
            else for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) dialog.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        } else {
            val v = find(label)
            var target: View? = v
            while (target != null && !target.isClickable) target = target.parent as? View
            (target ?: v).performClick()
        }
        settle()
    }

    /** Long-presses [label] (or the first long-clickable view holding it). */
    fun longPress(label: String) {
        var v: View? = find(label)
        while (v != null && !v.isLongClickable) v = v.parent as? View
        v!!.performLongClick()
        settle()
    }

    /** The keyboard on screen. */
    val keyboard: KingKeyboardView get() = views().filterIsInstance<KingKeyboardView>().last()

    /** Presses the key labelled [label] of the keyboard on screen (its keys are not views), by touch. */
    fun key(label: String) {
        val view = keyboard
        val key = view.keyboard.keys.first { it.label?.toString() == label }
        val t = SystemClock.uptimeMillis()
        val x = (key.x + key.width / 2 + view.paddingLeft).toFloat()
        val y = (key.y + key.height / 2 + view.paddingTop).toFloat()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /** The content views of the app's posted notifications, as the notification shade shows them. */
    private fun notifications(): List<View> {
        val app = RuntimeEnvironment.getApplication()
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.contentView.apply(app, FrameLayout(app)) }
    }

    /** Presses the view [label] (an id name) of the app's latest notification, as the notification shade does. */
    fun notification(label: String) {
        val v = notifications().last()
        v.findViewById<View>(v.resources.getIdentifier(label, "id", v.context.packageName)).performClick()
        settle()
    }

    fun type(label: String, text: String) {
        (find(label) as TextView).text = text
        settle()
    }

    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** What the screen shows: each window's texts and clickable views with their ids. */
    fun screen(): String {
        val sb = StringBuilder("== ${if (stack.isEmpty()) "-" else top.javaClass.simpleName} ==\n")
        for (v in views()) {
            val id = idName(v)
            val text = (v as? TextView)?.text?.toString().orEmpty()
            if (text.isBlank() && !(v.isClickable && id.isNotEmpty())) continue
            val state = if (v is CompoundButton) (if (v.isChecked) " [on]" else " [off]") else ""
            sb.append("  ").append(if (id.isEmpty()) "" else "#$id ").append(text.replace('\n', ' ')).append(state).append('\n')
        }
        val posted = notifications().flatMap { tree(it) }.filterIsInstance<TextView>().map { it.text }
        if (posted.isNotEmpty()) sb.append("  notification: ").append(posted.joinToString(" | ")).append('\n')
        if (ShadowToast.shownToastCount() > toasts) sb.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n')
        toasts = ShadowToast.shownToastCount()
        return sb.toString()
    }
}
