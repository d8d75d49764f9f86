package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the old support library's ActionBarActivity, which is not on Maven Central. The app
 * calls nothing of it beyond Activity's own members.
 */
public class ActionBarActivity extends Activity {
}
