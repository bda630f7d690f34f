package tv.athena.http.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Turns a built request into the value a service method returns (the request itself, a Deferred,
 * ...). Written in Java so that the annotations array is a platform type: the service may pass
 * none.
 */
public interface RequestAdapter<T, R> {

    /** The type the response body is read as. */
    Type responseType();

    R adapt(IRequest<?> request);

    /** Gives an adapter for a method's return type, or null when it does not handle that type. */
    abstract class Factory {
        public abstract RequestAdapter<?, ?> get(
                Type returnType, Annotation[] annotations, IHttpService httpService);
    }
}
