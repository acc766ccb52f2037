// Stand-in for the ad network's SDK, which is not rebuilt here: the error an ad reports.
package com.facebook.ads;

/**
 * Has no error code or message, unlike the SDK's AdError.
 */
public class AdError {
}
