// Stand-in for the AdMob SDK's AdSize, which no registry serves: only the size MainActivity asks for.
package com.google.ads;

public final class AdSize {
	/**
	 * The real AdMob BANNER carries a 320x50 size; this one carries no dimensions.
	 */
	public static final AdSize BANNER = new AdSize();
}
