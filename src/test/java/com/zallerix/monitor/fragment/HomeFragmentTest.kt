/*
 * Drives the main screen's home page under Robolectric: a camera is first bound through
 * ApiClient's POST to the bindDevice path, then MainActivity is built and its device list,
 * shortcut tiles and add button are clicked in turn. Each click's outcome is read from the queue
 * of started activities, so the assertions take intents in the order the clicks happen. The scan
 * path feeds a scanner result back into the activity and advances the main looper past the
 * dialog's delay before reading the opened page.
 */
package com.zallerix.monitor.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.dradaria.erect.AppTest
import com.dradaria.erect.MainActivity
import com.dradaria.erect.R
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.CaptureActivity
import com.pelsaro.monitor.activity.CourseActivity
import com.pelsaro.monitor.activity.LivePlayActivity
import com.pelsaro.monitor.activity.LivePushActivity
import com.pelsaro.monitor.dialog.FreeTimeDialog
import com.telravik.tool.network.response.IResponse

import java.time.Duration

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import unnamed.ApiClient
import unnamed.JsonBody
import unnamed.UrlHelper

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : AppTest() {

    /** Home lists the viewer's bound cameras from the server; its buttons open their pages and the scan goes to the gate. */
    @Test
    fun homeListsBoundCamerasAndOpensItsPages() {
        ApiClient.get().setUserId("t8-home-viewer")
        var bound = false
        ApiClient.build(UrlHelper.buildUrl("tool-business/api/videoshare/bindDevice"))
            .post(JsonBody(JSONObject().put("bindStatus", true).put("controlledDeviceId", "CAM-0007")),
                object : IResponse<Any> {
                    override fun onSuccess(t: Any?) { bound = true }
                    override fun onFailure(code: String?, msg: String?) {}
                })
        // The POST answers asynchronously, so the activity is built only after onSuccess has run;
        // onFailure leaves bound false, so this wait never sees the camera bound.
        waitUntil("the camera bound") { bound }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_device)
        // The list fills from a later answer, so the test waits for exactly one row, the camera
        // bound above.
        waitUntil("the bound camera listed") { list.adapter?.itemCount == 1 }
        // Measuring and laying out the list by hand makes it create its rows, so getChildAt(0)
        // below returns the bound camera's row.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val row = list.getChildAt(0)
        assertEquals("摄像头0007", row.findViewById<TextView>(R.id.tv_device_name).text.toString())
        // A click on a bound row opens the player with needBind false; the default true given to
        // getBooleanExtra makes a missing extra fail the check.
        row.performClick()
        val play = shadowOf(app).nextStartedActivity
        assertEquals(LivePlayActivity::class.java.name, play.component!!.className)
        assertEquals("CAM-0007", play.getStringExtra("deviceId"))
        assertEquals("摄像头0007", play.getStringExtra("deviceName"))
        assertFalse(play.getBooleanExtra("needBind", true))

        // Each nextStartedActivity call removes the oldest started intent, so each assertion reads
        // the intent of the click just before it.
        activity.findViewById<View>(R.id.cl_my_device).performClick()
        assertEquals(LivePushActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.cl_tutorial).performClick()
        assertEquals(CourseActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        activity.findViewById<View>(R.id.iv_add_button).performClick()
        // The add button starts the scanner for a result, so its intent sits on the activity's
        // result queue, not the application's.
        val scan = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CaptureActivity::class.java.name, scan.component!!.className)
        // Returning RESULT_OK with the code CAM-1 runs the activity's result handling, which shows
        // the trial dialog before any page opens.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "CAM-1"))
        assertTrue(ShadowDialog.getLatestDialog() is FreeTimeDialog)
        // The player opens only after the dialog's 3 s delay, so the main looper is advanced 3 s
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("CAM-1", shadowOf(app).nextStartedActivity.getStringExtra("deviceId"))
    }
}
