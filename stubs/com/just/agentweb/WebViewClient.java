// Stand-in for AgentWeb (com.just.agentweb is not served): a plain WebView host, written from this app's calls.
package com.just.agentweb;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/** The page client; a page that fails to load shows the host's error view. */
public class WebViewClient extends android.webkit.WebViewClient {

    Runnable onMainFrameError;

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame() && onMainFrameError != null) {
            onMainFrameError.run();
        }
    }
}
