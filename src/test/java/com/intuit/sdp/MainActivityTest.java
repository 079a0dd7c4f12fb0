/*
 * Launches MainActivity under Robolectric at xhdpi density and checks the view tree that onCreate
 * builds: one vertical LinearLayout holding exactly two inflated screens. Both screens must carry
 * the same root id and the same three child ids. The first screen is then identified as the sdp
 * one by its title text. Its padding, margins and text sizes must equal the matching sdp dimen
 * resources.
 */
package com.intuit.sdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class MainActivityTest {

    @Test
    public void showsTheSdpScreenAboveTheDpScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Resources resources = activity.getResources();
        // android.R.id.content is the frame that setContentView fills, so its first child is the
        // LinearLayout created in onCreate.
        ViewGroup content = activity.findViewById(android.R.id.content);
        LinearLayout screens = (LinearLayout) content.getChildAt(0);
        assertEquals(LinearLayout.VERTICAL, screens.getOrientation());
        assertEquals(2, screens.getChildCount());

        View sdp = screens.getChildAt(0);
        View dp = screens.getChildAt(1);
        // findViewById searches only the subtree of each screen, so the two screens may reuse the
        // same ids without one lookup reaching the other.
        for (View screen : new View[] {sdp, dp}) {
            assertEquals(R_2.id.give_us_a_review_landmine_main_layout, screen.getId());
            assertNotNull(screen.findViewById(R_2.id.give_us_a_review_landmine_text_1));
            assertNotNull(screen.findViewById(R_2.id.give_us_a_review_landmine_text_2));
            assertNotNull(screen.findViewById(R_2.id.give_us_a_review_landmine_button));
        }
        // The lookup is scoped to the sdp screen, so this title is never the dp copy.
        TextView title = sdp.findViewById(R_2.id.give_us_a_review_landmine_text_1);
        assertTrue(title.getText().toString().contains("sdp"));

        // Padding and margins are whole pixels, so they are compared against
        // getDimensionPixelSize, which rounds the dimen to an int.
        assertEquals(resources.getDimensionPixelSize(R_2.dimen._16sdp), sdp.getPaddingTop());
        // A delta of 0f demands exactly the float that getDimension resolves, with no rounding
        // tolerance.
        assertEquals(resources.getDimension(R_2.dimen._14sdp), title.getTextSize(), 0f);
        TextView text = sdp.findViewById(R_2.id.give_us_a_review_landmine_text_2);
        assertEquals(resources.getDimension(R_2.dimen._12sdp), text.getTextSize(), 0f);
        assertEquals(resources.getDimensionPixelSize(R_2.dimen._8sdp),
                ((ViewGroup.MarginLayoutParams) text.getLayoutParams()).topMargin);
        Button button = sdp.findViewById(R_2.id.give_us_a_review_landmine_button);
        assertEquals(resources.getDimension(R_2.dimen._10sdp), button.getTextSize(), 0f);
        assertEquals(resources.getDimensionPixelSize(R_2.dimen._12sdp),
                ((ViewGroup.MarginLayoutParams) button.getLayoutParams()).topMargin);
    }
}
