package velvolor.developer.muslim.duas;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

import java.util.Scanner;

/**
 * Shows one dua: the title PositionAdapter passes as "positionName" and the text of the raw data
 * file that "key" names ("file_1" … "file_99").
 */
public class PositionActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position);
        Bundle extras = getIntent().getExtras();
        setTitle(extras.getString("positionName"));

        // getIdentifier gives 0 when no raw resource has this name, and openRawResource(0) then
        // throws Resources.NotFoundException.
        int fileId = getResources().getIdentifier(extras.getString("key"), "raw", getPackageName());
        // "\\A" matches only the start of input, so next() returns the whole file as one token; an
        // empty file has none.
        Scanner scanner = new Scanner(getResources().openRawResource(fileId), "UTF-8").useDelimiter("\\A");
        TextView positionText = findViewById(R.id.positionText);
        positionText.setText(scanner.hasNext() ? scanner.next() : "");
        scanner.close();
    }
}
