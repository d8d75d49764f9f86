/*
 * Shows a scrollable list of dua titles and opens the chosen one through the list adapter, while
 * tying a StartApp ad object and a RateThisApp prompt into the activity lifecycle. onCreate starts
 * the ad SDK, sets the layout, fills positionData with populateList and hands that same list to a
 * PositionAdapter. The adapter turns each row's index into the file name the detail screen
 * receives, so the order of entries here decides which content each title opens. Ad lifecycle
 * calls are forwarded from onResume, onPause and onBackPressed, and the rating check runs on every
 * onStart.
 */
package velvolor.developer.muslim.duas;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ListView;

import com.kskkbys.rate.RateThisApp;
import com.startapp.android.publish.StartAppAd;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import velvolor.developer.muslim.duas.adapters.PositionAdapter;
import velvolor.developer.muslim.duas.model.Position;

public class MainActivity extends ActionBarActivity {
    /**
     * Created during field initialization with this activity, before onCreate runs; the same
     * instance receives the resume, pause and back-press callbacks below.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Assigned only by populateList and passed to the adapter by reference, not copied.
     */
    private ArrayList<Position> positionData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before the splash and slider calls below.
        StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
        StartAppAd.showSplash(this, savedInstanceState);
        // The layout must be set here, before the list lookup, or findViewById finds no view.
        setContentView(R.layout.activity_main);
        StartAppAd.showSlider(this);

        // Any exception from filling the list or binding the adapter is caught and logged, so the
        // activity still opens, showing a list with no adapter and no rows.
        try {
            populateList();
            ListView positionListView = findViewById(R.id.positionListView);
            PositionAdapter positionAdapter = new PositionAdapter(this, positionData);

            positionListView.setAdapter(positionAdapter);
        } catch (Exception err) {
            // The stack trace is printed into an in-memory buffer so the whole trace, not just the
            // message, goes into one error log entry under the tag MYAPP. The flush makes sure the
            // PrintStream has pushed everything into the buffer before it is read, and the bytes
            // are decoded with the platform's default charset.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            PrintStream stream = new PrintStream(baos);
            err.printStackTrace(stream);
            stream.flush();
            Log.e("MYAPP", new String(baos.toByteArray()));
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback is forwarded to the ad object after the superclass call.
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onBackPressed() {
        // The ad object is told about the back press before super, whose default handling finishes
        // the activity.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    /**
     * Builds a new list of 99 entries, replacing whatever positionData held before, so an adapter
     * created earlier would keep the old list. Only the index matters for navigation: the adapter
     * turns index 0 ("1- For morning & Evening") into file_1 and index 98 into file_99, so
     * inserting, removing or reordering lines shifts every following title onto a different file.
     * The leading number in each title is plain text, and the first constructor argument is the
     * same value for every entry, so neither takes part in that mapping.
     */
    public void populateList() {
        positionData = new ArrayList<Position>();
        positionData.add(new Position(1, "1- For morning & Evening"));
        positionData.add(new Position(1, "2- At the time of difficulty when sleeping"));
        positionData.add(new Position(1, "3- After having a bad or a good dream"));
        positionData.add(new Position(1, "4- On awakening from sleep"));
        positionData.add(new Position(1, "5- When entering the toilet"));
        positionData.add(new Position(1, "6- When coming out of the toilet"));
        positionData.add(new Position(1, "7- At the begining of making wudu"));
        positionData.add(new Position(1, "8- During wudu"));
        positionData.add(new Position(1, "9- On completion of wudu"));
        positionData.add(new Position(1, "10- When going for Fajr prayer"));
        positionData.add(new Position(1, "11- When entering the Masjid"));
        positionData.add(new Position(1, "12- After completiong of prayer in Masjid"));
        positionData.add(new Position(1, "13- On hearing the Athan"));
        positionData.add(new Position(1, "14- Upon hearing the Muazzin give Athan"));
        positionData.add(new Position(1, "15- After witr prayer"));
        positionData.add(new Position(1, "16- After Chasht (forenoon) prayer"));
        positionData.add(new Position(1, "17- After Fajr & Maghrib prayer"));
        positionData.add(new Position(1, "18- When entering ones home"));
        positionData.add(new Position(1, "19- When leaving the house"));
        positionData.add(new Position(1, "20- When entering the Bazaar (Market)"));
        positionData.add(new Position(1, "21- When buying or selling at the market"));
        positionData.add(new Position(1, "22- Before meals"));
        positionData.add(new Position(1, "23- After meals"));
        positionData.add(new Position(1, "24- At the time of lifting the table cloth"));
        positionData.add(new Position(1, "25- When drinking milk"));
        positionData.add(new Position(1, "26- At meal time when visiting someone"));
        positionData.add(new Position(1, "27- When leaving the residence of the host"));
        positionData.add(new Position(1, "28- When drinking water"));
        positionData.add(new Position(1, "29- When drinking Zam Zam water"));
        positionData.add(new Position(1, "30- When breaking the fast"));
        positionData.add(new Position(1, "31- After Iftaar"));
        positionData.add(new Position(1, "32- Making iftaar at someone's place"));
        positionData.add(new Position(1, "33- When dressing"));
        positionData.add(new Position(1, "34- When wearing new clothes"));
        positionData.add(new Position(1, "35- When seeing a Muslim in new clothes"));
        positionData.add(new Position(1, "36- When looking in the mirror"));
        positionData.add(new Position(1, "37- Arrival of the bride"));
        positionData.add(new Position(1, "38- Arrival of a new animal"));
        positionData.add(new Position(1, "39- When congratulating the bridegroom"));
        positionData.add(new Position(1, "40- Intention of having relations with wife"));
        positionData.add(new Position(1, "41- Upon emission of sperm"));
        positionData.add(new Position(1, "42- When the child begins to talk"));
        positionData.add(new Position(1, "43- When sighting the new moon"));
        positionData.add(new Position(1, "44- Duas concering journeys"));
        positionData.add(new Position(1, "45- When someone is in a difficulty"));
        positionData.add(new Position(1, "46- When one sees a muslim laughing"));
        positionData.add(new Position(1, "47- When fearing the enemy"));
        positionData.add(new Position(1, "48- When the enemy surrounds"));
        positionData.add(new Position(1, "49- Before rising from a gathering"));
        positionData.add(new Position(1, "50- When in any difficulty"));
        positionData.add(new Position(1, "51- For the progression of wealth"));
        positionData.add(new Position(1, "52- Dua for the Night of Qadr (Power)"));
        positionData.add(new Position(1, "53- Loving someone or when one helps"));
        positionData.add(new Position(1, "54- When one sees the things one loves"));
        positionData.add(new Position(1, "55- When heart is filled with emotion"));
        positionData.add(new Position(1, "56- When something is lost"));
        positionData.add(new Position(1, "57- When one talks too fast"));
        positionData.add(new Position(1, "58- When eating new fruit of the season"));
        positionData.add(new Position(1, "59- At time of anger"));
        positionData.add(new Position(1, "60- When hearing a donkey or a dog"));
        positionData.add(new Position(1, "61- Dua for rain"));
        positionData.add(new Position(1, "62- When one sees heavy clouds"));
        positionData.add(new Position(1, "63- At the time of rain"));
        positionData.add(new Position(1, "64- When the rain exceeds the limits"));
        positionData.add(new Position(1, "65- At the time of thunder"));
        positionData.add(new Position(1, "66- At the time of heavy wind"));
        positionData.add(new Position(1, "67- Talbiya of Hajj"));
        positionData.add(new Position(1, "68- Dua to be read at Arafat"));
        positionData.add(new Position(1, "69- While making Tawaaf"));
        positionData.add(new Position(1, "70- When making Qurbani"));
        positionData.add(new Position(1, "71- When meeting another Muslim"));
        positionData.add(new Position(1, "72- Returning Salaam"));
        positionData.add(new Position(1, "73- When sneezing"));
        positionData.add(new Position(1, "74- When hearing someone sneeze"));
        positionData.add(new Position(1, "75- Upon the thought of a bad omen"));
        positionData.add(new Position(1, "76- Dua to pay off debts"));
        positionData.add(new Position(1, "77- Dua after salaat of need"));
        positionData.add(new Position(1, "78- Istikhara"));
        positionData.add(new Position(1, "79- When visiting the sick"));
        positionData.add(new Position(1, "80- For any calamity"));
        positionData.add(new Position(1, "81- For the cure of any illness"));
        positionData.add(new Position(1, "82- To soothe ill children"));
        positionData.add(new Position(1, "83- Dua by an ill person"));
        positionData.add(new Position(1, "84- When death is eminent"));
        positionData.add(new Position(1, "85- When the soul is leaving the body"));
        positionData.add(new Position(1, "86- When the soul has left the body"));
        positionData.add(new Position(1, "87- When going to the deceased's house"));
        positionData.add(new Position(1, "88- When someone's child dies"));
        positionData.add(new Position(1, "89- When burrying the dead"));
        positionData.add(new Position(1, "90- When entering the cemetery"));
        positionData.add(new Position(1, "91- When consoling someone"));
        positionData.add(new Position(1, "92- At the time of fire"));
        positionData.add(new Position(1, "93- When any animal becomes sick"));
        positionData.add(new Position(1, "94- For pain of the eye"));
        positionData.add(new Position(1, "95- For kidney stone or uninary problems"));
        positionData.add(new Position(1, "96- When fever or pain increases"));
        positionData.add(new Position(1, "97- Dua on a burn injury"));
        positionData.add(new Position(1, "98- When tired of life or depressed"));
        positionData.add(new Position(1, "99- Istikhara for marriage"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Records this start with the rating library; it runs before the check on the next line so
        // the current launch counts toward the prompt conditions.
        RateThisApp.onStart(this); //must be
        // Shows the rating dialog only when the library's stored conditions are met; otherwise
        // nothing happens.
        RateThisApp.showRateDialogIfNeeded(this); //this is a trigger
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is reported as handled, so it never reaches super, and no other
            // action is taken for it.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
