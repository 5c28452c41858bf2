/*
 * Launcher activity that starts MainActivity1 and finishes at once, so Back from the grid does not
 * return to an empty screen.
 */
package studio.obvetra.SplashExit;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import studio.obvetra.MainActivity1;

/**
 * Launcher: opens the thumbnail grid and closes itself.
 */
public class ad_StartingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity1.class));
        finish();
    }
}
