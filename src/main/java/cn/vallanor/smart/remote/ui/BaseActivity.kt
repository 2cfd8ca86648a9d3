/*
 * Base activity that has AndroidAutoSize scale screens against a 667 dp design height, not width.
 */
package cn.vallanor.smart.remote.ui

import androidx.appcompat.app.AppCompatActivity

import me.jessyan.autosize.internal.CustomAdapt

open class BaseActivity : AppCompatActivity(), CustomAdapt {

    override fun getSizeInDp(): Float {
        return 667f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

}
