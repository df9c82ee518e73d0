// Plain stand-in for AppLovin MAX's ad: a marker for the ad that a callback is about.
package com.applovin.mediation;

public interface MaxAd {
}
