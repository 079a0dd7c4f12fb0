/*
 * Uses reflection over the nested classes of R_2 to check them against the app's resources at
 * xhdpi, so new constants are covered without editing the tests.
 */
package com.intuit.sdp;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class R2ResourcesTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyConstantNamesTheResourceAtItsNumber() throws IllegalAccessException {
        for (Class<?> group : R_2.class.getDeclaredClasses()) {
            for (Field field : group.getDeclaredFields()) {
                // getInt(null) reads a static field and throws if the field is not static.
                int number = field.getInt(null);
                String where = group.getSimpleName() + "." + field.getName();
                // The nested class's simple name must equal the resource type, e.g. the dimen
                // class against "dimen".
                assertEquals(where, group.getSimpleName(), resources.getResourceTypeName(number));
                assertEquals(where, field.getName(), resources.getResourceEntryName(number));
            }
        }
    }

    @Test
    public void everyDimenIsTheSizeItsNameGives() throws IllegalAccessException {
        for (Field field : R_2.dimen.class.getDeclaredFields()) {
            String name = field.getName();
            String digits = name.replaceAll("\\D", "");
            // For "_minus12sdp", the digits "12" become -12, and at xhdpi (density 2.0) this is
            // expected to resolve to -24 px. A name without digits makes parseInt throw.
            int dp = name.startsWith("_minus") ? -Integer.parseInt(digits) : Integer.parseInt(digits);
            float expected = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
            assertEquals(name, expected, resources.getDimension(field.getInt(null)), 0f);
        }
    }
}
