/*
 * An EditText that offers each key event to native code before the input method sees it.
 */
package quarovo.thanatos;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;

class ThanatosAndroidEditText extends EditText {
	public ThanatosAndroidEditText (Context pContext) {
		super(pContext);
	}
	@Override public boolean onKeyPreIme (int iCode, KeyEvent pEvent) {
		// When native code returns true the key is consumed here. Otherwise the default pre-IME
		// handling runs.
		return this.KeyCallback(iCode, pEvent) ? true : super.onKeyPreIme(iCode, pEvent);
	}
	native boolean KeyCallback(int iCode, KeyEvent pEvent);
}
