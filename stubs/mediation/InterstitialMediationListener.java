// Stand-in for the AdMob SDK's mediation interstitial listener type.
package mediation;

public interface InterstitialMediationListener {
}
