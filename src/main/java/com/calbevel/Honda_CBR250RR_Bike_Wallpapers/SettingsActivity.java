/*
 * Inflates activity_settings and installs its toolbar as the action bar so that the up arrow can
 * be shown.
 */
package com.calbevel.Honda_CBR250RR_Bike_Wallpapers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

// The settings screen: a toolbar titled Settings whose up button leads back to the grid.
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This returns the toolbar installed just above, so the line must follow
        // setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
