/*
 * A Runnable whose run only calls the native RunCallback.
 */
package quarovo.thanatos;

class ThanatosAndroidRunnable implements Runnable {
	public void run () {
		this.RunCallback();
	}
	native void RunCallback();
}
