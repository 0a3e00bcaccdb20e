/*
 * Passes each string the callback receives, null included, straight to native ReceiveCallback.
 */
package quarovo.nemesis;

import android.webkit.ValueCallback;

class NemesisAndroidValueCallback implements ValueCallback<String> {
	public void onReceiveValue (String strData) {
		this.ReceiveCallback(strData);
	}
	native void ReceiveCallback(String strData);
}
