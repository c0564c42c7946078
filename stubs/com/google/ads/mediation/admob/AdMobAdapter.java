// Stand-in for the AdMob mediation adapter class, named only as a network-extras key (plain).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
