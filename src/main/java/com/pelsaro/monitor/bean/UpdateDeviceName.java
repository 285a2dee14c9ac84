/*
 * Carries only a controlled device name, without an id, stored as given and null until set.
 */
package com.pelsaro.monitor.bean;

/**
 * 描述： 更新设备名称
 */
public class UpdateDeviceName {

    private String controlledDeviceName;

    public String getControlledDeviceName() {
        return controlledDeviceName;
    }

    public void setControlledDeviceName(String controlledDeviceName) {
        this.controlledDeviceName = controlledDeviceName;
    }
}
