// Stand-in for the Meta Audience Network mediation adapter class, named only as a network-extras key (plain).
package com.google.ads.mediation.facebook;

public final class FacebookMediationAdapter {
}
