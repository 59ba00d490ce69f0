/*
 * Stand-in of the Ballerina JVM runtime for this project: no reachable registry serves that runtime,
 * so this file holds only the members that the record value classes call, written from those callers.
 */
package org.ballerinalang.jvm.values.api;

/**
 * A Ballerina string value.
 */
public interface BString {

    String getValue();
}
