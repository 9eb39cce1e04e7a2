// Stand-in for Alipay's PayTask (a billing service): payV2 answers at once with an unpaid result,
// resultStatus "4000" (not "9000"), memo saying no payment was made. Tests only may switch it to
// paid with the package-private setPaidForTests(true); then it answers resultStatus "9000" with
// the order info as result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
  private static volatile boolean paidForTests;

  public PayTask(Activity activity) {
  }

  /** For tests only: the app code cannot reach this package-private switch. */
  static void setPaidForTests(boolean paid) {
    paidForTests = paid;
  }

  public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
    Map<String, String> result = new HashMap<>();
    if (paidForTests) {
      result.put("resultStatus", "9000");
      result.put("result", orderInfo);
      result.put("memo", "");
    } else {
      result.put("resultStatus", "4000");
      result.put("result", "");
      result.put("memo", "no payment was made");
    }
    return result;
  }
}
