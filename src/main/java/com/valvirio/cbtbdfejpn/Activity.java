/*
 * Passes every lifecycle event, back press and activity result to native code in the Journey
 * library. The public WebView methods manage at most one WebView laid over the content. onDestroy
 * removes that WebView after the native destroy callback.
 */
package com.valvirio.cbtbdfejpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class Activity extends android.app.Activity {
	private WebView pWebView = null;

	@Override
	public void onBackPressed (){
		BackCallback();
	}
	@Override
	public void onCreate (Bundle pBundle) {
		super.onCreate(pBundle);

		{
			// This must run before CreateCallback, because native methods are only bound once
			// their library is loaded.
			System.loadLibrary("Journey");
		}
		{
			this.CreateCallback();
		}
	}
	@Override
	public void onDestroy () {
		super.onDestroy();

		{
			this.DestroyCallback();
		}
		FinalizeWebView();
	}
	@Override
	public void onPause () {
		super.onPause();

		{
			this.PauseCallback();
		}
	}
	@Override
	public void onResume () {
		super.onResume();

		{
			this.ResumeCallback();
		}
	}
	@Override public void onActivityResult (int iRequestCode, int iResultCode, Intent pData) {
		super.onActivityResult(iRequestCode, iResultCode, pData);

		{
			this.ActivityResultCallback(iRequestCode, iResultCode, pData);
		}
	}
	native void BackCallback();
	native void CreateCallback();
	native void DestroyCallback();
	native void PauseCallback();
	native void ResumeCallback();
	native void ActivityResultCallback(int iRequestCode, int iResultCode, Intent pData);

	public void InitializeWebView (float fX, float fY, float fW, float fH) {
		// Later calls are ignored while a WebView exists, so position and size change only after
		// FinalizeWebView.
		if (pWebView == null) {
			pWebView = new WebView(this);
			pWebView.setWebViewClient(new ViewClient(pWebView));
			// The casts truncate toward zero: fX 10.7 and fW 320.9 give a left margin of 10 and a
			// width of 320.
			FrameLayout.LayoutParams pParams = new FrameLayout.LayoutParams((int)fW, (int)fH);
			pParams.setMargins((int)fX, (int)fY, 0, 0);
			addContentView(pWebView, pParams);
		}
	}
	public void SendRequestWebView (String strURL, String strPostMessage) {
		if (pWebView != null) {
			// A null body loads the URL with a GET. Any other body, even an empty one, is posted
			// as bytes in the platform default charset.
			if (strPostMessage != null) {
				pWebView.postUrl(strURL, strPostMessage.getBytes());
			}
			else {
				pWebView.loadUrl(strURL);
			}
		}
	}
	public void FinalizeWebView () {
		if (pWebView != null) {
			ViewGroup pParent = (ViewGroup)pWebView.getParent();
			// The view is detached before it is destroyed, and the field is cleared so
			// InitializeWebView can build a new one.
			pParent.removeView(pWebView);
			pWebView.stopLoading();
			pWebView.setWebChromeClient(null);
			pWebView.setWebViewClient(null);
			pWebView.destroy();
			pWebView = null;
		}
	}
}
