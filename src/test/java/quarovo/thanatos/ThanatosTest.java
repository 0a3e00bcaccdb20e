/*
 * Checks that the Thanatos view, text and runnable classes report touches, keys, text changes,
 * editor actions, surface changes and posted work to the engine.
 */
package quarovo.thanatos;

import static com.valvirio.cbtbdfejpn.ActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;
import android.view.*;
import com.valvirio.cbtbdfejpn.Activity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThanatosTest {
	/**
	 * Each test gets a new, resumed Activity, and engineLogs removes its two startup lines.
	 */
	private final Activity pActivity = started();

	@Test
	public void surfaceViewTouchAndHolderCallbacks () {
		ThanatosAndroidSurfaceView pView = new ThanatosAndroidSurfaceView(pActivity);
		ThanatosAndroidSurfaceHolderCallback pCallback = new ThanatosAndroidSurfaceHolderCallback();
		pView.getHolder().addCallback(pCallback);
		// A down event at (3, 4); the true result means the view consumes the touch after
		// reporting it.
		assertTrue(pView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 3, 4, 0)));
		// The fake holder calls only the callbacks added to it, here with format 0 and an 8 x 8
		// size.
		shadowOf(pView).getFakeSurfaceHolder().emitSurfaceChanged(0, 8, 8);
		pCallback.surfaceDestroyed(pView.getHolder());
		assertEquals(List.of("ThanatosAndroidSurfaceView.TouchCallback action=0 x=3 y=4",
			"ThanatosAndroidSurfaceHolderCallback.ChangeCallback", "ThanatosAndroidSurfaceHolderCallback.DestroyCallback"), engineLogs());
	}
	@Test
	public void editTextKeysTextAndActions () {
		ThanatosAndroidEditText pEdit = new ThanatosAndroidEditText(pActivity);
		pEdit.addTextChangedListener(new ThanatosAndroidTextWatcher());
		pEdit.setOnEditorActionListener(new ThanatosAndroidOnEditorActionListener());
		// KEYCODE_A has code 29 and is consumed before the input method; Back (code 4) is reported
		// but returns false, so it goes on.
		assertTrue(pEdit.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertFalse(pEdit.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// setText fires one text-change callback. The expected list has only one, so Enter adds no
		// text.
		pEdit.setText("hi");
		// The engine's answer consumes Enter: no new line.
		pEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals("hi", pEdit.getText().toString());
		// Action 0 is EditorInfo.IME_NULL, which an editor action triggered by the Enter key
		// carries.
		assertEquals(List.of("ThanatosAndroidEditText.KeyCallback code=29", "ThanatosAndroidEditText.KeyCallback code=4",
			"ThanatosAndroidTextWatcher.ChangeCallback", "ThanatosAndroidOnEditorActionListener.ActionCallback action=0"), engineLogs());
	}
	@Test
	public void runnableRunsEngineWork () {
		// Posted to the main looper, the runnable runs only when idle() drains it.
		new Handler(Looper.getMainLooper()).post(new ThanatosAndroidRunnable());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("ThanatosAndroidRunnable.RunCallback"), engineLogs());
	}
}
