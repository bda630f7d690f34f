package tv.athena.core.axis;

/**
 * Implemented by each {@code X$$AxisBinder}: AxisCenter finds the binder by the interface's name
 * and asks it for the service instance.
 */
public interface AxisProvider<T> {
    T buildAxisPoint(Class<T> clazz);
}
