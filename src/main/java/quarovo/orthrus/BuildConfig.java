package quarovo.orthrus;

public final class BuildConfig {
	public final static boolean	DEBUG	= false;
}
