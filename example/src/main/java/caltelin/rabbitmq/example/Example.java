/*
 * Shows the order these record values need: construct one with a BType, run its static $init on a
 * strand to write the defaults, and only then put fields, with each key and string value wrapped
 * as a BString.
 */
package caltelin.rabbitmq.example;

import caltelin.rabbitmq._1_0_1.$value$ConnectionConfiguration;
import caltelin.rabbitmq._1_0_1.$value$ExchangeConfiguration;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;

/**
 * Does the runtime's part for the two records: creates each, runs its initializer, puts the host and
 * the exchange name given as the two arguments, and prints both.
 */
public class Example {

    public static void main(String[] args) {
        // A new strand has no saved frame and is not cancelled, so each $init below runs from its
        // first step.
        Strand strand = new Strand();

        $value$ConnectionConfiguration<Object, Object> connection =
                new $value$ConnectionConfiguration<>(new BType("rabbitmq:ConnectionConfiguration"));
        $value$ConnectionConfiguration.$init(strand, connection);
        // Both args[0] and args[1] must be given, or Java throws ArrayIndexOutOfBoundsException
        // before anything is printed.
        connection.put(StringUtils.fromString("host"), StringUtils.fromString(args[0]));

        $value$ExchangeConfiguration<Object, Object> exchange =
                new $value$ExchangeConfiguration<>(new BType("rabbitmq:ExchangeConfiguration"));
        $value$ExchangeConfiguration.$init(strand, exchange);
        exchange.put(StringUtils.fromString("exchangeName"), StringUtils.fromString(args[1]));

        System.out.println("ConnectionConfiguration " + connection);
        System.out.println("ExchangeConfiguration " + exchange);
    }
}
