/*
 * Runs a one-shot cleanup step. It releases a prepared persistent prefix through
 * AgentUtils.releasePrefixCache, then clears a shared holder if the holder still points at that
 * prefix. invoke builds a fresh instance with create, runs invokeSuspend on it directly and
 * returns the unit value itself. The label is carried into each copy, but both label branches do
 * the same work.
 */
package app.inference;

import app.agent6.AgentUtils;
import de.n_2;
import ee.x_2;
import sd.d_2;
import ud.i_2;

public final class CleanupCoroutine extends i_2 implements n_2 {
    /**
     * Selects a switch branch; create maps 0 to 0 and any other value to 1.
     */
    public final int label;
    public final x_2 holder;
    public final RuntimeManager session;
    public final PreparedPersistentPrefix entry;

    public CleanupCoroutine(RuntimeManager runtimeManager, PreparedPersistentPrefix preparedPersistentPrefix, x_2 objectRef, d_2 continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.session = runtimeManager;
        this.entry = preparedPersistentPrefix;
        this.holder = objectRef;
    }

    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        nd.a0_2 unit = nd.a0_2.a;
        x_2 objectRef = this.holder;
        PreparedPersistentPrefix preparedPersistentPrefix = this.entry;
        RuntimeManager runtimeManager = this.session;
        switch (i) {
            case 0:
                a.a_2.o0(obj);
                AgentUtils.releasePrefixCache(runtimeManager, preparedPersistentPrefix);
                // The holder is compared by reference and left alone if it already points at a
                // different prefix. Releasing an old prefix therefore never clears a newer one.
                if (objectRef.a == preparedPersistentPrefix) {
                    objectRef.a = null;
                }
                return unit;
            default:
                a.a_2.o0(obj);
                AgentUtils.releasePrefixCache(runtimeManager, preparedPersistentPrefix);
                if (objectRef.a == preparedPersistentPrefix) {
                    objectRef.a = null;
                }
                return unit;
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        dh.a0_2 coroutineScope = (dh.a0_2) obj;
        d_2 continuation = (d_2) obj2;
        switch (i) {
            case 0:
                // The result of invokeSuspend is ignored; invoke always returns unit.
                CleanupCoroutine cleanupCoroutine = (CleanupCoroutine) create(coroutineScope, continuation);
                nd.a0_2 unit = nd.a0_2.a;
                cleanupCoroutine.invokeSuspend(unit);
                return unit;
            default:
                CleanupCoroutine cleanupCoroutine2 = (CleanupCoroutine) create(coroutineScope, continuation);
                nd.a0_2 unit2 = nd.a0_2.a;
                cleanupCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    public final d_2 create(Object obj, d_2 continuation) {
        switch (this.label) {
            case 0:
                x_2 objectRef = this.holder;
                return new CleanupCoroutine(this.session, this.entry, objectRef, continuation, 0);
            default:
                x_2 objectRef2 = this.holder;
                return new CleanupCoroutine(this.session, this.entry, objectRef2, continuation, 1);
        }
    }
}
