/*
 * Stand-in of the Ballerina JVM runtime for this project: no reachable registry serves that runtime,
 * so this file holds only the members that the record value classes call, written from those callers.
 */
package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.types.BType;

/**
 * A mapping value over an insertion-ordered map. Every write goes through putValue, so a subclass that
 * keeps some fields elsewhere receives them all.
 *
 * @param <K> the key type
 * @param <V> the value type
 */
public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {

    final BType type;
    private boolean frozen;

    public MapValueImpl(BType type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue type) {
        this(type.getDescribingType());
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public void populateInitialValue(K key, V value) {
        putValue(key, value);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        for (MappingInitialValueEntry entry : initialValues) {
            putValue((K) entry.key, (V) entry.value);
        }
    }

    /**
     * Makes the value read-only.
     */
    public void freeze() {
        frozen = true;
    }

    protected void validateFreezeStatus() {
        if (frozen) {
            // Ballerina raises its own invalid-update error value here, not IllegalStateException.
            throw new IllegalStateException("modification not allowed on readonly value");
        }
    }
}
