/*
 * Stand-in of the Ballerina JVM runtime for this project: no reachable registry serves that runtime,
 * so this file holds only the members that the record value classes call, written from those callers.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;

/**
 * Type casts and conversions.
 */
public class TypeChecker {

    /**
     * Returns the value when it belongs to the type. Only finite types, whose value space lists
     * their members, are known here; a value outside it, or any other type, fails.
     */
    public static Object checkCast(Object value, BType type) {
        if (type instanceof BFiniteType && ((BFiniteType) type).valueSpace.contains(value)) {
            return value;
        }
        // Ballerina raises its TypeCastError value here, not ClassCastException.
        throw new ClassCastException("incompatible types: '" + value + "' cannot be cast to '" + type + "'");
    }

    /**
     * Returns a number as its long value. Anything else, nil or a string among them, fails.
     */
    public static long anyToInt(Object value) {
        if (value instanceof Number) {
            // longValue truncates a double, whereas Ballerina rounds a float to int.
            return ((Number) value).longValue();
        }
        throw new ClassCastException("incompatible types: '" + value + "' cannot be converted to 'int'");
    }
}
