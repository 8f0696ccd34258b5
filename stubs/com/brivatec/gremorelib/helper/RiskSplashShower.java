// Stand-in for the ad network's splash placement (RiskSplashShower): the network never fills, so loads fail
// at once, nothing is ever ready and every show ends at once without an ad.
package com.brivatec.gremorelib.helper;

// Same no-fill behaviour as SplashSecondShower.
public class RiskSplashShower extends SplashSecondShower {
}
