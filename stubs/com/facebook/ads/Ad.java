// Stand-in for the ad network's SDK, which is not rebuilt here: an ad that a listener is told about.
package com.facebook.ads;

/**
 * Declares no methods, unlike the SDK's Ad interface.
 */
public interface Ad {
}
