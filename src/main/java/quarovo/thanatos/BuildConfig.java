package quarovo.thanatos;

public final class BuildConfig {
	public final static boolean	DEBUG	= false;
}
