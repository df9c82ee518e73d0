// Plain stand-in for AppLovin MAX's error: a marker for why an ad failed.
package com.applovin.mediation;

public interface MaxError {
}
