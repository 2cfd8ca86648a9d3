package cn.vallanor.smart.remote

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.PictureDrawable
import cn.vallanor.smart.remote.db.DbHelper
import cn.vallanor.smart.remote.standins.ApiStandIn
import cn.vallanor.smart.remote.standins.IrEmitterStandIn
import cn.vallanor.smart.remote.standins.StandIns
import cn.vallanor.smart.remote.ui.DeviceTypeActivity
import cn.vallanor.smart.remote.ui.EditRemoteControllerActivity
import cn.vallanor.smart.remote.ui.FeedBackActivity
import cn.vallanor.smart.remote.ui.FeedbackMsgActivity
import cn.vallanor.smart.remote.ui.MainActivity
import cn.vallanor.smart.remote.ui.RemoteFeedBackActivity
import cn.vallanor.smart.remote.ui.SearchBrandActivity
import cn.vallanor.smart.remote.ui.TestMatchActivity
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.NetIOUtil
import com.luck.picture.lib.entity.LocalMedia
import com.pritevio.smart.remote.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs of the cloud code library, driven through the screens against the API stand-in (ApiStandIn). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CloudJobsTest {
    private val ctx get() = RuntimeEnvironment.getApplication()
    private fun prefs() = ctx.getSharedPreferences(ctx.getString(R.string.config_filename), Context.MODE_PRIVATE)
    private fun str(id: Int) = ctx.getString(id)

    /** Home of a user who agreed before, with the phone's IR emitter and Bluetooth on: init runs on launch. */
    private fun home(vararg failing: String): AppDriver {
        StandIns.install()
        ApiStandIn.fail(*failing)
        shadowOf(ctx).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf((ctx.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        prefs().edit().putLong(str(R.string.agree_privacy), 1).putLong(str(R.string.agree_pri_device), 1)
            .remove(str(R.string.last_device_ts)).remove(str(R.string.last_brand_ts)).commit()
        return AppDriver().launch().apply { await { DeviceHelper.getCurrentConnectedDevice() != null } }
    }

    private fun AppDriver.shows(text: String) = texts().contains(text)

    /** The texts shown inside the view [id] of the top screen. */
    private fun AppDriver.textsIn(id: String): List<String> {
        val out = ArrayList<String>()
        fun walk(v: android.view.View) {
            if (!v.isShown) return
            if (v is android.widget.TextView) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(top.findViewById(top.resources.getIdentifier(id, "id", top.packageName)))
        return out
    }

    /** Settles until [done] holds: network answers take their own time. */
    private fun AppDriver.await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) settle()
        settle()
    }

    /** Taps, then waits until no loading dialog shows. */
    private fun AppDriver.tapAndLoad(label: String) {
        tap(label)
        await { !shows(str(R.string.loading_msg)) && !shows(str(R.string.downloading_label)) }
    }

    @Test
    fun homeInitSyncsTheConfig() {
        StandIns.install()
        shadowOf(ctx).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val app = AppDriver().launch()
        app.tap("btn_agree_privacy")
        app.tap("iv_add_remote_control")
        // the config answer reaches home when it is in front again
        if (app.top !is MainActivity) app.tap("back")
        app.await { prefs().getLong(str(R.string.last_ts), 0) > 0 && Constants.getValidUUID().isNotEmpty() }
        assertEquals("100", ApiStandIn.received("config").single().query["v"])
        assertEquals(ApiStandIn.host, DbHelper.getConfig().res_prefix)
        assertEquals(listOf("AJ-01", "HID-01", "IRB-01"), DbHelper.getDeviceCateList().map { it.name })
        assertEquals(1, DbHelper.getDeviceCateList().first { it.name == "IRB-01" }.service_category)
        assertEquals(ApiStandIn.host, Constants.getStaticHost())
        assertEquals(3, Constants.getValidUUID().size)
        assertTrue(prefs().getLong(str(R.string.last_ts), 0) > 0)
    }

    @Test
    fun failedCallsShowTheNetworkError() {
        val app = home("config", "feedback_msg", "manufacturer", "catetestkeys")
        app.await { app.shows(str(R.string.network_error_title)) }
        assertTrue(app.screen(), app.shows(str(R.string.network_error_title)))
        assertEquals(0L, prefs().getLong(str(R.string.last_ts), 0))

        app.start(Intent(app.top, FeedbackMsgActivity::class.java))
        app.type("feedback_info", "no answer")
        app.tap("btn_add_feedback")
        app.await { ShadowToast.getTextOfLatestToast() == str(R.string.network_error_msg) }
        assertEquals(1, ApiStandIn.received("feedback_msg").size)
        assertEquals(str(R.string.network_error_msg), ShadowToast.getTextOfLatestToast())
        assertTrue(app.top is FeedbackMsgActivity)

        // the brand list ends its spinner with the error; the automatic search with no keys sends nothing
        app.tap("back")
        app.tap("iv_add_remote_control")
        ShadowToast.reset()
        app.tapAndLoad("风扇")
        assertEquals(str(R.string.network_error_msg), ShadowToast.getTextOfLatestToast())
        app.tapAndLoad("btn_auto_search")
        for (step in listOf("iv_next_function", "iv_pre_function", "iv_function", "iv_function", "btn_auto_search_retest"))
            app.tap(step)
        assertEquals(0, IrEmitterStandIn.sent.size)
    }

    @Test
    fun deviceTypesComeFromTheServerWithTheirIconsAndAreCached() {
        val app = home()
        app.await { prefs().contains(str(R.string.last_device_ts)) }
        prefs().edit().remove(str(R.string.last_device_ts)).commit()
        val before = ApiStandIn.received("types").size
        app.start(Intent(app.top, DeviceTypeActivity::class.java))
        // icons that the app does not bundle come from res_prefix as SVG
        val icons = {
            val grid = app.top.findViewById<android.view.ViewGroup>(R.id.recycler_device)
            (0 until grid.childCount).map { grid.getChildAt(it) }.associate {
                it.findViewById<android.widget.TextView>(R.id.tv_device_name).text.toString() to
                    it.findViewById<android.widget.ImageView>(R.id.iv_device).drawable.let { d ->
                        if (d is android.graphics.drawable.TransitionDrawable) d.getDrawable(d.numberOfLayers - 1) else d }
            }
        }
        app.await { listOf("空调", "声卡", "足浴盆").all { icons()[it] is PictureDrawable } }
        assertEquals(before + 1, ApiStandIn.received("types").size)
        assertEquals(listOf("机顶盒", "电视", "网络盒子"), app.textsIn("recycler_device").take(3))
        for (name in listOf("空调", "声卡", "足浴盆")) assertTrue(name, icons()[name] is PictureDrawable)
        assertTrue(icons()["电视"] != null)
        assertEquals("电视", DbHelper.getRemoteType(2)!!.name)

        app.tap("back")
        app.start(Intent(app.top, DeviceTypeActivity::class.java))
        app.await { app.textsIn("recycler_device").contains("足浴盆") }
        assertEquals(before + 1, ApiStandIn.received("types").size)
    }

    @Test
    fun brandListShowsPopularAndIndexedBrandsAndIsCached() {
        val app = home()
        app.tap("iv_add_remote_control")
        app.tapAndLoad("电视")
        assertEquals("2", ApiStandIn.received("manufacturer").single().query["tid"])
        val texts = app.texts()
        val popular = texts.subList(texts.indexOf(str(R.string.popular_brands)) + 1, texts.indexOf(str(R.string.all_brands)))
        assertEquals(listOf("索尼", "三星", "海信", "TCL", "创维", "长虹", "康佳", "夏普", "飞利浦"), popular)
        val all = texts.subList(texts.indexOf(str(R.string.all_brands)) + 1, texts.size)
        assertEquals(listOf("A", "Aiwa", "C", "Skyworth", "Changhong", "D", "Toshiba"), all.take(7))
        assertTrue(all.containsAll(listOf("R", "S", "T", "X")))
        assertEquals("Sony", DbHelper.getBrand(17, 2)!!.ename)
        assertTrue(prefs().getLong(str(R.string.last_brand_ts), 0) > 0)

        app.tap("back")
        app.tapAndLoad("电视")
        assertEquals(1, ApiStandIn.received("manufacturer").size)
        assertTrue(app.shows("Aiwa"))
    }

    @Test
    fun brandSearchFiltersAndOpensTestMatch() {
        val app = home()
        app.tap("iv_add_remote_control")
        app.tapAndLoad("电视")
        app.tap("layout_search_brand")
        assertTrue(app.top is SearchBrandActivity)
        app.type("et_search_brand", "小")
        assertEquals(listOf("小米"), app.textsIn("recycler_search_result"))
        app.tapAndLoad("小米")
        assertEquals(mapOf("tid" to "2", "mid" to "27"), ApiStandIn.received("brand").single().query)
        assertTrue(app.top is TestMatchActivity)
        assertEquals("202701,202702", ApiStandIn.received("testkeys").single().query["rids"])
    }

    @Test
    fun testMatchDownloadsTheConfirmedRemoteAndSavesItUnderTheGivenName() {
        val app = home()
        app.tap("iv_add_remote_control")
        app.tapAndLoad("电视")
        app.tapAndLoad("索尼")
        assertEquals("201701,201702,201703", ApiStandIn.received("testkeys").single().query["rids"])
        app.tap(str(R.string.device_power_on))   // TV is on: the volume keys are tried
        app.tap("iv_function")
        app.tap(str(R.string.no))                // next candidate
        assertTrue(app.shows(str(R.string.trying_remote_control_model) + " 2/3"))
        app.tap("iv_function")
        app.tapAndLoad(str(R.string.yes))
        assertEquals("201702", ApiStandIn.received("remote").single().query["rid"])
        assertTrue(app.top is EditRemoteControllerActivity)

        app.type("et_remote_controller_name", "")
        app.tap("btn_edit_remote_controller_finish")
        assertEquals(str(R.string.input_can_not_be_empty), ShadowToast.getTextOfLatestToast())
        app.type("et_remote_controller_name", "Sony living room")
        app.tap("btn_edit_remote_controller_finish")
        assertTrue(app.top is MainActivity)
        assertTrue(app.screen(), app.shows("Sony living room"))
        val saved = DbHelper.getAllRemote().first { it.name == "Sony living room" }
        assertEquals(201702, saved.apiIrData!!.id)
        assertEquals(2, saved.deviceType)
    }

    @Test
    fun deviceTypesOpenedBeforeTheConfigCameInShowEveryTypeAndOpenItsBrands() {
        StandIns.install()
        val app = AppDriver().launch()                  // privacy not agreed yet: no config
        app.start(Intent(app.top, DeviceTypeActivity::class.java))
        app.await { app.textsIn("recycler_device").contains("足浴盆") }
        assertEquals(DbHelper.getRemoteTypeList().map { it.name }.sorted(), app.textsIn("recycler_device").sorted())
        app.tapAndLoad("声卡")
        assertTrue(app.shows(str(R.string.all_brands)))
        assertTrue(app.shows("Yamaha"))
    }

    @Test
    fun automaticSearchWithThePhonesIrSendsEachCandidateAndSavesTheConfirmedOne() {
        val app = home()
        app.tap("iv_add_remote_control")
        app.tapAndLoad("风扇")
        app.tapAndLoad("btn_auto_search")
        assertEquals("8", ApiStandIn.received("catetestkeys").single().query["tid"])
        val progress = str(R.string.trying_remote_control_model) + ": "
        app.find("iv_function").performClick()          // start, and pause before the first key has gone through
        app.find("iv_function").performClick()
        app.settle()
        assertEquals(1, IrEmitterStandIn.sent.size)
        app.find(progress + "1/5")
        app.tap(str(R.string.auto_search_btn_continue)) // each key goes out when the one before has
        assertEquals(5, IrEmitterStandIn.sent.map { it.toString() }.distinct().size)
        app.find(progress + "5/5")
        // previous and next each send a key and ask; then continue (at the end), pause, and test again
        for (step in listOf("iv_pre_function", str(R.string.no), "iv_next_function", str(R.string.no), "iv_function", "iv_function", "btn_auto_search_retest"))
            app.tap(step)
        assertEquals(8, IrEmitterStandIn.sent.size)
        app.tapAndLoad(str(R.string.yes))
        assertTrue(app.top is EditRemoteControllerActivity)
        app.type("et_remote_controller_name", "Fan")
        app.tap("btn_edit_remote_controller_finish")
        assertTrue(app.screen(), app.top is MainActivity && app.shows("Fan"))
        val saved = DbHelper.getAllRemote().single().apiIrData!!      // the candidate last sent
        assertEquals(ApiStandIn.received("remote").single().query["rid"], saved.id.toString())
        assertEquals(saved.frequency + ":" + saved.keys.first { it.key_id == 1 }.pulse.replace(" ", ""), IrEmitterStandIn.sent.last().toString())
    }

    @Test
    fun lastCandidateOpensMissingRemoteFeedbackWhichPostsFieldsAndPhotos() {
        val app = home()
        app.tap("iv_add_remote_control")
        app.tapAndLoad("电视")
        app.tapAndLoad("长虹")                           // one candidate
        app.tap(str(R.string.device_power_off))
        app.tap("iv_function")
        app.tap(str(R.string.no))
        assertTrue(app.top is FeedBackActivity)
        app.type("feedback_info", "model KK-1")
        app.tap("btn_add_feedback")
        app.await { app.top !is FeedBackActivity }
        val sent = ApiStandIn.received("feedback").single()
        assertEquals("POST", sent.method)
        assertEquals(mapOf("type" to "电视", "brand" to "Changhong", "info" to "model KK-1"), sent.fields)
        assertEquals(str(R.string.feedback_success), ShadowToast.getTextOfLatestToast())
        assertTrue(app.top !is FeedBackActivity)

        // photos go as JPEG parts named images[]
        val photo = File(ctx.cacheDir, "front.png")
        photo.outputStream().use { Bitmap.createBitmap(1600, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        NetIOUtil.get().sendFeedBackRemote(app.top, "电视", "Changhong", "photo", arrayListOf(LocalMedia().apply { path = photo.path }), {}, {})
        app.await { ApiStandIn.received("feedback").size == 2 }
        val upload = ApiStandIn.received("feedback").last().files.single()
        assertEquals("images[]", upload.field)
        assertTrue(upload.filename, upload.filename.startsWith("applinks_front"))
        assertEquals(0xFF.toByte(), upload.bytes[0])
        assertEquals(0xD8.toByte(), upload.bytes[1])
    }

    @Test
    fun feedbackMessageIsPostedAndClosesTheScreen() {
        val app = home()
        app.start(Intent(app.top, FeedbackMsgActivity::class.java))
        app.type("feedback_phone", "13812345678")
        app.type("feedback_info", "works well")
        app.tap("btn_add_feedback")
        app.await { app.top !is FeedbackMsgActivity }
        val sent = ApiStandIn.received("feedback_msg").single()
        assertEquals(mapOf("name" to "", "phone" to "13812345678", "info" to "works well"), sent.fields)
        assertEquals(str(R.string.feedback_success), ShadowToast.getTextOfLatestToast())
        assertTrue(app.top is MainActivity)
    }

    @Test
    fun remoteFeedbackSendsTheTypeNameAndMessage() {
        val app = home()
        app.start(Intent(app.top, RemoteFeedBackActivity::class.java)
            .putExtra(RemoteFeedBackActivity.KEY_REMOTE_NAME, "Sony living room")
            .putExtra(RemoteFeedBackActivity.KEY_REMOTE_TYPE, "2"))
        assertTrue(app.shows("Sony living room"))
        app.type("fb_msg", "mute does nothing")
        app.tap("btn_add_feedback")
        app.await { app.top !is RemoteFeedBackActivity }
        assertEquals(mapOf("name" to str(R.string.television), "phone" to "", "info" to "mute does nothing"),
            ApiStandIn.received("feedback_msg").single().fields)
        assertTrue(app.top is MainActivity)
    }
}
