// Stand-in for AgentWeb (not served), over android.webkit.WebView: the builder chain that
// BaseWebActivity calls puts a JavaScript-enabled WebView into the given parent with the given
// clients and loads the url with the extra headers given for it; back, key handling, the
// JavaScript interface holder, the web creator and the life cycle act on that WebView.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public final class AgentWeb {
  private final WebView webView;
  private final Map<String, Map<String, String>> headers;

  private AgentWeb(WebView webView, Map<String, Map<String, String>> headers) {
    this.webView = webView;
    this.headers = headers;
  }

  public static AgentBuilder with(Activity activity) {
    return new AgentBuilder(activity);
  }

  public JsInterfaceHolder getJsInterfaceHolder() {
    return new JsInterfaceHolder(webView);
  }

  public WebCreator getWebCreator() {
    return () -> webView;
  }

  public WebLifeCycle getWebLifeCycle() {
    return new WebLifeCycle(webView);
  }

  /** Goes one page back; false when there is no page to go back to. */
  public boolean back() {
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return false;
  }

  /** The back key goes one page back when it can; other keys are not handled. */
  public boolean handleKeyEvent(int keyCode, KeyEvent event) {
    return keyCode == KeyEvent.KEYCODE_BACK && back();
  }

  private AgentWeb go(String url) {
    Map<String, String> urlHeaders = headers.get(url);
    if (urlHeaders != null) {
      webView.loadUrl(url, urlHeaders);
    } else {
      webView.loadUrl(url);
    }
    return this;
  }

  public static final class AgentBuilder {
    private final Activity activity;

    AgentBuilder(Activity activity) {
      this.activity = activity;
    }

    public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
      return new IndicatorBuilder(new CommonBuilder(activity, parent, params));
    }
  }

  public static final class IndicatorBuilder {
    private final CommonBuilder commonBuilder;

    IndicatorBuilder(CommonBuilder commonBuilder) {
      this.commonBuilder = commonBuilder;
    }

    /** No progress indicator is drawn. */
    public CommonBuilder useDefaultIndicator() {
      return commonBuilder;
    }
  }

  public static final class CommonBuilder {
    private final Activity activity;
    private final ViewGroup parent;
    private final ViewGroup.LayoutParams params;
    private final Map<String, Map<String, String>> headers = new HashMap<>();
    private android.webkit.WebViewClient webViewClient;
    private android.webkit.WebChromeClient webChromeClient;

    CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params) {
      this.activity = activity;
      this.parent = parent;
      this.params = params;
    }

    public CommonBuilder additionalHttpHeader(String url, Map<String, String> httpHeaders) {
      headers.put(url, httpHeaders);
      return this;
    }

    public CommonBuilder setWebViewClient(WebViewClient client) {
      webViewClient = client;
      return this;
    }

    public CommonBuilder setWebChromeClient(WebChromeClient client) {
      webChromeClient = client;
      return this;
    }

    public PreAgentWeb createAgentWeb() {
      WebView webView = new WebView(activity);
      webView.getSettings().setJavaScriptEnabled(true);
      if (webViewClient != null) {
        webView.setWebViewClient(webViewClient);
      }
      if (webChromeClient != null) {
        webView.setWebChromeClient(webChromeClient);
      }
      parent.addView(webView, params);
      return new PreAgentWeb(new AgentWeb(webView, headers));
    }
  }

  public static final class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
      this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
      return this;
    }

    public AgentWeb go(String url) {
      return agentWeb.go(url);
    }
  }
}
