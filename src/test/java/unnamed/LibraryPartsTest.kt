package unnamed

import android.app.Activity
import android.os.Looper

import com.alibaba.android.arouter.launcher.ARouter
import com.alivc.live.pusher.AlivcLiveBase
import com.alivc.live.pusher.AlivcLiveBaseListener
import com.alivc.live.pusher.AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode
import com.bullfrog.particle.animation.ParticleAnimation
import com.bullfrog.particle.particle.configuration.Motion
import com.bullfrog.particle.particle.configuration.RotationDirection
import com.bullfrog.particle.particle.configuration.RotationSpec
import com.cyridor.yun.major.adcore.core.XYAdHandler
import com.dradaria.erect.AppTest
import com.rn.io.utils.CallIntentCallback
import com.rn.io.utils.EcpmConfigCallback
import com.rn.io.utils.EcpmManage

import java.time.Duration
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sin

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The library parts that need Android (CacheStore's SPUtils, activities, animators, the router). */
@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest : AppTest() {

    /** No config: AdManager (none to give) is asked and the function runs; a saved config caps ecpm in (min, max]. */
    @Test
    fun ecpmIsCappedInsideASavedRange() {
        var ran = 0
        EcpmManage.checkEcpmConfig { ran++ }
        assertEquals(1, ran)
        assertNull(EcpmManage.getConfig())
        assertEquals(40.0, EcpmManage.limitEcpm(40.0, "ad"), 0.0)

        EcpmConfigCallback { ran++ }(JSONObject("""{"backhaulvalueList":[{"minEcpm":"10","maxEcpm":"50","backhaulvalue":"30"},
            {"minEcpm":50,"maxEcpm":100,"backhaulvalue":80}]}"""))
        assertEquals(2, ran)
        assertEquals(listOf(20.0, 30.0, 30.0, 10.0, 80.0, 200.0),
            listOf(20.0, 40.0, 50.0, 10.0, 90.0, 200.0).map { EcpmManage.limitEcpm(it, "ad") })
        EcpmManage.checkEcpmConfig { ran++ }
        assertEquals(3, ran)
    }

    /** A null response stores and hands on false; a response's boolean is stored and handed on. */
    @Test
    fun callIntentStoresAndHandsOnTheAnswer() {
        val handed = ArrayList<Boolean>()
        val callback = CallIntentCallback { handed += it }
        callback(null)
        assertFalse(CacheStore.getBoolean("", true))
        callback(com.alibaba.fastjson.JSONObject().fluentPut("", true))
        assertTrue(CacheStore.getBoolean("", false))
        assertEquals(listOf(false, true), handed)
    }

    /**
     * No splash ad: a non-member (no member state is reachable: see the report) gets the interstitial, whose
     * failure hands the close on; destroy frees both handlers so later loads report nothing.
     */
    @Test
    fun splashFailureGivesNonMembersTheInterstitial() {
        assertFalse(MemberManager.isMember())
        var closed = 0
        val controller = SplashAdController()
        controller.listener = object : AdListener2() { override fun onAdClosed() { closed++ } }
        controller.loadSplashAd(Robolectric.buildActivity(Activity::class.java).get())
        assertEquals(1, closed)
        val interstitial = handler(controller, "interstitialHandler")
        assertNotNull("a non-member is shown the interstitial", interstitial)

        controller.destroy()
        handler(controller, "splashHandler")!!.聑淑聱羾軕臁塼牊嫄剚()
        interstitial!!.聑淑聱羾軕臁塼牊嫄剚()
        assertEquals(1, closed)
    }

    private fun handler(c: SplashAdController, name: String) =
        SplashAdController::class.java.getDeclaredField(name).apply { isAccessible = true }.get(c) as XYAdHandler?

    /** The monitor module's route (as the start runs it) registers the SDK; with no licence key it is refused. */
    @Test
    fun initSdkRegistersTheSdk() {
        var result: AlivcLiveLicenseCheckResultCode? = null
        AlivcLiveBase.setListener(object : AlivcLiveBaseListener() {
            override fun onLicenceCheck(r: AlivcLiveLicenseCheckResultCode, msg: String) { result = r }
        })
        try {
            val module = ARouter.getInstance().build("/monitor_service/IModuleMonitorService").navigation()
            (module as ModuleInitializer).initSdk(app)
        } finally {
            AlivcLiveBase.setListener(null)
        }
        assertEquals(AlivcLiveLicenseCheckResultCode.INVALID, result)
    }

    /** Each frame turns every particle: angle and offset follow its rotation, speed its direction and progress. */
    @Test
    fun particlesTurnEachFrame() {
        ShadowChoreographer.setPaused(true) // frames follow the clock instead of running the animation at once
        for (direction in RotationDirection.values()) {
            val sign = if (direction == RotationDirection.ClockWise) 1 else -1
            val speeds = ArrayList<Float>()
            val particles = listOf(10, 20).map { r ->
                object : Particle(r) { override fun setSpeed(s: Float) { speeds += s; super.setSpeed(s) } }
            }
            particles[1].angle = 5f
            ParticleAnimator(particles, ParticleAnimation(Motion(RotationSpec(direction, 360f)), 1000)).start()

            val looper = shadowOf(Looper.getMainLooper())
            for (step in 1..300) if (abs(particles[0].angle) < 90f) looper.idleFor(Duration.ofMillis(5))
            val angle = particles[0].angle
            assertTrue("turned part way: $angle", abs(angle) in 90f..359f && angle * sign > 0)
            assertEquals(angle + 5f, particles[1].angle)
            assertEquals(listOf(10, 20).map { (it * sin(Math.toRadians(angle.toDouble()))).roundToInt().toFloat() },
                particles.map { it.offsetX })
            assertEquals(angle, speeds.last(), 0.5f)

            looper.idleFor(Duration.ofSeconds(2))
            assertEquals(listOf(sign * 360f, sign * 360f + 5f, 0f, 0f),
                particles.map { it.angle } + particles.map { it.offsetX })
            assertEquals(sign * 360f, speeds.last(), 0.01f)
        }
    }
}
