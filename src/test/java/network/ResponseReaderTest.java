/*
 * Checks ResponseReader's helpers: 30000 of 120000 ms is 25%, a total of zero gives 0 instead of
 * dividing by zero, and a total of one hour adds an hour field.
 */
package network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResponseReaderTest {
    @Test
    public void formatsProgressAndTime() {
        assertEquals(25, ResponseReader.getProgressPercentage(30000, 120000));
        assertEquals(0, ResponseReader.getProgressPercentage(5000, 0));
        assertEquals("1:05", ResponseReader.formatTime(65000, 180000));
        assertEquals("0:01:05", ResponseReader.formatTime(65000, 3600000));
    }
}
