package quarovo.orthrus;

import static com.valvirio.cbtbdfejpn.ActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import com.valvirio.cbtbdfejpn.Activity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrthrusTest {
	@Test
	public void serviceConnectionHandsOnBinderThenDisconnect () {
		Activity pActivity = Robolectric.buildActivity(Activity.class).setup().get();
		ComponentName oName = new ComponentName(pActivity, "Service");
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(oName, new Binder());
		shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(true);
		OrthrusAndroidServiceConnection pConnection = new OrthrusAndroidServiceConnection();
		pActivity.bindService(new Intent().setComponent(oName), pConnection, Context.BIND_AUTO_CREATE);
		shadowOf(Looper.getMainLooper()).idle();
		pActivity.unbindService(pConnection);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("OrthrusAndroidServiceConnection.ConnectCallback binder=yes",
			"OrthrusAndroidServiceConnection.DisconnectCallback"), logs("Journey").subList(2, 4));
	}
}
