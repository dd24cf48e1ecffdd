// Stand-in for the Baidu Location SDK's LocationClientOption: whether GPS may be used, the coordinate type and
// the interval between fixes. The stand-in converts no coordinates: fixes are reported as the device gives them.
package com.baidu.location;

public class LocationClientOption {

    boolean openGps;
    String coorType;
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
