/*
 * Lets the WebView load every navigated URL itself, because shouldOverrideUrlLoading always
 * returns false.
 */
package com.valvirio.cbtbdfejpn;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ViewClient extends WebViewClient {
	public ViewClient(WebView pWebView) {
	}
	@Override
	public boolean shouldOverrideUrlLoading(WebView pWebView, String strURL) {
		return false;
	}
}
