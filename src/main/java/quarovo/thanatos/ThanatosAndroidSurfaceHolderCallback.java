/*
 * Reports surface changes and surface destruction to native code, without the holder, format or
 * size.
 */
package quarovo.thanatos;

import android.view.SurfaceHolder;

class ThanatosAndroidSurfaceHolderCallback implements SurfaceHolder.Callback {
	public ThanatosAndroidSurfaceHolderCallback (){
	}
	public void surfaceChanged (SurfaceHolder pHolder, int iFormat, int iWidth, int iHeight) {
		this.ChangeCallback();
	}
	/**
	 * Nothing is reported on creation. Android always calls surfaceChanged at least once after
	 * creation, so native code learns of the surface there.
	 */
	public void surfaceCreated (SurfaceHolder pHolder) {
	}
	public void surfaceDestroyed (SurfaceHolder pHolder) {
		this.DestroyCallback();
	}
	native void ChangeCallback ();
	native void DestroyCallback();
}
