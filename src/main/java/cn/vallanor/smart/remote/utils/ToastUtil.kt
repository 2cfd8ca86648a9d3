/*
 * Shows messages through one Toast kept for the whole process. The Toast is created on the first
 * call and reused afterwards, so a new message replaces the current text instead of stacking
 * another toast.
 */
package cn.vallanor.smart.remote.utils

import android.widget.Toast
import cn.vallanor.smart.remote.app.RemoteApp

object ToastUtil {
    private  var mToast:Toast?=null

    fun showLong(msg:String){
        if(mToast == null){
            mToast = Toast.makeText(RemoteApp.context, msg, Toast.LENGTH_LONG)
        }
        else{
            // Later calls change the text and the duration of the one Toast.
            mToast!!.setText(msg)
            mToast!!.duration = Toast.LENGTH_LONG
        }
        mToast?.show()
    }

    fun showMsg(msg:String){
        if(mToast == null){
            mToast = Toast.makeText(RemoteApp.context, msg, Toast.LENGTH_SHORT)
        }
        else{
            mToast!!.setText(msg)
            // The duration is reset because an earlier showLong call may have left the shared
            // Toast set to LENGTH_LONG.
            mToast!!.duration = Toast.LENGTH_SHORT
        }
        mToast?.show()
    }

    fun show(resId:Int){
        // getText returns a CharSequence, so styled resource text keeps its spans.
        var message = RemoteApp.context.getText(resId)
        if(mToast == null){
            mToast = Toast.makeText(RemoteApp.context, message, Toast.LENGTH_SHORT)
        }
        else{
            mToast!!.setText(message)
            mToast!!.duration = Toast.LENGTH_SHORT
        }
        mToast?.show()
    }
}
