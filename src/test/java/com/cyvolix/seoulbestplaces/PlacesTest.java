/*
 * Drives each job under Robolectric, which records started intents instead of launching them. A
 * click's intent is fetched and replayed into a new activity with setup. Helpers find the list
 * view, locate a row by the value in a named cursor column, and tap it to capture the next intent.
 * Controllers are kept where a test must pause, stop and resume a list to see whether it re-reads
 * flags changed on another screen.
 */
package com.cyvolix.seoulbestplaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each job as a user reaches it: a dashboard button, then taps down the lists. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    /**
     * Rebuilt before each test, so its install step runs and its queue of started intents starts
     * empty.
     */
    private DashboardActivity dashboard;

    @Before
    public void startLauncher() {
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /**
     * Pairs a click with getNextStartedActivity, so the list is set up with exactly the extras the
     * dashboard sent. Returning the controller lets tests drive its lifecycle later.
     */
    private ActivityController<ListAllPlacesActivity> openList(int button) {
        dashboard.findViewById(button).performClick();
        return Robolectric.buildActivity(ListAllPlacesActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup();
    }

    private static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.listView1);
    }

    /** The position of the row whose column holds value. */
    private static int rowOf(ListView list, String column, String value) {
        for (int i = 0; i < list.getCount(); i++) {
            // A cursor adapter moves its cursor to position i and returns it as the item, so the
            // column is read by name. getColumnIndexOrThrow fails when a list's cursor lacks that
            // column.
            Cursor row = (Cursor) list.getItemAtPosition(i);
            if (value.equals(row.getString(row.getColumnIndexOrThrow(column)))) return i;
        }
        // Naming the missing value makes a changed dataset fail by the place that vanished rather
        // than by a wrong index.
        throw new AssertionError(value + " is not listed");
    }

    /** Taps the row whose column holds value and returns the intent that the tap starts. */
    private static Intent tap(Activity activity, String column, String value) {
        ListView list = list(activity);
        int i = rowOf(list, column, value);
        // No row view is supplied; the position and the row's own id reach the list's click
        // listener as a tap would send them.
        list.performItemClick(null, i, list.getItemIdAtPosition(i));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.titletext)).getText().toString();
    }

    @Test
    public void top20AndAllPlacesListTheirPlaces() {
        ListAllPlacesActivity top = openList(R.id.btn_1).get();
        assertEquals("Top 20 Places to visit in Seoul", title(top));
        // Both lists are expected to hold as many rows as their titles name: 20 and 71.
        assertEquals(20, list(top).getCount());

        ListAllPlacesActivity all = openList(R.id.btn_2).get();
        assertEquals("71 Best Places to explore in Seoul", title(all));
        assertEquals(71, list(all).getCount());
        Cursor first = (Cursor) list(all).getItemAtPosition(0);
        assertEquals("63 Square", first.getString(first.getColumnIndexOrThrow(DBAdapter.KEY_PLACES)));
    }

    @Test
    public void typeAndSubwayListsOpenThePlacesOfTheTappedItem() {
        ListAllPlacesActivity types = openList(R.id.btn_3).get();
        assertEquals(10, list(types).getCount());
        // Palace is expected among the 10 type rows, and its tap sends "type" as section_clicked;
        // the selected list built from that intent then holds 5 palaces.
        Intent byType = tap(types, DBAdapter.KEY_TYPE, "Palace");
        assertEquals("type", byType.getStringExtra("section_clicked"));
        ListSelectedPlacesActivity palaces = Robolectric.buildActivity(ListSelectedPlacesActivity.class, byType).setup().get();
        assertEquals(5, list(palaces).getCount());

        ListAllPlacesActivity stations = openList(R.id.btn_4).get();
        Intent bySubway = tap(stations, DBAdapter.KEY_SUB, "Anguk");
        ListSelectedPlacesActivity anguk = Robolectric.buildActivity(ListSelectedPlacesActivity.class, bySubway).setup().get();
        assertEquals(6, list(anguk).getCount());
        // The tap from the subway-filtered list is expected to send "08", the same zero-prefixed
        // form the dashboard buttons use.
        Intent place = tap(anguk, DBAdapter.KEY_PLACES, "Insadong");
        assertEquals("08", place.getStringExtra("item_clicked"));
    }

    @Test
    public void placeScreenShowsThePlaceAndKeepsItsFlagsForTheLists() {
        // The visited list is built before any flag is set, so its count at the end shows it picks
        // up the flag after a stop and resume.
        ActivityController<ListAllPlacesActivity> visitedList = openList(R.id.btn_6);
        ActivityController<ListAllPlacesActivity> allList = openList(R.id.btn_2);
        Intent open = tap(allList.get(), DBAdapter.KEY_PLACES, "Myeongdong");
        assertEquals("010", open.getStringExtra("item_clicked"));
        // Stopping the full list mirrors it sitting under the place screen.
        allList.pause().stop();

        ActivityController<ViewPlaceActivity> page = Robolectric.buildActivity(ViewPlaceActivity.class, open).setup();
        ViewPlaceActivity place = page.get();
        assertEquals("Myeongdong", ((TextView) place.findViewById(R.id.titleText1)).getText().toString());
        String desc = ((TextView) place.findViewById(R.id.descText)).getText().toString();
        assertTrue(desc, desc.contains("Subway: Myeongdong (Line: 4), Exit - 6"));
        assertTrue(desc, desc.contains("Photography by: Placeholder image"));
        ImageView image = (ImageView) place.findViewById(R.id.pageImage1);
        assertEquals(R.drawable.pg_img10, shadowOf(image.getDrawable()).getCreatedFromResId());
        // checkBox1 is the would-like-to-visit flag and checkBox2 the visited one, as the to-visit
        // test and the visited count below show. Destroying the page and rebuilding it from the
        // same intent proves the flags were stored, not just held in the views.
        place.findViewById(R.id.checkBox1).performClick();
        place.findViewById(R.id.checkBox2).performClick();
        page.pause().stop().destroy();

        ViewPlaceActivity again = Robolectric.buildActivity(ViewPlaceActivity.class, open).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.checkBox1)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.checkBox2)).isChecked());

        allList.restart().start().resume();
        ListView all = list(allList.get());
        int row = rowOf(all, DBAdapter.KEY_PLACES, "Myeongdong");
        // getView with a null convertView inflates a fresh row bound after the requery. The row
        // after Myeongdong is checked too, to show only the flagged row gets the check drawable.
        ImageView check = (ImageView) all.getAdapter().getView(row, null, all).findViewById(R.id.checkmark);
        assertEquals(R.drawable.check, shadowOf(check.getDrawable()).getCreatedFromResId());
        assertNull(((ImageView) all.getAdapter().getView(row + 1, null, all).findViewById(R.id.checkmark)).getDrawable());

        visitedList.pause().stop().restart().start().resume();
        assertEquals(1, list(visitedList.get()).getCount());
    }

    @Test
    public void toVisitListShowsItsToastWhenEmptyAndDropsAnUncheckedPlace() {
        ActivityController<ListAllPlacesActivity> toVisit = openList(R.id.btn_5);
        // The empty to-visit list is expected to announce itself with this toast as soon as it is
        // set up.
        assertEquals("List Empty. Go back and check some places as 'Would Like to Visit' to create this list.",
                ShadowToast.getTextOfLatestToast());
        DBAdapter db = new DBAdapter(dashboard).open();
        // Place 3 is flagged directly in the database. The one row then listed is "Deoksugung
        // Palace", so that is place 3.
        db.setToVisit("TRUE", 3);
        db.close();
        toVisit.pause().stop().restart().start().resume();
        assertEquals(1, list(toVisit.get()).getCount());

        Intent open = tap(toVisit.get(), DBAdapter.KEY_PLACES, "Deoksugung Palace");
        toVisit.pause().stop();
        ActivityController<ViewPlaceActivity> page = Robolectric.buildActivity(ViewPlaceActivity.class, open).setup();
        page.get().findViewById(R.id.checkBox1).performClick();
        page.pause().stop().destroy();
        toVisit.restart().start().resume();
        // Clearing the only flag leaves the list with no adapter at all rather than one with zero
        // rows, which is what an empty list looks like here.
        assertNull(list(toVisit.get()).getAdapter());
    }

    @Test
    public void dbAdapterInsertsUpdatesAndDeletesPlaces() {
        DBAdapter db = new DBAdapter(dashboard).open();
        long id = db.insertPlace("Test Garden", "Park");
        // The new row is expected to get id 72, one past the 71 installed places. Updating id 99
        // returns false because no such row exists.
        assertEquals(72, id);
        assertTrue(db.updatePlace(id, "Test Market", "Market"));
        assertFalse(db.updatePlace(99, "Nowhere", "Park"));
        Cursor c = db.getPlacesByType("Market");
        // Seven markets means six installed ones plus the renamed test place. After it is deleted,
        // a second delete finds nothing and the full count is back to 71.
        assertEquals(7, c.getCount());
        assertTrue(db.deletePlace(id));
        assertFalse(db.deletePlace(id));
        assertEquals(71, db.getAllPlaces().getCount());
        db.close();
    }

    @Test
    public void getPlaceAndGetPlacesLogTheirRows() {
        ListAllPlacesActivity all = openList(R.id.btn_2).get();
        // Clearing drops lines logged during list setup. The 73 lines then counted are one place
        // line, the "getting places" header and 71 more, matching the 71 rows of the full list.
        ShadowLog.clear();
        all.GetPlace();
        all.GetPlaces();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("testdb");
        assertEquals("2 - Changdeokgung Palace", logs.get(0).msg);
        assertEquals("getting places", logs.get(1).msg);
        assertEquals(73, logs.size());
    }
}
