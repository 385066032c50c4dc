// Stand-in for the AdMob mediation adapter base.
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}
