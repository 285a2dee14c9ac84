/*
 * Wraps a list of CameraDeviceDTO entries; the getter and setter pass the same list reference, so
 * changes made outside show through here.
 */
package com.pelsaro.monitor.bean;

import java.util.List;

/**
 * 描述： 摄像头设备实体类
 */
public class CameraDeviceBean {

    private List<CameraDeviceDTO> bindDeviceDtoList;

    public List<CameraDeviceDTO> getBindDeviceDtoList() {
        return bindDeviceDtoList;
    }

    public void setBindDeviceDtoList(List<CameraDeviceDTO> bindDeviceDtoList) {
        this.bindDeviceDtoList = bindDeviceDtoList;
    }
}
