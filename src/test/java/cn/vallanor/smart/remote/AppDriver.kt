package cn.vallanor.smart.remote

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.CompoundButton
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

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

    /** Runs the main looper and gives background work (network, database) time to post its results. */
    fun settle(rounds: Int = 8) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(40)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val request = if (allowPermissions && stack.isNotEmpty()) shadowOf(top).lastRequestedPermission else null
        if (request != null && request !== answered) {
            answered = request
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
            shadowOf(Looper.getMainLooper()).idle()
        }
        while (stack.isNotEmpty() && top.isFinishing) {
            covered.removeAt(stack.size - 1)
            val finished = stack.removeAt(stack.size - 1).pause()
            stack.lastOrNull()?.restart()?.resume()
            finished.stop().destroy()
        }
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (next?.component != null && next.component!!.packageName == RuntimeEnvironment.getApplication().packageName) start(next)
    }

    /** Views of the top activity's windows (its own and its dialogs), the top window last. */
    fun views(): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        val under = covered.lastOrNull().orEmpty()
        WindowManagerGlobal.getInstance().windowViews.filter { it !in under }.forEach { walk(it) }
        return out
    }

    fun idName(v: View): String =
        if (v.id == View.NO_ID || v.id < 0x7f000000) "" else v.resources.getResourceEntryName(v.id)

    /** The topmost shown view whose id name or text is [label]. */
    fun find(label: String): View = views().lastOrNull {
        idName(it) == label || (it is TextView && it.text.toString() == label)
    } ?: throw AssertionError("no view '$label' on the screen:\n" + screen())

    fun tap(label: String) {
        if (label == "back") top.onBackPressed() else {
            val v = find(label)
            var target: View? = v
            while (target != null && !target.isClickable) target = target.parent as? View
            (target ?: v).performClick()
        }
        settle()
    }

    fun type(label: String, text: String) {
        (find(label) as TextView).text = text
        settle(1)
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
        return sb.toString()
    }
}
