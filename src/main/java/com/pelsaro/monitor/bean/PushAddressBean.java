/*
 * Holds one push address string, null until set and stored without any check.
 */
package com.pelsaro.monitor.bean;

/**
 * 描述： 推流地址实体类
 */
public class PushAddressBean {

    private String pushAddress;

    public String getPushAddress() {
        return pushAddress;
    }

    public void setPushAddress(String pushAddress) {
        this.pushAddress = pushAddress;
    }
}
