package com.intuit.sdp;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * Shows the sdp_example screen above the dp_example screen in one vertical LinearLayout, so that
 * the two can be compared.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screens = new LinearLayout(this);
        screens.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R_2.layout.sdp_example, screens);
        inflater.inflate(R_2.layout.dp_example, screens);
        setContentView(screens);
    }
}
