// Stand-in for the GroMore SDK's GMAdSlotSplash: the splash request settings; the load time-out
// (ms, default 3000) is the one the splash stand-in uses.
package com.bytedance.msdk.api.v2.slot;

public final class GMAdSlotSplash {
  private final int timeOut;

  private GMAdSlotSplash(int timeOut) {
    this.timeOut = timeOut;
  }

  public int getTimeOut() {
    return timeOut;
  }

  public static final class Builder {
    private int timeOut = 3000;

    public Builder setImageAdSize(int width, int height) {
      return this;
    }

    public Builder setTimeOut(int timeOut) {
      this.timeOut = timeOut;
      return this;
    }

    public Builder setSplashButtonType(int type) {
      return this;
    }

    public Builder setDownloadType(int type) {
      return this;
    }

    public GMAdSlotSplash build() {
      return new GMAdSlotSplash(timeOut);
    }
  }
}
