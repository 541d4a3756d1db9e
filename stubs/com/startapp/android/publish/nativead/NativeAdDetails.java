// Stand-in for the StartApp ad SDK's NativeAdDetails: the ad service is not rebuilt here.
// The app only holds a null reference of this type.
package com.startapp.android.publish.nativead;

public interface NativeAdDetails {
}
