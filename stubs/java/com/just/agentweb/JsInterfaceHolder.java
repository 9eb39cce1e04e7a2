// Stand-in for AgentWeb's JsInterfaceHolder: adds a Java object to the page's JavaScript under a
// name, through WebView.addJavascriptInterface.
package com.just.agentweb;

import android.webkit.WebView;

public final class JsInterfaceHolder {
  private final WebView webView;

  JsInterfaceHolder(WebView webView) {
    this.webView = webView;
  }

  public JsInterfaceHolder addJavaObject(String name, Object object) {
    webView.addJavascriptInterface(object, name);
    return this;
  }
}
