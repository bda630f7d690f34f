// Stand-in for the JCE runtime (com.duowan.taf.jce): writes a struct's fields as readable text,
// one "name: value" line each, indented one tab per nesting level.
package com.duowan.taf.jce;

import java.util.Collection;
import java.util.Map;

public class JceDisplayer {
    private final StringBuilder sb;
    private final int level;

    public JceDisplayer(StringBuilder sb, int level) {
        this.sb = sb;
        this.level = level;
    }

    private JceDisplayer line(String name, Object value) {
        for (int i = 0; i < level; i++) sb.append('\t');
        if (name != null) sb.append(name).append(": ");
        sb.append(value).append('\n');
        return this;
    }

    public JceDisplayer display(boolean b, String name) { return line(name, b ? 'T' : 'F'); }
    public JceDisplayer display(byte n, String name) { return line(name, n); }
    public JceDisplayer display(short n, String name) { return line(name, n); }
    public JceDisplayer display(int n, String name) { return line(name, n); }
    public JceDisplayer display(long n, String name) { return line(name, n); }
    public JceDisplayer display(float n, String name) { return line(name, n); }
    public JceDisplayer display(double n, String name) { return line(name, n); }
    public JceDisplayer display(String s, String name) { return line(name, s == null ? "null" : s); }

    public JceDisplayer display(byte[] data, String name) {
        // This stub prints only the length, unlike the JCE runtime, which writes the count and
        // then each byte on its own nested line.
        return line(name, data == null ? "null" : data.length + " bytes");
    }

    public JceDisplayer display(JceStruct struct, String name) {
        if (struct == null) return line(name, "null");
        line(name, "{");
        struct.display(sb, level + 1);
        return line(null, "}");
    }

    public <T> JceDisplayer display(Collection<T> list, String name) {
        if (list == null) return line(name, "null");
        line(name, list.size() + ", [");
        JceDisplayer inner = new JceDisplayer(sb, level + 1);
        for (T item : list) inner.displayObject(item, null);
        return line(null, "]");
    }

    public <K, V> JceDisplayer display(Map<K, V> map, String name) {
        if (map == null) return line(name, "null");
        line(name, map.size() + ", {");
        JceDisplayer inner = new JceDisplayer(sb, level + 1);
        for (Map.Entry<K, V> e : map.entrySet()) {
            inner.displayObject(e.getKey(), null);
            inner.displayObject(e.getValue(), null);
        }
        return line(null, "}");
    }

    @SuppressWarnings("unchecked")
    private JceDisplayer displayObject(Object o, String name) {
        if (o instanceof JceStruct) return display((JceStruct) o, name);
        if (o instanceof Collection) return display((Collection<Object>) o, name);
        if (o instanceof Map) return display((Map<Object, Object>) o, name);
        if (o instanceof byte[]) return display((byte[]) o, name);
        return line(name, o);
    }
}
