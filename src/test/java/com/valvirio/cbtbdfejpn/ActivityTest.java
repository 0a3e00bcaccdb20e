/*
 * Robolectric tests that drive the app's Activity through its lifecycle and WebView methods and
 * check that each step reaches the engine, seen as log lines under the "Journey" tag. Each test
 * gets a new Activity that the controller has already created and resumed. The static helpers
 * started, logs and engineLogs are also used by the tests in the other packages. engineLogs drops
 * the two startup lines, so assertions see only what the test itself caused.
 */
package com.valvirio.cbtbdfejpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivityTest {
	/**
	 * setup() runs create, start and resume, so the Create and Resume callbacks are logged before
	 * any test body runs.
	 */
	private final ActivityController<Activity> pController = Robolectric.buildActivity(Activity.class).setup();
	private final Activity pActivity = pController.get();
	private final ViewGroup pContent = pActivity.findViewById(android.R.id.content);

	public static Activity started () {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}
	static List<String> logs (String strTag) {
		return ShadowLog.getLogsForTag(strTag).stream().map(pItem -> pItem.msg).toList();
	}
	/** The engine's lines after Create and Resume. */
	public static List<String> engineLogs () {
		List<String> pLogs = logs("Journey");
		// subList(2, size) throws IndexOutOfBoundsException if fewer than two Journey lines exist,
		// so every caller needs an Activity that has already been set up.
		return pLogs.subList(2, pLogs.size());
	}
	private WebView webView () {
		// The fractional rectangle checks truncation: 1.5, 2.9, 10.9, 20.2 must become margins 1,
		// 2 and size 10 x 20.
		pActivity.InitializeWebView(1.5f, 2.9f, 10.9f, 20.2f);
		return (WebView)pContent.getChildAt(0);
	}
	@Test
	public void appStartsSmartBeatThenEngine () {
		assertEquals(List.of("session started for com.valvirio.cbtbdfejpn", "logcat on"), logs("SmartBeat"));
		assertEquals(List.of("Activity.CreateCallback", "Activity.ResumeCallback"), logs("Journey"));
	}
	@Test
	public void pauseResumeDestroyAndFinalizeTwice () {
		WebView pView = webView();
		// The expected list has no Stop entry, so stop() must reach the engine without logging
		// anything.
		pController.pause().resume().pause().stop().destroy();
		// Called after destroy(), the asserts below need this second finalize not to throw, and
		// the view to end up removed and destroyed.
		pActivity.FinalizeWebView();
		assertEquals(List.of("Activity.PauseCallback", "Activity.ResumeCallback", "Activity.PauseCallback",
			"Activity.DestroyCallback"), engineLogs());
		assertEquals(0, pContent.getChildCount());
		assertTrue(shadowOf(pView).wasDestroyCalled());
	}
	@Test
	public void backReachesEngineAndDoesNotFinish () {
		pActivity.onBackPressed();
		assertEquals(List.of("Activity.BackCallback"), engineLogs());
		assertFalse(pActivity.isFinishing());
	}
	@Test
	public void activityResultReachesEngine () {
		pActivity.onActivityResult(7, Activity.RESULT_OK, new Intent());
		// RESULT_OK is -1, and data=yes is logged because the Intent passed is not null.
		assertEquals(List.of("Activity.ActivityResultCallback request=7 result=-1 data=yes"), engineLogs());
	}
	@Test
	public void initializeWebViewOnceWithTruncatedRectangleAndViewClient () {
		WebView pView = webView();
		// A second initialize must neither add a child nor move the first view, whose parameters
		// are checked next.
		pActivity.InitializeWebView(0, 0, 50, 50);
		assertEquals(1, pContent.getChildCount());
		ViewGroup.MarginLayoutParams pParams = (ViewGroup.MarginLayoutParams)pView.getLayoutParams();
		assertEquals(List.of(1, 2, 10, 20), List.of(pParams.leftMargin, pParams.topMargin, pParams.width, pParams.height));
		// False means the WebView loads the link itself rather than handing it to the app.
		assertFalse(shadowOf(pView).getWebViewClient().shouldOverrideUrlLoading(pView, "http://localhost/link"));
	}
	@Test
	public void sendRequestWebViewLoadsOrPosts () {
		// There is no WebView yet, so this call must be dropped without throwing.
		pActivity.SendRequestWebView("http://localhost/early", null);
		WebView pView = webView();
		pActivity.SendRequestWebView("http://localhost/post", "a=1");
		// A non-null body is posted rather than passed to loadUrl, so the shadow's last loaded URL
		// stays null.
		assertNull(shadowOf(pView).getLastLoadedUrl());
		pActivity.SendRequestWebView("http://localhost/get", null);
		assertEquals("http://localhost/get", shadowOf(pView).getLastLoadedUrl());
	}
}
