// Stand-in for the Baidu location SDK's LocationClientOption: GPS use, coordinate type and the
// interval between fixes (scanSpan, ms; below 1000 means a single fix).
package com.baidu.location;

public class LocationClientOption {
  int scanSpan;

  public void setOpenGps(boolean openGps) {
  }

  public void setCoorType(String coorType) {
  }

  public void setScanSpan(int scanSpan) {
    this.scanSpan = scanSpan;
  }
}
