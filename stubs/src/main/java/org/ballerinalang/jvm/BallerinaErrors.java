/*
 * Stand-in of the Ballerina JVM runtime for this project: no reachable registry serves that runtime,
 * so this file holds only the members that the record value classes call, written from those callers.
 */
package org.ballerinalang.jvm;

/**
 * Errors raised by the runtime.
 */
public class BallerinaErrors {

    /**
     * The error for work started on a strand whose future was cancelled.
     */
    public static RuntimeException createCancelledFutureError() {
        // Ballerina returns its own error value here, not IllegalStateException.
        return new IllegalStateException("future is already cancelled");
    }
}
