package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Plain stand-in for the StartApp ad service: it has the members MainActivity calls and shows no
 * ads.
 */
public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void init(Context context, String developerId, String appId) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
    }

    public static void showSlider(Activity activity) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onBackPressed() {
    }
}
