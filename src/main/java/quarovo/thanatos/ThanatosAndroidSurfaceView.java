/*
 * A SurfaceView that passes every touch to native code, whose boolean result decides whether this
 * view consumes the event.
 */
package quarovo.thanatos;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceView;

class ThanatosAndroidSurfaceView extends SurfaceView {
	public ThanatosAndroidSurfaceView(Context pContext){
        super(pContext);
	}
	@Override public boolean onTouchEvent(MotionEvent pEvent) {
		return this.TouchCallback(pEvent);
	}
	native boolean TouchCallback(MotionEvent pEvent);
}
