// Stand-in for the Facebook Audience Network SDK: called members only, no ad service reached: a load answers on the main thread with a no-fill error through the listener.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
}
