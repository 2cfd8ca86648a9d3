/*
 * Checks that launching the app after StandIns.install() opens MainActivity with both privacy
 * dialog buttons present.
 */
package cn.vallanor.smart.remote

import cn.vallanor.smart.remote.standins.StandIns
import cn.vallanor.smart.remote.ui.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherStartsHomeBehindThePrivacyDialog() {
        StandIns.install()
        val app = AppDriver().launch()
        assertTrue(app.top is MainActivity)
        app.find("btn_agree_privacy")
        app.find("btn_disagree_privacy")
    }
}
