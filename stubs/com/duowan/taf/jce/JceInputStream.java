// Stand-in for the JCE runtime (com.duowan.taf.jce): reads tagged JCE fields (see JceOutputStream
// for the wire rules). Fields come in rising tag order: a read skips lower tags, stops at a higher
// one or at the end of the current struct, and throws only when the field is required.
package com.duowan.taf.jce;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JceInputStream {
    private final ByteBuffer buf;
    private String encoding = "UTF-8";

    public JceInputStream(byte[] data) {
        buf = ByteBuffer.wrap(data);
    }

    public JceInputStream(byte[] data, int pos) {
        this(data);
        buf.position(pos);
    }

    public void setServerEncoding(String encoding) {
        this.encoding = encoding;
    }

    // ---- heads ----

    private int headTag;
    private byte headType;

    /** Reads a head into headTag/headType; returns its length in bytes. */
    private int readHead() {
        int b = buf.get() & 0xFF;
        headType = (byte) (b & 0x0F);
        headTag = b >> 4;
        if (headTag == 15) {
            headTag = buf.get() & 0xFF;
            return 2;
        }
        return 1;
    }

    /** Moves to the field with [tag]; true when found (its head is then read). */
    private boolean skipToTag(int tag) {
        // If the data ends while a field is being skipped, this stub throws: a JceDecodeException
        // from skip(), or a BufferUnderflowException from the buffer. The JCE runtime's skipToTag
        // catches such errors and reports the tag as absent, so an optional field keeps its
        // default.
        while (buf.hasRemaining()) {
            int start = buf.position();
            readHead();
            if (headType == JceStruct.STRUCT_END || headTag > tag) {
                buf.position(start);
                return false;
            }
            if (headTag == tag) {
                return true;
            }
            skipField(headType);
        }
        return false;
    }

    private boolean find(int tag, boolean required) {
        if (skipToTag(tag)) {
            return true;
        }
        if (required) {
            throw new JceDecodeException("required field missing, tag " + tag);
        }
        return false;
    }

    private JceDecodeException typeMismatch(int tag) {
        return new JceDecodeException("type " + headType + " does not fit the field at tag " + tag);
    }

    private void skipField(byte type) {
        switch (type) {
            case JceStruct.BYTE: skip(1); break;
            case JceStruct.SHORT: skip(2); break;
            case JceStruct.INT: case JceStruct.FLOAT: skip(4); break;
            case JceStruct.LONG: case JceStruct.DOUBLE: skip(8); break;
            case JceStruct.STRING1: skip(buf.get() & 0xFF); break;
            case JceStruct.STRING4: skip(buf.getInt()); break;
            case JceStruct.MAP: {
                int n = read(0, 0, true) * 2;
                for (int i = 0; i < n; i++) { readHead(); skipField(headType); }
                break;
            }
            case JceStruct.LIST: {
                int n = read(0, 0, true);
                for (int i = 0; i < n; i++) { readHead(); skipField(headType); }
                break;
            }
            case JceStruct.SIMPLE_LIST: readHead(); skip(read(0, 0, true)); break;
            case JceStruct.STRUCT_BEGIN: skipToStructEnd(); break;
            case JceStruct.STRUCT_END: case JceStruct.ZERO_TAG: break;
            default: throw new JceDecodeException("unknown head type " + type);
        }
    }

    private void skip(int n) {
        if (n < 0 || n > buf.remaining()) throw new JceDecodeException("data ends early");
        buf.position(buf.position() + n);
    }

    /** Skips what is left of the current struct, its STRUCT_END head included. */
    public void skipToStructEnd() {
        while (true) {
            readHead();
            if (headType == JceStruct.STRUCT_END) return;
            skipField(headType);
        }
    }

    // ---- numbers ----

    public boolean read(boolean b, int tag, boolean required) {
        return read((byte) (b ? 1 : 0), tag, required) != 0;
    }

    public byte read(byte b, int tag, boolean required) {
        if (!find(tag, required)) return b;
        switch (headType) {
            case JceStruct.ZERO_TAG: return 0;
            case JceStruct.BYTE: return buf.get();
            default: throw typeMismatch(tag);
        }
    }

    public short read(short n, int tag, boolean required) {
        if (!find(tag, required)) return n;
        switch (headType) {
            case JceStruct.ZERO_TAG: return 0;
            case JceStruct.BYTE: return buf.get();
            case JceStruct.SHORT: return buf.getShort();
            default: throw typeMismatch(tag);
        }
    }

    public int read(int n, int tag, boolean required) {
        if (!find(tag, required)) return n;
        switch (headType) {
            case JceStruct.ZERO_TAG: return 0;
            case JceStruct.BYTE: return buf.get();
            case JceStruct.SHORT: return buf.getShort();
            case JceStruct.INT: return buf.getInt();
            default: throw typeMismatch(tag);
        }
    }

    public long read(long n, int tag, boolean required) {
        if (!find(tag, required)) return n;
        switch (headType) {
            case JceStruct.ZERO_TAG: return 0;
            case JceStruct.BYTE: return buf.get();
            case JceStruct.SHORT: return buf.getShort();
            case JceStruct.INT: return buf.getInt();
            case JceStruct.LONG: return buf.getLong();
            default: throw typeMismatch(tag);
        }
    }

    public float read(float n, int tag, boolean required) {
        if (!find(tag, required)) return n;
        switch (headType) {
            case JceStruct.ZERO_TAG: return 0;
            case JceStruct.FLOAT: return buf.getFloat();
            default: throw typeMismatch(tag);
        }
    }

    public double read(double n, int tag, boolean required) {
        if (!find(tag, required)) return n;
        switch (headType) {
            case JceStruct.ZERO_TAG: return 0;
            case JceStruct.FLOAT: return buf.getFloat();
            case JceStruct.DOUBLE: return buf.getDouble();
            default: throw typeMismatch(tag);
        }
    }

    // ---- strings and bytes ----

    /** The string at [tag], or null when it is absent and not required. */
    public String readString(int tag, boolean required) {
        if (!find(tag, required)) return null;
        int len;
        if (headType == JceStruct.STRING1) len = buf.get() & 0xFF;
        else if (headType == JceStruct.STRING4) len = buf.getInt();
        else throw typeMismatch(tag);
        if (len < 0 || len > buf.remaining()) throw new JceDecodeException("string length " + len + " past the data");
        byte[] data = new byte[len];
        buf.get(data);
        return new String(data, Charset.forName(encoding));
    }

    public String read(String s, int tag, boolean required) {
        String v = readString(tag, required);
        return v == null ? s : v;
    }

    public byte[] read(byte[] b, int tag, boolean required) {
        if (!find(tag, required)) return null;
        int n;
        byte[] data;
        if (headType == JceStruct.SIMPLE_LIST) {
            // This stub reads the element head but does not check its type, unlike the JCE
            // runtime, which rejects a simple list whose elements are not bytes.
            readHead();
            n = read(0, 0, true);
            if (n < 0 || n > buf.remaining()) throw new JceDecodeException("byte list length " + n + " past the data");
            data = new byte[n];
            buf.get(data);
        } else if (headType == JceStruct.LIST) {
            n = read(0, 0, true);
            data = new byte[n];
            for (int i = 0; i < n; i++) data[i] = read((byte) 0, 0, true);
        } else {
            throw typeMismatch(tag);
        }
        return data;
    }

    // ---- structs and containers ----

    /** A new struct of [proto]'s class read from [tag], or null when it is absent and not required. */
    public JceStruct read(JceStruct proto, int tag, boolean required) {
        if (!find(tag, required)) return null;
        if (headType != JceStruct.STRUCT_BEGIN) throw typeMismatch(tag);
        JceStruct value;
        try {
            value = proto.getClass().newInstance();
        } catch (Exception e) {
            throw new JceDecodeException("cannot create " + proto.getClass().getName() + ": " + e);
        }
        value.readFrom(this);
        skipToStructEnd();
        return value;
    }

    /**
     * A value shaped like [proto], whose type is known only at run time: boxed numbers and strings
     * (proto is then the default), byte[], lists and maps (proto holds one element or entry that gives
     * the element types) and structs. Absent containers and structs read as null.
     */
    @SuppressWarnings("unchecked")
    public <T> T read(T proto, int tag, boolean required) {
        Object o = proto;
        Object v;
        if (o instanceof Byte) v = read(((Byte) o).byteValue(), tag, required);
        else if (o instanceof Boolean) v = read(((Boolean) o).booleanValue(), tag, required);
        else if (o instanceof Short) v = read(((Short) o).shortValue(), tag, required);
        else if (o instanceof Integer) v = read(((Integer) o).intValue(), tag, required);
        else if (o instanceof Long) v = read(((Long) o).longValue(), tag, required);
        else if (o instanceof Float) v = read(((Float) o).floatValue(), tag, required);
        else if (o instanceof Double) v = read(((Double) o).doubleValue(), tag, required);
        else if (o instanceof String) v = read((String) o, tag, required);
        else if (o instanceof byte[]) v = read((byte[]) o, tag, required);
        else if (o instanceof JceStruct) v = read((JceStruct) o, tag, required);
        else if (o instanceof List) v = readList((List<Object>) o, tag, required);
        else if (o instanceof Map) v = readMap((Map<Object, Object>) o, tag, required);
        else if (o != null && o.getClass().isArray()) v = readArray(o, tag, required);
        else throw new JceDecodeException("cannot read a " + (o == null ? "null" : o.getClass().getName()));
        return (T) v;
    }

    private List<Object> readList(List<Object> proto, int tag, boolean required) {
        if (!find(tag, required)) return null;
        if (headType != JceStruct.LIST) throw typeMismatch(tag);
        int n = read(0, 0, true);
        List<Object> list = new ArrayList<>(Math.max(0, n));
        if (n > 0 && proto.isEmpty()) throw new JceDecodeException("list template at tag " + tag + " has no element");
        for (int i = 0; i < n; i++) list.add(read(proto.get(0), 0, true));
        return list;
    }

    private Map<Object, Object> readMap(Map<Object, Object> proto, int tag, boolean required) {
        // This stub reads an absent map as null, unlike the JCE runtime, which returns an empty
        // HashMap. The runtime also returns an empty map without reading when the template is
        // empty, where this stub throws once the map has entries.
        if (!find(tag, required)) return null;
        if (headType != JceStruct.MAP) throw typeMismatch(tag);
        int n = read(0, 0, true);
        Map<Object, Object> map = new HashMap<>();
        if (n > 0 && proto.isEmpty()) throw new JceDecodeException("map template at tag " + tag + " has no entry");
        if (n > 0) {
            Map.Entry<Object, Object> e = proto.entrySet().iterator().next();
            for (int i = 0; i < n; i++) {
                Object k = read(e.getKey(), 0, true);
                map.put(k, read(e.getValue(), 1, true));
            }
        }
        return map;
    }

    private Object readArray(Object proto, int tag, boolean required) {
        if (!find(tag, required)) return null;
        if (headType != JceStruct.LIST) throw typeMismatch(tag);
        int n = read(0, 0, true);
        Object array = Array.newInstance(proto.getClass().getComponentType(), n);
        for (int i = 0; i < n; i++) Array.set(array, i, read(Array.get(proto, 0), 0, true));
        return array;
    }
}
