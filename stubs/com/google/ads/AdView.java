// Stand-in for the AdMob SDK's AdView, which no registry serves: an empty view that holds the
// banner's place and loads no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	/**
	 * adSize and adUnitId are ignored here, whereas the real AdView sizes itself from adSize.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * Does nothing here; the real one releases the ad's resources.
	 */
	public void destroy() {
	}
}
