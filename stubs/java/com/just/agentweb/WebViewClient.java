// Stand-in for AgentWeb's WebViewClient: the android.webkit.WebViewClient that BaseWebActivity
// subclasses and hands to the builder.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
