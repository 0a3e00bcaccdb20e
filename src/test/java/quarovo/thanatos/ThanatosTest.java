package quarovo.thanatos;

import static com.valvirio.cbtbdfejpn.ActivityTest.logs;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import com.valvirio.cbtbdfejpn.Activity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class ThanatosTest {
	private Activity pActivity;

	@Before
	public void start () {
		pActivity = Robolectric.buildActivity(Activity.class).setup().get();
	}
	@Test
	public void surfaceViewTouchAndHolderCallbacks () {
		ThanatosAndroidSurfaceView pView = new ThanatosAndroidSurfaceView(pActivity);
		pView.getHolder().addCallback(new ThanatosAndroidSurfaceHolderCallback());
		assertTrue(pView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3, 4, 0)));
		ShadowSurfaceView.FakeSurfaceHolder pHolder = shadowOf(pView).getFakeSurfaceHolder();
		pHolder.emitSurfaceChanged(0, 8, 8);
		for (SurfaceHolder.Callback pCallback : pHolder.getCallbacks()) {
			pCallback.surfaceDestroyed(pHolder);
		}
		assertEquals(List.of("ThanatosAndroidSurfaceView.TouchCallback action=0 x=3 y=4",
			"ThanatosAndroidSurfaceHolderCallback.ChangeCallback", "ThanatosAndroidSurfaceHolderCallback.DestroyCallback"),
			logs("Journey").subList(2, 5));
	}
	@Test
	public void editTextKeysTextAndActions () {
		ThanatosAndroidEditText pEdit = new ThanatosAndroidEditText(pActivity);
		pEdit.addTextChangedListener(new ThanatosAndroidTextWatcher());
		pEdit.setOnEditorActionListener(new ThanatosAndroidOnEditorActionListener());
		assertTrue(pEdit.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertFalse(pEdit.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		pEdit.setText("hi");
		// The engine consumes Enter, so the multi-line edit gets no new line.
		assertTrue(pEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
		assertEquals("hi", pEdit.getText().toString());
		assertEquals(List.of("ThanatosAndroidEditText.KeyCallback code=29", "ThanatosAndroidEditText.KeyCallback code=4",
			"ThanatosAndroidTextWatcher.ChangeCallback", "ThanatosAndroidOnEditorActionListener.ActionCallback action=0"),
			logs("Journey").subList(2, 6));
	}
	@Test
	public void runnableRunsEngineWork () {
		new Handler(Looper.getMainLooper()).post(new ThanatosAndroidRunnable());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("ThanatosAndroidRunnable.RunCallback", logs("Journey").get(2));
	}
}
