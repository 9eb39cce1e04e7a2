// Stand-in for AgentWeb's WebChromeClient: the android.webkit.WebChromeClient that
// BaseWebActivity subclasses and hands to the builder.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
