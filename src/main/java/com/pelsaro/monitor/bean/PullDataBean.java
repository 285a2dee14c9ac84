/*
 * Holds one broadcast address string, null until setBroadcastAddress is called; no format check is
 * made.
 */
package com.pelsaro.monitor.bean;

/**
 * 描述： 拉流参数
 */
public class PullDataBean {

    private String broadcastAddress;

    public String getBroadcastAddress() {
        return broadcastAddress;
    }

    public void setBroadcastAddress(String broadcastAddress) {
        this.broadcastAddress = broadcastAddress;
    }
}
