/*
 * Collects a feedback report for the device type and brand passed in the launching intent, lets
 * the user attach photos in three slots (front, back, nameplate) picked from the gallery, and
 * sends the text plus photos through NetIOUtil. initView fills the two labels, wires the submit
 * button and asks for file permission. Only when that permission is granted does initImageSelector
 * make the three photo containers clickable. Each container calls selectImage with a slot number
 * from 1 to 3, and its callback stores the chosen LocalMedia in _imgFront, _imgBack or _imgName
 * and shows it in the matching ImageView. On submit, the filled slots are gathered into mData and
 * uploaded: success shows a toast and closes the screen, while failure only shows a toast.
 */
package cn.vallanor.smart.remote.ui

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.vallanor.smart.remote.ui.adapter.FeedbackRecyclerviewAdapter
import cn.vallanor.smart.remote.utils.DisplayUtil
import cn.vallanor.smart.remote.utils.NetIOUtil
import cn.vallanor.smart.remote.utils.PermissionHelper
import cn.vallanor.smart.remote.utils.ToastUtil
import cn.vallanor.smart.remote.widgets.GlideEngine

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.pritevio.smart.remote.R

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FeedBackActivity : BaseActivity(), View.OnClickListener {

    private val TAG = "FeedBackActivity"
    /**
     * Alias for the activity, usable inside anonymous objects such as the picker callback, where
     * this would name the listener object instead.
     */
    private val that: FeedBackActivity = this

    companion object {
        /**
         * Intent extra keys under which the caller passes the type and brand strings shown on this
         * screen and sent with the report.
         */
        val INTENT_STRING_TYPE = "intent_fb_type"
        var INTENT_STRING_BRAND = "intent_fb_brand"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pans the window instead of resizing it when the keyboard opens, so the focused text
        // field stays visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(R.layout.activity_feed_back)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        initView()
    }

    private fun convertToRequestBody(param: String): RequestBody {
        return param.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }

    fun initView() {
        findViewById<View>(R.id.iv_back).setOnClickListener { view: View -> this.onClick(view) }
        // Missing extras fall back to fixed default strings, so neither the labels nor the upload
        // ever receive null.
        val type: String = intent.getStringExtra(INTENT_STRING_TYPE) ?: "智能盒子"
        val brand: String = intent.getStringExtra(INTENT_STRING_BRAND) ?: "小米"

        val tvType = findViewById<TextView>(R.id.feed_back_type)
        val tvBrand = findViewById<TextView>(R.id.feed_back_brand)
        tvType.text = type
        tvBrand.text = brand

        findViewById<View>(R.id.btn_add_feedback).setOnClickListener {
            val text = findViewById<EditText>(R.id.feedback_info).text.toString()
            // The list is rebuilt on every tap, so it holds only the current slots, in the order
            // back, front, nameplate whatever order they were picked in. Empty slots are skipped,
            // so the list can be empty and a report with text only is still sent.
            mData = ArrayList()
            if (_imgBack != null)
                mData.add(_imgBack!!)
            if (_imgFront != null)
                mData.add(_imgFront!!)
            if (_imgName != null)
                mData.add(_imgName!!)

            // If NetIOUtil.get() returns null, the safe call skips sending and no toast appears.
            // Both callbacks hop to the main thread before touching UI, because they are not
            // assumed to run on it.
            NetIOUtil.get()?.sendFeedBackRemote(that, type, brand, text, mData,
                { _ ->
                    runOnUiThread {
                        ToastUtil.show(R.string.feedback_success)
                        // The screen closes only on success, so after a network error the typed
                        // text and chosen photos stay in place for another try.
                        that.finish()
                    }
                }) { _ ->
                runOnUiThread {
                    ToastUtil.show(R.string.network_error_msg)
                }
            }
        }
        // The first callback runs on grant and enables photo picking. Both other outcomes show the
        // same dialog and leave the photo containers without listeners, so text-only feedback can
        // still be sent.
        PermissionHelper.askFilePermission(that,
            {
                initImageSelector()
            }, {
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                // Not cancelable, so only the button closes it, and dismissing it leaves the user
                // on this screen.
                builder.setMessage(getString(R.string.permission_files_failed)).setCancelable(false)
                    .setNegativeButton(getString(R.string.finish)) {
                        dialog, _ -> dialog.dismiss()
                    }
                val dialog = builder.create()
                dialog.show()
                // Runs after show(), once the dialog has a window to size.
                DisplayUtil.fixAlertWidth(dialog)
            }, {
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.permission_files_failed)).setCancelable(false)
                    .setNegativeButton(getString(R.string.finish)) {
                        dialog, _ -> dialog.dismiss()
                    }
                val dialog = builder.create()
                dialog.show()
                DisplayUtil.fixAlertWidth(dialog)
            })

    }

    /**
     * Photo slots, null until picked. A new pick for a slot replaces the earlier one.
     */
    private var _imgFront: LocalMedia? = null
    private var _imgBack: LocalMedia? = null
    private var _imgName: LocalMedia? = null
    private fun selectImage(toChange: ImageView, position: Int) {
        // Opens the gallery for images only in single-select mode, with a camera tile, a zoom
        // effect on preview and a grid of layoutImgCount columns. The result goes to the listener
        // below.
        PictureSelector.create(that)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(layoutImgCount)
            .setMinSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(layoutImgCount)
            .isDisplayCamera(true)
            .isPreviewZoomEffect(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    Log.e(TAG, "图片: 取消选择")

                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    Log.e(TAG, "图片: 开始渲染: ${result?.size}")
                    // A width or height of 0 means the picker did not record the size, so for
                    // image MIME types the size is read from the file itself.
                    for (media in result!!) {
                        if (media.width == 0 || media.height == 0) {
                            Log.e(TAG, "图片: 开始渲染, 宽高不合适，重新提取宽高")
                            if (PictureMimeType.isHasImage(media.mimeType)) {
                                val imageExtraInfo = MediaUtils.getImageSize(that, media.path)
                                media.width = imageExtraInfo.width
                                media.height = imageExtraInfo.height
                            }
                        }
                        val path: String = media.availablePath

                        Log.e(TAG, "图片: 开始渲染, 路径合适：$path")
                        // The slot number chooses the field: 1 is front, 2 is back and 3 is
                        // nameplate. Any other number stores nothing, but the image is still
                        // shown.
                        when (position) {
                            1 -> {
                                _imgFront = media
                            }
                            2 -> {
                                _imgBack = media
                            }
                            3 -> {
                                _imgName = media
                            }
                        }
                        runOnUiThread {
                            // Content URIs are parsed into a Uri and file paths are passed as
                            // strings. The image is center-cropped, shows a solid colour while
                            // loading, and caches both source and transformed data on disk.
                            Glide.with(toChange.context)
                                .load(if (PictureMimeType.isContent(path)) Uri.parse(path) else path)
                                .centerCrop()
                                .placeholder(R.color.app_color_f6)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(toChange)
                        }
                    }
                }
            })
    }

    /**
     * Called only from the grant callback, so without file permission the three containers never
     * respond to taps.
     */
    private fun initImageSelector() {
        findViewById<View>(R.id.feedback_remote_image_front_container).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                selectImage(findViewById<ImageView>(R.id.iv_remote_img_front), 1)
            }
        })

        findViewById<View>(R.id.feedback_remote_image_back_container).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                selectImage(findViewById<ImageView>(R.id.iv_remote_img_back), 2)
            }
        })

        findViewById<View>(R.id.feedback_remote_image_nameplate_container).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                selectImage(findViewById<ImageView>(R.id.iv_remote_img_nameplate), 3)
            }
        })
    }

    private fun processImage(data: ArrayList<String>, code: Int) {
        Log.e(TAG, "类型： " + code + "ProcessImage: " + data.size)
    }

    override fun onClick(v: View?) {
        // Only the back icon is routed here. Any other id is ignored.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }


    /**
     * Used both as the picker's maximum selection count and as its grid column count.
     */
    private val layoutImgCount = 3
    /**
     * Assigned at the start of every submit tap, before it is read, so it is never read
     * uninitialised in the shown flow.
     */
    private lateinit var mData: ArrayList<LocalMedia>
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: FeedbackRecyclerviewAdapter? = null
    private val REQUEST_CODE_FRONT = 2024032001
    private val REQUEST_CODE_BACK = 2024032002
    private val REQUEST_CODE_NAMETEMPLA = 2024032003

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
