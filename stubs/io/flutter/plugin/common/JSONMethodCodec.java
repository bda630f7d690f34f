// Stand-in for the Flutter embedding's JSONMethodCodec (the Flutter engine is not served): method
// calls as {"method", "args"} and replies as [result] or [code, message, details], UTF-8 JSON.
// Maps and lists go out as JSON objects and arrays and come back as HashMap and ArrayList.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JSONMethodCodec {
    public static final JSONMethodCodec INSTANCE = new JSONMethodCodec();

    /** A reply envelope that carries an error. */
    public static final class ErrorEnvelope {
        public final String code;
        public final String message;
        public final Object details;

        ErrorEnvelope(String code, String message, Object details) {
            this.code = code;
            this.message = message;
            this.details = details;
        }
    }

    public ByteBuffer encodeMethodCall(MethodCall call) {
        try {
            JSONObject map = new JSONObject();
            map.put("method", call.method);
            map.put("args", wrap(call.arguments));
            return encode(map.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        try {
            // A message whose JSON is not an object fails on this cast with a ClassCastException,
            // which the catch below does not turn into an IllegalArgumentException as the
            // library's codec does.
            JSONObject map = (JSONObject) new JSONTokener(decode(message)).nextValue();
            return new MethodCall(map.getString("method"), unwrap(map.opt("args")));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(new JSONArray().put(wrap(result)).toString());
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encode(new JSONArray().put(code).put(wrap(message)).put(wrap(details)).toString());
    }

    /** The result of a success envelope, or an ErrorEnvelope. */
    public Object decodeEnvelope(ByteBuffer envelope) {
        try {
            JSONArray array = (JSONArray) new JSONTokener(decode(envelope)).nextValue();
            if (array.length() == 1) {
                return unwrap(array.opt(0));
            }
            // Any reply that is not a single value is taken as an error and returned as an
            // ErrorEnvelope; the library's codec throws a FlutterException for a three-element
            // error reply and rejects other shapes.
            return new ErrorEnvelope(array.getString(0), (String) unwrap(array.opt(1)), unwrap(array.opt(2)));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    private static ByteBuffer encode(String json) {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        buffer.rewind();
        return buffer;
    }

    private static String decode(ByteBuffer buffer) {
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static Object wrap(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                try {
                    object.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
                } catch (JSONException e) {
                    throw new IllegalArgumentException("Invalid JSON", e);
                }
            }
            return object;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(wrap(item));
            }
            return array;
        }
        // Other values, Java arrays among them, go to JSONObject unchanged; the library's codec
        // also turns arrays into JSON arrays.
        return value;
    }

    private static Object unwrap(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, unwrap(object.opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(unwrap(array.opt(i)));
            }
            return list;
        }
        return value;
    }
}
