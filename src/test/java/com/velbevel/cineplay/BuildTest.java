/*
 * Checks that resources resolve through the generated R on a bare Application: the app's own
 * string, and an appcompat layout whose id must equal what the app's package reports under the
 * same name.
 */
package com.velbevel.cineplay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The resource table that aapt linked is the one Robolectric reads, under the R it made. It runs
 * on a plain Application, since it tests the build and not the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildTest {
    @Test
    public void appAndLibraryResourcesResolveThroughR() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Passes only if app_name resolves from the linked table to exactly "CinePlay".
        assertEquals("CinePlay", context.getString(R.string.app_name));
        // getIdentifier searches by name inside the app's package, so the equality shows that the
        // library layout was merged into the app's table under the same id as the library's R.
        assertEquals(context.getResources().getIdentifier("abc_action_bar_title_item", "layout", context.getPackageName()),
                androidx.appcompat.R.layout.abc_action_bar_title_item);
    }
}
