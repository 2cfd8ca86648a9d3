/*
 * Runs lambdas either on the main thread or on one shared background HandlerThread. When the
 * caller is already on the target looper, the lambda runs inline; otherwise it is posted. The
 * background handler is created on first use and kept afterwards.
 */
package cn.vallanor.smart.remote.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log

val mUiHandler = Handler(Looper.getMainLooper())
var mNonUiHandler:Handler? = null

fun runOnUiThread(action:()->Unit){
    // Running the action directly when already on the main looper keeps it synchronous, while
    // posting would defer it until the current message finishes.
    if(Looper.myLooper() == Looper.getMainLooper()){
        action()
    }
    else{
        mUiHandler.post {
            action()
        }
    }
}

fun runOnUiThreadWithTryCatch(tag:String, action: () -> Unit){
    if(Looper.myLooper() == Looper.getMainLooper()){
        getActionWrapper(action, tag)()
    }
    else{
        mUiHandler.post(getActionWrapper(action, tag))
    }
}

/**
 * Exceptions from action are logged under tag instead of propagating, on both the inline path and
 * the posted path.
 */
fun getActionWrapper(action: () -> Unit, tag:String):()->Unit{
    return {
        try{
            action()
        }
        catch(e:Exception){
            Log.e(tag, e.toString(), e)
        }

    }
}

fun runOnNonUiThread(action: () -> Unit) {
    // The handler has to exist before its looper can be compared, so it is created here on first
    // call.
    ensureNonUiHandlerNotNull()

    if (mNonUiHandler?.looper == Looper.myLooper()) {
        action()
    } else {
        mNonUiHandler?.post {
            action()
        }
    }
}

private fun ensureNonUiHandlerNotNull() {
    if (mNonUiHandler != null) { // Avoid multiple instantiations
        return;
    }

    // Later posts all go to this one thread, so background actions run one at a time in post
    // order.
    val handlerThread = HandlerThread("runOnNonUiThread")
    handlerThread.start()

    mNonUiHandler = Handler(handlerThread.looper)
}
