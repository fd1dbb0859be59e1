/*
 * Runs one of two non-suspending reactions to Compose state, chosen by kind, over a held state and
 * an observed state. Kind 0 reads a ConsentState and, when its status is REQUESTED, passes the
 * request id, boxed as a Long, to the UnaryFunction held in heldState. Any other kind reads a
 * WebEvent. For a WebState it compares the page origin with the held Origin; when they differ, it
 * expires the matching cookies of the previous origin through CookieManager, and in either case it
 * then records the new origin. invoke builds a fresh copy through create and runs invokeSuspend on
 * it directly with Unit.
 */
package com.ralbetro.mca;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.task.CollectionUtils;
import kotlin.collections.EmptyList;
import app.console.ConsentState;
import app.console.WriteResult;
import sd.Continuation;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lang.Failure;
import kotlin.Unit;
import results.ResultUtils;
import app.ui.compose.CoroutineScope;
import ud.SuspendLambda;
import text.Regex;
import text.StringUtils;
import app.download.NamePatterns;
import app.download.Origin;
import app.download.WebEvent;
import app.download.WebState;

public final class CookieClearCoroutine extends SuspendLambda implements BinaryFunction {
    public final int kind;
    /**
     * For kind 0 this holds a UnaryFunction; for other kinds it holds the last seen Origin, or
     * null before the first WebState.
     */
    public final MutableState heldState;
    public final MutableState observedState;

    public CookieClearCoroutine(MutableState mutableState, MutableState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.heldState = mutableState;
        this.observedState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new CookieClearCoroutine(this.heldState, this.observedState, continuation, 0);
            default:
                return new CookieClearCoroutine(this.heldState, this.observedState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (this.kind) {
            case 0:
                CookieClearCoroutine lambda = (CookieClearCoroutine) create(coroutineScope, cont);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            default:
                CookieClearCoroutine lambda2 = (CookieClearCoroutine) create(coroutineScope, cont);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        State observed = this.observedState;
        MutableState stateFlow = this.heldState;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (((ConsentState) observed.getValue()).getStatus() == WriteResult.REQUESTED) {
                    ((UnaryFunction) stateFlow.getValue()).invoke(new Long(((ConsentState) observed.getValue()).getRequestId()));
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                WebEvent pageState = (WebEvent) observed.getValue();
                // Events that are not a WebState leave the held origin untouched.
                WebState webState = pageState instanceof WebState ? (WebState) pageState : null;
                if (webState != null) {
                    String str = webState.origin;
                    Origin origin = (Origin) stateFlow.getValue();
                    String origin2 = origin != null ? origin.value : null;
                    // The page moved to another origin: expire the cookies of the previous one.
                    if (origin2 != null && !origin2.equals(str)) {
                        CookieManager cookieManager = CookieManager.getInstance();
                        Object cookieResult;
                        try {
                            // A throwing getCookie becomes a Failure and is then treated like a
                            // null result. Both lead to an empty cookie list, so only the flush
                            // runs.
                            cookieResult = cookieManager.getCookie(origin2);
                        } catch (Throwable e) {
                            cookieResult = ResultUtils.createFailure(e);
                        }
                        String data = (String) (cookieResult instanceof Failure ? null : cookieResult);
                        ah.o_2 regex = NamePatterns.pattern;
                        String strTrim;
                        if (data == null || (strTrim = StringUtils.trim(data).toString()) == null) {
                            strTrim = "";
                        }
                        Iterable cookiesRingBuffer;
                        if (strTrim.length() == 0) {
                            cookiesRingBuffer = EmptyList.INSTANCE;
                        } else {
                            Iterable cookies = StringUtils.split(strTrim, new char[]{';'}, 0, 6);
                            ArrayList cookiesSaved = new ArrayList();
                            Iterator it = cookies.iterator();
                            while (it.hasNext()) {
                                // Each ';'-separated entry is cut to its trimmed name; for
                                // example, "sid=abc; theme=dark" yields sid and theme. Only names
                                // matching NamePatterns.pattern get an expiring value with
                                // Max-Age=0 and an Expires date at the Unix epoch; the others are
                                // dropped.
                                String header = StringUtils.trim(StringUtils.substringBefore('=', (String) it.next(), "")).toString();
                                String strB = (!NamePatterns.pattern.matches(header) ? null : header.concat("=; Max-Age=0; Path=/; Expires=Thu, 01 Jan 1970 00:00:00 GMT"));
                                if (strB != null) {
                                    cookiesSaved.add(strB);
                                }
                            }
                            cookiesRingBuffer = CollectionUtils.copyOf(cookiesSaved);
                        }
                        Iterator it2 = cookiesRingBuffer.iterator();
                        while (it2.hasNext()) {
                            String cookie = (String) it2.next();
                            // Failures from setCookie and flush are caught per call, so one
                            // rejected cookie does not stop the rest or the flush.
                            try {
                                cookieManager.setCookie(origin2, cookie);
                            } catch (Throwable e) {
                                ResultUtils.createFailure(e);
                            }
                        }
                        try {
                            cookieManager.flush();
                        } catch (Throwable e) {
                            ResultUtils.createFailure(e);
                        }
                    }
                    // The current origin is stored whether or not cookies were cleared. With held
                    // null and page origin A, A is stored; a later origin B clears A's cookies and
                    // stores B.
                    stateFlow.setValue(new Origin(str));
                }
                return Unit.INSTANCE;
        }
    }
}
