/*
 * Notifies native code after each text change, but passes no text, range or count. The
 * before-change and on-change hooks do nothing.
 */
package quarovo.thanatos;

import android.text.Editable;
import android.text.TextWatcher;

class ThanatosAndroidTextWatcher implements TextWatcher {
	long	ThanatosEdit;
	public void afterTextChanged (Editable pEditable) {
		this.ChangeCallback();
	}
	public void beforeTextChanged (CharSequence pSequence, int iStart, int iCount, int iAfter) {
	}
	public void onTextChanged   (CharSequence pSequence, int iStart, int iBefore, int iCount) {
	}
	native void ChangeCallback();
}
