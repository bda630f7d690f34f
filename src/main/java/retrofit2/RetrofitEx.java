/*
 * Wraps a Retrofit so that create() can also serve interfaces marked RetrofitService. For such an
 * interface, Retrofit builds the class named with "_Internal" appended, and a dynamic proxy of the
 * requested interface forwards each call to it. Unmarked interfaces go straight to Retrofit.
 */
package retrofit2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;

/**
 * The app's Retrofit: a Retrofit whose create() also serves {@link RetrofitService} interfaces, by
 * building their "_Internal" twin and forwarding each call to the twin's method of the same name
 * and parameter types.
 */
public final class RetrofitEx {
    private final Retrofit retrofit;

    RetrofitEx(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public Retrofit retrofit() {
        return retrofit;
    }

    public okhttp3.HttpUrl baseUrl() {
        return retrofit.baseUrl();
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        // Unmarked interfaces are built by Retrofit itself.
        if (!service.isAnnotationPresent(RetrofitService.class)) {
            return retrofit.create(service);
        }
        Class<?> internal;
        try {
            // For example, com.x.UserApi loads com.x.UserApi_Internal through the service's own
            // class loader; if it is missing, create fails immediately rather than on first call.
            internal = Class.forName(service.getName() + "_Internal", true, service.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(service.getName() + " has no _Internal twin", e);
        }
        Object target = retrofit.create(internal);
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            // toString, equals and hashCode go to Retrofit's proxy of the twin.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(target, args);
            }
            // Matched by name and exact parameter types on every call. A method missing on the
            // twin makes getMethod throw, which the proxy passes on wrapped in
            // UndeclaredThrowableException.
            Method twin = internal.getMethod(method.getName(), method.getParameterTypes());
            try {
                return twin.invoke(target, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper, so callers see the twin's own exception, such as
                // an IOException.
                throw e.getCause();
            }
        });
    }

    /**
     * Mirrors the Retrofit.Builder calls it exposes; build() wraps the finished Retrofit.
     */
    public static final class Builder {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        public Builder client(OkHttpClient client) {
            builder.client(client);
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        public RetrofitEx build() {
            return new RetrofitEx(builder.build());
        }
    }
}
