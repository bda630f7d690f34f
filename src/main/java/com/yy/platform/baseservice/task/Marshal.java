/*
 * Writes and reads the fields of request and answer bodies on one shared little-endian ByteBuffer.
 * A Marshallable's marshall or unmarshall override first calls the base version to take the
 * buffer, then pushes or pops its fields in wire order, and nested bodies use that same buffer.
 * Writing grows the buffer on demand, and toBytes returns just the bytes written.
 */
package com.yy.platform.baseservice.task;

import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The channel's byte codec: little-endian integers, strings as a 16-bit length and bytes, byte
 * arrays as a 32-bit length and bytes, collections and maps as a 32-bit count and their entries.
 */
public class Marshal {

    public static class Marshallable {
        protected ByteBuffer buffer;

        public void marshall(ByteBuffer bs) {
            buffer = bs;
        }

        public void unmarshall(ByteBuffer bs) {
            buffer = bs;
        }

        /**
         * Starts with 64 bytes, but need() may swap in a larger buffer during marshall, so the
         * length comes from whichever buffer is current, cut at its position.
         */
        public byte[] toBytes() {
            marshall(ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN));
            byte[] out = new byte[buffer.position()];
            buffer.flip();
            buffer.get(out);
            return out;
        }

        public void unmarshall(byte[] bytes) {
            // A null array becomes an empty one, so any pop after it throws
            // BufferUnderflowException.
            unmarshall(ByteBuffer.wrap(bytes == null ? new byte[0] : bytes).order(ByteOrder.LITTLE_ENDIAN));
        }

        private void need(int n) {
            if (buffer.remaining() < n) {
                // Doubles the capacity, or grows to exactly what is needed when doubling falls
                // short: capacity 64, position 60 and n = 10 give max(128, 70) = 128. flip then
                // put copies the written bytes and leaves the new buffer's position where the old
                // one was.
                ByteBuffer grown = ByteBuffer.allocate(Math.max(buffer.capacity() * 2, buffer.position() + n))
                        .order(ByteOrder.LITTLE_ENDIAN);
                buffer.flip();
                grown.put(buffer);
                buffer = grown;
            }
        }

        public void pushByte(byte v) {
            need(1);
            buffer.put(v);
        }

        public void pushInt(int v) {
            need(4);
            buffer.putInt(v);
        }

        public void pushInt64(long v) {
            need(8);
            buffer.putLong(v);
        }

        public void pushBytes(byte[] v) {
            need(4 + v.length);
            buffer.putInt(v.length);
            buffer.put(v);
        }

        public void pushString16(String v) {
            byte[] b = (v == null ? "" : v).getBytes(Charset.forName("UTF-8"));
            need(2 + b.length);
            buffer.putShort((short) b.length);
            buffer.put(b);
        }

        public void pushMarshallable(Marshallable m) {
            // The child writes into this buffer and may replace it while growing. Taking back its
            // buffer keeps later pushes after the child's bytes rather than in the stale, smaller
            // one.
            m.marshall(buffer);
            buffer = m.buffer;
        }

        private void pushValue(Object v, Class<?> type) {
            if (type == Integer.class) {
                pushInt((Integer) v);
            } else if (type == Long.class) {
                pushInt64((Long) v);
            } else if (type == Byte.class) {
                pushByte((Byte) v);
            } else if (type == String.class) {
                pushString16((String) v);
            } else {
                // Any type not listed above, such as a subscription class, is cast to Marshallable
                // and writes itself.
                pushMarshallable((Marshallable) v);
            }
        }

        public void pushCollection(Collection<?> c, Class<?> type) {
            pushInt(c.size());
            for (Object v : c) {
                pushValue(v, type);
            }
        }

        public void pushMap(Map<?, ?> map, Class<?> valueType) {
            pushInt(map.size());
            for (Map.Entry<?, ?> e : map.entrySet()) {
                // Keys go through String.valueOf, so a null key is written as the text null.
                pushString16(String.valueOf(e.getKey()));
                pushValue(e.getValue(), valueType);
            }
        }

        public byte popByte() {
            return buffer.get();
        }

        public int popInt() {
            return buffer.getInt();
        }

        public long popInt64() {
            return buffer.getLong();
        }

        public byte[] popBytes() {
            byte[] b = new byte[buffer.getInt()];
            buffer.get(b);
            return b;
        }

        public String popString16(String charset) {
            // The mask reads the 16-bit length as unsigned, from 0 to 65535.
            byte[] b = new byte[buffer.getShort() & 0xffff];
            buffer.get(b);
            return new String(b, Charset.forName(charset));
        }

        public Map<String, String> popStringMap() {
            Map<String, String> map = new HashMap<>();
            // A count of 0 or below gives an empty map, and with a repeated key the later value
            // wins.
            for (int n = popInt(); n > 0; n--) {
                map.put(popString16("UTF-8"), popString16("UTF-8"));
            }
            return map;
        }

        public Marshallable popMarshallable(Class<? extends Marshallable> type) {
            try {
                Constructor<? extends Marshallable> c = type.getDeclaredConstructor();
                c.setAccessible(true);
                Marshallable m = c.newInstance();
                // The new object reads from this same buffer, so its pops advance the caller's
                // position too. The type needs a no-argument constructor, which setAccessible lets
                // reflection call even when it is not public.
                m.unmarshall(buffer);
                return m;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
