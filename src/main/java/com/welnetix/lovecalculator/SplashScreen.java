package com.welnetix.lovecalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.StartAppNativeAd;

/**
 * Shows a splash image for a fixed five seconds, then hands over to the home screen.
 */
public class SplashScreen extends Activity {
	
	private StartAppAd startAppAd = new StartAppAd(this);
	private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
	private NativeAdDetails nativeAd = null;
	private ImageView imgFreeApp = null;
	private TextView txtFreeApp = null;
	private Handler handler = new Handler();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);

		setContentView(R.layout.splash);
        
        AdBuddiz.setPublisherKey("YOUR_PUBLISHER_KEY");
		
        // Call cacheAds ASAP, for example in your Activity's onCreate() method
        AdBuddiz.cacheAds(this);
        
		 startAppAd.showAd();

        startAppAd.loadAd();

		
		ImageView img = (ImageView) findViewById(R.id.SplashImageView);
		img.setBackgroundResource(R.drawable.flag);
		// The Handler is created on the main thread, so the delayed task runs there and may start
		// activities directly.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// This method will be executed once the timer is over
				// Start your app main activity
				Intent mainIntent = new Intent(SplashScreen.this,
						Home_Activity.class);
				// finish() follows so that Back from the home screen does not return to the
				// splash.
				startActivity(mainIntent);

				// close this activity
				finish();
			}
		}, 5000);
	}

	/** Leaving the splash early, with Back, drops the pending hand-over to the home screen. */
	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
