package quarovo.nemesis;

import static com.valvirio.cbtbdfejpn.ActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import com.valvirio.cbtbdfejpn.Activity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NemesisTest {
	@Test
	public void scriptStringsAndResultsArriveUnchangedAndRunnableRuns () {
		Activity pActivity = Robolectric.buildActivity(Activity.class).setup().get();
		NemesisAndroidJavaScriptInterface pInterface = new NemesisAndroidJavaScriptInterface();
		pInterface.Draw("{\"x\": 1} é\u2603\uD83D\uDE00");
		pInterface.Report("");
		WebView pView = new WebView(pActivity);
		pView.evaluateJavascript("1 + 1", new NemesisAndroidValueCallback());
		shadowOf(pView).getLastEvaluatedJavascriptCallback().onReceiveValue("2");
		new Handler(Looper.getMainLooper()).post(new NemesisAndroidRunnable());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("NemesisAndroidJavaScriptInterface.DrawCallback:{\"x\": 1} é\u2603\uD83D\uDE00",
			"NemesisAndroidJavaScriptInterface.ReportCallback:", "NemesisAndroidValueCallback.ReceiveCallback:2",
			"NemesisAndroidRunnable.RunCallback"), logs("Journey").subList(2, 6));
	}
}
