// Stand-in for AgentWeb's AgentWebConfig: clearDiskCache empties the app's WebView cache (the
// cache is shared by every WebView of the app).
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public final class AgentWebConfig {
  private AgentWebConfig() {
  }

  public static void clearDiskCache(Context context) {
    WebView webView = new WebView(context);
    webView.clearCache(true);
    webView.destroy();
  }
}
