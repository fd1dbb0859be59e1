/*
 * A two-argument coroutine body that stops a process tree. invoke builds a fresh copy bound to the
 * given continuation through create and runs it at once with the unit value. invokeSuspend then
 * calls stopTree on the client with the grace and kill times read from the owner's config. Each of
 * the four kind values leads to the same stopTree call; kind only decides which copy create makes.
 */
package app.process;

import app.mcp.config.DshConfig;
import app.process2.ProcessTreeKiller;

import de.n_2;

import dh.a0_2;

import sd.d_2;

import ud.i_2;

public final class CreateLinksCoroutine extends i_2 implements n_2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value other than 0, 1 or 2 is
     * handled as 3, so kind 7 makes a copy with kind 3.
     */
    public final int kind;
    public final ProcessTreeKiller client;
    public final ArtifactStore owner;

    public CreateLinksCoroutine(ProcessTreeKiller client, ArtifactStore owner, d_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.client = client;
        this.owner = owner;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        switch (this.kind) {
            case 0:
                return new CreateLinksCoroutine(this.client, this.owner, continuation, 0);
            case 1:
                return new CreateLinksCoroutine(this.client, this.owner, continuation, 1);
            case 2:
                return new CreateLinksCoroutine(this.client, this.owner, continuation, 2);
            default:
                return new CreateLinksCoroutine(this.client, this.owner, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        a0_2 coroutineScope = (a0_2) obj;
        d_2 continuation = (d_2) obj2;
        switch (i) {
            case 0:
                return ((CreateLinksCoroutine) create(coroutineScope, continuation)).invokeSuspend(nd.a0_2.a);
            case 1:
                return ((CreateLinksCoroutine) create(coroutineScope, continuation)).invokeSuspend(nd.a0_2.a);
            case 2:
                return ((CreateLinksCoroutine) create(coroutineScope, continuation)).invokeSuspend(nd.a0_2.a);
            default:
                return ((CreateLinksCoroutine) create(coroutineScope, continuation)).invokeSuspend(nd.a0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        ArtifactStore artifactStore = this.owner;
        ProcessTreeKiller client = this.client;
        switch (i) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(obj);
                DshConfig dshConfig = artifactStore.config;
                // The timeouts are read from the config when the body runs, not when the object is
                // built, and stopTree's result is returned unchanged.
                return client.stopTree(dshConfig.stopGraceMillis, dshConfig.stopKillMillis);
            case 1:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(obj);
                DshConfig dshConfig2 = artifactStore.config;
                return client.stopTree(dshConfig2.stopGraceMillis, dshConfig2.stopKillMillis);
            case 2:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(obj);
                DshConfig dshConfig3 = artifactStore.config;
                return client.stopTree(dshConfig3.stopGraceMillis, dshConfig3.stopKillMillis);
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons4 = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(obj);
                DshConfig dshConfig4 = artifactStore.config;
                return client.stopTree(dshConfig4.stopGraceMillis, dshConfig4.stopKillMillis);
        }
    }
}
