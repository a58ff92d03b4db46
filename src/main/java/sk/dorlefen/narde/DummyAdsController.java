/*
 * Runs the continuation at once on the calling thread, so callers go on as they would after an ad.
 */
package sk.dorlefen.narde;

/**
 * Used where there is no ad network (the desktop): shows nothing and goes straight on.
 */
public class DummyAdsController implements AdsController {
	@Override
	public void showInterstitialAd(Runnable then) {
		then.run();
	}
}
