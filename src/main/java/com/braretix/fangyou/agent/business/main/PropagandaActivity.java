/*
 * Shows a screen built from the activity_propaganda layout; onCreate only calls super and sets
 * that content view.
 */
package com.braretix.fangyou.agent.business.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.braretix.fangyou.agent.R;

public class PropagandaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_propaganda);
    }
}
