// Stand-in for AgentWeb (com.just.agentweb is not served): a plain WebView host, written from this app's calls.
package com.just.agentweb;

/** The page's chrome client (title, progress). */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
