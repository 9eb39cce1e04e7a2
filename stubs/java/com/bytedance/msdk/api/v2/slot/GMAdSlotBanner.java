// Stand-in for the GroMore SDK's GMAdSlotBanner: the banner request settings, accepted and unused
// since no banner is ever served.
package com.bytedance.msdk.api.v2.slot;

public final class GMAdSlotBanner {
  private GMAdSlotBanner() {
  }

  public static final class Builder {
    public Builder setBannerSize(int size) {
      return this;
    }

    public Builder setImageAdSize(int width, int height) {
      return this;
    }

    public Builder setRefreshTime(int seconds) {
      return this;
    }

    public Builder setAllowShowCloseBtn(boolean allow) {
      return this;
    }

    public GMAdSlotBanner build() {
      return new GMAdSlotBanner();
    }
  }
}
