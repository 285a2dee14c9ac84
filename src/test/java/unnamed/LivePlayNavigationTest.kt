package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View

import com.blankj.utilcode.util.SPUtils
import com.dradaria.erect.AppTest
import com.dradaria.erect.MainActivity
import com.google.account.bean.MemberInfo
import com.pelsaro.monitor.R
import com.pelsaro.monitor.activity.LivePlayActivity
import com.pelsaro.monitor.dialog.FreeTimeDialog
import com.pelsaro.monitor.dialog.TimeOutDialog

import java.time.Duration

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LivePlayNavigationTest : AppTest() {
    private lateinit var activity: MainActivity

    @Before
    fun fresh() {
        waitUntil("the start's member refresh") { ApiClient.httpClient.dispatcher.runningCallsCount() == 0 }
        SPUtils.getInstance().clear(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun reset() {
        VipConfig.setVipForTest(false)
        MemberManager::class.java.getDeclaredField("cachedMemberInfo").apply { isAccessible = true }.set(null, null)
    }

    /** A first scan gets the trial dialog; 3 s later it closes, the trial is recorded and the viewer opens to bind. */
    @Test
    fun firstScanGetsTheTrialThenTheViewer() {
        openLivePlay("CAM-1", activity)
        val dialog = ShadowDialog.getLatestDialog() as FreeTimeDialog
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(dialog.isShowing)
        assertTrue(CacheStore.getBoolean("KEY_IS_GET_FREE_TIME", false))
        assertTrue(CacheStore.getBoolean("KEY_IS_FREE_TIME_VALID", false))
        assertViewer("CAM-1", shadowOf(app).nextStartedActivity)
    }

    /** Close icon opens the viewer once; a recorded unused trial opens it at once; a used one times out; a VIP gets no trial. */
    @Test
    fun trialBranches() {
        openLivePlay("CAM-2", activity)
        val trial = ShadowDialog.getLatestDialog()
        trial.findViewById<View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertViewer("CAM-2", shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(app).nextStartedActivity)

        openLivePlay("CAM-3", activity)
        assertViewer("CAM-3", shadowOf(app).nextStartedActivity)
        assertEquals(trial, ShadowDialog.getLatestDialog())

        CacheStore.putBoolean("KEY_IS_USED_FREE_TIME", true)
        openLivePlay("CAM-4", activity)
        val timeOut = ShadowDialog.getLatestDialog()
        assertTrue(timeOut is TimeOutDialog && timeOut.isShowing)
        assertFalse(shadowOf(timeOut).isCancelable || shadowOf(timeOut).isCancelableOnTouchOutside)
        assertNull(shadowOf(app).nextStartedActivity)

        SPUtils.getInstance().clear(true)
        VipConfig.setVipForTest(true)
        openLivePlay("CAM-5", activity)
        assertEquals(timeOut, ShadowDialog.getLatestDialog())
        assertFalse(CacheStore.contains("KEY_IS_GET_FREE_TIME"))
    }

    /** The refresh asks the member service (unpaid), caches the answer, posts it and calls back. */
    @Test
    fun refreshAsksTheServerAndCaches() {
        var answer: MemberInfo? = null
        MemberManager.refreshMemberInfo { answer = it }
        waitUntil("the member service") { answer != null }
        assertFalse(answer!!.isMember())
        assertEquals("", answer!!.getMemberDeadline())
        assertEquals("{\"member\":false,\"memberDeadline\":\"\"}", CacheStore.get(""))
        assertSame(answer, MemberManager.getMemberLiveData().value)
        assertSame(answer, MemberManager.getMemberInfo())
        assertFalse(MemberManager.isMember())
    }

    /** Read from the cache when none is in memory; isMember needs the status and a deadline read with the hidden format. */
    @Test
    fun memberRules() {
        fun cached(json: String?): MemberInfo? {
            CacheStore.put("", json)
            reset()
            return MemberManager.getMemberInfo()
        }
        assertNull(cached(null))
        assertFalse(MemberManager.isMember())
        assertEquals("2999-01-01 00:00:00", cached("{\"member\":false,\"memberDeadline\":\"2999-01-01 00:00:00\"}")!!.getMemberDeadline())
        assertFalse(MemberManager.isMember())
        // A cached member with a future deadline still does not count: the hidden deadline format ("") parses nothing.
        assertTrue(cached("{\"member\":true,\"memberDeadline\":\"2999-01-01 00:00:00\"}")!!.isMember())
        assertFalse(MemberManager.isMember())
    }

    private fun assertViewer(deviceId: String, intent: Intent?) {
        assertEquals(LivePlayActivity::class.java.name, intent!!.component!!.className)
        assertEquals(deviceId, intent.getStringExtra("deviceId"))
        assertTrue(intent.getBooleanExtra("needBind", false))
    }
}
