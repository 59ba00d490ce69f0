/*
 * Stand-in of the Ballerina JVM runtime for this project: no reachable registry serves that runtime,
 * so this file holds only the members that the record value classes call, written from those callers.
 */
package org.ballerinalang.jvm.types;

import java.util.Set;

/**
 * A type whose members are the values listed in its value space.
 */
public class BFiniteType extends BType {

    public final Set<Object> valueSpace;
    public final int typeFlags;

    public BFiniteType(String typeName, Set<Object> values, int typeFlags) {
        super(typeName);
        this.valueSpace = values;
        this.typeFlags = typeFlags;
    }
}
