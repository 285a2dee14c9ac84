/*
 * Mutable holder pairing a controlled device's id with its name, read and written only through the
 * plain getters and setters below.
 */
package com.pelsaro.monitor.bean;

/**
 * 描述： 绑定设备实体类
 */
public class BindDeviceBean {

    /**
     * Starts null; no setter checks its value.
     */
    private String controlledDeviceId;
    private String controlledDeviceName;

    public String getControlledDeviceId() {
        return controlledDeviceId;
    }

    public String getControlledDeviceName() {
        return controlledDeviceName;
    }

    public void setControlledDeviceId(String controlledDeviceId) {
        this.controlledDeviceId = controlledDeviceId;
    }

    public void setControlledDeviceName(String controlledDeviceName) {
        this.controlledDeviceName = controlledDeviceName;
    }
}
