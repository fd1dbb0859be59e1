/*
 * Coroutine body that, when started in a scope, deletes the document at a URI through
 * SupportUtils.deleteDocumentQuietly, using the application as context. invoke makes a fresh copy
 * through create and runs invokeSuspend on it at once. The body never suspends and returns the
 * deletion call's result directly. label only selects a variant, and both variants behave the
 * same.
 */
package com.ralbetro.mca;

import android.net.Uri;

import a.ResultKt;
import app.callbacks.Function2;
import app.ui.compose.CoroutineScope;
import kotlin.Unit;
import sd.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ud.SuspendLambda;

public final class LoadUriCoroutine extends SuspendLambda implements Function2 {
    public final McaApplication $container;
    public final Uri $uri;
    /**
     * Fixed variant tag rather than a resume state; it never changes after construction.
     */
    public final int label;

    public LoadUriCoroutine(Uri uri, McaApplication mcaApplication, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.$uri = uri;
        this.$container = mcaApplication;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A label of 0 is copied as 0 and any other value as 1; the URI and application carry over
        // with the new continuation.
        switch (this.label) {
            case 0:
                return new LoadUriCoroutine(this.$uri, this.$container, continuation, 0);
            default:
                return new LoadUriCoroutine(this.$uri, this.$container, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int label = this.label;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (label) {
            case 0:
                return ((LoadUriCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadUriCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int label = this.label;
        Uri uri = this.$uri;
        McaApplication mcaApplication = this.$container;
        switch (label) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value passed in is a failure result, before any deletion is
                // attempted.
                ResultKt.throwOnFailure(obj);
                return SupportUtils.deleteDocumentQuietly(mcaApplication, uri);
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return SupportUtils.deleteDocumentQuietly(mcaApplication, uri);
            }
        }
    }
}
