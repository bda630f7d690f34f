/*
 * Adapts between the JDK java.util.concurrent.Flow interfaces and the org.reactivestreams
 * interfaces, in both directions. Publisher and processor adapters wrap each incoming subscriber
 * in the other API's subscriber type. Subscriber adapters then wrap the Subscription they receive,
 * so request and cancel travel back through the matching subscription wrapper, while items, errors
 * and completion pass straight through. A null argument is forwarded as null rather than wrapped.
 * Every class delegates to its field a, which the publisher and processor adapters have no
 * constructor to set, so it must be assigned before any call.
 */
package org.reactivestreams;

import java.util.concurrent.Flow;

public final class a_2 {

    /**
     * Exposes a Flow.Publisher as a reactive-streams Publisher; each subscriber is wrapped in c_2
     * before it reaches a.
     */
    public static final class e_2<T> implements org.reactivestreams.Publisher<T> {
        public Flow.Publisher<? extends T> a;

        @Override
        public void subscribe(org.reactivestreams.Subscriber<? super T> subscriber) {
            // For example, the Flow publisher calls c_2.onSubscribe with its Flow.Subscription,
            // which reaches the subscriber as an h_2, so subscriber.request(5) ends up as
            // request(5) on the Flow side.
            a.subscribe(subscriber == null ? null : new c_2<>(subscriber));
        }
    }

    /**
     * Exposes a Flow.Processor as a reactive-streams Processor: the upstream subscription is
     * wrapped in d_2, downstream subscribers in c_2, and item, error and completion signals go to
     * a unchanged.
     */
    public static final class f_2<T, U> implements org.reactivestreams.Processor<T, U> {
        public Flow.Processor<T, U> a;

        @Override
        public void onSubscribe(org.reactivestreams.Subscription s) {
            a.onSubscribe(s == null ? null : new d_2(s));
        }

        @Override
        public void onNext(T t) {
            a.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            a.onError(t);
        }

        @Override
        public void onComplete() {
            a.onComplete();
        }

        @Override
        public void subscribe(org.reactivestreams.Subscriber<? super U> subscriber) {
            a.subscribe(subscriber == null ? null : new c_2<>(subscriber));
        }
    }

    /**
     * Lets a reactive-streams Subscriber receive from a Flow source; the Flow.Subscription it is
     * handed is wrapped in h_2 so the subscriber's demand and cancel reach the Flow side.
     */
    public static final class c_2<T> implements Flow.Subscriber<T> {
        public final org.reactivestreams.Subscriber<? super T> a;

        public c_2(org.reactivestreams.Subscriber<? super T> subscriber) {
            this.a = subscriber;
        }

        @Override
        public void onSubscribe(Flow.Subscription subscription) {
            a.onSubscribe(subscription == null ? null : new h_2(subscription));
        }

        @Override
        public void onNext(T item) {
            a.onNext(item);
        }

        @Override
        public void onError(Throwable throwable) {
            a.onError(throwable);
        }

        @Override
        public void onComplete() {
            a.onComplete();
        }
    }

    /**
     * Mirror of c_2: lets a Flow.Subscriber receive from a reactive-streams source, wrapping the
     * incoming Subscription in d_2.
     */
    public static final class g<T> implements org.reactivestreams.Subscriber<T> {
        public final Flow.Subscriber<? super T> a;

        public g(Flow.Subscriber<? super T> flowSubscriber) {
            this.a = flowSubscriber;
        }

        @Override
        public void onSubscribe(org.reactivestreams.Subscription s) {
            a.onSubscribe(s == null ? null : new d_2(s));
        }

        @Override
        public void onNext(T t) {
            a.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            a.onError(t);
        }

        @Override
        public void onComplete() {
            a.onComplete();
        }
    }

    /**
     * Forwards request and cancel to a Flow.Subscription; n is passed on unchecked, so zero or
     * negative demand is left to the wrapped subscription.
     */
    public static final class h_2 implements org.reactivestreams.Subscription {
        public final Flow.Subscription a;

        public h_2(Flow.Subscription flowSubscription) {
            this.a = flowSubscription;
        }

        @Override
        public void request(long n) {
            a.request(n);
        }

        @Override
        public void cancel() {
            a.cancel();
        }
    }

    /**
     * Exposes a reactive-streams Processor as a Flow.Processor, mirroring f_2 with g for
     * subscribers and h_2 for subscriptions.
     */
    public static final class b_2<T, U> implements Flow.Processor<T, U> {
        public org.reactivestreams.Processor<T, U> a;

        @Override
        public void subscribe(Flow.Subscriber<? super U> subscriber) {
            a.subscribe(subscriber == null ? null : new g<>(subscriber));
        }

        @Override
        public void onSubscribe(Flow.Subscription subscription) {
            a.onSubscribe(subscription == null ? null : new h_2(subscription));
        }

        @Override
        public void onNext(T item) {
            a.onNext(item);
        }

        @Override
        public void onError(Throwable throwable) {
            a.onError(throwable);
        }

        @Override
        public void onComplete() {
            a.onComplete();
        }
    }

    /**
     * Exposes a reactive-streams Publisher as a Flow.Publisher; subscribers are wrapped in g.
     */
    public static final class a_3<T> implements Flow.Publisher<T> {
        public org.reactivestreams.Publisher<T> a;

        @Override
        public void subscribe(Flow.Subscriber<? super T> subscriber) {
            a.subscribe(subscriber == null ? null : new g<>(subscriber));
        }
    }

    /**
     * Forwards request and cancel from the Flow side to a reactive-streams Subscription, with n
     * passed on unchecked.
     */
    public static final class d_2 implements Flow.Subscription {
        public final org.reactivestreams.Subscription a;

        public d_2(org.reactivestreams.Subscription subscription) {
            this.a = subscription;
        }

        @Override
        public void request(long n) {
            a.request(n);
        }

        @Override
        public void cancel() {
            a.cancel();
        }
    }
}
