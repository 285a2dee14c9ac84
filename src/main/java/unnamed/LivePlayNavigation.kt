/*
 * Decides whether scanning a device code opens the live-play screen, based on member status, VIP
 * status and cached free-trial flags in CacheStore. openLivePlay checks members' daily quota
 * through isMonitorTimeExhausted, grants a one-time free trial through a dialog, or falls back to
 * showTimeOutDialog. Every successful path routes to the same ARouter path with the scanned code
 * as deviceId and needBind set to true.
 */
package unnamed

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.pelsaro.monitor.dialog.FreeTimeDialog
import com.pelsaro.monitor.dialog.TimeOutDialog

fun openLivePlay(qrCodeMsg: String, activity: Activity) {
    val isMember = MemberManager.isMember()
    // Members go straight to live play while quota remains; a member whose quota is used up skips
    // the trial branches and reaches the final check.
    if (isMember) {
        val isExhausted = isMonitorTimeExhausted()
        if (!isExhausted) {
            ARouter.getInstance().build("/monitor/LivePlayActivity")
                .withString("deviceId", qrCodeMsg)
                .withBoolean("needBind", true)
                .navigation()
            return
        }
    } else if (!VipConfig.isVip() && !CacheStore.contains("KEY_IS_GET_FREE_TIME")) {
        val freeTimeDialog = FreeTimeDialog(activity)
        // Flags are written and navigation happens only once the dialog is dismissed, whether by
        // the user or by the timer below.
        freeTimeDialog.setOnDismissListener {
            CacheStore.putBoolean("KEY_IS_GET_FREE_TIME", true)
            CacheStore.putBoolean("KEY_IS_FREE_TIME_VALID", true)
            ARouter.getInstance().build("/monitor/LivePlayActivity")
                .withString("deviceId", qrCodeMsg)
                .withBoolean("needBind", true)
                .navigation()
        }

        // Auto-dismisses after 3000 ms, which also fires the dismiss listener and so navigates.
        DelayedTaskHelper.postDelayed({
            if (freeTimeDialog.isShowing) {
                freeTimeDialog.dismiss()
            }
        }, 3000)
        freeTimeDialog.show()
        AnalyticsHelper.trackEvent(
            "app_activity",
            "activity_name",
            "添加摄像头（查看端）",
            "activity_state",
            "获得免费试用机会"
        )
        return
    } else if (!VipConfig.isVip() && CacheStore.contains("KEY_IS_FREE_TIME_VALID") && !CacheStore.getBoolean(
            "KEY_IS_USED_FREE_TIME", false
        )
    ) {
        ARouter.getInstance().build("/monitor/LivePlayActivity")
            .withString("deviceId", qrCodeMsg)
            .withBoolean("needBind", true)
            .navigation()
        return
    }

    // Reached when no branch navigated; VIP users get no dialog here.
    if (!VipConfig.isVip()) {
        showTimeOutDialog(activity)
    }
}

/**
 * Returns true for every non-member; a member's quota is reported as exhausted only once the
 * stored minute count reaches 60.
 */
fun isMonitorTimeExhausted(): Boolean {
    if (MemberManager.isMember()) {
        val playTime = CacheStore.getLong("KEY_RECORD_PLAY_TIME_DATE", 0L)
        val lastPlayTimeText = "上次查看监控的时间===" + TimeUtils.millis2String(playTime)
        // Resets the counter when the last recorded play was on another day, so 75 minutes from
        // yesterday reads as 0 today.
        if (!TimeUtils.isToday(playTime)) {//上次查看不是今天，那么恢复
            CacheStore.putInt("KEY_MONITOR_VIDEO_PLAT_TIME", 0)
        }
        val monitorTime = CacheStore.getInt("KEY_MONITOR_VIDEO_PLAT_TIME", 0)
        val todayPlayTimeText = "当天查看时间----" + monitorTime + "min"
        // For example, 59 returns false and 60 returns true.
        if (monitorTime < 60) {
            return false//没有消耗完
        } else {//消耗完毕
            return true
        }
    }
    return true
}

fun showTimeOutDialog(activity: Activity) {
    // Cancellation by back press and by outside touch are both turned off, so the dialog stays up
    // until its own controls close it.
    val timeOutDialog = TimeOutDialog(activity)
    timeOutDialog.setCancelable(false)
    timeOutDialog.setCanceledOnTouchOutside(false)
    timeOutDialog.show()
}

fun navigateToPushLive() {
    ARouter.getInstance()
        .build("/monitor/PushLiveActivity")
        .navigation()
}
