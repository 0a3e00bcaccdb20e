/*
 * Relays a bound service's connection events to native code: the binder on connect and nothing on
 * disconnect. The component name is dropped in both cases.
 */
package quarovo.orthrus;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class OrthrusAndroidServiceConnection implements ServiceConnection {
	public void onServiceConnected (ComponentName oName, IBinder oBinder) {
		this.ConnectCallback(oBinder);
	}
	public void onServiceDisconnected (ComponentName oName) {
		this.DisconnectCallback();
	}
	native void ConnectCallback       (IBinder oBinder);
	native void DisconnectCallback    ();
}
