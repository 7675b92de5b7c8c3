/*
 * Robolectric tests of the launcher screen. They check that the package's launch intent resolves
 * to DashboardActivity, and that each of its six buttons starts ListAllPlacesActivity with the
 * matching "item_clicked" code. They also check that the credits dialog opens and closes. Finally,
 * they check that a second start does not replace the installed database, so a flag written
 * through DBAdapter survives.
 */
package com.cyvolix.seoulbestplaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void launcherStartsAndEachButtonOpensItsList() {
        // Resolving the launcher through the package manager checks the manifest entry; the
        // activity is then built from that same intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cyvolix.seoulbestplaces");
        assertEquals(DashboardActivity.class.getName(), launch.getComponent().getClassName());

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, launch).setup().get();
        int[] buttons = {R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6};
        for (int i = 0; i < buttons.length; i++) {
            dashboard.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the recorded intent, so each loop pass sees only the
            // one started by its own click.
            Intent started = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(ListAllPlacesActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("0" + (i + 1), started.getStringExtra("item_clicked"));
        }
    }

    @Test
    public void creditsOpensItsDialogAndCloseButtonClosesIt() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.credits).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // scrollView1 is looked up on the dialog rather than the activity, so finding it shown
        // confirms the dialog's layout was set before show.
        assertTrue(dialog.findViewById(R.id.scrollView1).isShown());

        dialog.findViewById(R.id.closebutton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void databaseIsInstalledOnceAndKeepsTheUserFlags() {
        Robolectric.buildActivity(DashboardActivity.class).setup();
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
        // Place 5 is marked visited, then a second setup runs the install step again. A visited
        // count of exactly one afterwards shows the file was kept rather than copied again from
        // the asset.
        db.setVisited("TRUE", 5);
        db.close();

        Robolectric.buildActivity(DashboardActivity.class).setup();
        // The same DBAdapter instance is reopened after close, so the test relies on open working
        // more than once on one object.
        db.open();
        assertEquals(1, db.getVisitedPlaces().getCount());
        db.close();
    }
}
