package com.appodeal.gdx;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * STAND-IN for the Appodeal ad service's libGDX bridge, which no registry here serves. It reaches
 * no network and shows no ad: it keeps the ad types that initialize names (those count as loaded)
 * and records in {@link #shown} each type that show is asked for.
 */
public class GdxAppodeal {

	static final Set<Integer> loaded = new HashSet<>();
	public static final List<Integer> shown = new ArrayList<>();

	public static void disableLocationPermissionCheck() {
	}

	public static void disableNetwork(String network) {
	}

	public static void initialize(String appKey, int adTypes) {
		// The type counts as loaded at once; the real SDK loads ads over the network first.
		loaded.add(adTypes);
	}

	public static boolean isLoaded(int adTypes) {
		return loaded.contains(adTypes);
	}

	public static void show(int adTypes) {
		shown.add(adTypes);
	}
}
