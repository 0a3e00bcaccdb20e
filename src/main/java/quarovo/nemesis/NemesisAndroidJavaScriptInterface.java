/*
 * Exposes Draw and Report to page JavaScript through the xwalk bridge annotation, and passes each
 * string unchanged to native code.
 */
package quarovo.nemesis;

import org.xwalk.core.JavascriptInterface;

class NemesisAndroidJavaScriptInterface {
	@JavascriptInterface public void Draw (String strData) {
		this.DrawCallback(strData);
	}
	@JavascriptInterface public void Report (String strData) {
		this.ReportCallback(strData);
	}
	native void DrawCallback(String strData);
	native void ReportCallback(String strData);
}
