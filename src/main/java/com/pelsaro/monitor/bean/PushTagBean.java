/*
 * Holds a boxed Boolean switch, so besides true and false it can also be null.
 */
package com.pelsaro.monitor.bean;

/**
 * 描述： 推流开关状态
 */
public class PushTagBean {

    private Boolean pushTag;

    public Boolean getPushTag() {
        return pushTag;
    }

    public void setPushTag(Boolean pushTag) {
        this.pushTag = pushTag;
    }
}
