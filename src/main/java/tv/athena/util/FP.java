/*
 * Every check here ends in one of three empty overloads, which treat null and zero length alike.
 */
package tv.athena.util;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks for texts, collections and maps. The one-letter names are the forms
 * some callers use: a() for a text, b() for a collection.
 */
public final class FP {

    private FP() {
    }

    /**
     * With three overloads, a bare null literal is ambiguous in Java, so callers pass a typed
     * reference.
     */
    public static boolean empty(CharSequence text) {
        // Null counts as empty, so callers need no null check first; whitespace-only text such as
        // " " has length 1 and is not empty.
        return text == null || text.length() == 0;
    }

    public static boolean empty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean empty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Each alias from here down returns the same answer as empty for its argument type.
     */
    public static boolean isEmpty(CharSequence text) {
        return empty(text);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return empty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return empty(map);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return empty(text);
    }

    public static boolean emptyText(CharSequence text) {
        return empty(text);
    }

    public static boolean isEmptyText(CharSequence text) {
        return empty(text);
    }

    public static boolean isEmptyList(Collection<?> collection) {
        return empty(collection);
    }

    public static boolean a(CharSequence text) {
        return empty(text);
    }

    public static boolean b(Collection<?> collection) {
        return empty(collection);
    }
}
