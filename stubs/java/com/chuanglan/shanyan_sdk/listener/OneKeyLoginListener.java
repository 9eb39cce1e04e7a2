// Stand-in for the ShanYan (one-key login) SDK's OneKeyLoginListener: the one-key login reports its
// outcome (1000 carries the token).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
  void getOneKeyLoginStatus(int code, String result);
}
