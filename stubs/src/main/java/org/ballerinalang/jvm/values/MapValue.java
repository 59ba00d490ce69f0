/*
 * Stand-in of the Ballerina JVM runtime for this project: no reachable registry serves that runtime,
 * so this file holds only the members that the record value classes call, written from those callers.
 */
package org.ballerinalang.jvm.values;

import java.util.Map;

/**
 * A Ballerina mapping value.
 *
 * @param <K> the key type
 * @param <V> the value type
 */
public interface MapValue<K, V> extends Map<K, V> {

    /**
     * Writes a field's initial value, as a mapping constructor or a record's default does.
     */
    void populateInitialValue(K key, V value);
}
