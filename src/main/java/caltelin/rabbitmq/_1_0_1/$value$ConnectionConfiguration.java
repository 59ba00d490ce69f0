/*
 * Holds a RabbitMQ connection configuration record as a Ballerina map. Its nine known keys live in
 * typed Java fields, and any other key falls through to the inherited MapValueImpl storage. Each
 * map operation switches on the key's string value, handles the nine field names directly and
 * otherwise delegates to super. $init runs ConnectionConfiguration__init_ on a strand to write the
 * record defaults: port becomes 5672, the other optional fields become null, and host gets no
 * default. Keys are expected to be BString, since every switch casts the key first.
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
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Record value class for rabbitmq:ConnectionConfiguration.
 */
public class $value$ConnectionConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * The nine record fields. Port is a primitive long and host a BString, while the rest are held
     * as Object so they can carry null or whatever value putValue receives.
     */
    BString host;
    long port;
    Object username;
    Object password;
    Object connectionTimeoutInMillis;
    Object handshakeTimeoutMillis;
    Object shutdownTimeoutInMillis;
    Object heartbeatInSeconds;
    Object secureSocket;

    /**
     * Writes the record's default values into self. It runs as a resumable step on the
     * strand: a saved frame is popped on entry, and any state outside 0 to 3 pushes a frame back
     * before returning.
     */
    public static Object ConnectionConfiguration__init_(Strand strand, MapValue self) {
        // Checked before any work so that a cancelled strand stops with a cancelled-future error
        // instead of writing defaults.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals are only copied into and out of a saved frame; the default-writing path
        // never reads them.
        long __long_0 = 0L;
        BString __string_0 = null;
        Object __object_0 = null;
        Object __object_1 = null;
        BString __string_1 = null;
        Object __object_2 = null;
        Object __object_3 = null;
        BString __string_2 = null;
        Object __object_4 = null;
        Object __object_5 = null;
        BString __string_3 = null;
        Object __object_6 = null;
        Object __object_7 = null;
        BString __string_4 = null;
        Object __object_8 = null;
        Object __object_9 = null;
        BString __string_5 = null;
        Object __object_10 = null;
        Object __object_11 = null;
        BString __string_6 = null;
        Object __object_12 = null;
        Object __object_13 = null;
        BString __string_7 = null;

        Object tmpReturn = null;
        int state = 0;
        // A positive resumeIndex means a frame was saved earlier. It is popped by decrementing the
        // index before reading, which mirrors the post-increment push in the default branch.
        if (strand.resumeIndex > 0) {
            ConnectionConfiguration__init_Frame currentFrame;
            currentFrame = (ConnectionConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
            tmpReturn = currentFrame._1;
            self = currentFrame.$__self;
            __long_0 = currentFrame._2;
            __string_0 = currentFrame._4;
            __object_0 = currentFrame._5;
            __object_1 = currentFrame._6;
            __string_1 = currentFrame._8;
            __object_2 = currentFrame._9;
            __object_3 = currentFrame._10;
            __string_2 = currentFrame._12;
            __object_4 = currentFrame._13;
            __object_5 = currentFrame._14;
            __string_3 = currentFrame._16;
            __object_6 = currentFrame._17;
            __object_7 = currentFrame._18;
            __string_4 = currentFrame._20;
            __object_8 = currentFrame._21;
            __object_9 = currentFrame._22;
            __string_5 = currentFrame._24;
            __object_10 = currentFrame._25;
            __object_11 = currentFrame._26;
            __string_6 = currentFrame._28;
            __object_12 = currentFrame._29;
            __object_13 = currentFrame._30;
            __string_7 = currentFrame._32;
            state = currentFrame.state;
        }
        switch (state) {
            // Case 0 writes every default except host, then falls through to case 1's break, so a
            // fresh call returns null without pushing a frame.
            case 0:
                // Port starts as the long literal 5672, matching the long field and the Long
                // boxing done by get.
                self.populateInitialValue(new BmpStringValue("port"), 5672L);
                self.populateInitialValue(new BmpStringValue("username"), null);
                self.populateInitialValue(new BmpStringValue("password"), null);
                self.populateInitialValue(new BmpStringValue("connectionTimeoutInMillis"), null);
                self.populateInitialValue(new BmpStringValue("handshakeTimeoutMillis"), null);
                self.populateInitialValue(new BmpStringValue("shutdownTimeoutInMillis"), null);
                self.populateInitialValue(new BmpStringValue("heartbeatInSeconds"), null);
                self.populateInitialValue(new BmpStringValue("secureSocket"), null);
                tmpReturn = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // Frame slots are numbered with gaps (_3, _7, _11 and so on are unused), so each
                // local must go into the same slot the resume block reads it from, or a resumed
                // call restores the wrong value.
                ConnectionConfiguration__init_Frame currentFrame;
                currentFrame = new ConnectionConfiguration__init_Frame();
                currentFrame._1 = tmpReturn;
                currentFrame.$__self = self;
                currentFrame._2 = __long_0;
                currentFrame._4 = __string_0;
                currentFrame._5 = __object_0;
                currentFrame._6 = __object_1;
                currentFrame._8 = __string_1;
                currentFrame._9 = __object_2;
                currentFrame._10 = __object_3;
                currentFrame._12 = __string_2;
                currentFrame._13 = __object_4;
                currentFrame._14 = __object_5;
                currentFrame._16 = __string_3;
                currentFrame._17 = __object_6;
                currentFrame._18 = __object_7;
                currentFrame._20 = __string_4;
                currentFrame._21 = __object_8;
                currentFrame._22 = __object_9;
                currentFrame._24 = __string_5;
                currentFrame._25 = __object_10;
                currentFrame._26 = __object_11;
                currentFrame._28 = __string_6;
                currentFrame._29 = __object_12;
                currentFrame._30 = __object_13;
                currentFrame._32 = __string_7;
                currentFrame.state = state;
                strand.frames[strand.resumeIndex++] = currentFrame;
                return tmpReturn;
        }
        return tmpReturn;
    }

    /**
     * Answers the nine field names from the Java fields, boxing port to Long. Other names go to
     * super.get, so an unknown key returns whatever the inherited map holds.
     */
    @Override
    public V get(Object key) {
        // A non-BString key fails this cast with ClassCastException, and a null key fails with
        // NullPointerException from getValue.
        switch (((BString) key).getValue()) {
            case "shutdownTimeoutInMillis":
                return (V) shutdownTimeoutInMillis;
            case "heartbeatInSeconds":
                return (V) heartbeatInSeconds;
            case "username":
                return (V) username;
            case "handshakeTimeoutMillis":
                return (V) handshakeTimeoutMillis;
            case "host":
                return (V) host;
            case "port":
                return (V) ((Long) port);
            case "secureSocket":
                return (V) secureSocket;
            case "password":
                return (V) password;
            case "connectionTimeoutInMillis":
                return (V) connectionTimeoutInMillis;
            default:
                return super.get(key);
        }
    }

    /**
     * Stores into the matching field and returns the previous value, following Map.put semantics.
     * Names outside the record go to the inherited storage.
     */
    @Override
    protected V putValue(K field, V value) {
        switch (((BString) field).getValue()) {
            case "shutdownTimeoutInMillis":
                V oldValue1 = (V) shutdownTimeoutInMillis;
                shutdownTimeoutInMillis = value;
                return oldValue1;
            case "heartbeatInSeconds":
                V oldValue2 = (V) heartbeatInSeconds;
                heartbeatInSeconds = value;
                return oldValue2;
            case "username":
                V oldValue3 = (V) username;
                username = value;
                return oldValue3;
            case "handshakeTimeoutMillis":
                V oldValue4 = (V) handshakeTimeoutMillis;
                handshakeTimeoutMillis = value;
                return oldValue4;
            case "host":
                V oldValue5 = (V) host;
                // Host accepts only a BString; any other value type throws ClassCastException
                // after the old value has been read but before the field changes.
                host = (BString) value;
                return oldValue5;
            case "port":
                V oldValue6 = (V) ((Long) port);
                // The value is converted to long through TypeChecker.anyToInt rather than cast.
                // The old port is boxed first, so putting 5671 over the default returns 5672L.
                port = TypeChecker.anyToInt(value);
                return oldValue6;
            case "secureSocket":
                V oldValue7 = (V) secureSocket;
                secureSocket = value;
                return oldValue7;
            case "password":
                V oldValue8 = (V) password;
                password = value;
                return oldValue8;
            case "connectionTimeoutInMillis":
                V oldValue9 = (V) connectionTimeoutInMillis;
                connectionTimeoutInMillis = value;
                return oldValue9;
            default:
                return super.putValue(field, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps the nine fields first, in declaration order, followed by the
        // inherited entries. Each entry is a new SimpleEntry, so setting its value does not change
        // the record, and port is autoboxed to Long.
        Set set = new LinkedHashSet<>();
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("host"), host));
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("port"), port));
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("username"), username));
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("password"), password));
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("connectionTimeoutInMillis"),
                connectionTimeoutInMillis));
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("handshakeTimeoutMillis"),
                handshakeTimeoutMillis));
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("shutdownTimeoutInMillis"),
                shutdownTimeoutInMillis));
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("heartbeatInSeconds"),
                heartbeatInSeconds));
        set.add(new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("secureSocket"), secureSocket));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(Object key) {
        // The nine field names always report present, even when their value is null, because the
        // fields always exist.
        switch (((BString) key).getValue()) {
            case "shutdownTimeoutInMillis":
                return true;
            case "heartbeatInSeconds":
                return true;
            case "username":
                return true;
            case "handshakeTimeoutMillis":
                return true;
            case "host":
                return true;
            case "port":
                return true;
            case "secureSocket":
                return true;
            case "password":
                return true;
            case "connectionTimeoutInMillis":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        // The first nine values follow the same field order as entrySet and getKeys, with
        // inherited values appended after them.
        List list = new ArrayList<V>();
        list.add((V) host);
        list.add((V) ((Long) port));
        list.add((V) username);
        list.add((V) password);
        list.add((V) connectionTimeoutInMillis);
        list.add((V) handshakeTimeoutMillis);
        list.add((V) shutdownTimeoutInMillis);
        list.add((V) heartbeatInSeconds);
        list.add((V) secureSocket);
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        // putValue never sends the nine field names to the inherited storage, so super.size counts
        // only the extra keys and the fields are added as a constant. A record with one extra key
        // reports 10.
        return super.size() + 9;
    }

    @Override
    public void clear() {
        // Clearing would have to drop the fixed fields, which this record cannot do, so the call
        // always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the field switch, so on a frozen record the freeze error is
        // raised even for a field name. On an unfrozen record, the nine field names throw and
        // other keys are removed from inherited storage.
        super.validateFreezeStatus();
        switch (fieldName) {
            case "shutdownTimeoutInMillis":
                throw new UnsupportedOperationException();
            case "heartbeatInSeconds":
                throw new UnsupportedOperationException();
            case "username":
                throw new UnsupportedOperationException();
            case "handshakeTimeoutMillis":
                throw new UnsupportedOperationException();
            case "host":
                throw new UnsupportedOperationException();
            case "port":
                throw new UnsupportedOperationException();
            case "secureSocket":
                throw new UnsupportedOperationException();
            case "password":
                throw new UnsupportedOperationException();
            case "connectionTimeoutInMillis":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }


    /**
     * Builds the keys in the same field order as entrySet, followed by the inherited keys. The
     * returned array's runtime type is BString[] whatever K is.
     */
    public K[] getKeys() {
        Set set = new LinkedHashSet<K>();
        set.add((K) StringUtils.fromString("host"));
        set.add((K) StringUtils.fromString("port"));
        set.add((K) StringUtils.fromString("username"));
        set.add((K) StringUtils.fromString("password"));
        set.add((K) StringUtils.fromString("connectionTimeoutInMillis"));
        set.add((K) StringUtils.fromString("handshakeTimeoutMillis"));
        set.add((K) StringUtils.fromString("shutdownTimeoutInMillis"));
        set.add((K) StringUtils.fromString("heartbeatInSeconds"));
        set.add((K) StringUtils.fromString("secureSocket"));
        set.addAll(super.keySet());
        return (K[]) set.toArray((K[]) new BString[set.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to MapValueImpl. Until $init runs, the fields hold Java
     * defaults: null for objects and 0 for port.
     */
    public $value$ConnectionConfiguration(TypedescValue type) {
        super(type);
    }

    public $value$ConnectionConfiguration(BType type) {
        super(type);
    }

    /**
     * Runs the default initialization and discards its return value, which is null on the normal
     * path.
     */
    public static void $init(Strand strand, MapValue self) {
        ConnectionConfiguration__init_(strand, self);
    }
}
