/*
 * Checks the ConnectionConfiguration record against the runtime helpers. After $init, the nine
 * declared fields are keys, with port at 5672 and the rest nil, and undeclared keys come after
 * them. Declared fields refuse removal and wrong types, and freezing blocks writes. $init also
 * honours a cancelled strand and a frame saved on it.
 */
package caltelin.rabbitmq._1_0_1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.Test;

/**
 * Tests of the ConnectionConfiguration record: its defaults, its map view and its initializer.
 */
public class ConnectionConfigurationTest {

    /**
     * The declared fields, in the order that entrySet, values and getKeys must report them, ahead
     * of any extra key.
     */
    private static final List<String> FIELDS = Arrays.asList("host", "port", "username", "password",
            "connectionTimeoutInMillis", "handshakeTimeoutMillis", "shutdownTimeoutInMillis", "heartbeatInSeconds",
            "secureSocket");

    /**
     * Keys are BStrings compared by text, so a fresh key("host") finds the stored field.
     */
    static BString key(String name) {
        return StringUtils.fromString(name);
    }

    static $value$ConnectionConfiguration<Object, Object> created() {
        return new $value$ConnectionConfiguration<>(new BType("ConnectionConfiguration"));
    }

    /**
     * A new strand holds no frame, so $init starts at its first default.
     */
    static $value$ConnectionConfiguration<Object, Object> initialized() {
        $value$ConnectionConfiguration<Object, Object> record = created();
        $value$ConnectionConfiguration.$init(new Strand(), record);
        return record;
    }

    @Test
    public void initWritesTheDefaults() {
        $value$ConnectionConfiguration<Object, Object> record = initialized();
        // The default is a boxed Long, so it equals 5672L; an Integer 5672 would fail here.
        assertEquals(5672L, record.get(key("port")));
        // subList(2, 9) takes indices 2 to 8, username through secureSocket, which are all nil
        // after $init.
        for (String field : FIELDS.subList(2, 9)) {
            assertNull(field, record.get(key(field)));
        }
        assertNull(record.get(key("host")));
        // All nine declared fields count even while nil, so size is 9 before any put.
        assertEquals(9, record.size());
    }

    @Test
    public void fieldsAreReadAndWrittenAsAMap() {
        $value$ConnectionConfiguration<Object, Object> record = initialized();
        // Each put returns the previous value: null for the unset host, and 5672 for port.
        assertNull(record.put(key("host"), key("localhost")));
        assertEquals(5672L, record.put(key("port"), 5673L));
        // vhost is not declared, so it is kept as an extra entry and size rises from 9 to 10.
        record.put(key("vhost"), key("/"));
        assertEquals(key("localhost"), record.get(key("host")));
        assertEquals(5673L, record.get(key("port")));
        assertEquals(key("/"), record.get(key("vhost")));
        assertTrue(record.containsKey(key("secureSocket")) && record.containsKey(key("vhost")));
        assertEquals(10, record.size());

        List<String> order = new ArrayList<>(FIELDS);
        order.add("vhost");
        List<String> entryKeys = new ArrayList<>();
        for (Map.Entry<Object, Object> entry : record.entrySet()) {
            entryKeys.add(entry.getKey().toString());
        }
        // Declared fields come first in declaration order, and vhost follows as the extra entry
        // added last.
        assertEquals(order, entryKeys);
        assertEquals(Arrays.asList(key("localhost"), 5673L, null, null, null, null, null, null, null, key("/")),
                new ArrayList<>(record.values()));
        assertArrayEquals(order.stream().map(ConnectionConfigurationTest::key).toArray(), record.getKeys());

        // A declared field can be neither removed nor cleared, but the extra vhost can be removed,
        // which returns its value and brings size back to 9.
        assertThrows(UnsupportedOperationException.class, () -> record.remove(key("host")));
        assertThrows(UnsupportedOperationException.class, record::clear);
        assertEquals(key("/"), record.remove(key("vhost")));
        assertEquals(9, record.size());
    }

    @Test
    public void wrongTypesAreRefusedAndTheOldValueStays() {
        $value$ConnectionConfiguration<Object, Object> record = initialized();
        record.put(key("host"), key("localhost"));
        // A string-only field refuses a long, and port refuses even a string that reads as a
        // number; each failure keeps the stored value.
        assertThrows(ClassCastException.class, () -> record.put(key("host"), 5L));
        assertThrows(ClassCastException.class, () -> record.put(key("port"), key("5673")));
        assertEquals(key("localhost"), record.get(key("host")));
        assertEquals(5672L, record.get(key("port")));
    }

    @Test
    public void aFrozenValueRefusesPutAndRemove() {
        $value$ConnectionConfiguration<Object, Object> record = initialized();
        record.put(key("vhost"), key("/"));
        // Once frozen, both the put on a declared field and the remove of an extra field throw,
        // while reads still work.
        record.freeze();
        assertThrows(IllegalStateException.class, () -> record.put(key("host"), key("localhost")));
        assertThrows(IllegalStateException.class, () -> record.remove(key("vhost")));
        assertNull(record.get(key("host")));
        assertEquals(key("/"), record.get(key("vhost")));
    }

    @Test
    public void aLiteralFillsTheFields() {
        $value$ConnectionConfiguration<Object, Object> record = initialized();
        // The literal's entries land in the Java fields host and port rather than becoming extra
        // keys, so size stays 9.
        record.populateInitialValues(new MappingInitialValueEntry[] {
                new MappingInitialValueEntry(key("host"), key("broker")),
                new MappingInitialValueEntry(key("port"), 5671L)});
        assertEquals(key("broker"), record.host);
        assertEquals(5671L, record.port);
        assertEquals(9, record.size());
    }

    @Test
    public void aCancelledStrandIsRefusedBeforeAnyDefault() {
        $value$ConnectionConfiguration<Object, Object> record = created();
        Strand strand = new Strand();
        // The cancel check comes before any write, so port keeps the Java default of 0.
        strand.cancel = true;
        assertThrows(IllegalStateException.class, () -> $value$ConnectionConfiguration.$init(strand, record));
        assertEquals(0L, record.port);
    }

    @Test
    public void initResumesFromASavedFrame() {
        $value$ConnectionConfiguration<Object, Object> passed = created();
        $value$ConnectionConfiguration<Object, Object> saved = created();
        Strand strand = new Strand();
        ConnectionConfiguration__init_Frame frame = new ConnectionConfiguration__init_Frame();
        frame.$__self = saved;
        // Pushing a frame and raising resumeIndex to 1 stands for a call that stopped mid-way;
        // $init pops it, leaving 0, and writes the defaults into saved instead of passed.
        strand.frames[strand.resumeIndex++] = frame;
        $value$ConnectionConfiguration.$init(strand, passed);
        assertEquals(0, strand.resumeIndex);
        assertEquals(5672L, saved.port);
        assertEquals(0L, passed.port);

        // With state 5, $init puts the same frame back at index 0, with the same self and state,
        // so resumeIndex stays at 1.
        frame.state = 5;
        strand.frames[strand.resumeIndex++] = frame;
        $value$ConnectionConfiguration.$init(strand, passed);
        assertEquals(1, strand.resumeIndex);
        ConnectionConfiguration__init_Frame pushed = (ConnectionConfiguration__init_Frame) strand.frames[0];
        assertSame(saved, pushed.$__self);
        assertEquals(5, pushed.state);
    }
}
