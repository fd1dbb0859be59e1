/*
 * Multi-role object in which the int a picks a behavior and s holds the state for that behavior.
 * Each method casts s to the type its kind stores, so it works only on an instance built for that
 * kind. Kind 9 runs a Callable on an executor. Kind 7 and the default accept path serialize a
 * request and send it over a Binder parcel. Kind 4 chooses between two message factories, and kind
 * 3 writes nested messages through an m_2. Kind 5 keeps a stack of Long scopes that g, h and j
 * check.
 */
package com.google.android.gms.internal.fido;

import android.os.Parcel;

import com.google.android.gms.common.Feature;

import agent.runtime.TaskResult;
import api.ApiHandle;
import errors.IteratorErrors;
import pointer.icon.StringBuilderUtils;
import strings.HashUtils;
import tasks.TaskCompleter;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class o4_2 implements k0_2, com.google.android.gms.common.api.internal.f_2, yd_2, v8.c_2, d8, b5_2 {
    public static volatile o4_2 X;
    /**
     * Second factory in the pair built by the kind-1 constructor; it is consulted only after
     * s_2.s.
     */
    public static final s_2 Y = new s_2(6);
    public static final x9_2 Z = new x9_2();
    public final int a;
    public Object s;

    public o4_2(Object obj, int kind) {
        this.a = kind;
        this.s = obj;
    }

    public static void i(String message, w9_2 record) {
        StringBuilder sb = new StringBuilder();
        // record.b holds nanoseconds and is converted to milliseconds for Date, so 1,500,000,000
        // ns becomes 1,500 ms.
        Date date = new Date(TimeUnit.NANOSECONDS.toMillis(record.b));
        sb.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        sb.append(": logging error [");
        da_2 site = record.d;
        // The log site is filled in only after post-processing, so a missing one is reported as a
        // misuse rather than printed.
        if (site == null) {
            throw new IllegalStateException("cannot request log site information prior to postProcess()");
        }
        jb_2.e(1, site, sb);
        StringBuilder line = sb.append("]: ").append(message);
        System.err.println(line);
        System.err.flush();
    }

    @Override
    public final pe_2 a() {
        int kind = this.a;
        // Kind 9 wraps the Callable in ye_2, queues it on ce_2.INSTANCE and returns at once; other
        // kinds return a future already held in s.
        if (kind == 9) {
            Callable callable = (Callable) this.s;
            ye_2 future = new ye_2(callable);
            ce_2.INSTANCE.execute(future);
            return future;
        }
        return (id_2) this.s;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.a) {
            case 7: {
                TaskCompleter completer = (TaskCompleter) obj2;
                int code = e2_2.k;
                d2_2 callback = new d2_2(completer);
                a_2 service = (f2) ((g2_2) obj).i();
                v_2 message = (x2_2) this.s;
                byte[] bytes;
                try {
                    // Declares the checked exception the serializer may throw.
                    if (false) {
                        throw (IOException) null;
                    }
                    // The byte array is sized from g() before the message writes into it through
                    // j_2.
                    int size = message.g();
                    bytes = new byte[size];
                    boolean ignored = m_2.c;
                    m_2 output = new j_2(bytes, size);
                    message.m(output);
                    output.t();
                } catch (IOException e) {
                    String name = x2_2.class.getName();
                    throw new RuntimeException(HashUtils.appendStrings(new StringBuilder(name.length() + 72), "Serializing ", name, " to a byte array threw an IOException (should never happen)."), e);
                }
                // Parcel fields are read back in the order they are written, so the callback
                // binder must come before the byte array; the request goes out with code 31.
                Parcel parcel = service.o0();
                ClassLoader classLoader = h2_2.a;
                parcel.writeStrongBinder(callback);
                parcel.writeByteArray(bytes);
                service.p0(parcel, 31);
                return;
            }
            default: {
                a_2 service = (f2) ((g2_2) obj).i();
                // The default path sends only the callback, built from the e2_2 in s and the
                // completer, with code 27.
                d2_2 callback = new d2_2((e2_2) this.s, (TaskCompleter) obj2);
                Parcel parcel = service.o0();
                ClassLoader classLoader = h2_2.a;
                parcel.writeStrongBinder(callback);
                service.p0(parcel, 27);
                return;
            }
        }
    }

    @Override
    public final Object b() {
        switch (this.a) {
            case 11: {
                Object ignored = p2_2.j;
                // Kind 11 builds an s5_2 from the list held in s.
                return new s5_2((ArrayList) this.s);
            }
            default: {
                // s is an l5_2 whose suppliers give the executor (c) and the client (b);
                // getClass() throws early if either is null.
                l5_2 source = (l5_2) this.s;
                qe_2 executor = (qe_2) source.c.b();
                executor.getClass();
                e3_2 client = (e3_2) source.b.b();
                client.getClass();
                ApiHandle handle = client.a;
                com.google.android.gms.common.api.internal.g builder = com.google.android.gms.common.api.internal.g.b();
                builder.d = new o4_2(handle, 8);
                builder.a = new Feature[]{j2_2.e};
                builder.b = false;
                // The API call is made with the handle, the feature list and b set false, and its
                // result is turned into a pe_2.
                pe_2 outcome = e3_2.b(handle.execute(0, builder.a()));
                w1_2 fallback = w1_2.Z;
                // Reads below force class initialization.
                int catchingInit = ad_2.u0;
                // Stages are chained: each one is built from its input and then attached to that
                // input through b with the executor, so it runs after the input completes; the
                // last stage also gets a u4_2 listener.
                zc_2 catching = new zc_2(outcome, c3_2.class, fallback);
                outcome.b(catching, m2.m(executor, catching));
                j4_2 transform = new j4_2(source, 2);
                int transformInit = ud_2.t0;
                td_2 transformed = new td_2(catching, transform);
                catching.b(transformed, m2.m(executor, transformed));
                transformed.b(new u4_2(transformed, 4), executor);
                return transformed;
            }
        }
    }

    public final Object c(r5_2 request) {
        // s holds a p1_2 array or null; the stream list starts with the stream opened for
        // request.d.
        OutputStream stream = request.a.d(request.d);
        ArrayList streams = new ArrayList();
        streams.add(stream);
        ArrayList transforms = request.c;
        if (!transforms.isEmpty()) {
            int ignored = q5_2.s;
            ArrayList wrapped = new ArrayList();
            Iterator iterator = transforms.iterator();
            if (iterator.hasNext()) {
                throw IteratorErrors.unexpectedElement(iterator);
            }
            q5_2 chained;
            if (!wrapped.isEmpty()) {
                chained = new q5_2(stream, wrapped);
            } else {
                chained = null;
            }
            if (chained != null) {
                streams.add(chained);
            }
        }
        // Only an empty request.b reaches the return; any element leads to a thrown exception.
        k8_2 remaining = request.b.listIterator(0);
        if (!remaining.hasNext()) {
            Collections.reverse(streams);
            p1_2[] holders = (p1_2[]) this.s;
            if (holders != null) {
                p1_2 holder = holders[0];
                holder.getClass();
                OutputStream last = (OutputStream) jb_2.h(streams);
                // The holder is updated only when the last stream is an a6_2; it then keeps that
                // stream in X and the first stream in s.
                if (last instanceof a6_2) {
                    holder.X = (a6_2) last;
                    holder.s = (OutputStream) streams.get(0);
                }
            }
            return (OutputStream) streams.get(0);
        }
        if (remaining.next() == null) {
            OutputStream last = (OutputStream) jb_2.h(streams);
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final boolean d(Class cls) {
        // Kind 4 holds exactly two factories; the first whose d(cls) is true wins, so s_2.s takes
        // precedence over Y.
        for (int i = 0; i < 2; i++) {
            if (((k0_2[]) this.s)[i].d(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final s0_2 e(Class cls) {
        for (int i = 0; i < 2; i++) {
            k0_2 factory = ((k0_2[]) this.s)[i];
            if (factory.d(cls)) {
                return factory.e(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override
    public final void f(TaskResult taskResult) {
        id_2 future = (k2_2) this.s;
        // Cancellation is checked first, so a cancelled result never reaches isSuccess();
        // cancel(false) does not interrupt a running task.
        if (taskResult.cancelled) {
            future.cancel(false);
        } else if (taskResult.isSuccess()) {
            future.e(taskResult.getResult());
        } else {
            Exception exception = taskResult.getException();
            // A failed result without an exception is treated as an illegal state rather than
            // completing the future.
            if (exception == null) {
                throw new IllegalStateException();
            }
            future.f(exception);
        }
    }

    public final void g() throws IOException {
        ArrayDeque stack = (ArrayDeque) this.s;
        // Any scope still on the stack means a data item was opened but never closed.
        if (!stack.isEmpty()) {
            throw new IOException("data item not completed, stackSize: " + stack.size() + " scope: " + j());
        }
    }

    public final void h(long expected) throws IOException {
        long scope = j();
        if (scope == expected) {
            return;
        }
        // Fails only when the top scope is -1 or -2 and differs from expected. Example: with
        // expected 5, a top of 3 passes and a top of -1 throws. An empty stack reads as 0 and
        // passes.
        if (scope != -1L && scope != -2L) {
            return;
        }
        throw new IOException(StringBuilderUtils.appendLongWith(expected, "expected non-string scope or scope ", " but found ").append(scope).toString());
    }

    public final long j() {
        ArrayDeque stack = (ArrayDeque) this.s;
        if (stack.isEmpty()) {
            // An empty stack reports scope 0.
            return 0L;
        }
        return ((Long) stack.peek()).longValue();
    }

    public final void k(int fieldNumber, Object obj, t0_2 schema) {
        m_2 output = (m_2) this.s;
        cf_2 value = (cf_2) obj;
        // Writes a header from fieldNumber and 2, then the size from value.b(schema), then the
        // body; the size has to come before the body.
        output.u(fieldNumber, 2);
        output.I(value.b(schema));
        // The schema writes the fields back through this object, so nested messages use the same
        // path.
        schema.j(value, this);
    }

    public o4_2(int kind) {
        this.a = kind;
        switch (kind) {
            case 1:
                // The value is discarded; the read makes sure ef_2 is initialized before the
                // factory pair is built.
                int ignored = ef_2.a;
                this.s = new o4_2(new k0_2[]{s_2.s, Y}, 4);
                return;
            case 5:
                // Kind 5 starts with an empty scope stack.
                this.s = new ArrayDeque(16);
                return;
            case 14:
                this.s = new ConcurrentHashMap();
                return;
            case 15:
                this.s = new AtomicInteger();
                return;
            // Kind 17 leaves s null.
            case 17:
                return;
            default:
                this.s = new CopyOnWriteArrayList();
                return;
        }
    }

    public o4_2(m_2 output) {
        this.a = 3;
        this.s = output;
        // Links the writer back to this object, so each refers to the other.
        output.b = this;
    }

    public o4_2(d2_2 callback, byte[] bytes) {
        this.a = 6;
        // Kind 6 keeps only the byte array.
        this.s = bytes;
    }
}
