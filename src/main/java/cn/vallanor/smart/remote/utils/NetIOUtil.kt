/*
 * Holds one shared helper for the app's feedback calls and keeps the auth token in private
 * SharedPreferences under a single key. Both senders follow the same sequence: show a progress
 * dialog, send form fields plus the stored token as the Authorization header, and then, inside
 * runOnUiThread, dismiss the dialog and route the Fuel result to success or failed. Image feedback
 * first shrinks each picture to a JPEG of about 100 KiB at most, writes it to a temp file in the
 * cache folder and attaches it as a multipart part.
 */
package cn.vallanor.smart.remote.utils

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.result.Result
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.PictureFileUtils
import com.pritevio.smart.remote.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class NetIOUtil private constructor() {

    companion object {
        private const val TAG = "NetIOUtil"
        private const val TOKEN_SP_KEY = "APPLINK.TOKEN"
        private var instance: NetIOUtil? = null

        @Synchronized
        fun get(): NetIOUtil {
            if (instance == null) {
                instance = NetIOUtil()
            }
            return instance!!
        }

        /**
         * Reads the preferences file on every call and yields "" when no token was saved. The
         * inner return leaves getToken directly, because let is inline.
         */
        fun getToken(context: Context): String {
            return context.getSharedPreferences(context.getString(R.string.config_filename), Context.MODE_PRIVATE)?.let {
                return it.getString(TOKEN_SP_KEY, "") ?: ""

            } ?: ""
        }

        /**
         * apply() updates the in-memory preferences at once and writes to disk in the background,
         * so getToken sees the new value right away.
         */
        fun setToken(context: Context, token: String) {
            val sp = context.getSharedPreferences(context.getString(R.string.config_filename), Context.MODE_PRIVATE)
            sp.edit().apply {
                putString(TOKEN_SP_KEY, token)
                apply()
            }
        }
    }

    /**
     * Filled by the instance getToken on its first call and reused afterwards.
     */
    private var sharedPreferences: SharedPreferences? = null

    fun showNetworkDialog(context: Context) {
        val title = context.getString(R.string.network_error_title)
        val msg = context.getString(R.string.network_error_msg)
        val build = AlertDialog.Builder(context)
        val dialog = build.setMessage(msg)
                .setTitle(title)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.finish)) { dialog, _ -> dialog.dismiss() }
                .create()
        dialog.show()
        DisplayUtil.fixAlertWidth(dialog)
    }


    /**
     * Decodes in two passes: the first reads only the size, the second decodes a downsampled
     * bitmap that is then re-encoded as JPEG.
     */
    private fun getBytes(path: String): ByteArray {
        val opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, opts)
        opts.inJustDecodeBounds = false
        val w = opts.outWidth
        val h = opts.outHeight

        // The longer side sets the factor. For example, 3000x2000 takes the first branch: 3000 /
        // 1200 = 2.5, truncated to 2, plus 1 gives 3. A 1000x800 image stays at 1.
        opts.inSampleSize = when {
            w >= h && w > 1200f -> {
                (opts.outWidth / 1200f).toInt() + 1
            }
            w <= h && h > 1200f -> {
                (opts.outHeight / 1200f).toInt() + 1
            }
            else -> {
                1
            }
        }

        opts.inPreferredConfig = Bitmap.Config.ARGB_8888
        opts.inPurgeable = true
        opts.inInputShareable = true
        val bitmap = BitmapFactory.decodeFile(path, opts)

        val stream = ByteArrayOutputStream()
        var q = 100

        bitmap.compress(Bitmap.CompressFormat.JPEG, q, stream)
        // Quality drops by 5 per pass until the bytes fit in 100 KiB, with at most 19 re-encodes.
        // At quality 5 the loop stops, so the result can still be larger than the limit.
        while (stream.toByteArray().size > 100 * 1024) {
            // Without the reset, each attempt would be appended to the previous bytes.
            stream.reset()
            q -= 5
            if (q <= 5) {
                q = 5
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, q, stream)
            if (q == 5) {
                break
            }
        }

        return stream.toByteArray()
    }

    /**
     * The caller receives the raw Fuel result in either callback, so it reads the body or error
     * itself.
     */
    fun sendFeedBackRemote(
            context: Context,
            typeString: String,
            brandString: String,
            info: String,
            imgs: ArrayList<LocalMedia>,
            success: (Result<ByteArray, FuelError>) -> Unit,
            failed: (Result<ByteArray, FuelError>) -> Unit
    ) {
        val dialog: ProgressDialog
        run {
            val title = context.getString(R.string.loading_title)
            val msg = context.getString(R.string.feedback_loading_msg)
            dialog = RemoteUtils.showLoading(context, title, msg)
        }
        dialog.show()
        var dataParts: ArrayList<FileDataPart> = ArrayList()
        for (img in imgs) {
            // Content URIs are first turned into a file path so they can be decoded from disk.
            val ckPath = if (PictureMimeType.isContent(img.path)) {
                PictureFileUtils.getPath(context, Uri.parse(img.path))
            } else {
                img.path
            }
            val b = getBytes(ckPath)
            val l = ckPath.lastIndexOf(".")
            // For "/sdcard/DCIM/a.jpg" this gives "a", and substring(l) gives the ".jpg" suffix
            // for the temp file.
            val fileName = ckPath.substring(ckPath.lastIndexOf("/") + 1, ckPath.lastIndexOf("."))
            // The app's own cache folder, which it can always write to.
            val dir = context.cacheDir
            try {
                // createTempFile inserts random characters between prefix and suffix, so two
                // images with the same name do not overwrite each other.
                val file = File.createTempFile(
                        "applinks_$fileName",
                        ckPath.substring(l),
                        dir
                )
                FileOutputStream(file).use { it.write(b) }
                // Every image goes under the same field name "images[]", so the server gets them
                // as one list.
                dataParts.add(FileDataPart(file, name = "images[]", filename = file.name))
            } catch (e: Exception) {
                // images that cannot be written are left out of the upload
            }
        }

        Fuel.upload(Constants.APIHost + "feedback", parameters = listOf(
                "type" to typeString,
                "brand" to brandString,
                "info" to info
        )).add(
                *dataParts.toTypedArray()
        ).timeout(0).header(
                "Authorization", getToken(context)
        ).timeoutRead(0).response { request, response, result ->
            runOnUiThread {
                // If the dialog is no longer showing, even a 200 response is passed to failed.
                if (dialog.isShowing) {
                    dialog.dismiss()
                    when (response.statusCode) {
                        200 -> {
                            success(result)
                        }
                        else -> {
                            failed(result)
                        }
                    }
                } else {
                    failed(result)
                }
            }
        }

    }

    /**
     * Same flow as sendFeedBackRemote but without images: the fields are posted as a form, with an
     * extra User-Agent header.
     */
    fun sendFeedBackInfo(
            context: Context,
            name: String,
            phone: String,
            info: String,
            success: (Result<ByteArray, FuelError>) -> Unit,
            failed: (Result<ByteArray, FuelError>) -> Unit
    ) {
        val dialog: ProgressDialog
        run {
            val title = context.getString(R.string.loading_title)
            val msg = context.getString(R.string.feedback_loading_msg)
            dialog = RemoteUtils.showLoading(context, title, msg)
        }
        dialog.show()
        Fuel.post(Constants.APIHost + "feedback_msg",
                listOf(
                        "name" to name,
                        "phone" to phone,
                        "info" to info
                )).header("User-Agent", PhoneInfoUtils.getUserAgent(context))
                .header("Authorization", getToken(context))
                .response { _, response, result ->
                    runOnUiThread {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                            if (response.statusCode == 200) {
                                success(result)
                            } else {
                                failed(result)
                            }
                        } else {
                            failed(result)
                        }
                    }
                }
    }

    /**
     * Unlike the companion version, this one keeps the preferences object from the first context
     * it gets and reuses it on later calls.
     */
    fun getToken(context: Context): String {
        if (sharedPreferences == null) {
            sharedPreferences =
                    context.getSharedPreferences(context.getString(R.string.config_filename), Context.MODE_PRIVATE)
        }
        return sharedPreferences!!.getString(TOKEN_SP_KEY, "") ?: ""
    }
}
