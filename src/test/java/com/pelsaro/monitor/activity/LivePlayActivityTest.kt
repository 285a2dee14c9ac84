/*
 * Exercises the viewer side of live monitoring. Each test opens LivePlayActivity through its
 * ARouter route with deviceId, deviceName and needBind extras, waits for the private player field,
 * read by reflection, to report a playing URL, and then checks the page, its dialogs, its toasts
 * and server state queried through backend. Time runs on two clocks: a TestScheduler replaces
 * RxJava's computation scheduler and drives the per-minute count through minute(), while the main
 * looper's clock drives delayed posts such as the five-minute cut and the ten-second retry.
 * Viewing time is read back from CacheStore under the COUNT, DATE and FREE keys, which every test
 * seeds first. The user id set on ApiClient decides which phone a request speaks for, so tests
 * switch it to act as the camera, as another phone or as no one.
 */
package com.pelsaro.monitor.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.player.AliPlayer
import com.dradaria.erect.AppTest
import com.pelsaro.monitor.R
import com.pelsaro.monitor.bean.PushTagBean
import com.pelsaro.monitor.dialog.ConnectDialog
import com.pelsaro.monitor.dialog.DeviceInfoDialog
import com.pelsaro.monitor.dialog.TimeOutDialog
import com.telravik.tool.network.response.IResponse
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClient
import unnamed.CacheStore
import unnamed.JsonBody
import unnamed.UrlHelper

@RunWith(RobolectricTestRunner::class)
class LivePlayActivityTest : AppTest() {
    /**
     * Replaces the computation scheduler in clocks(), so minute ticks only move when minute()
     * advances it.
     */
    private val ticks = TestScheduler()
    private val main get() = shadowOf(Looper.getMainLooper())
    /**
     * -1 means no count has been stored.
     */
    private val count get() = CacheStore.getInt(COUNT, -1)
    /** utilcode's ToastUtils shows its own view (getTextOfLatestToast() is null). */
    private val toast get() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString()

    @Before
    fun clocks() {
        ApiClient.get().setUserId(viewer) // this phone is the viewer
        // Interval timers built on the computation scheduler now wait for ticks; work subscribed
        // on io runs at once on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        CacheStore.putBoolean(FREE, false)
        CacheStore.putInt(COUNT, 0)
        // A DATE of now keeps today's count; one day back, as in
        // countsMinutesAndDisconnectsAfterFive, makes the page restart it.
        CacheStore.putLong(DATE, System.currentTimeMillis())
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    /** Scanned code: bind, the server's name as title, push on, the broadcast address played, connecting closed. */
    @Test
    fun bindsThenPlaysTheBroadcast() {
        val id = "cam-bind-0001"
        // needBind true makes the page bind the device to the viewer before playing, which the
        // boundDevices check confirms.
        val page = open(id, needBind = true).get()
        // The latest dialog right after setup is taken as the connecting dialog; it must still
        // show before playback starts and be gone afterwards.
        val connecting = ShadowDialog.getLatestDialog()
        assertTrue(connecting is ConnectDialog && connecting.isShowing)
        val player = playing(page)
        assertEquals("artc://127.0.0.1/live/$id", player.playingUrl())
        // With no deviceName extra given, the title comes from the server's name for the device.
        assertEquals("摄像头0001", title(page))
        assertFalse(connecting.isShowing)
        assertTrue(id in backend!!.boundDevices(viewer))
        assertTrue(backend!!.pushTag(id))
    }

    /** The title bar's device dialog: blank name refused, rename, refusals of another phone, unbind. */
    @Test
    fun deviceDialogRenamesAndUnbinds() {
        val id = "cam-dialog-0002"
        val page = open(id, needBind = true).get()
        playing(page)
        var info = info(page)
        assertEquals("摄像头0002", info.findViewById<TextView>(R.id.tv_device_name)!!.text.toString())
        assertEquals("设备编号：$id", info.findViewById<TextView>(R.id.tv_device)!!.text.toString())
        info.findViewById<View>(R.id.tv_rename)!!.performClick()
        // A name of only spaces is refused on the phone with a toast, so only two toasts appear in
        // all; " 客厅 " is sent trimmed, as both the title and the backend name show.
        rename("  ")
        assertEquals("请输入有效名称", toast)
        rename(" 客厅 ")
        waitUntil("the new title") { title(page) == "客厅" }
        assertEquals("修改成功", toast)
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("客厅", backend!!.deviceName(id))

        // Switching ApiClient's id makes the next requests come from another phone, which the
        // device is not bound to; rename and unbind are then refused, with the server's message
        // after the prefix.
        ApiClient.get().setUserId("another-phone")
        info = info(page)
        assertEquals("客厅", info.findViewById<TextView>(R.id.tv_device_name)!!.text.toString())
        info.findViewById<View>(R.id.tv_rename)!!.performClick()
        rename("书房")
        waitUntil("the rename refusal") { toast.startsWith("修改失败") }
        assertEquals("修改失败：device not bound: $id", toast)
        delete(page)
        waitUntil("the unbind refusal") { toast.startsWith("解绑失败") }
        assertEquals("解绑失败：device not bound: $id", toast)
        // After both refusals the title is unchanged and the page stays open.
        assertEquals("客厅", title(page))
        assertFalse(page.isFinishing)

        // Back as the viewer, the unbind succeeds and the page finishes.
        ApiClient.get().setUserId(viewer)
        delete(page)
        waitUntil("the page to close") { page.isFinishing }
        assertEquals("解绑成功", toast)
        assertFalse(id in backend!!.boundDevices(viewer))
    }

    /** A new day restarts the count; each started minute counts; 5 minutes disconnect; stopped time counts nothing. */
    @Test
    fun countsMinutesAndDisconnectsAfterFive() {
        val id = "cam-timer-0003"
        // Makes the camera known to the server first, so the viewer can play it without binding.
        cameraOnline(id)
        // 59 minutes were counted yesterday: the new day must reset the count, so the first minute
        // gives 1, not 60, which would hit the daily limit.
        CacheStore.putInt(COUNT, 59)
        CacheStore.putLong(DATE, System.currentTimeMillis() - 86_400_000L)
        // The deviceName extra is used as the title in place of the server's name.
        val page = open(id, needBind = false, name = "门口").get()
        val player = playing(page)
        assertEquals("门口", title(page))
        assertFalse(id in backend!!.boundDevices(viewer))
        assertTrue(backend!!.pushTag(id))
        minute()
        assertEquals(1, count)
        minute()
        assertEquals(2, count)
        assertFalse(ShadowDialog.getLatestDialog() is TimeOutDialog)

        // Stays just short of five minutes since playback, counting the second already idled in
        // playing(); two more seconds cross the mark and close the stream.
        main.idleFor(Duration.ofSeconds(297))
        assertEquals(View.GONE, page.binding.errorLayout.visibility)
        main.idleFor(Duration.ofSeconds(2))
        assertClosed(page, player)
        waitUntil("push off") { !backend!!.pushTag(id) }
        // Once the stream is closed, further ticks no longer raise the count, and the page stays
        // open in its closed state.
        minute()
        assertEquals(2, count)
        assertFalse(page.isFinishing)
    }

    /** The one-shot free time ends at the first counted minute, and 60 minutes today end viewing. */
    @Test
    fun freeTimeAndDailyLimitCutOff() {
        val id = "cam-limit-0004"
        cameraOnline(id)
        // With FREE true, the free time is used up at the first counted minute, which both counts
        // 1 and clears the flag.
        CacheStore.putBoolean(FREE, true)
        cutOff(open(id, needBind = false), id)
        assertEquals(1, count)
        assertFalse(CacheStore.getBoolean(FREE, true))

        // 58 plus the minute at the next step makes 59, still under the limit; the minute inside
        // cutOff reaches 60 and shows TimeOutDialog.
        CacheStore.putInt(COUNT, 58)
        val limited = open(id, needBind = false)
        playing(limited.get())
        minute()
        assertFalse(ShadowDialog.getLatestDialog() is TimeOutDialog)
        cutOff(limited, id)
        assertEquals(60, count)
    }

    /** Before the first frame an error retries in 10 s, but not once the page is gone; after it the player reloads and the closed layout shows. */
    @Test
    fun playbackErrorRetriesThenCloses() {
        val id = "cam-error-0005"
        cameraOnline(id)
        // This first page is destroyed right after its error, to check that the pending retry goes
        // with it.
        val left = open(id, needBind = false)
        waitUntil("the player to start") { player(left.get()).playingUrl() != null }
        player(left.get()).reportError(4001, "network")
        left.pause().stop().destroy()
        main.idleFor(Duration.ofSeconds(9))
        // A nextScheduledTaskTime of zero means the main looper has nothing queued, so no retry
        // outlives the page.
        assertEquals("nothing left to run for the page", Duration.ZERO, main.nextScheduledTaskTime)

        val page = open(id, needBind = false).get()
        val player = player(page)
        waitUntil("the player to start") { player.playingUrl() != null }
        player.reportError(4001, "network")
        // 9.9 s after the error the player is still stopped; the further 100 ms reach 10 s, and
        // the address is played again.
        main.idleFor(Duration.ofMillis(9_900))
        assertNull(player.playingUrl())
        main.idleFor(Duration.ofMillis(100))
        assertEquals("artc://127.0.0.1/live/$id", player.playingUrl())
        main.idleFor(Duration.ofSeconds(1))
        // Once the retry shows its first frame, the connecting dialog is closed and the closed
        // layout is hidden.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.GONE, page.binding.errorLayout.visibility)

        // A second error after a frame has been shown does not wait: the same address is reloaded
        // at once, and the page shows the closed layout and switch text.
        player.reportError(4001, "network")
        main.idle()
        assertEquals("artc://127.0.0.1/live/$id", player.playingUrl())
        assertEquals(View.VISIBLE, page.binding.errorLayout.visibility)
        assertEquals("已关闭监控", page.binding.tvSwitch.text.toString())
        main.idleFor(Duration.ofSeconds(1)) // the reload's first frame: still one count a minute
        minute()
        assertEquals(1, count)
    }

    /** No id finishes; the switch turns the push off and keeps the page; back finishes on the answer, ok or refused. */
    @Test
    fun switchAndBackTurnThePushOff() {
        // An empty id is refused at once with a toast, and the page finishes.
        val noId = open("", needBind = false).get()
        assertEquals("数据出错，请稍后再试", toast)
        assertTrue(noId.isFinishing)

        val id = "cam-exit-0006"
        cameraOnline(id)
        var page = open(id, needBind = false).get()
        val player = playing(page)
        // The switch closes the view and clears the server's push tag, but keeps the page open.
        page.binding.tvSwitch.performClick()
        main.idle()
        assertClosed(page, player)
        waitUntil("push off") { !backend!!.pushTag(id) }
        assertFalse(page.isFinishing)

        page = open(id, needBind = false).get()
        playing(page)
        // Back does not finish at once; the page first waits for the push-off answer.
        page.onBackPressed()
        assertFalse(page.isFinishing)
        waitUntil("the page to close") { page.isFinishing }
        assertFalse(backend!!.pushTag(id))

        page = open(id, needBind = false).get()
        playing(page)
        // A null user id makes the push-off request fail, yet the page still finishes and the
        // server's tag stays set.
        ApiClient.get().setUserId(null)
        // In the title bar, child 0 is the back icon, child 1 the title and child 2 the device
        // button, as title() and info() also rely on.
        page.binding.titleBar.getChildAt(0).performClick()
        waitUntil("the page to close on a refusal") { page.isFinishing }
        assertTrue(backend!!.pushTag(id))
    }

    /**
     * Navigates through ARouter so the extras are put in as the route puts them, a null name
     * included, then builds the activity from the recorded intent.
     */
    private fun open(id: String, needBind: Boolean, name: String? = null): ActivityController<LivePlayActivity> {
        ARouter.getInstance().build("/monitor/LivePlayActivity").withString("deviceId", id)
            .withString("deviceName", name).withBoolean("needBind", needBind).navigation()
        return Robolectric.buildActivity(LivePlayActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /**
     * player is private, so it is read by reflection; renaming that field breaks every test here.
     */
    private fun player(page: LivePlayActivity) =
        LivePlayActivity::class.java.getDeclaredField("player").apply { isAccessible = true }.get(page) as AliPlayer

    /**
     * Returns once a URL is set, after idling 1 s more for the first frame; callers count that
     * second in their timings.
     */
    private fun playing(page: LivePlayActivity): AliPlayer {
        val player = player(page)
        waitUntil("playing") { player.playingUrl() != null }
        main.idleFor(Duration.ofSeconds(1))
        return player
    }

    /**
     * Advances the test scheduler by one minute, then runs whatever the tick posted to the main
     * looper.
     */
    private fun minute() {
        ticks.advanceTimeBy(1, TimeUnit.MINUTES)
        main.idle()
    }

    /**
     * Runs a page to its cut-off. One minute after playback the limit is reached and TimeOutDialog
     * shows; the page closes the stream and turns the push off but stays open until the dialog's
     * close icon finishes it. The controller is then destroyed so the test's next page starts
     * clean.
     */
    private fun cutOff(controller: ActivityController<LivePlayActivity>, id: String) {
        val page = controller.get()
        val player = playing(page)
        minute()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is TimeOutDialog && dialog.isShowing)
        main.idle()
        assertClosed(page, player)
        waitUntil("push off") { !backend!!.pushTag(id) }
        assertFalse(page.isFinishing)
        dialog.findViewById<View>(R.id.iv_close)!!.performClick()
        main.idle()
        assertTrue(page.isFinishing)
        controller.pause().stop().destroy()
    }

    /**
     * The closed state: no playing URL, the closed layout shown over a hidden surface, and a
     * disabled switch reading 已关闭监控.
     */
    private fun assertClosed(page: LivePlayActivity, player: AliPlayer) {
        assertNull(player.playingUrl())
        assertEquals(View.VISIBLE, page.binding.errorLayout.visibility)
        assertEquals(View.GONE, page.binding.surfaceViewLayout.visibility)
        assertEquals("已关闭监控", page.binding.tvSwitch.text.toString())
        assertFalse(page.binding.tvSwitch.isEnabled)
    }

    private fun title(page: LivePlayActivity) = (page.binding.titleBar.getChildAt(1) as TextView).text.toString()

    /**
     * Each call clicks the title bar's device button, so a fresh DeviceInfoDialog opens.
     */
    private fun info(page: LivePlayActivity): DeviceInfoDialog {
        page.binding.titleBar.getChildAt(2).performClick()
        return ShadowDialog.getLatestDialog() as DeviceInfoDialog
    }

    /**
     * In the rename dialog the input field has the id tv_device and the confirm button tv_confirm.
     */
    private fun rename(name: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.tv_device)!!.setText(name)
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
    }

    /**
     * Two dialogs are involved: the info dialog's delete opens a confirmation, whose own tv_del
     * confirms the unbind.
     */
    private fun delete(page: LivePlayActivity) {
        info(page).findViewById<View>(R.id.tv_del)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_del)!!.performClick()
    }

    /** The camera phone's push-status query makes it known to the server, bound to no one. */
    private fun cameraOnline(id: String) {
        // Set from the callback; the wait at the end returns only after it is set.
        var answered = false
        // The query is sent under the camera's own id, which is what makes the camera known; the
        // id goes back to the viewer right after sending.
        ApiClient.get().setUserId(id)
        ApiClient.build(UrlHelper.buildUrl("tool-business/api/videoshare/queryPushStatus"))
            .post(JsonBody(JSONObject()), object : IResponse<PushTagBean> {
                override fun onSuccess(t: PushTagBean?) { answered = true }
                // A failure fails the test with the server's message.
                override fun onFailure(code: String?, msg: String?) = fail(msg)
            })
        ApiClient.get().setUserId(viewer)
        waitUntil("the camera online") { answered }
    }

    private companion object {
        /**
         * The CacheStore keys the page writes; the tests seed them and read them back.
         */
        const val viewer = "viewer-t7"
        const val COUNT = "KEY_MONITOR_VIDEO_PLAT_TIME"
        const val DATE = "KEY_RECORD_PLAY_TIME_DATE"
        const val FREE = "KEY_IS_FREE_TIME_VALID"
    }
}
