// Stand-in for the ShanYan (one-key login) SDK's InitListener: init reports its outcome.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
  void getInitStatus(int code, String result);
}
