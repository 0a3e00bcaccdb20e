/*
 * Hands only the editor action code to native code, whose boolean result tells whether the action
 * was handled.
 */
package quarovo.thanatos;

import android.view.KeyEvent;
import android.widget.TextView;

class ThanatosAndroidOnEditorActionListener implements TextView.OnEditorActionListener {
	long	ThanatosEdit;
	public boolean onEditorAction (TextView pView, int iAction, KeyEvent pEvent) {
		return this.ActionCallback(iAction);
	}
	native boolean ActionCallback(int iAction);
}
