package com.pelsaro.monitor.activity

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.SurfaceHolder
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alivc.live.annotations.AlivcLiveMode
import com.alivc.live.pusher.AlivcLiveBase
import com.alivc.live.pusher.AlivcLiveBaseListener
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum
import com.alivc.live.pusher.AlivcLivePushConfig
import com.alivc.live.pusher.AlivcLivePushConstants
import com.alivc.live.pusher.AlivcLivePushError
import com.alivc.live.pusher.AlivcLivePushErrorListener
import com.alivc.live.pusher.AlivcLivePushInfoListener
import com.alivc.live.pusher.AlivcLivePushStatsInfo
import com.alivc.live.pusher.AlivcLivePusher
import com.alivc.live.pusher.AlivcPreviewDisplayMode
import com.alivc.live.pusher.AlivcPreviewOrientationEnum
import com.alivc.live.pusher.SurfaceStatus
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.telravik.tool.base.ext.gone
import com.telravik.tool.base.ext.onClick
import com.telravik.tool.network.response.IResponse
import com.telravik.tool.base.ext.visible
import com.belrevan.courier.dialog.AskLocationDialog
import com.pelsaro.monitor.R
import com.pelsaro.monitor.bean.PushAddressBean
import com.pelsaro.monitor.bean.PushTagBean
import com.pelsaro.monitor.bean.UpdatePushStatusBean
import com.pelsaro.monitor.databinding.ActivityLivePushBinding
import com.pelsaro.monitor.live_push.ui.LivePushViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import org.json.JSONObject

import unnamed.AnalyticsHelper
import unnamed.ApiClient
import unnamed.CpuInfo
import unnamed.DelayedTaskHelper
import unnamed.ImageLoader
import unnamed.JsonBody
import unnamed.QrCodeUtils
import unnamed.UrlHelper
import unnamed.UserManager

/**
 * 直播监控中心（监控端）
 */
@Route(path = "/monitor/PushLiveActivity")
class LivePushActivity : AbstractActivity<ActivityLivePushBinding>() {
    // Push SDK 实例
    companion object {
        /**
         * This is shared through the companion so other classes can reach the live instance. Only
         * this class assigns it, and onDestroy sets it back to null.
         */
        var pusher: AlivcLivePusher? = null
            private set
    }

    private var viewModel: LivePushViewModel? = null

    private var micDenied: Boolean = false
    private var permissionDialog: AskLocationDialog? = null
    private var micEnabled: Boolean = false
    private var gestureDetector: GestureDetector? = null
    private var scaleGestureDetector: ScaleGestureDetector? = null
    private var paused: Boolean = false
    private var isNeedPush: Boolean = false
    private var pushUrl = ""
    private var zoom = 1.0f

    private var pushConfig: AlivcLivePushConfig? = null

    private var isPortraitMode: Boolean = true
    private var previewStarted: Boolean = false
    private var monitoring: Boolean = false
    private var cameraId: Int = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.cameraId
    private var surfaceStatus = SurfaceStatus.UNINITED

    private val disposables = CompositeDisposable()
    private var pollingEnabled: Boolean = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityLivePushBinding {
        return ActivityLivePushBinding.inflate(inflater)
    }

    override fun initView() {
        AlivcLiveBase.setListener(object : AlivcLiveBaseListener() {
            override fun onLicenceCheck(
                alivcLiveLicenseCheckResultCode: AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode,
                s: String
            ) {
                "onLicenceCheck: $alivcLiveLicenseCheckResultCode, $s"
            }
        })
        AlivcLiveBase.registerSDK()
        "onLicenceCheck: " + AlivcLiveBase.isSupportLiveMode(AlivcLiveMode.AlivcLiveInteractiveMode)

        if (CpuInfo.getPrimaryAbi() == "64") {
            binding.ivTurnOffScreen.visible()
        }

        pushConfig = AlivcLivePushConfig()
        pushConfig!!.previewDisplayMode =
            AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL
        // The bitrate may drop to 300 and starts at the 480 target.
        pushConfig!!.minVideoBitrate = 300
        pushConfig!!.targetVideoBitrate = 480
        pushConfig!!.initialVideoBitrate = 480
        pushConfig!!.cameraType = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK

        viewModel = ViewModelProvider(this).get(LivePushViewModel::class.java)
        binding.previewView.holder.addCallback(surfaceCallback)
        binding.previewView.visibility = View.VISIBLE
        gestureDetector = GestureDetector(getApplicationContext(), gestureListener)
        scaleGestureDetector = ScaleGestureDetector(getApplicationContext(), scaleListener)
        // Two or more pointers go only to the zoom detector. A single pointer goes to the
        // tap/focus detector. Returning false leaves the event unconsumed.
        binding.viewHelp.setOnTouchListener { _, event ->
            if (event.pointerCount >= 2) {  // 当有两个按压点的时候多指触控焦距
                scaleGestureDetector?.onTouchEvent(event)
                return@setOnTouchListener false
            }
            if (event.pointerCount == 1) { // 当有一个按压点的时候单指触控
                gestureDetector?.onTouchEvent(event)
            }
            false
        }

        // If init throws, the error message is shown in a dialog but pusher stays assigned. Later
        // calls are wrapped in IllegalStateException catches for this case.
        pusher = AlivcLivePusher()
        try {
            pusher!!.init(getApplicationContext(), pushConfig)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            showErrorDialog(this@LivePushActivity, e.message!!)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            showErrorDialog(this@LivePushActivity, e.message!!)
        }

        // The QR code is shown and status polling starts as soon as the view is built, before
        // preview in initData.
        generateQrCode()
        pollingEnabled = true // 开启状态轮询
        updatePolling()
        AnalyticsHelper.trackEvent(
            "app_activity",
            "activity_name", "我的摄像头（监控端）",
            "activity_state", "二维码绑定页展示"
        )
    }

    override fun initData() {
        isPortraitMode =
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        startPreview()
        monitoring = true

        // 切换摄像头
        binding.llFlipCamera.onClick {
            // cameraId is toggled alongside switchCamera, so it assumes exactly two cameras, front
            // and back.
            cameraId =
                if (cameraId == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.cameraId) AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.cameraId else
                    AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.cameraId
            pusher?.switchCamera()
            AnalyticsHelper.trackEvent(
                "app_activity",
                "activity_name", "我的摄像头（监控端）",
                "activity_state", "点击镜头反转"
            )
        }

        // 关闭
        binding.ivBack.onClick {
            finish()
        }

        // 关屏
        binding.ivTurnOffScreen.onClick {
            binding.viewMask.visible()
            AnalyticsHelper.trackEvent(
                "app_activity",
                "activity_name", "我的摄像头（监控端）",
                "activity_state", "点击屏幕切换"
            )
        }

        // 亮屏
        binding.viewMask.onClick {
            binding.viewMask.gone()
            AnalyticsHelper.trackEvent(
                "app_activity",
                "activity_name", "我的摄像头（监控端）",
                "activity_state", "点击手动熄屏"
            )
        }

        // 聚焦
        binding.llFocus.onClick {
            // The toast appears only if focusing did not throw.
            try {
                // 聚焦中心
                pusher!!.focusCameraAtAdjustedPoint(0.5f, 0.5f, true)
                ToastUtils.showShort("对焦成功")
            } catch (e: IllegalStateException) {
            }
            AnalyticsHelper.trackEvent(
                "app_activity",
                "activity_name", "我的摄像头（监控端）",
                "activity_state", "点击镜头对焦"
            )
        }

        // 开关按钮
        binding.ivSwitch.onClick {
            pusher ?: return@onClick

            if (monitoring) {
                // 关闭监控
                if (pusher!!.isPushing) {
                    // The push is stopped only after the server accepts pushTag=false, so both
                    // sides agree. If the upload fails, the push continues and uploadPushStatus
                    // turns monitoring back on.
                    uploadPushStatus(false) {
                        pusher?.stopPush()
                        pollingEnabled = monitoring
                        isNeedPush = false
                        updatePolling()
                    }
                }
                // The preview stops at once, regardless of the upload result.
                if (previewStarted) {
                    pusher?.stopPreview()
                    previewStarted = false
                }
                // Polling stops too, so no server request starts a push while monitoring is off.
                pollingEnabled = false
                updatePolling()
                AnalyticsHelper.trackEvent(
                    "app_activity",
                    "activity_name", "我的摄像头（监控端）",
                    "activity_state", "点击关闭监控"
                )
            } else {
                // Turning monitoring back on only restarts preview and polling. The push itself
                // begins when a status reply reports pushTag true.
                if (!previewStarted) {
                    startPreview()
                }
                pollingEnabled = true
                updatePolling()
                AnalyticsHelper.trackEvent(
                    "app_activity",
                    "activity_name", "我的摄像头（监控端）",
                    "activity_state", "点击开启监控",
                    "object_bool", "false"
                )
            }
            // monitoring flips after both branches have read its old value.
            monitoring = !monitoring
            updateSwitchButton()
        }

        // 静音
        binding.ivMicrophone.onClick {
            if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                // Tapping while the mic is enabled mutes it. The flag then flips to match.
                if (micEnabled) {
                    pusher?.setMute(true)
                } else {
                    pusher?.setMute(false)
                }
                micEnabled = !micEnabled
                binding.ivMicrophone.setImageResource(if (micEnabled) R.drawable.ic_microphone_on else R.drawable.ic_microphone_off)
            } else {
                // After a first denial, micDenied stays true. Later taps open the settings dialog
                // instead of requesting the permission again.
                if (micDenied) { // 如果权限被禁止就说明是再次触发，这时候弹出弹窗
                    showPermissionDialog()
                } else {
                    PermissionUtils.permission(Manifest.permission.RECORD_AUDIO)
                        .callback(object : PermissionUtils.SimpleCallback { // 首次授权
                            override fun onGranted() {
                                micEnabled = true
                                pusher?.setMute(false)
                                binding.ivMicrophone.setImageResource(if (micEnabled) R.drawable.ic_microphone_on else R.drawable.ic_microphone_off)
                            }

                            // On denial micEnabled stays false, so the icon shows off.
                            override fun onDenied() {
                                micDenied = true
                                // 关闭麦克风
                                pusher?.setMute(true)
                                binding.ivMicrophone.setImageResource(if (micEnabled) R.drawable.ic_microphone_on else R.drawable.ic_microphone_off)
                            }
                        })
                        .request()
                }
            }
        }

        // 横竖屏切换
        binding.llFlipScreen.onClick {
            // isPortraitMode is read from the configuration only in initData. The toggle therefore
            // depends on that value being current.
            if (isPortraitMode) {
                // 横屏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                // 竖屏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        pusher?.setLivePushErrorListener(object : AlivcLivePushErrorListener() {
            override fun onSystemError(pusher: AlivcLivePusher?, error: AlivcLivePushError?) {
            }

            override fun onSDKError(pusher: AlivcLivePusher?, error: AlivcLivePushError?) {
            }

        })
        pusher?.setLivePushInfoListener(object : AlivcLivePushInfoListener {
            override fun onPreviewStarted(pusher: AlivcLivePusher?) {
                // 预览开始，按当前方向设置预览方向
                if (isPortraitMode) {
                    LivePushActivity.pusher?.setPreviewOrientation(
                        AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT
                    )
                } else {
                    LivePushActivity.pusher?.setPreviewOrientation(
                        AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT
                    )
                }
                // Mute state is applied again whenever preview starts, from micEnabled.
                LivePushActivity.pusher?.setMute(!micEnabled)
            }

            override fun onPreviewStopped(pusher: AlivcLivePusher?) {
            }

            // The 6-minute status check is armed whenever a push starts, resumes or restarts, and
            // cancelled on pause or stop.
            override fun onPushStarted(pusher: AlivcLivePusher?) {
                scheduleAutoDisconnect()
            }

            override fun onFirstFramePushed(pusher: AlivcLivePusher?) {
            }

            override fun onPushResumed(pusher: AlivcLivePusher?) {
                scheduleAutoDisconnect()
            }

            override fun onPushPaused(pusher: AlivcLivePusher?) {
                DelayedTaskHelper.removeCallbacks(autoDisconnectRunnable)
            }

            override fun onPushStopped(pusher: AlivcLivePusher?) {
                DelayedTaskHelper.removeCallbacks(autoDisconnectRunnable)
            }

            override fun onPushRestarted(pusher: AlivcLivePusher?) {
                scheduleAutoDisconnect()
            }

            override fun onFirstFramePreviewed(pusher: AlivcLivePusher?) {
            }

            override fun onDropFrame(
                pusher: AlivcLivePusher?,
                countBef: Int,
                countAft: Int
            ) {
            }

            override fun onAdjustBitrate(
                pusher: AlivcLivePusher?,
                curBr: Int,
                targetBr: Int
            ) {
            }

            override fun onAdjustFps(
                pusher: AlivcLivePusher?,
                fps: Int,
                speed: Int
            ) {
            }

            override fun onPushStatistics(
                pusher: AlivcLivePusher?,
                statistics: AlivcLivePushStatsInfo?
            ) {
            }
        })
    }

    /**
     * The order is stop push, stop preview, then destroy. An IllegalStateException at any step
     * skips the rest, including clearing pusher.
     */
    override fun onDestroy() {
        super.onDestroy()
        pusher?.let {
            try {
                pusher!!.stopPush()
                pusher!!.stopPreview()
                pusher!!.destroy()
                pusher = null
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        // The auto-disconnect task and the polling subscriptions are removed even when pusher was
        // already null.
        DelayedTaskHelper.removeCallbacks(autoDisconnectRunnable)//毁灭时，停止自动连接
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        if (pusher != null) {
            try {
                // The paused flag keeps pause and resume paired, so a second onPause or an
                // onResume without a prior pause does nothing.
                if (!paused) {
                    pusher!!.pause()
                    paused = true
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (pusher != null) {
            try {
                if (paused) {
                    pusher!!.resume()
                    paused = false
                    pusher!!.resumeBGM()
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // The black mask is hidden on every resume, so the screen never comes back covered.
        binding.viewMask.gone()
    }

    /**
     * The runnable is kept in one field so removeCallbacks gets the same function instance that
     * postDelayed was given. A fresh lambda would not match, and the pending task would still run.
     */
    private var autoDisconnectRunnable: () -> Unit = {
        // 轮询获取推流状态
        queryPushStatus()
    }

    private fun scheduleAutoDisconnect() {
        DelayedTaskHelper.removeCallbacks(autoDisconnectRunnable)
        // 360000 ms is 6 minutes. While pushing, status polling is off, so this timer is the only
        // recheck of pushTag. If the server has cleared the tag by then, queryPushStatus stops the
        // push.
        DelayedTaskHelper.postDelayed(autoDisconnectRunnable, 360000)
    }

    private fun queryPushStatus() {
        val params = JSONObject()
        ApiClient.build(UrlHelper.buildUrl("tool-business/api/videoshare/queryPushStatus"))
            .addHeader("token", UserManager.getUserInfo()?.token)
            .post(JsonBody(params), object : IResponse<PushTagBean?> {
                override fun onSuccess(bean: PushTagBean?) {
                    if (bean == null || pusher == null) return
                    if (bean.pushTag) {
                        if (!pusher!!.isPushing) {
                            this@LivePushActivity.isNeedPush = true
                            queryPushAddress() // 先获取推流地址
                        } else {
                            // While pushing, the 30-second polling is off. Later checks come only
                            // from the auto-disconnect timer, armed again here.
                            pollingEnabled = false // 关闭轮询
                            disposables.clear()
                            scheduleAutoDisconnect()
                        }
                    } else {
                        isNeedPush = false
                        if (pusher!!.isPushing) {
                            pusher?.stopPush()
                            pollingEnabled = true // 恢复轮询
                            updatePolling()
                        }
                    }
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    ToastUtils.showShort("无法获取推流状态")
                }
            })
    }

    private fun queryPushAddress() {
        val params = JSONObject()
        ApiClient.build(UrlHelper.buildUrl("tool-business/api/videoshare/queryPushAddress"))
            .addHeader("token", UserManager.getUserInfo()?.token)
            .post(JsonBody(params), object : IResponse<PushAddressBean?> {
                override fun onSuccess(bean: PushAddressBean?) {
                    if (bean == null) return
                    // An empty or missing address means no push starts, and polling goes on. An
                    // address stops the 30-second polling before the push starts.
                    if (TextUtils.isEmpty(bean.pushAddress)) {
                        ToastUtils.showShort("推流链接为空")
                    } else {
                        pushUrl = bean.pushAddress!!
                        pollingEnabled = false // 关闭轮询
                        disposables.clear()
                        startPush()
                    }
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    ToastUtils.showShort("推流链接为空")
                }
            })
    }

    private fun startPush() {
        if (pusher != null) {
            // isNeedPush is checked again because the address arrives asynchronously. If a later
            // status reply cleared it, the push does not start.
            if (!pusher!!.isPushing && isNeedPush) {
                pusher?.startPush(pushUrl)
            }
        }
    }

    /**
     * The callback runs only on success. On failure the push goes on, so the user is told and
     * monitoring shows on again, with its preview.
     */
    private fun uploadPushStatus(isNeedPush: Boolean, callback: (() -> Unit)?) {
        val params = JSONObject()
        params.put("pushTag", isNeedPush)
        ApiClient.build(UrlHelper.buildUrl("tool-business/api/videoshare/uploadPushStatus"))
            .addHeader("token", UserManager.getUserInfo()?.token)
            .post(JsonBody(params), object : IResponse<UpdatePushStatusBean?> {
                override fun onSuccess(bean: UpdatePushStatusBean?) {
                    callback?.invoke() // 执行回调
                }

                override fun onFailure(code: String?, msg: String?) {
                    ToastUtils.showShort("关闭监控失败")
                    if (!previewStarted) startPreview()
                    monitoring = true
                    updateSwitchButton()
                }
            })
    }

    private fun startPreview() {
        pusher?.startPreview(binding.previewView)
        previewStarted = true
    }

    private fun updateSwitchButton() {
        if (monitoring) {
            binding.ivSwitch.text = "已开启监控"
            binding.ivSwitch.setBackgroundResource(R.drawable.ic_switch_on_bg)
        } else {
            binding.ivSwitch.text = "已关闭监控"
            binding.ivSwitch.setBackgroundResource(R.drawable.ic_switch_off_bg)
        }
    }

    private fun showPermissionDialog() {
        permissionDialog = AskLocationDialog(this).apply {
            setTitle("麦克风权限申请")
            setMessage("需要申请麦克风权限，用于获取监控音频")
            setCallback {
                if (it) {
                    AppUtils.launchAppDetailsSettings()
                }
            }
        }
        permissionDialog?.show()
    }

    private fun updatePolling() {
        if (pollingEnabled) {
            disposables.clear()
            // The initial delay is 0, so the first status query fires as soon as polling is
            // enabled, then every 30 seconds. Replies are handled on the main thread.
            val sub = Observable.interval(0, 30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    queryPushStatus()
                }, {
                    it.printStackTrace()
                })
            disposables.add(sub)
        } else {
            disposables.clear()
        }
    }

    private fun generateQrCode() {
        // The QR code encodes the Android ID at the base_dp_110 size.
        val androidId = DeviceUtils.getAndroidID()
        val qrCode = QrCodeUtils.createQrCode(
            androidId,
            resources.getDimension(R.dimen.base_dp_110).toInt()
        )
        ImageLoader.with(binding.ivQrCore)
            .load(qrCode)
            .into(binding.ivQrCore)
    }

    fun showErrorDialog(context: Context, msg: String?) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("提示")
        builder.setMessage(msg)
        builder.setNegativeButton("确定") { _, _ -> }
        builder.show()
    }

    // 单指触控，相当于对焦
    private val gestureListener: GestureDetector.OnGestureListener =
        object : GestureDetector.OnGestureListener {
            override fun onDown(motionEvent: MotionEvent): Boolean {
                return false
            }

            override fun onShowPress(motionEvent: MotionEvent) {}
            // The tap is converted to a fraction of the preview size. For example, x=270 on a
            // 1080-wide view gives 0.25. If the view has no size yet, focus goes to (0, 0).
            override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
                var x = 0f
                var y = 0f
                if (binding.previewView.width > 0
                    && binding.previewView.height > 0
                ) {
                    x = motionEvent.x / binding.previewView.width
                    y = motionEvent.y / binding.previewView.height
                }
                // Any IllegalStateException from focusing is dropped, so the tap is still
                // consumed.
                try {
                    pusher!!.focusCameraAtAdjustedPoint(x, y, true)
                } catch (e: IllegalStateException) {
                }
                return true
            }

            override fun onScroll(
                e1: MotionEvent,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                return false
            }

            override fun onLongPress(motionEvent: MotionEvent) {}
            override fun onFling(
                e1: MotionEvent,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                if (e1.x - e2.x > 50 && abs(velocityX) > 50) {
                } else if (e2.x - e1.x > 50 && abs(velocityX) > 50) {
                }
                return false
            }
        }

    // 双指触控，相当于缩放
    private val scaleListener: ScaleGestureDetector.OnScaleGestureListener = object : ScaleGestureDetector.OnScaleGestureListener {
        // onScale returns false, so the detector keeps measuring scaleFactor from the last
        // accepted event rather than the previous one. Each spread event adds 0.5 and each pinch
        // event subtracts 2. The value is clamped to [1, maxZoom] and truncated for setZoom. For
        // example, 1 → 1.5 → 2.0 gives setZoom(1) then setZoom(2).
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (detector.scaleFactor > 1) {
                zoom += 0.5f
            } else {
                zoom -= 2f
            }
            if (zoom <= 1) zoom = 1f
            try {
                if (zoom >= pusher!!.maxZoom) zoom =
                    pusher!!.maxZoom.toFloat()
                pusher!!.setZoom(zoom.toInt())
            } catch (e: IllegalStateException) {
            }
            return false
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // 多手指开始触控时
            return true // true表示正常触发，false表示忽略已触发的手势
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // 多手指触控结束时
        }
    }

    /**
     * Only the first surface creation starts preview through the view model. A surface that is
     * recreated after being destroyed is only marked RECREATED.
     */
    private var surfaceCallback: SurfaceHolder.Callback =
        object : SurfaceHolder.Callback {
            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                if (surfaceStatus == SurfaceStatus.UNINITED) {
                    surfaceStatus = SurfaceStatus.CREATED
                    viewModel?.startPreview(false, binding.previewView, pusher)
                } else if (surfaceStatus == SurfaceStatus.DESTROYED) {
                    surfaceStatus = SurfaceStatus.RECREATED
                }
            }

            override fun surfaceChanged(
                surfaceHolder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                surfaceStatus = SurfaceStatus.CHANGED
            }

            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
                surfaceStatus = SurfaceStatus.DESTROYED
            }
        }
}
