// Stand-in for the ShanYan (one-key login) SDK's GetPhoneInfoListener: the phone-number pre-fetch
// reports its outcome.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
  void getPhoneInfoStatus(int code, String result);
}
