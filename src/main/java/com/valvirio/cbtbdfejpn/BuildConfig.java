package com.valvirio.cbtbdfejpn;

public final class BuildConfig {
	public final static boolean	DEBUG	= false;
}
