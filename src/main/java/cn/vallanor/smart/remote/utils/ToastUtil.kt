package cn.vallanor.smart.remote.utils

import android.widget.Toast
import cn.vallanor.smart.remote.app.RemoteApp

object ToastUtil {
    /**
     * One Toast is reused, so a new message replaces the one on screen instead of queueing behind
     * it.
     */
    private  var mToast:Toast?=null

    fun showLong(msg:String){
        if(mToast == null){
            // Duration is fixed when the Toast is first created. Later calls only change the text.
            mToast = Toast.makeText(RemoteApp.context, msg, Toast.LENGTH_LONG)
        }
        else{
            mToast!!.setText(msg)
        }
        mToast?.show()
    }

    fun showMsg(msg:String){
        if(mToast == null){
            mToast = Toast.makeText(RemoteApp.context, msg, Toast.LENGTH_SHORT)
        }
        else{
            mToast!!.setText(msg)
        }
        mToast?.show()
    }

    fun show(resId:Int){
        var message = RemoteApp.context.getText(resId)
        if(mToast == null){
            mToast = Toast.makeText(RemoteApp.context, message, Toast.LENGTH_SHORT)
        }
        else{
            mToast!!.setText(message)
        }
        mToast?.show()
    }
}
