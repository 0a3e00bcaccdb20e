/*
 * Checks that the Orthrus service connection reports to the engine both when a binder arrives and
 * when the connection ends.
 */
package quarovo.orthrus;

import static com.valvirio.cbtbdfejpn.ActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.*;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class OrthrusTest {
	@Test
	public void serviceConnectionHandsOnBinderThenDisconnect () {
		Context pActivity = started();
		ComponentName oName = new ComponentName(pActivity, "Service");
		ShadowApplication pApplication = shadowOf(RuntimeEnvironment.getApplication());
		// Robolectric has to be given the binder that bindService hands out for this component.
		pApplication.setComponentNameAndServiceForBindService(oName, new Binder());
		// The platform does not call onServiceDisconnected on unbind, so this setting is what
		// produces the second log line.
		pApplication.setUnbindServiceCallsOnServiceDisconnected(true);
		OrthrusAndroidServiceConnection pConnection = new OrthrusAndroidServiceConnection();
		pActivity.bindService(new Intent().setComponent(oName), pConnection, Context.BIND_AUTO_CREATE);
		pActivity.unbindService(pConnection);
		// Both connection callbacks are queued on the main looper and only arrive when it idles.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("OrthrusAndroidServiceConnection.ConnectCallback binder=yes",
			"OrthrusAndroidServiceConnection.DisconnectCallback"), engineLogs());
	}
}
