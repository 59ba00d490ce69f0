/*
 * Stand-in of the Ballerina JVM runtime for this project: no reachable registry serves that runtime,
 * so this file holds only the members that the record value classes call, written from those callers.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * String helpers.
 */
public class StringUtils {

    public static BString fromString(String value) {
        // Always a BmpStringValue here; Ballerina uses NonBmpStringValue for surrogate pairs.
        return new BmpStringValue(value);
    }
}
