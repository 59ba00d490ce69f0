/*
 * Stand-in of the Ballerina JVM runtime for this project: no reachable registry serves that runtime,
 * so this file holds only the members that the record value classes call, written from those callers.
 */
package org.ballerinalang.jvm.scheduling;

/**
 * The unit of execution that a function runs on. A function that yields saves its frame in frames at
 * resumeIndex, and pops it from there when it is called again.
 */
public class Strand {

    public boolean cancel;
    public int resumeIndex;
    public Object[] frames;

    /**
     * Ballerina's Strand has no no-argument constructor; it takes a scheduler.
     */
    public Strand() {
        this.frames = new Object[8];
    }
}
