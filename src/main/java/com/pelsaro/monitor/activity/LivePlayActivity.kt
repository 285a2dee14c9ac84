/*
 * Shows a remote camera's live stream on the viewing side and keeps the server's push state in
 * step with it. On opening, the page may first bind the device, then reports push on. That success
 * triggers the pull-address query, and the address feeds the Ali player, which retries every
 * retryDelay until the first frame. The first frame hides the waiting dialog and starts minute
 * ticks that count today's viewing time in CacheStore. A valid free-time flag or a 60-minute total
 * runs the disconnect task at once, which otherwise fires five minutes after playback starts. Back
 * navigation reports push off and finishes only when that report returns, success or failure.
 */
package com.pelsaro.monitor.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.SurfaceHolder
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.telravik.tool.base.ext.gone
import com.telravik.tool.base.ext.visible
import com.telravik.tool.network.response.IResponse
import com.cicada.player.utils.Logger
import com.telravik.tool.base.ext.onClick
import com.pelsaro.monitor.bean.BindDeviceBean
import com.pelsaro.monitor.bean.PullDataBean
import com.pelsaro.monitor.bean.UpdatePushStatusBean
import com.pelsaro.monitor.databinding.ActivityLivePlayBinding
import com.pelsaro.monitor.dialog.ConnectDialog
import com.pelsaro.monitor.dialog.DeviceInfoDialog
import com.pelsaro.monitor.dialog.TimeOutDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import unnamed.AnalyticsHelper
import unnamed.ApiClient
import unnamed.CacheStore
import unnamed.DelayedTaskHelper
import unnamed.EventBus
import unnamed.UrlHelper
import unnamed.JsonBody
import unnamed.UserManager

@Route(path = "/monitor/LivePlayActivity")
class LivePlayActivity : AbstractActivity<ActivityLivePlayBinding>(), SurfaceHolder.Callback {
    /**
     * When true, initView binds the device before reporting push on; otherwise push on is reported
     * directly.
     */
    @JvmField
    @Autowired
    var needBind = false
    /**
     * Sent as controlledDeviceId in every request; initView finishes the page when it is empty.
     */
    @JvmField
    @Autowired
    var deviceId = ""
    @JvmField
    @Autowired
    var deviceName = ""
    /**
     * Delay before retryTask plays again, in the same unit as the 300000 five-minute disconnect
     * delay, so ten seconds.
     */
    private val retryDelay = 10000
    private var pullUrl = ""
    /**
     * Set by the first rendered frame and cleared by an error outside the retry phase; the switch
     * only stops the player while it is set, and queryPullUrl starts no second play while it is
     * set.
     */
    private var rendering = false
    private var urlPlaying = false
    /**
     * True from a successful pull-address query until the first frame; while set, player errors
     * schedule retryTask instead of reloading.
     */
    private var pullRetrying = false
    /**
     * Follows the player state listener: true after started, false after pause, stop, completion
     * or error. Only ticks while it is true count viewing minutes.
     */
    private var playerStarted = false
    /**
     * Set by both back paths so that the push-off response, success or failure, finishes the page.
     */
    private var closeRequested = false
    /**
     * Holds only the minute-tick subscription; startMinuteTimer clears it before adding a new one,
     * so a second first-frame event does not double the count.
     */
    private val disposables = CompositeDisposable()
    private var player: AliPlayer? = null
    private var connectDialog: ConnectDialog? = null

    // 自动断联：关闭推流并停止播放
    private var timeoutTask: Runnable = Runnable {
        updatePushStatus(pushTag = false)
        updateMonitorButton(enable = true)
        player?.stop()
        // Runs from the five-minute schedule or at once from checkFreeTime and checkPlayTimeLimit;
        // object_num reports today's counted minutes.
        AnalyticsHelper.trackEvent(
            "app_activity",
            "activity_name", "添加摄像头（查看端）",
            "activity_state", "自动断联",
            "object_num", CacheStore.getInt("KEY_MONITOR_VIDEO_PLAT_TIME", 0).toString()
        )
    }

    // Plays again after an error before the first frame; onDestroy cancels it.
    private var retryTask: Runnable = Runnable { startPlay() }

    override fun finish() {
        super.finish()
    }

    override fun initData() {
        initPlayer()
        binding.surfaceView.holder.addCallback(this)
        showConnectDialog()
        // Stops the picture only if a frame has rendered, but reports push off in every case,
        // which also cancels the disconnect task.
        binding.tvSwitch.onClick {
            if (rendering) {
                updateMonitorButton(enable = true)
                player?.stop()
            }
            updatePushStatus(pushTag = false)
            AnalyticsHelper.trackEvent(
                "app_activity",
                "activity_name", "添加摄像头（查看端）",
                "activity_state", "点击按钮关闭监控"
            )
        }
        binding.titleBar.setOnRightClickListener {
            // Falls back to a default label for the info dialog and keeps it in deviceName for
            // later opens.
            if (TextUtils.isEmpty(deviceName)) {
                deviceName = "摄像头"
            }
            DeviceInfoDialog(deviceName, deviceId, this).show()
        }
        // A rename elsewhere updates both the stored name and the title; a delete closes the page
        // without reporting push off.
        EventBus.register("UPDATE_DEVICE_NAME", this) {
            deviceName = it
            binding.titleBar.setBarTitle(it)
        }
        EventBus.register("DEL_DEVICE", this) {
            finish()
        }
    }

    /**
     * Does not call super, so the page stays open until the push-off request returns and its
     * callback calls finish.
     */
    override fun onBackPressed() {
        closeRequested = true
        updatePushStatus(pushTag = false)
    }

    /**
     * Cancels the disconnect task and a pending retry, stops the minute ticks and releases the
     * player, so none of them act on this page after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        DelayedTaskHelper.removeCallbacks(timeoutTask)
        DelayedTaskHelper.removeCallbacks(retryTask)
        disposables.clear()
        player?.release()
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
        player?.surfaceChanged()
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        // Hands the holder's surface to the player, and surfaceDestroyed clears it when the
        // surface goes away.
        player?.setSurface(surfaceHolder.surface)
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        player?.setSurface(null)
    }

    private fun showConnectDialog() {
        if (connectDialog == null) {
            connectDialog = ConnectDialog(this)
        }
        connectDialog?.show()
        AnalyticsHelper.trackEvent(
            "app_activity",
            "activity_name", "添加摄像头（查看端）",
            "activity_state", "等待弹窗展示"
        )
    }

    private fun startPlay() {
        // Uses whatever pullUrl holds; playIfUrlReady guards the empty case, but retryTask calls
        // this directly.
        urlPlaying = true
        binding.surfaceViewLayout.isVisible = true
        val urlSource = UrlSource().apply {
            uri = pullUrl
        }
        player?.run {
            val config: PlayerConfig? = getConfig()
            config?.mEnableSEI = true
            // artc addresses get low-latency settings: max delay 1000, and start and high buffer
            // durations of 10. Other schemes keep the player's defaults apart from SEI.
            if (pullUrl.startsWith("artc://")) {
                config?.mMaxDelayTime = 1000
                config?.mHighBufferDuration = 10
                config?.mStartBufferDuration = 10
            }
            if (config != null) {
                setConfig(config)
            }
            setDataSource(urlSource)
            // Auto play is on, so prepare alone begins playback; the started state and first frame
            // arrive through the listeners set in initPlayer.
            prepare()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityLivePlayBinding {
        return ActivityLivePlayBinding.inflate(inflater)
    }

    override fun initView() {
        // Both branches end in updatePushStatus(true), which chains into queryPullUrl and
        // playback; with needBind the call waits for the bind response, and a failed bind only
        // shows a toast.
        if (needBind) {
            bindDevice(deviceId)
        } else {
            updatePushStatus(pushTag = true)
        }
        if (TextUtils.isEmpty(deviceId)) {
            ToastUtils.showShort("数据出错，请稍后再试")
            finish()
        }
        if (!TextUtils.isEmpty(deviceName)) {
            binding.titleBar.setBarTitle(deviceName)
        }
        // Mirrors onBackPressed: finish waits for the push-off response.
        binding.titleBar.setOnBackClickListener {
            closeRequested = true
            updatePushStatus(pushTag = false)
        }

        AnalyticsHelper.trackEvent(
            "app_activity",
            "activity_name", "添加摄像头（查看端）",
            "activity_state", "监控画面页展示"
        )
    }

    private fun initPlayer() {
        Logger.getInstance(this).enableConsoleLog(true)
        Logger.getInstance(this).setLogLevel(Logger.LogLevel.AF_LOG_LEVEL_TRACE)
        player = AliPlayerFactory.createAliPlayer(applicationContext)
        player?.setAutoPlay(true)

        // First frame: leaves the retry phase, hides the waiting dialog, starts counting minutes
        // and records in CacheStore that free time has been used.
        player?.setOnRenderingStartListener {
            rendering = true
            urlPlaying = false
            pullRetrying = false
            dismissConnectDialog()
            startMinuteTimer()
            CacheStore.putBoolean("KEY_IS_USED_FREE_TIME", true)
        }
        player?.setOnStateChangedListener { newState ->
            when (newState) {
                // Each start schedules the five-minute disconnect; leaving started cancels it, so
                // a pause or error does not let it fire.
                IPlayer.started -> {
                    playerStarted = true
                    scheduleTimeout()
                    AnalyticsHelper.trackEvent(
                        "app_activity",
                        "activity_name", "添加摄像头（查看端）",
                        "activity_state", "监控画面成功展示"
                    )
                }

                IPlayer.paused, IPlayer.stopped, IPlayer.completion, IPlayer.error -> {
                    playerStarted = false
                    DelayedTaskHelper.removeCallbacks(timeoutTask)
                }
            }
        }
        // Before the first frame (pullRetrying), an error schedules another startPlay after
        // retryDelay, repeating until a frame renders; after it, the player reloads and the page
        // shows the closed layout.
        player?.setOnErrorListener { errorInfo: ErrorInfo ->
            if (pullRetrying) {
                DelayedTaskHelper.postDelayed(retryTask, retryDelay.toLong())
            } else {
                player?.reload()
                rendering = false
                urlPlaying = false
                updateMonitorButton(enable = true)
            }

        }
    }

    /**
     * Any failure or an empty address closes the page; a valid address starts playback only if
     * nothing is rendering yet.
     */
    private fun queryPullUrl() {
        val params = JSONObject()
        params.put("controlledDeviceId", deviceId)
        ApiClient.build(UrlHelper.buildUrl("tool-business/api/videoshare/queryBroadcastAddress"))
            .addHeader("token", UserManager.getUserInfo()?.token)
            .post(JsonBody(params), object : IResponse<PullDataBean> {
                override fun onSuccess(response: PullDataBean?) {
                    pullUrl = response?.broadcastAddress ?: ""
                    if (TextUtils.isEmpty(pullUrl)) {
                        finish()
                        ToastUtils.showShort("数据出错，请稍后再试")
                    } else if (!rendering) {
                        // Marks the retry phase before playing, so errors up to the first frame
                        // lead to retries.
                        setPullRetrying(true)
                        playIfUrlReady()
                    }
                }

                override fun onFailure(errCode: String?, errMsg: String?) {
                    ToastUtils.showShort("数据出错，请稍后再试")
                    finish()
                }
            })
    }

    private fun bindDevice(deviceId: String) {
        val body = JSONObject()
        body.put("bindStatus", true)
        body.put("controlledDeviceId", deviceId)
        ApiClient.build(UrlHelper.buildUrl("tool-business/api/videoshare/bindDevice"))
            .addHeader("token", UserManager.getUserInfo()?.token)
            .post(JsonBody(body), object : IResponse<BindDeviceBean> {
                override fun onSuccess(response: BindDeviceBean?) {
                    if (response != null) {
                        deviceName = response.controlledDeviceName
                        binding.titleBar.setBarTitle(response.controlledDeviceName)
                    }
                    updatePushStatus(pushTag = true)
                }

                override fun onFailure(errCode: String?, errMsg: String?) {
                    ToastUtils.showShort("数据出错，请稍后再试")
                }
            })
    }

    private fun dismissConnectDialog() {
        if (connectDialog?.isShowing == true) {
            connectDialog?.dismiss()
        }
    }

    /**
     * pushTag true asks the device to start pushing and, on success, fetches the pull address;
     * false reports the stop. Any failure finishes the page.
     */
    private fun updatePushStatus(pushTag: Boolean) {
        val params = JSONObject()
        params.put("pushTag", pushTag)
        params.put("controlledDeviceId", deviceId)
        ApiClient.build(UrlHelper.buildUrl("tool-business/api/videoshare/uploadControlledDevicePushStatus"))
            .addHeader("token", UserManager.getUserInfo()?.token)
            .post(JsonBody(params), object : IResponse<UpdatePushStatusBean> {
                override fun onSuccess(response: UpdatePushStatusBean?) {
                    if (pushTag) {
                        queryPullUrl()
                    }
                    if (!pushTag) AnalyticsHelper.trackEvent(
                        "app_activity",
                        "activity_name", "添加摄像头（查看端）",
                        "activity_state", "关闭监控成功",
                        "object_num", CacheStore.getInt("KEY_MONITOR_VIDEO_PLAT_TIME", 0).toString(),
                        "object_bool", CacheStore.getBoolean("KEY_IS_GET_FREE_TIME", false).toString()
                    )
                    // Back navigation set this flag; clearing it first keeps a later response from
                    // finishing again.
                    if (isCloseRequested()) {
                        setCloseRequested(false)
                        finish()
                    }
                }

                override fun onFailure(errCode: String?, errMsg: String?) {
                    if (isCloseRequested()) {
                        setCloseRequested(false)
                        finish()
                    } else {
                        ToastUtils.showShort("数据出错，请稍后再试")
                        finish()
                    }
                }
            })
        // Cancelled as soon as the request is sent, without waiting for the response, so a stop
        // cannot be followed by the disconnect task.
        if (!pushTag) {
            //取消自动断联任务
            DelayedTaskHelper.removeCallbacks(timeoutTask)
        }
    }

    private fun playIfUrlReady() {
        if (TextUtils.isEmpty(pullUrl)) {
            ToastUtils.showShort("拉流地址为空")
            return
        }
        startPlay()
    }

    // 5 分钟后自动断联
    private fun scheduleTimeout() {
        DelayedTaskHelper.postDelayed(timeoutTask, 300000L)
    }

    /**
     * Ticks once a minute, starting one minute after the first frame; each tick while
     * playerStarted adds one minute to today's count and then checks the free-time and 60-minute
     * limits.
     */
    private fun startMinuteTimer() {
        disposables.clear()
        val disposable = Observable.interval(1, 1, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ aLong ->
                if (playerStarted) {
                    val key = "KEY_RECORD_PLAY_TIME_DATE"
                    // The previous tick's time is read before being overwritten; if it was not
                    // today the count restarts, so a first tick after midnight stores 0 + 1 = 1.
                    val lastTime = CacheStore.getLong(key, 0)
                    CacheStore.putLong(key, System.currentTimeMillis())
                    if (!TimeUtils.isToday(lastTime)) {
                        CacheStore.putInt("KEY_MONITOR_VIDEO_PLAT_TIME", 0)
                    }
                    // For example, a stored 59 becomes 60 here, which makes checkPlayTimeLimit end
                    // the session on this tick.
                    var count = CacheStore.getInt("KEY_MONITOR_VIDEO_PLAT_TIME", 0) + 1
                    CacheStore.putInt("KEY_MONITOR_VIDEO_PLAT_TIME", count)
                    val result = "查看端记录已经观看的时长：$count min"
                    checkFreeTime()
                    checkPlayTimeLimit()
                }
            }) {
                it.printStackTrace()
            }
        disposables.add(disposable)
    }

    /**
     * While the free-time flag is valid, the first counted minute ends the session. The flag is
     * cleared so this fires once, and the pending disconnect is removed before running it now, so
     * it does not run again at five minutes.
     */
    private fun checkFreeTime() {
        val count = CacheStore.getInt("KEY_MONITOR_VIDEO_PLAT_TIME", 0)
        val valid = CacheStore.getBoolean("KEY_IS_FREE_TIME_VALID", false)
        if (count > 0 && valid) {
            CacheStore.putBoolean("KEY_IS_FREE_TIME_VALID", false)
            DelayedTaskHelper.removeCallbacks(timeoutTask)
            DelayedTaskHelper.post(timeoutTask)
            showTimeOutDialog()
        }
    }

    /**
     * Cap of 60 counted minutes per day; like checkFreeTime, it swaps the scheduled disconnect for
     * an immediate one and shows the blocking dialog.
     */
    private fun checkPlayTimeLimit() {
        val count = CacheStore.getInt("KEY_MONITOR_VIDEO_PLAT_TIME", 0)
        if (count >= 60) {
            DelayedTaskHelper.removeCallbacks(timeoutTask)
            DelayedTaskHelper.post(timeoutTask)
            showTimeOutDialog()
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch; whatever dismisses it also
     * closes the page.
     */
    private fun showTimeOutDialog() {
        val timeOutDialog = TimeOutDialog(this)
        timeOutDialog.setCancelable(false)
        timeOutDialog.setCanceledOnTouchOutside(false)
        timeOutDialog.setOnDismissListener {
            finish()
        }
        timeOutDialog.show()
    }

    /**
     * Read and written by the push-status callbacks.
     */
    fun isCloseRequested(): Boolean = closeRequested
    fun setCloseRequested(closeRequested: Boolean) {
        this.closeRequested = closeRequested
    }

    fun setPullRetrying(pullRetrying: Boolean) {
        this.pullRetrying = pullRetrying
    }

    /**
     * enable true shows the closed state: picture hidden, error layout shown, switch disabled with
     * the closed label. false restores the picture and an enabled switch. The changes are queued
     * through DelayedTaskHelper.post rather than applied inline.
     */
    private fun updateMonitorButton(enable: Boolean) {
        if (enable) {
            DelayedTaskHelper.post {
                binding.surfaceViewLayout.gone()
                binding.errorLayout.visible()
                binding.tvSwitch.isEnabled = false
                binding.tvSwitch.text = "已关闭监控"
            }
        } else {
            DelayedTaskHelper.post {
                binding.surfaceViewLayout.visible()
                binding.errorLayout.gone()
                binding.tvSwitch.isEnabled = true
                binding.tvSwitch.text = "已开启监控"
            }

        }

    }
}
