/*
 * Shows a fixed layout and does nothing beyond setting the content view in onCreate.
 */
package com.brasanor.magic.photo.lab.effect.latest.Fadu_exit;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brasanor.magic.photo.lab.effect.latest.R;

public class Fadu_extdt extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fadu_extdata);
    }
}
