/*
 * A Runnable whose run only calls the native RunCallback.
 */
package quarovo.nemesis;

class NemesisAndroidRunnable implements Runnable {
	public void run () {
		this.RunCallback();
	}
	native void RunCallback();
}
