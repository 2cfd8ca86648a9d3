/*
 * Names a remote-control record and saves it to the local database. The companion launcher packs
 * the Remote, the brand name and an edit flag into the Intent. onCreate inflates the layout, then
 * initView binds every clickable view to this activity's onClick, and initData reads the extras
 * back to pre-fill the name field. initView must run first, because initData writes into the
 * EditText it looks up. Quick-naming buttons suggest brand-plus-room names, and the finish button
 * stores the Remote on a background thread before opening MainActivity and closing this screen.
 */
package cn.vallanor.smart.remote.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import cn.vallanor.smart.remote.db.DbHelper
import cn.vallanor.smart.remote.db.bean.Remote
import cn.vallanor.smart.remote.utils.runOnNonUiThread
import cn.vallanor.smart.remote.utils.ToastUtil
import com.pritevio.smart.remote.R
import java.io.Serializable

class EditRemoteControllerActivity : BaseActivity(), View.OnClickListener {

    private var apiRemote: cn.vallanor.smart.remote.entity.Remote? = null
    private var remoteName: String = ""
    private var isEditEntry: Boolean = false//是否编辑模式入口

    /**
     * Separator placed between the brand and the room label in suggested names.
     */
    private val space: String = " "
    private lateinit var brandName: String
    private lateinit var mRemote: Remote
    private lateinit var mEditRemoteControllerName: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_remote_controller)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        initView()
        initData()
    }

    private fun initView() {
        mEditRemoteControllerName = findViewById(R.id.et_remote_controller_name)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.tv_quick_naming_default).setOnClickListener(this)
        findViewById<View>(R.id.tv_quick_naming_livingroom).setOnClickListener(this)
        findViewById<View>(R.id.tv_quick_naming_bedroom).setOnClickListener(this)
        findViewById<View>(R.id.tv_quick_naming_study).setOnClickListener(this)
        findViewById<View>(R.id.tv_quick_naming_diningroom).setOnClickListener(this)
        findViewById<View>(R.id.tv_quick_naming_office).setOnClickListener(this)
        findViewById<View>(R.id.btn_edit_remote_controller_finish).setOnClickListener(this)
    }

    private fun initData() {
        remoteName = ""
        // Unchecked casts, so a missing extra or one of another type makes this throw during
        // onCreate.
        mRemote = (intent.getSerializableExtra(KEY_REMOTE) as Remote)
        brandName = intent.getSerializableExtra(KEY_BRAND) as String

        val intent = intent
        isEditEntry = intent.getBooleanExtra(KEY_FROM, false)
        // In edit mode the quick-naming rows and their label are hidden, leaving only free-text
        // entry.
        if (isEditEntry) {
            findViewById<View>(R.id.layout_quick_naming_row_1).visibility = View.GONE
            findViewById<View>(R.id.layout_quick_naming_row_2).visibility = View.GONE
            findViewById<View>(R.id.tv_quick_naming_label).visibility = View.GONE
        }

        // With brand "Sony" and no stored name, the field starts as "Sony " with a trailing space;
        // a stored name is shown unchanged.
        remoteName = if (mRemote.name.isNullOrEmpty()) "$brandName " else mRemote.name
        mEditRemoteControllerName.setText(remoteName)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_quick_naming_default -> {
                // remoteName is rebuilt only while the stored name is empty, e.g. "Sony" + " " +
                // the living-room string. When a name already exists, each quick-naming button
                // resets the field to that stored name, discarding anything typed.
                if (mRemote.name.isNullOrEmpty()) {
                    remoteName = brandName + space + getString(R.string.default_)
                }
                mEditRemoteControllerName.setText(remoteName)
            }
            R.id.tv_quick_naming_livingroom -> {
                if (mRemote.name.isNullOrEmpty()) {
                    remoteName = brandName + space + getString(R.string.living_room)
                }
                mEditRemoteControllerName.setText(remoteName)
            }
            R.id.tv_quick_naming_bedroom -> {
                if (mRemote.name.isNullOrEmpty()) {
                    remoteName = brandName + space + getString(R.string.bedroom)
                }
                mEditRemoteControllerName.setText(remoteName)
            }
            R.id.tv_quick_naming_study -> {
                if (mRemote.name.isNullOrEmpty()) {
                    remoteName = brandName + space + getString(R.string.study)
                }
                mEditRemoteControllerName.setText(remoteName)

            }
            R.id.tv_quick_naming_diningroom -> {
                if (mRemote.name.isNullOrEmpty()) {
                    remoteName = brandName + space + getString(R.string.dining_room)
                }
                mEditRemoteControllerName.setText(remoteName)
            }
            R.id.tv_quick_naming_office -> {
                if (mRemote.name.isNullOrEmpty()) {
                    remoteName = brandName + space + getString(R.string.office)
                }
                mEditRemoteControllerName.setText(remoteName)
            }
            R.id.btn_edit_remote_controller_finish -> {
                val name = mEditRemoteControllerName.text.toString()
                // Only a fully empty field is rejected; a name of spaces passes and is saved
                // as-is.
                if (name.isNullOrEmpty()) {
                    ToastUtil.show(R.string.input_can_not_be_empty)
                    return
                }

                // The name is written into mRemote here on the UI thread, before the background
                // write reads it.
                mRemote.name = name
                runOnNonUiThread {
                    // A null id is treated as a record not yet in the database, so it is inserted;
                    // otherwise the existing row is updated.
                    if (mRemote.id != null) {
                        DbHelper.update(mRemote)
                    } else {
                        DbHelper.insert(mRemote)
                    }
                    // Navigation runs only after the database call returns, and it is posted back
                    // to the UI thread because starting activities and finish() belong there.
                    runOnUiThread {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_REMOTE = "key_remote"
        private const val KEY_BRAND = "key_brand"
        private const val KEY_FROM = "key_from"

        /**
         * isEdit defaults to false, which keeps the quick-naming rows visible. The Serializable
         * cast selects the putExtra overload that initData's getSerializableExtra reads back.
         */
        fun startEditRemoteControllerActivity(
            context: Context, brandName: String, remote: Remote, isEdit: Boolean = false
        ) {
            val intent = Intent(context, EditRemoteControllerActivity::class.java)
            intent.putExtra(KEY_REMOTE, remote as Serializable)
            intent.putExtra(KEY_BRAND, brandName)
            intent.putExtra(KEY_FROM, isEdit)
            context.startActivity(intent)
        }
    }
}
