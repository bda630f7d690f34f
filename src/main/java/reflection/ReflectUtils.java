package reflection;

/**
 * Reflection helpers.
 */
public final class ReflectUtils {

    private ReflectUtils() {
    }

    /** A new instance through the public no-argument constructor, or null when there is none. */
    public static Object createInstance(Class<?> clazz) {
        if (clazz == null) {
            return null;
        }
        try {
            return clazz.getConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
