package com.valvirio.cbtbdfejpn;

public final class R {
	public static final class attr {

	}
	public static final class drawable {
		public static final int	icon	= 0x7F020000;
	}
	public static final class raw {
		public static final int	icudtl	= 0x7F030000;
		public static final int	xwalk	= 0x7F030001;
	}
}
