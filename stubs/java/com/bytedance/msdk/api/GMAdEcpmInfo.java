// Stand-in for the GroMore SDK's GMAdEcpmInfo: the bidding details of one ad network. The ad
// stand-in has no bids, so no instance is ever handed out.
package com.bytedance.msdk.api;

public final class GMAdEcpmInfo {
  private GMAdEcpmInfo() {
  }

  public int getAdNetworkPlatformId() {
    return 0;
  }

  public String getAdNetworkRitId() {
    return null;
  }

  public int getReqBiddingType() {
    return 0;
  }

  public String getPreEcpm() {
    return null;
  }

  public String getLevelTag() {
    return null;
  }

  public String getErrorMsg() {
    return null;
  }
}
