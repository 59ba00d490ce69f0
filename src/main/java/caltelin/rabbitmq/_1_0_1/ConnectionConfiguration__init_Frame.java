/*
 * Holds what ConnectionConfiguration's $init keeps between calls: when the strand has this frame
 * at resumeIndex, $init pops it and works on $__self instead of the record it was passed.
 */
package caltelin.rabbitmq._1_0_1;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of ConnectionConfiguration__init_, pushed on the strand so that a later call can resume
 * at the saved state with the saved record.
 */
public class ConnectionConfiguration__init_Frame {
    public Object _1;
    /**
     * The record being initialized; on resume it wins over the argument.
     */
    public MapValue $__self;
    public long _2;
    public BString _4;
    public Object _5;
    public Object _6;
    public BString _8;
    public Object _9;
    public Object _10;
    public BString _12;
    public Object _13;
    public Object _14;
    public BString _16;
    public Object _17;
    public Object _18;
    public BString _20;
    public Object _21;
    public Object _22;
    public BString _24;
    public Object _25;
    public Object _26;
    public BString _28;
    public Object _29;
    public Object _30;
    public BString _32;
    /**
     * With 0, $init writes the defaults into $__self; with 5, it pushes the frame back unchanged.
     */
    public int state;
}
