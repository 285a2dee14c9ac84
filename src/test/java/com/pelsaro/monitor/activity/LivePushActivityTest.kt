/*
 * Exercises the camera side of monitoring. LivePushActivity is reached from Home's my-device entry
 * or built directly; it shows a QR code of this phone's Android ID, polls the server's push
 * status, and starts pushing to the server's address once a viewer has set the push tag. The
 * pusher is read from LivePushActivity's static pusher, which the page clears when destroyed.
 * RxJava's computation scheduler is the TestScheduler clock, so the 30 s poll fires only when the
 * test triggers or advances it, while io work runs on the calling thread. The ApiClient user id
 * decides which phone each request speaks for, and a null id makes the status query fail with a
 * toast that statusFailures() counts.
 */
package com.pelsaro.monitor.activity

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.belrevan.courier.dialog.AskLocationDialog
import com.blankj.utilcode.util.UtilsTransActivity
import com.dradaria.erect.AppTest
import com.dradaria.erect.MainActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.pelsaro.monitor.R
import com.telravik.tool.network.response.IResponse

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler

import java.util.concurrent.TimeUnit.SECONDS

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

import unnamed.ApiClient
import unnamed.JsonBody
import unnamed.UrlHelper

@RunWith(RobolectricTestRunner::class)
class LivePushActivityTest : AppTest() {
    private val clock = TestScheduler()
    /**
     * The !! fails the test if the pusher is used before the page has created it or after the page
     * has cleared it.
     */
    private val pusher get() = LivePushActivity.pusher!!

    @Before
    fun clocks() {
        RxJavaPlugins.setComputationSchedulerHandler { clock } // the 30 s polling interval
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() } // subscribe at once
    }

    @After
    fun resetClocks() = RxJavaPlugins.reset()

    /** Home's "my device": the QR holds this phone's id; once a viewer asks, the page pushes to the server's address. */
    @Test
    fun myDeviceShowsQrThenPushesWhenAViewerAsks() {
        // The camera id becomes both the Android ID and the ApiClient id, as beCamera sets them.
        val id = beCamera("t6-camera-job")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("Home") { home.findViewById<View>(R.id.cl_my_device)?.isShown == true }
        home.findViewById<View>(R.id.cl_my_device).performClick()
        // Clicking the entry only records the started activity; the page is built from that
        // intent.
        val page = Robolectric.buildActivity(LivePushActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val qr = page.get().findViewById<ImageView>(R.id.iv_qr_core)
        // triggerActions runs the tasks due now, which fires the first status query; a device name
        // on the server shows that the query was answered.
        waitUntil("the QR and the first status query") { clock.triggerActions(); qr.drawable != null && backend!!.deviceName(id) != null }
        val bitmap = (qr.drawable as BitmapDrawable).bitmap
        // The QR bitmap is base_dp_110 pixels wide, and decoding it must give back the id.
        assertEquals(app.resources.getDimensionPixelSize(R.dimen.base_dp_110), bitmap.width)
        assertEquals(id, decode(bitmap))

        viewerSetsPushTag(id)
        // The next 30 s poll sees the tag and asks for the address, and the pusher then receives
        // it.
        clock.advanceTimeBy(30, SECONDS)
        waitUntil("a push") { pusher.pushUrl != null }
        assertEquals("artc://127.0.0.1/push/$id", pusher.pushUrl)
        assertFalse(pusher.isPushing) // the licence stand-in refuses
        assertFalse(page.get().isFinishing)
        // Destroying the page clears the static pusher.
        page.pause().stop().destroy()
        assertNull(LivePushActivity.pusher)
    }

    /** Status is asked at once and every 30 s; a viewer's request stops it; the switch turns preview and polling off and on. */
    @Test
    fun pollingStopsOnRequestAndTheSwitchTurnsMonitoringOffAndOn() {
        val id = beCamera("t6-camera-poll")
        ApiClient.get().setUserId(null) // every status query fails visibly ("无法获取推流状态")
        val page = open()
        // Only the query sent at once has failed so far; 29 s later there is still one failure,
        // and the 30th second fires the second poll.
        waitUntil("the first status query") { clock.triggerActions(); statusFailures() == 1 }
        clock.advanceTimeBy(29, SECONDS)
        // settle waits for a round trip sent after any request the page has in flight, so a count
        // taken after it is final.
        settle()
        assertEquals(1, statusFailures())
        clock.advanceTimeBy(1, SECONDS)
        waitUntil("the second status query") { statusFailures() == 2 }

        // With the camera's id again, the next poll succeeds and makes the device known.
        ApiClient.get().setUserId(id)
        clock.advanceTimeBy(30, SECONDS)
        waitUntil("the camera known to the server") { backend!!.deviceName(id) != null }
        viewerSetsPushTag(id)
        clock.advanceTimeBy(30, SECONDS)
        waitUntil("a push") { pusher.pushUrl == "artc://127.0.0.1/push/$id" }
        // Once pushing has started, polling has stopped: 120 s of ticks bring no new failures,
        // even with a null id.
        ApiClient.get().setUserId(null)
        clock.advanceTimeBy(120, SECONDS)
        settle()
        assertEquals(2, statusFailures())

        val switch = page.get().findViewById<TextView>(R.id.iv_switch)
        // Off turns the text, the background and the preview off; on again restores them and polls
        // at once.
        switch.performClick()
        assertEquals("已关闭监控", switch.text.toString())
        assertEquals(R.drawable.ic_switch_off_bg, shadowOf(switch.background).createdFromResId)
        assertFalse(pusher.isPreviewing)
        switch.performClick()
        assertEquals("已开启监控", switch.text.toString())
        assertEquals(R.drawable.ic_switch_on_bg, shadowOf(switch.background).createdFromResId)
        assertTrue(pusher.isPreviewing)
        waitUntil("polling again") { clock.triggerActions(); statusFailures() == 3 }
        switch.performClick() // off: no polls while monitoring is off
        clock.advanceTimeBy(60, SECONDS)
        settle()
        assertEquals(3, statusFailures())
        switch.performClick() // on again: one poll at once, then one every 30 s
        waitUntil("the restarted poll") { clock.triggerActions(); statusFailures() == 4 }
        clock.advanceTimeBy(30, SECONDS)
        // The >= lets the wait end even if more than one poll fired; the settle and the exact
        // check that follow catch any extra poll.
        waitUntil("the next poll") { statusFailures() >= 5 }
        settle()
        assertEquals(5, statusFailures())
    }

    /** Flip, focus, the screen-off mask, orientation, pinch zoom within 1..maxZoom, tap-to-focus, pause and resume. */
    @Test
    fun controlsDriveTheCamera() {
        val page = open()
        val activity = page.get()
        // cameraId is 0 or 1 here, so one flip gives 1 - camera.
        val camera = pusher.cameraId
        activity.findViewById<View>(R.id.ll_flip_camera).performClick()
        assertEquals(1 - camera, pusher.cameraId)
        activity.findViewById<View>(R.id.ll_foucs).performClick()
        assertTrue(toasts().contains("对焦成功"))
        assertEquals(listOf(0.5f, 0.5f), pusher.focusPoint.toList()) // the centre, as a fraction

        val mask = activity.findViewById<View>(R.id.view_mask)
        activity.findViewById<View>(R.id.iv_turn_off_screen).performClick()
        assertEquals(View.VISIBLE, mask.visibility)
        mask.performClick()
        assertEquals(View.GONE, mask.visibility)
        // The mask is shown again before pausing; the pusher pauses and resumes with the page, and
        // resuming hides the mask.
        activity.findViewById<View>(R.id.iv_turn_off_screen).performClick()
        page.pause()
        assertTrue(pusher.isPaused)
        page.resume()
        assertFalse(pusher.isPaused)
        assertEquals(View.GONE, mask.visibility)

        activity.findViewById<View>(R.id.ll_flip_screen).performClick()
        // One click on ll_flip_screen requests landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)

        val touch = activity.findViewById<View>(R.id.view_help)
        // 30 spreads, each 40 px wider, from 100 to 1260 px, push the zoom up to maxZoom, which
        // caps it.
        repeat(30) { pinch(touch, 100f + it * 40f) }
        assertEquals(pusher.maxZoom, pusher.zoom)
        pinch(touch, 1300f, MotionEvent.ACTION_CANCEL) // lift the fingers, then pinch in
        // Ten pinches, each 120 px narrower, from 1300 down to 220 px, bring the zoom down to its
        // floor of 1.
        repeat(10) { pinch(touch, 1300f - it * 120f) }
        assertEquals(1, pusher.zoom)

        val preview = activity.findViewById<View>(R.id.preview_view)
        // The preview is laid out 400 by 800, so a tap at (100, 600) gives the focus point
        // (100/400, 600/800) = (0.25, 0.75).
        preview.layout(0, 0, 400, 800)
        val time = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at one point make a tap, not a pinch.
        touch.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 600f, 0))
        touch.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 100f, 600f, 0))
        assertEquals(listOf(0.25f, 0.75f), pusher.focusPoint.toList())
    }

    /** A refused address request toasts 推流链接为空 and starts no push; polling goes on, and the next answer pushes. */
    @Test
    fun noAddressStartsNoPush() {
        val id = beCamera("t6-camera-noaddr")
        open()
        waitUntil("the camera known to the server") { clock.triggerActions(); backend!!.deviceName(id) != null }
        viewerSetsPushTag(id)
        clock.advanceTimeBy(30, SECONDS)
        // runOneTask runs a single main-looper task, expected to be the status query sent as the
        // camera; the id is then nulled before the address query that follows.
        shadowOf(Looper.getMainLooper()).runOneTask() // the status query goes out as this camera
        ApiClient.get().setUserId(null) // the address query that follows is refused
        waitUntil("the toast") { toasts().contains("推流链接为空") }
        // With no address, no push URL is set.
        assertNull(pusher.pushUrl)
        ApiClient.get().setUserId(id)
        clock.advanceTimeBy(30, SECONDS)
        waitUntil("a push on the next poll") { pusher.pushUrl == "artc://127.0.0.1/push/$id" }
    }

    /** With the permission a tap toggles mute; after a denial it stays muted and a tap offers the settings. */
    @Test
    fun microphoneTogglesAndAfterADenialOffersSettings() {
        beCamera("t6-camera-mic")
        val mic = open().get().findViewById<ImageView>(R.id.iv_microphone)
        // The permission is denied before the first tap, so the tap opens utilcode's
        // UtilsTransActivity, which the test then answers with a denial.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        mic.performClick()
        val ask = Robolectric.buildActivity(UtilsTransActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val request = shadowOf(ask).lastRequestedPermission
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(app).clearNextStartedActivities() // the system's permission prompt
        // After the denial the microphone stays muted and shows the off icon.
        assertTrue(pusher.isMuted)
        assertEquals(R.drawable.ic_microphone_off, shadowOf(mic.drawable).createdFromResId)

        mic.performClick()
        // The second tap starts no permission activity and shows AskLocationDialog instead.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue((ShadowDialog.getLatestDialog() as AskLocationDialog).isShowing)

        // Once the permission is granted, each tap toggles mute and the icon.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        mic.performClick()
        assertFalse(pusher.isMuted)
        assertEquals(R.drawable.ic_microphone_on, shadowOf(mic.drawable).createdFromResId)
        mic.performClick()
        assertTrue(pusher.isMuted)
        assertEquals(R.drawable.ic_microphone_off, shadowOf(mic.drawable).createdFromResId)
    }

    /** Each test is its own camera phone: its Android ID, sent as App.onCreate sends it. */
    private fun beCamera(id: String): String {
        // Overwrites the ANDROID_ID that TestApp set before the app started.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, id)
        ApiClient.get().setUserId(id)
        return id
    }

    private fun open(): ActivityController<LivePushActivity> =
        Robolectric.buildActivity(LivePushActivity::class.java).setup()

    /** Another phone (a viewer) asks this camera to push. */
    private fun viewerSetsPushTag(camera: String) {
        // The request below is sent as the viewer; the id is switched back to the camera before
        // its answer is awaited.
        ApiClient.get().setUserId("t6-viewer")
        var done = false
        ApiClient.build(UrlHelper.buildUrl("tool-business/api/videoshare/uploadControlledDevicePushStatus"))
            .post(JsonBody(JSONObject().put("pushTag", true).put("controlledDeviceId", camera)), object : IResponse<Any?> {
                override fun onSuccess(t: Any?) { done = true }
                // A refused request fails the test with its code and message.
                override fun onFailure(code: String?, msg: String?) = throw AssertionError("$code $msg")
            })
        ApiClient.get().setUserId(camera) // the request above has taken the viewer's id
        waitUntil("the viewer's request") { done }
        assertTrue(backend!!.pushTag(camera))
    }

    /** Lets any request the page sent be answered: a round trip sent after it has come back. */
    private fun settle() {
        var done = false
        // Any answer, success or failure, ends the wait; only the fact that a reply came matters.
        ApiClient.build(UrlHelper.buildUrl("")).post(JsonBody(JSONObject()), object : IResponse<Any?> {
            override fun onSuccess(t: Any?) { done = true }
            override fun onFailure(code: String?, msg: String?) { done = true }
        })
        waitUntil("a round trip") { done }
    }

    /** One two-finger move to [span] pixels apart (a spread when wider than the last, a pinch when narrower). */
    private fun pinch(view: View, span: Float, action: Int = MotionEvent.ACTION_MOVE) {
        val time = SystemClock.uptimeMillis()
        // Two finger pointers, with ids 0 and 1.
        val ids = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        // The fingers sit symmetrically about x = 700, span apart: span 100, for example, puts
        // them at 650 and 750.
        val points = Array(2) { MotionEvent.PointerCoords().apply { x = 700f + (if (it == 0) -span else span) / 2; y = 700f } }
        // Both pointers go into one event with a pointer count of 2; no ACTION_POINTER_DOWN is
        // sent, so the view sees a two-finger move straight away.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 2, ids, points, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    /**
     * These toasts carry their own view, so the text is read from android.R.id.message; a toast
     * without a view reads as the string "null".
     */
    private fun toasts() = shadowOf(app).shownToasts.map { it.view?.findViewById<TextView>(android.R.id.message)?.text.toString() }

    private fun statusFailures() = toasts().count { it == "无法获取推流状态" }

    /**
     * Reads the ARGB pixels row by row into an int array, binarizes them, and lets ZXing's
     * MultiFormatReader find and decode the code; a bitmap with no readable code throws
     * NotFoundException.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
