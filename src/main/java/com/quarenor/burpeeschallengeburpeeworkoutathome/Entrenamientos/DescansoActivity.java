package com.quarenor.burpeeschallengeburpeeworkoutathome.Entrenamientos;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quarenor.burpeeschallengeburpeeworkoutathome.R;

/** The rest day of a plan: nothing to train. */
public class DescansoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only shows its layout. It has no rows, no preferences and no banner, unlike the routine
        // screens.
        setContentView(R.layout.activity_descanso);
    }
}
