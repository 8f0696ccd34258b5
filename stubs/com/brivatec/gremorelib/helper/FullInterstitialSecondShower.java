// Stand-in for the ad network's interstitial placement (FullInterstitialSecondShower): the network never fills, so
// loads fail at once, nothing is ever ready and loadAndShow ends at once without an ad.
package com.brivatec.gremorelib.helper;

// Same no-fill behaviour as FullInterstitialShower.
public class FullInterstitialSecondShower extends FullInterstitialShower {
}
