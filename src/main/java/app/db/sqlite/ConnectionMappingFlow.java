/*
 * Collects an upstream flow by routing each of its values through a CommitCommitted. That
 * CommitCommitted wraps the downstream collector together with the transform, exclusive flag and
 * block given here. Nothing runs until collect is called, and each collect builds a fresh
 * CommitCommitted.
 */
package app.db.sqlite;

import app.dispatch.DataSource;
import app.sync.EventEmitter;
import app.sync.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class ConnectionMappingFlow implements Flow {

    public final DataSource transform;

    public final boolean exclusive;

    public final Function1 block;
    public final Flow upstream;

    /**
     * Flow that collects its upstream through a {@link CommitCommitted} built from the
     * given collector and parameters.
     */
    public ConnectionMappingFlow(Flow upstream, DataSource transform, boolean exclusive, Function1 block) {
        this.upstream = upstream;
        this.transform = transform;
        this.exclusive = exclusive;
        this.block = block;
    }

    @Override
    public final Object collect(EventEmitter collector, Continuation continuation) {
        CommitCommitted mapper = new CommitCommitted(collector, transform, exclusive, block);
        Object outcome = upstream.collect(mapper, continuation);
        // A suspended upstream collection hands the suspension marker back unchanged so the caller
        // can resume later; only a collection that finished is reported as Unit.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
