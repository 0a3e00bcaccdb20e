package com.valvirio.cbtbdfejpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivityTest {
	private ActivityController<Activity> pController;
	private Activity pActivity;

	public static List<String> logs (String strTag) {
		return ShadowLog.getLogsForTag(strTag).stream().map(pItem -> pItem.msg).collect(Collectors.toList());
	}
	private ViewGroup content () {
		return pActivity.findViewById(android.R.id.content);
	}
	private WebView webView () {
		pActivity.InitializeWebView(1.5f, 2.9f, 10.9f, 20.2f);
		return (WebView)content().getChildAt(0);
	}
	@Before
	public void start () {
		pController = Robolectric.buildActivity(Activity.class).setup();
		pActivity = pController.get();
	}
	@Test
	public void appStartsSmartBeatThenEngine () {
		assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
		assertEquals(List.of("session started for com.valvirio.cbtbdfejpn", "logcat on"), logs("SmartBeat"));
		assertEquals(List.of("Activity.CreateCallback", "Activity.ResumeCallback"), logs("Journey"));
	}
	@Test
	public void pauseResumeAndDestroyReachEngine () {
		WebView pView = webView();
		pController.pause().resume().pause().stop().destroy();
		assertEquals(List.of("Activity.CreateCallback", "Activity.ResumeCallback", "Activity.PauseCallback",
			"Activity.ResumeCallback", "Activity.PauseCallback", "Activity.DestroyCallback"), logs("Journey"));
		assertNull(pView.getParent());
		assertTrue(shadowOf(pView).wasDestroyCalled());
	}
	@Test
	public void backReachesEngineAndDoesNotFinish () {
		pActivity.onBackPressed();
		assertEquals("Activity.BackCallback", logs("Journey").get(2));
		assertFalse(pActivity.isFinishing());
	}
	@Test
	public void activityResultReachesEngine () {
		pActivity.onActivityResult(7, android.app.Activity.RESULT_OK, new Intent());
		pActivity.onActivityResult(8, android.app.Activity.RESULT_CANCELED, null);
		assertEquals(List.of("Activity.ActivityResultCallback request=7 result=-1 data=yes",
			"Activity.ActivityResultCallback request=8 result=0 data=no"), logs("Journey").subList(2, 4));
	}
	@Test
	public void initializeWebViewAddsTruncatedViewOnce () {
		WebView pView = webView();
		pActivity.InitializeWebView(0, 0, 50, 50);
		assertEquals(1, content().getChildCount());
		assertSame(pView, content().getChildAt(0));
		assertEquals(10, pView.getLayoutParams().width);
		assertEquals(20, pView.getLayoutParams().height);
	}
	@Test
	public void sendRequestWebViewLoadsOrPosts () {
		pActivity.SendRequestWebView("http://localhost/early", null);
		WebView pView = webView();
		assertNull(shadowOf(pView).getLastLoadedUrl());
		pActivity.SendRequestWebView("http://localhost/post", "a=1");
		assertNull(shadowOf(pView).getLastLoadedUrl());
		pActivity.SendRequestWebView("http://localhost/get", null);
		assertEquals("http://localhost/get", shadowOf(pView).getLastLoadedUrl());
	}
	@Test
	public void finalizeWebViewTwice () {
		WebView pView = webView();
		pActivity.FinalizeWebView();
		pActivity.FinalizeWebView();
		assertEquals(0, content().getChildCount());
		assertTrue(shadowOf(pView).wasDestroyCalled());
	}
	@Test
	public void viewClientKeepsLinksInWebView () {
		WebView pView = webView();
		assertFalse(shadowOf(pView).getWebViewClient().shouldOverrideUrlLoading(pView, "http://localhost/link"));
	}
}
