// Stand-in for the WUP packet (com.duowan.jce.wup), which no registry serves: a named-value bag
// sent as a JCE request packet. Written from the callers and the WUP wire-format rules:
// 4-byte big-endian total length, then the packet's fields as JCE tags
// 1 version, 2 packet type, 3 message type, 4 request id, 5 servant, 6 function, 7 buffer,
// 8 timeout, 9 context, 10 status. The buffer is a JCE map at tag 0: version 3 maps each name to
// its value's bytes (the value written at tag 0); version 2 maps each name to a one-entry map of
// type name to those bytes.
package com.duowan.jce.wup;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class UniPacket {
    private short version = 2;
    private byte packetType = 0;
    private int messageType = 0;
    private int requestId = 0;
    private String servantName = "";
    private String funcName = "";
    private int timeout = 0;
    private Map<String, String> context = new HashMap<>();
    private Map<String, String> status = new HashMap<>();
    private String encodeName = "UTF-8";
    private final Map<String, byte[]> values = new LinkedHashMap<>();

    public void useVersion3() {
        version = 3;
    }

    public void setEncodeName(String encodeName) {
        this.encodeName = encodeName;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public String getServantName() {
        return servantName;
    }

    public void setServantName(String servantName) {
        this.servantName = servantName;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    /** Stores [value] under [name], encoded at once (numbers, strings, structs, lists, maps). */
    public <T> void put(String name, T value) {
        if (name == null) throw new IllegalArgumentException("put key can not be null");
        if (value == null) throw new IllegalArgumentException("put value can not be null");
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding(encodeName);
        os.write(value, 0);
        values.put(name, os.toByteArray());
    }

    /** The value under [name] decoded in [proxy]'s shape, or null when there is none. */
    public <T> T getByClass(String name, T proxy) {
        byte[] data = values.get(name);
        if (data == null) return null;
        JceInputStream is = new JceInputStream(data);
        is.setServerEncoding(encodeName);
        return is.read(proxy, 0, true);
    }

    public byte[] encode() {
        if (servantName == null || servantName.isEmpty()) throw new IllegalArgumentException("servantName can not be null");
        if (funcName == null || funcName.isEmpty()) throw new IllegalArgumentException("funcName can not be null");
        JceOutputStream buffer = new JceOutputStream();
        buffer.setServerEncoding(encodeName);
        if (version == 3) {
            buffer.write(values, 0);
        } else {
            Map<String, Map<String, byte[]>> typed = new LinkedHashMap<>();
            for (Map.Entry<String, byte[]> e : values.entrySet()) {
                typed.put(e.getKey(), Collections.singletonMap("", e.getValue()));
            }
            buffer.write(typed, 0);
        }
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding(encodeName);
        os.write(version, 1);
        os.write(packetType, 2);
        os.write(messageType, 3);
        os.write(requestId, 4);
        os.write(servantName, 5);
        os.write(funcName, 6);
        os.write(buffer.toByteArray(), 7);
        os.write(timeout, 8);
        os.write(context, 9);
        os.write(status, 10);
        byte[] body = os.toByteArray();
        return ByteBuffer.allocate(4 + body.length).putInt(4 + body.length).put(body).array();
    }

    public void decode(byte[] data) {
        if (data.length < 4) throw new IllegalArgumentException("decode package must include size head");
        int size = ByteBuffer.wrap(data, 0, 4).getInt();
        if (size != data.length) throw new IllegalArgumentException("package size " + size + " != data length " + data.length);
        JceInputStream is = new JceInputStream(data, 4);
        is.setServerEncoding(encodeName);
        version = is.read(version, 1, true);
        packetType = is.read(packetType, 2, true);
        messageType = is.read(messageType, 3, true);
        requestId = is.read(requestId, 4, true);
        servantName = is.readString(5, true);
        funcName = is.readString(6, true);
        byte[] buffer = is.read(new byte[0], 7, true);
        timeout = is.read(timeout, 8, false);
        Map<String, String> stringMap = Collections.singletonMap("", "");
        Map<String, String> c = is.read(stringMap, 9, false);
        context = c == null ? new HashMap<>() : c;
        Map<String, String> s = is.read(stringMap, 10, false);
        status = s == null ? new HashMap<>() : s;

        values.clear();
        JceInputStream bis = new JceInputStream(buffer);
        bis.setServerEncoding(encodeName);
        if (version == 3) {
            Map<String, byte[]> m = bis.read(Collections.singletonMap("", new byte[0]), 0, false);
            if (m != null) values.putAll(m);
        } else {
            Map<String, Map<String, byte[]>> m = bis.read(Collections.singletonMap("", Collections.singletonMap("", new byte[0])), 0, false);
            if (m != null) {
                for (Map.Entry<String, Map<String, byte[]>> e : m.entrySet()) {
                    if (!e.getValue().isEmpty()) values.put(e.getKey(), e.getValue().values().iterator().next());
                }
            }
        }
    }
}
