/*
 * Robolectric tests drive the app's screens through AppDriver by view id names and check what each
 * tap shows, stores in SharedPreferences or starts. Started screens are read from the shadow
 * application's queue of started intents, one entry per click. Preference values are written
 * before a screen starts. The consent test launches the app three times so the stored answer
 * carries into the later launches.
 */
package cn.vallanor.smart.remote

import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Build
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import cn.vallanor.smart.remote.standins.StandIns
import cn.vallanor.smart.remote.ui.*
import cn.vallanor.smart.remote.utils.Constants
import com.pritevio.smart.remote.R
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Issue 7: privacy consent, personal hub, settings, permission settings and the web pages. */
@RunWith(RobolectricTestRunner::class)
class PersonalJobsTest {
    private val ctx: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Opens the same preferences file the app uses, named by the config_filename string resource,
     * so values written here are the ones the screens read.
     */
    private val prefs get() = ctx.getSharedPreferences(ctx.getString(R.string.config_filename), Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        StandIns.install()
    }

    /** Clicks a view and returns the intent it started, without starting it. */
    private fun started(app: AppDriver, label: String): Intent {
        // Robolectric records the started intent without launching its activity;
        // nextStartedActivity removes it from the queue, so each call sees the next start only and
        // null means the click started nothing.
        app.find(label).performClick()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("'$label' started nothing")
    }

    private fun text(app: AppDriver, id: String) = (app.find(id) as TextView).text.toString()

    @Test
    fun privacyConsentOnFirstStart() {
        var app = AppDriver().launch()
        app.tap("btn_disagree_privacy")
        assertTrue("disagree closes the app", app.stack.isEmpty())

        app = AppDriver().launch()
        // getShownDialogs keeps every dialog shown in this test, including the one from the first
        // launch, so last picks the newest dialog that has the agree button.
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btn_agree_privacy) != null }
        @Suppress("DEPRECATION") dialog.onBackPressed()
        // Back must leave the dialog showing, so the user can only agree or disagree.
        assertTrue("the dialog cannot be dismissed", dialog.isShowing)
        app.tap("btn_privacy_privacy")
        assertTrue(app.top is PrivacyActivity)
        app.tap("back")
        app.tap("btn_privacy_agreements")
        assertTrue(app.top is TermActivity)
        app.tap("back")
        assertTrue(app.top is MainActivity)
        app.tap("btn_agree_privacy")
        assertFalse(dialog.isShowing)
        // Consent is stored as 1 under the agree_privacy key; the default 0 means no answer, so a
        // missing key fails here.
        assertEquals(1L, prefs.getLong(ctx.getString(R.string.agree_privacy), 0))
        // The result is unused: the lookup checks that the home screen is reachable once the
        // dialog is gone.
        app.find("icon_personal")

        val again = AppDriver().launch()
        assertTrue(again.top is MainActivity)
        assertFalse("no dialog on the next start", again.views().any { again.idName(it) == "btn_agree_privacy" })
        again.find("btn_add_remote_control")
    }

    @Test
    fun personalHubOpensItsScreens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val app = AppDriver().launch()
        app.tap("btn_agree_privacy")
        app.tap("icon_personal")
        assertTrue(app.top is PersonalActivity)
        // Maps each row's view id to the activity it must start; the row id is also the assertion
        // message, so a failure names the row.
        val rows = mapOf(
            "layout_bt_devices" to BTManagerActivity::class, "layout_buy_devices" to ProductActivity::class,
            "layout_feed_back_info" to FeedbackMsgActivity::class, "layout_help" to HelpActivity::class,
            "layout_setting" to SettingActivity::class,
        )
        for ((row, cls) in rows) assertEquals(row, cls.java.name, started(app, row).component?.className)
        val cert = started(app, "app_cert_id")
        assertEquals(Intent.ACTION_VIEW, cert.action)
        assertEquals("https://beian.miit.gov.cn/", cert.dataString)
        app.tap("iv_back")
        assertTrue(app.top is MainActivity)
    }

    @Test
    fun settingsShowAndStoreTheSwitches() {
        // View id to (preference key, starting value). Two ids differ from their keys, and the
        // values alternate 0 and 1 so both switch positions are checked.
        val stored = mapOf("btn_shock" to ("shock" to 0L), "show_on_lockscreen" to ("lock" to 1L),
            "confirm_after_number" to ("confirm_after_number" to 0L), "use_online_data" to ("use_online" to 1L))
        // commit writes synchronously, so the values are in place before SettingActivity starts
        // below.
        prefs.edit().apply { stored.values.forEach { (k, v) -> putLong(k, v) } }.commit()
        val app = AppDriver()
        app.start(Intent(ctx, SettingActivity::class.java))
        for ((id, kv) in stored) assertEquals(id, kv.second == 1L, (app.find(id) as Switch).isChecked)
        for (id in stored.keys) app.tap(id)
        for ((id, kv) in stored) {
            // For btn_shock, stored 0 must read 1 after its tap; for show_on_lockscreen, 1 must
            // read 0. The default -1 makes a missing key fail instead of passing as 0.
            assertEquals(id, 1L - kv.second, prefs.getLong(kv.first, -1))
            assertEquals(id, 1L - kv.second, Constants.getSetting(ctx, kv.first))
        }
        assertEquals("Version 1.0.3", text(app, "tv_version"))
        // Without KEY_FROM the remote feedback row is not shown at all.
        assertFalse(app.views().any { app.idName(it) == "permission_feedback" })
        assertEquals(PrivacyActivity::class.java.name, started(app, "tv_privacy").component?.className)
        assertEquals(TermActivity::class.java.name, started(app, "tv_term").component?.className)
        app.tap("permission_setting")
        assertTrue(app.top is PermissionSettingActivity)
    }

    @Test
    fun settingsFromAControllerOfferRemoteFeedback() {
        val app = AppDriver()
        // KEY_FROM set to remote makes the feedback row appear; the name and type must reach the
        // feedback screen unchanged.
        app.start(Intent(ctx, SettingActivity::class.java).putExtra(SettingActivity.KEY_FROM, "remote")
            .putExtra(SettingActivity.KEY_REMOTE_NAME, "Living room TV").putExtra(SettingActivity.KEY_REMOTE_TYPE, "1"))
        val fb = started(app, "permission_feedback")
        assertEquals(RemoteFeedBackActivity::class.java.name, fb.component?.className)
        assertEquals("Living room TV", fb.getStringExtra(RemoteFeedBackActivity.KEY_REMOTE_NAME))
        assertEquals("1", fb.getStringExtra(RemoteFeedBackActivity.KEY_REMOTE_TYPE))
    }

    @Test
    fun permissionSettingsFollowTheSystem() {
        val app = AppDriver()
        app.start(Intent(ctx, PermissionSettingActivity::class.java))
        val rows = listOf("tv_permission_location", "tv_permission_cam", "tv_permission_ble")
        for (id in rows) assertEquals(id, "Not granted", text(app, id))
        val page = started(app, "layout_permission_cam")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.action)
        assertEquals("package:" + ctx.packageName, page.dataString)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_ADMIN)
        // The screen goes through pause, stop, restart and resume, as when the user comes back
        // from the system page, and the rows must then show the new grants.
        app.stack.last().pause().stop().restart().resume()
        assertEquals(listOf("Not granted", "Granted", "Granted"), rows.map { text(app, it) })
    }

    @Test
    fun aMissingVendorPermissionPageFallsBackToTheSystemPage() {
        val brand = Build.BRAND
        // BRAND is a static field; the old value is saved above and put back in finally, even when
        // an assertion fails.
        ReflectionHelpers.setStaticField(Build::class.java, "BRAND", "Xiaomi")
        try {
            val app = AppDriver()
            app.start(Intent(ctx, PermissionSettingActivity::class.java))
            val shadowApp = shadowOf(RuntimeEnvironment.getApplication())
            // With checkActivities on, starting an intent that no activity resolves throws, so a
            // brand-specific page that is not registered cannot open.
            shadowApp.checkActivities(true)
            val settingsPage = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(android.net.Uri.fromParts("package", ctx.packageName, null))
            shadowOf(ctx.packageManager).addResolveInfoForIntent(settingsPage, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppInfo" }
            })
            val page = started(app, "layout_permission_location")
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.action)
        } finally {
            ReflectionHelpers.setStaticField(Build::class.java, "BRAND", brand)
        }
    }

    @Test
    fun webPagesLoadTheirAddressForTheLanguage() {
        val pages = mapOf(HelpActivity::class to "help", ProductActivity::class to "products",
            TermActivity::class to "term", PrivacyActivity::class to "privacy")
        // Each pair is a locale qualifier and the suffix it must produce: under en-rUS
        // HelpActivity must load help_en.html, under zh-rCN plain help.html.
        for ((qualifiers, suffix) in listOf("zh-rCN" to "", "en-rUS" to "_en")) {
            RuntimeEnvironment.setQualifiers(qualifiers)
            for ((cls, name) in pages) {
                val app = AppDriver()
                val page = app.start(Intent(ctx, cls.java))
                // All four screens show their page in a WebView with the id wv_product.
                val url = shadowOf(page.findViewById<WebView>(R.id.wv_product)).lastLoadedUrl
                assertEquals("https://www.vendor.example/$name$suffix.html", url)
                app.tap("iv_back")
                assertTrue(page.isFinishing)
            }
        }
    }
}
