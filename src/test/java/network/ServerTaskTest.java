/*
 * Checks that ServerTask.readList parses the LANTEVIK_APP array into items in input order, and
 * reports server status through a two-slot array. An entry with a radios array becomes a
 * HomeCategory holding its nested stations; the other entry becomes a StationItem. An entry with
 * success and MSG fills both status slots, adds no item, and still returns true. Empty input
 * returns false.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import items.HomeCategory;
import models.StationItem;

@RunWith(RobolectricTestRunner.class)
public class ServerTaskTest {
    @Test
    public void readsStationsSectionsAndStatus() {
        ArrayList<Object> items = new ArrayList<>();
        // status starts as 1 and an empty message, and the error response below overwrites both
        // slots.
        String[] status = {"1", ""};
        assertTrue(ServerTask.readList("{\"LANTEVIK_APP\":[{\"id\":\"3\",\"title\":\"Jazz\",\"rate_avg\":\"4.5\",\"is_favourite\":true},"
                + "{\"id\":\"9\",\"title\":\"Top\",\"radios\":[{\"id\":\"1\",\"title\":\"Pop\"}]}]}", items, status));
        StationItem station = (StationItem) items.get(0);
        assertEquals("Jazz", station.title);
        // rate_avg is kept as the text 4.5, not converted to a number.
        assertEquals("4.5", station.averageRating);
        assertTrue(station.isFavourite);
        assertEquals("Pop", ((HomeCategory) items.get(1)).radios.get(0).title);

        items.clear();
        assertTrue(ServerTask.readList("{\"LANTEVIK_APP\":[{\"success\":\"-1\",\"MSG\":\"Unauthorized\"}]}", items, status));
        assertEquals("-1", status[0]);
        assertEquals("Unauthorized", status[1]);
        assertTrue(items.isEmpty());
        assertFalse(ServerTask.readList("", items, status));
    }
}
