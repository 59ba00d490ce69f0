/*
 * Checks the ExchangeConfiguration record. $init gives five declared keys, with exchangeType
 * "direct", both flags false, and arguments and exchangeName nil. The test then covers map reads
 * and writes with extra keys, the refusal of nil for a flag and of removing a declared field,
 * filling from a literal, and resuming $init from a saved frame.
 */
package caltelin.rabbitmq._1_0_1;

import static caltelin.rabbitmq._1_0_1.ConnectionConfigurationTest.key;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.junit.Test;

/**
 * Tests of the ExchangeConfiguration record: its defaults, its map view and its initializer.
 */
public class ExchangeConfigurationTest {

    static $value$ExchangeConfiguration<Object, Object> created() {
        return new $value$ExchangeConfiguration<>(new BType("ExchangeConfiguration"));
    }

    static $value$ExchangeConfiguration<Object, Object> initialized() {
        $value$ExchangeConfiguration<Object, Object> record = created();
        $value$ExchangeConfiguration.$init(new Strand(), record);
        return record;
    }

    @Test
    public void initWritesTheDefaults() {
        $value$ExchangeConfiguration<Object, Object> record = initialized();
        // The default type is the string "direct", found by value through key equality.
        assertEquals(key("direct"), record.get(key("exchangeType")));
        assertEquals(false, record.get(key("durable")));
        assertEquals(false, record.get(key("autoDelete")));
        assertNull(record.get(key("arguments")));
        assertNull(record.get(key("exchangeName")));
        // arguments and exchangeName count as keys while nil, giving 5.
        assertEquals(5, record.size());
    }

    @Test
    public void fieldsAreReadAndWrittenAsAMap() {
        $value$ExchangeConfiguration<Object, Object> record = initialized();
        assertNull(record.put(key("exchangeName"), key("orders")));
        // put returns the old value of durable, false.
        assertEquals(false, record.put(key("durable"), true));
        record.put(key("internal"), true);
        assertEquals(key("orders"), record.get(key("exchangeName")));
        assertEquals(true, record.get(key("durable")));
        assertTrue(record.containsKey(key("arguments")) && record.containsKey(key("internal")));
        // Declared fields are keys even when nil, but an undeclared key exists only after a put,
        // so passive is absent.
        assertFalse(record.containsKey(key("passive")));
        assertEquals(6, record.size());
        // The declared fields come in declaration order (exchangeName, exchangeType, durable,
        // autoDelete, arguments), then the extra internal.
        assertEquals(Arrays.asList(key("orders"), key("direct"), true, false, null, true),
                new ArrayList<>(record.values()));
        assertArrayEquals(new Object[] {key("exchangeName"), key("exchangeType"), key("durable"),
                key("autoDelete"), key("arguments"), key("internal")}, record.getKeys());

        // durable refuses nil with NullPointerException and keeps true, whereas arguments holds
        // nil.
        assertThrows(NullPointerException.class, () -> record.put(key("durable"), null));
        assertEquals(true, record.get(key("durable")));
        assertThrows(UnsupportedOperationException.class, () -> record.remove(key("durable")));
        // Removing an extra key returns its value, true, and size goes from 6 back to 5.
        assertEquals(true, record.remove(key("internal")));
        assertEquals(5, record.size());
    }

    @Test
    public void aLiteralFillsTheFields() {
        $value$ExchangeConfiguration<Object, Object> record = initialized();
        // Both entries reach the Java fields, so size stays at the five declared keys.
        record.populateInitialValues(new MappingInitialValueEntry[] {
                new MappingInitialValueEntry(key("exchangeName"), key("logs")),
                new MappingInitialValueEntry(key("durable"), true)});
        assertEquals(key("logs"), record.exchangeName);
        assertTrue(record.durable);
        assertEquals(5, record.size());
    }

    @Test
    public void initResumesFromASavedFrame() {
        $value$ExchangeConfiguration<Object, Object> passed = created();
        $value$ExchangeConfiguration<Object, Object> saved = created();
        Strand strand = new Strand();
        ExchangeConfiguration__init_Frame frame = new ExchangeConfiguration__init_Frame();
        frame.$__self = saved;
        // $init pops this frame, leaving resumeIndex at 0, and writes "direct" into saved while
        // passed stays untouched.
        strand.frames[strand.resumeIndex++] = frame;
        $value$ExchangeConfiguration.$init(strand, passed);
        assertEquals(0, strand.resumeIndex);
        assertEquals(key("direct"), saved.exchangeType);
        assertNull(passed.exchangeType);

        // With state 5, the frame comes back at index 0 carrying the same record and state.
        frame.state = 5;
        strand.frames[strand.resumeIndex++] = frame;
        $value$ExchangeConfiguration.$init(strand, passed);
        assertEquals(1, strand.resumeIndex);
        ExchangeConfiguration__init_Frame pushed = (ExchangeConfiguration__init_Frame) strand.frames[0];
        assertSame(saved, pushed.$__self);
        assertEquals(5, pushed.state);
    }
}
