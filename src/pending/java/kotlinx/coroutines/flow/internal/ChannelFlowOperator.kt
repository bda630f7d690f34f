/*
 * Base for flow operators that wrap an upstream flow and may run it through a channel. collect
 * picks the cheapest path. It calls collectInternal directly when the merged context is unchanged,
 * and switches context undispatched when the dispatcher matches. Otherwise it falls back to
 * ChannelFlow's channel, whose producer runs produceImpl to feed collectInternal a
 * SendingCollector.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    abstract suspend fun collectInternal(collector: FlowCollector<T>)

    /*
     * Collects straight from the upstream flow when no channel is needed
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        // Only an optional channel can be skipped; any other capacity always goes through the
        // channel.
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            // fast-path when the channel is optional
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context)
            if (newContext == collectContext)
                return collectInternal(collector) // fast-path #1 -- same context -- nothing changes!
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // fast-path #2 -- same dispatcher, other context: collect undispatched in the new context
                return collectWithContextUndispatched(collector, newContext)
            }
        }
        // slow-path: collect through a channel
        super.collect(collector)
    }

    suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) {
        // The collector is wrapped to emit in the caller's context, so downstream keeps its own
        // context while upstream runs in newContext.
        withContextUndispatched(newContext, collector.withUndispatchedContextCollector(coroutineContext), block = { collectInternal(it) })
    }

    override suspend fun produceImpl(scope: ProducerScope<T>) =
        collectInternal(SendingCollector(scope))

    override fun toString(): String = "$flow -> ${super.toString()}"
}
