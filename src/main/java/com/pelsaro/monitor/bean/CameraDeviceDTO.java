/*
 * Mutable entry for one camera device in CameraDeviceBean's list, carrying the same two fields as
 * BindDeviceBean: a controlled device id and a name.
 */
package com.pelsaro.monitor.bean;

/**
 * 描述： 摄像头设备BeanDto
 */
public class CameraDeviceDTO {

    /**
     * Null until set; nothing checks it.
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
