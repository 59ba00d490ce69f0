/*
 * Stand-in of the Ballerina JVM runtime for this project: no reachable registry serves that runtime,
 * so this file holds only the members that the record value classes call, written from those callers.
 */
package org.ballerinalang.jvm.types;

/**
 * A Ballerina type, known by its name.
 */
public class BType {

    private final String typeName;

    /**
     * In Ballerina this class is abstract and also takes a package.
     */
    public BType(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        return typeName;
    }
}
