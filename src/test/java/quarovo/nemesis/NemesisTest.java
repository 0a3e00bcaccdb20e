/*
 * Checks that the Nemesis bridge classes pass data to the engine unchanged: script-interface
 * strings, a script result and a posted runnable each produce one log line, in call order.
 */
package quarovo.nemesis;

import static com.valvirio.cbtbdfejpn.ActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import android.webkit.WebView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NemesisTest {
	@Test
	public void scriptStringsAndResultsArriveUnchangedAndRunnableRuns () {
		WebView pView = new WebView(started());
		NemesisAndroidJavaScriptInterface pInterface = new NemesisAndroidJavaScriptInterface();
		// Mixes JSON punctuation, non-ASCII characters and a surrogate pair, so any re-encoding
		// along the way would break the equality check.
		String strData = "{\"x\": 1} \u00e9\u2603\uD83D\uDE00";
		pInterface.Draw(strData);
		pInterface.Report("");
		pView.evaluateJavascript("1 + 1", new NemesisAndroidValueCallback());
		// The shadow never runs script, so the test hands the stored callback its result itself.
		shadowOf(pView).getLastEvaluatedJavascriptCallback().onReceiveValue("2");
		new Handler(Looper.getMainLooper()).post(new NemesisAndroidRunnable());
		// idle() runs the posted runnable before the logs are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("NemesisAndroidJavaScriptInterface.DrawCallback:" + strData,
			"NemesisAndroidJavaScriptInterface.ReportCallback:", "NemesisAndroidValueCallback.ReceiveCallback:2",
			"NemesisAndroidRunnable.RunCallback"), engineLogs());
	}
}
