/*
 * Holds a RabbitMQ exchange configuration record as a Ballerina map. Its five known keys are
 * stored in Java fields, and any other key is kept in the inherited MapValueImpl storage. Map
 * operations switch on the key's string value, serve exchangeName, exchangeType, durable,
 * autoDelete and arguments from the fields, and delegate all other keys to super. $init runs
 * ExchangeConfiguration__init_ on a strand to set exchangeType to "direct", both flags to false
 * and arguments to null, leaving exchangeName unset.
 */
package caltelin.rabbitmq._1_0_1;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Record value class for rabbitmq:ExchangeConfiguration.
 */
public class $value$ExchangeConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * durable and autoDelete are primitive booleans, boxed on read and unboxed on write.
     * exchangeType and arguments are Object so they can hold null or any value passed in.
     */
    BString exchangeName;
    Object exchangeType;
    boolean durable;
    boolean autoDelete;
    Object arguments;

    /**
     * Writes the exchange defaults as a resumable step on the strand. A positive resumeIndex pops
     * a saved frame, state 0 writes the defaults and falls through to a plain return of null, and
     * any state outside 0 to 3 saves the locals into a frame and pushes it.
     */
    public static Object ExchangeConfiguration__init_(Strand strand, MapValue self) {
        // A cancelled strand stops here with a cancelled-future error before any default is
        // written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object __object_0 = null;
        Object __object_1 = null;
        BString __string_0 = null;
        BString __string_1 = null;
        boolean __boolean_0 = false;
        BString __string_2 = null;
        boolean __boolean_1 = false;
        BString __string_3 = null;
        Object __object_2 = null;
        Object __object_3 = null;
        BString __string_4 = null;

        Object tmpReturn = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ExchangeConfiguration__init_Frame currentFrame;
            currentFrame = (ExchangeConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            tmpReturn = currentFrame._1;
            self = currentFrame.$__self;
            __object_0 = currentFrame._2;
            __object_1 = currentFrame._3;
            __string_0 = currentFrame._4;
            __string_1 = currentFrame._6;
            __boolean_0 = currentFrame._7;
            __string_2 = currentFrame._9;
            __boolean_1 = currentFrame._10;
            __string_3 = currentFrame._12;
            __object_2 = currentFrame._13;
            __object_3 = currentFrame._14;
            __string_4 = currentFrame._16;
            state = currentFrame.state;
        }
        switch (state) {
            case 0:
                // The default exchangeType is checked against a finite type whose value space
                // holds only "direct", so the stored value is the result of checkCast rather than
                // the raw string.
                Set valueSpace = new LinkedHashSet<>();
                valueSpace.add(new BmpStringValue("direct"));
                BFiniteType finiteType = new BFiniteType("$anonType$0", valueSpace, 6);
                Object defaultExchangeType = TypeChecker.checkCast(new BmpStringValue("direct"), finiteType);
                self.populateInitialValue(new BmpStringValue("exchangeType"), defaultExchangeType);
                // Both flags default to false and arguments to null. exchangeName gets no default,
                // so it stays null unless a value is put.
                self.populateInitialValue(new BmpStringValue("durable"), false);
                self.populateInitialValue(new BmpStringValue("autoDelete"), false);
                self.populateInitialValue(new BmpStringValue("arguments"), null);
                tmpReturn = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                ExchangeConfiguration__init_Frame currentFrame;
                currentFrame = new ExchangeConfiguration__init_Frame();
                currentFrame._1 = tmpReturn;
                currentFrame.$__self = self;
                currentFrame._2 = __object_0;
                currentFrame._3 = __object_1;
                currentFrame._4 = __string_0;
                currentFrame._6 = __string_1;
                currentFrame._7 = __boolean_0;
                currentFrame._9 = __string_2;
                currentFrame._10 = __boolean_1;
                currentFrame._12 = __string_3;
                currentFrame._13 = __object_2;
                currentFrame._14 = __object_3;
                currentFrame._16 = __string_4;
                currentFrame.state = state;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return tmpReturn;
        }
        return tmpReturn;
    }

    @Override
    public V get(Object key) {
        // The Boolean fields are boxed on the way out, and unknown names go to super.get. The key
        // must be a BString, or the cast throws ClassCastException.
        switch (((BString) key).getValue()) {
            case "arguments":
                return (V) arguments;
            case "autoDelete":
                return (V) ((Boolean) autoDelete);
            case "exchangeName":
                return (V) exchangeName;
            case "exchangeType":
                return (V) exchangeType;
            case "durable":
                return (V) ((Boolean) durable);
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K field, V value) {
        // Returns the previous value, following Map.put, and routes names outside the record to
        // the inherited storage.
        switch (((BString) field).getValue()) {
            case "arguments":
                V oldValue1 = (V) arguments;
                arguments = value;
                return oldValue1;
            case "autoDelete":
                V oldValue2 = (V) ((Boolean) autoDelete);
                // A null or non-Boolean value throws here, from the cast or the unboxing, before
                // the field changes; durable below behaves the same way.
                autoDelete = (Boolean) value;
                return oldValue2;
            case "exchangeName":
                V oldValue3 = (V) exchangeName;
                // exchangeName accepts only a BString; any other value type throws
                // ClassCastException.
                exchangeName = (BString) value;
                return oldValue3;
            case "exchangeType":
                V oldValue4 = (V) exchangeType;
                exchangeType = value;
                return oldValue4;
            case "durable":
                V oldValue5 = (V) ((Boolean) durable);
                durable = (Boolean) value;
                return oldValue5;
            default:
                return super.putValue(field, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The five fields come first in declaration order, then the inherited entries. The
        // booleans are autoboxed, and each SimpleEntry is detached from the record.
        Set set = new LinkedHashSet<>();
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("exchangeName"), exchangeName));
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("exchangeType"), exchangeType));
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("durable"), durable));
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("autoDelete"), autoDelete));
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("arguments"), arguments));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        // The five field names always report present, even while exchangeName or arguments is
        // null.
        switch (((BString) key).getValue()) {
            case "arguments":
                return true;
            case "autoDelete":
                return true;
            case "exchangeName":
                return true;
            case "exchangeType":
                return true;
            case "durable":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        // Values follow the same field order as entrySet and getKeys, with inherited values
        // appended after them.
        List list = new ArrayList<V>();
        list.add((V) exchangeName);
        list.add((V) exchangeType);
        list.add((V) ((Boolean) durable));
        list.add((V) ((Boolean) autoDelete));
        list.add((V) arguments);
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        // The fields never reach inherited storage, so they are counted as a constant. A record
        // with two extra keys reports 7.
        return super.size() + 5;
    }

    @Override
    public void clear() {
        // Always throws, because the fixed fields cannot be dropped.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes first, so a frozen record raises its freeze error before a field
        // name reaches UnsupportedOperationException.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "arguments":
                throw new UnsupportedOperationException();
            case "autoDelete":
                throw new UnsupportedOperationException();
            case "exchangeName":
                throw new UnsupportedOperationException();
            case "exchangeType":
                throw new UnsupportedOperationException();
            case "durable":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }


    /**
     * Returns the five field names in entrySet order, followed by the inherited keys, in an array
     * whose runtime type is BString[].
     */
    public K[] getKeys() {
        Set set = new LinkedHashSet<K>();
        set.add((K) StringUtils.fromString("exchangeName"));
        set.add((K) StringUtils.fromString("exchangeType"));
        set.add((K) StringUtils.fromString("durable"));
        set.add((K) StringUtils.fromString("autoDelete"));
        set.add((K) StringUtils.fromString("arguments"));
        set.addAll(super.keySet());
        return (K[]) set.toArray((K[]) new BString[set.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to MapValueImpl. Before $init, exchangeType is null and
     * both flags are false.
     */
    public $value$ExchangeConfiguration(TypedescValue type) {
        super(type);
    }

    public $value$ExchangeConfiguration(BType type) {
        super(type);
    }

    /**
     * Runs the default initialization and discards its return value.
     */
    public static void $init(Strand strand, MapValue self) {
        ExchangeConfiguration__init_(strand, self);
    }
}
