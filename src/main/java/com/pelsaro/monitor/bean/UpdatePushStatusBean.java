/*
 * Same shape as PushTagBean: one boxed Boolean that stays null until set.
 */
package com.pelsaro.monitor.bean;

/**
 * 描述： 更新推流状态实体类
 */
public class UpdatePushStatusBean {

    private Boolean pushTag;

    public Boolean getPushTag() {
        return pushTag;
    }

    public void setPushTag(Boolean pushTag) {
        this.pushTag = pushTag;
    }
}
