// Stand-in for the ShanYan (one-key login) SDK's OpenLoginAuthListener: opening the one-key login
// page reports its outcome.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
  void getOpenLoginAuthStatus(int code, String result);
}
