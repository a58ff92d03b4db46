/*
 * Contract for showing one interstitial ad and then continuing with the given Runnable.
 */
package sk.dorlefen.narde;

/**
 * Shows an interstitial ad; AndroidLauncher implements it, MyGame calls it.
 */
public interface AdsController {
	void showInterstitialAd(Runnable then);
}
