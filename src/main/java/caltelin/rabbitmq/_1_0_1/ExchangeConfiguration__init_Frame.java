/*
 * Holds what ExchangeConfiguration's $init keeps between calls; a frame found at the strand's
 * resumeIndex is popped, and $init continues on its $__self.
 */
package caltelin.rabbitmq._1_0_1;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of ExchangeConfiguration__init_, pushed on the strand so that a later call can resume
 * at the saved state with the saved record.
 */
public class ExchangeConfiguration__init_Frame {
    public Object _1;
    public MapValue $__self;
    public Object _2;
    public Object _3;
    public BString _4;
    public BString _6;
    public boolean _7;
    public BString _9;
    public boolean _10;
    public BString _12;
    public Object _13;
    public Object _14;
    public BString _16;
    /**
     * With 0, the defaults go into $__self; with 5, the frame is pushed back as it was.
     */
    public int state;
}
