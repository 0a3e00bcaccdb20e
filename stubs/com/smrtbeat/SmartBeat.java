// Plain stand-in for the SmartBeat crash-reporting service, which no registry serves: it only logs.
package com.smrtbeat;

import android.app.Application;
import android.util.Log;

public class SmartBeat {
	/**
	 * Key ignored here; the real SDK uses it.
	 */
	public static void initAndStartSession (Application pApplication, String strApiKey) {
		Log.i("SmartBeat", "session started for " + pApplication.getPackageName());
	}
	public static void enableLogCat () {
		Log.i("SmartBeat", "logcat on");
	}
}
