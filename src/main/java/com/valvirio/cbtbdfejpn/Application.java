/*
 * Starts a SmartBeat session when the process starts and turns on its logcat capture.
 */
package com.valvirio.cbtbdfejpn;

import com.smrtbeat.SmartBeat;

public class Application extends android.app.Application {
	@Override
	public void onCreate() {
		super.onCreate();

		SmartBeat.initAndStartSession(this, "YOUR_SMARTBEAT_API_KEY");
		SmartBeat.enableLogCat();
	}
}
