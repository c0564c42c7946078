/*
 * Checks two support types without Android: EmptyContext.INSTANCE written and read back through
 * Java serialization is still the same object, and a SoftCache keeps the first value it computed.
 */
package apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

import app.context.EmptyContext;
import serialization.support.SoftCache;

public class SupportFaultsTest {
    /** The empty context stays one object through serialization, and a new cache computes. */
    @Test
    public void emptyContextAndSoftCacheKeepTheirValues() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(EmptyContext.INSTANCE);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // assertSame rather than assertEquals: reading must resolve to the existing instance,
            // not a copy.
            assertSame(EmptyContext.INSTANCE, in.readObject());
        }
        SoftCache cache = new SoftCache();
        assertEquals("value", cache.getOrCompute(() -> "value"));
        // The second supplier's result is ignored because a value is already held.
        assertEquals("value", cache.getOrCompute(() -> "other"));
    }
}
