package com.kskkbys.rate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Small working replacement for the RateThisApp library, which is not on Maven Central. It counts
 * the app's starts and, once the app has been started 10 times or 7 days have passed since its
 * first start, asks the user to rate the app until the user answers "Rate now" or "No, thanks".
 */
public class RateThisApp {
    private static final String PREFS_NAME = "RateThisApp";
    private static final String KEY_FIRST_START = "first_start";
    private static final String KEY_START_COUNT = "start_count";
    private static final String KEY_ANSWERED = "answered";
    private static final int STARTS_UNTIL_PROMPT = 10;
    private static final long MILLIS_UNTIL_PROMPT = 7L * 24 * 60 * 60 * 1000;

    public static void onStart(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains(KEY_FIRST_START)) {
            editor.putLong(KEY_FIRST_START, System.currentTimeMillis());
        }
        editor.putInt(KEY_START_COUNT, prefs.getInt(KEY_START_COUNT, 0) + 1);
        editor.apply();
    }

    public static void showRateDialogIfNeeded(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        boolean due = prefs.getInt(KEY_START_COUNT, 0) >= STARTS_UNTIL_PROMPT
                || System.currentTimeMillis() - prefs.getLong(KEY_FIRST_START, System.currentTimeMillis())
                >= MILLIS_UNTIL_PROMPT;
        if (!due || prefs.getBoolean(KEY_ANSWERED, false)) {
            return;
        }
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences.Editor editor = prefs.edit();
                if (which == DialogInterface.BUTTON_NEUTRAL) {
                    // "Later": the starts and the days are counted afresh.
                    editor.putLong(KEY_FIRST_START, System.currentTimeMillis()).putInt(KEY_START_COUNT, 0);
                } else {
                    editor.putBoolean(KEY_ANSWERED, true);
                }
                editor.apply();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName())));
                }
            }
        };
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate now", listener)
                .setNeutralButton("Later", listener)
                .setNegativeButton("No, thanks", listener)
                .show();
    }
}
