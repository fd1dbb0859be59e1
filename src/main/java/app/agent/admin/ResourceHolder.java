/*
 * Plays one of several unrelated roles selected by kind, giving first, second, third and count a
 * different meaning in each. In kind 2, a() builds a pe_2 value from a list of futures. In kind 4,
 * an input stream sits beside a ByteArrayOutputStream that toText reads back. Kind 3 holds
 * parallel arrays that toString prints, and kind 0 stores a name, count, list and bytes. Through
 * the (kind, marker) constructor, release uses first as a lock and count as a reference count on a
 * HandlerThread. Each method casts the fields to the types of one role.
 */
package app.agent.admin;

import android.os.HandlerThread;

import com.google.android.gms.internal.fido.c7_2;
import com.google.android.gms.internal.fido.ce_2;
import com.google.android.gms.internal.fido.cf_2;
import com.google.android.gms.internal.fido.d3;
import com.google.android.gms.internal.fido.g4_2;
import com.google.android.gms.internal.fido.p7_2;
import com.google.android.gms.internal.fido.pe_2;
import com.google.android.gms.internal.fido.q7;
import com.google.android.gms.internal.fido.r_2;
import com.google.android.gms.internal.fido.yd_2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import contracts.Handle;
import elements.Element;
import intrinsics.NullChecks;
import app.model.files.SharedUtils;
import text.CharsetConstants;

public final class ResourceHolder implements yd_2, Handle {
    // Selects which of the merged roles this instance plays.
    public final int kind;
    public Object third;
    public Object second;
    public Object first;
    public int count;

    public ResourceHolder(g4_2 function, cf_2 source, int count, ArrayList futures) {
        this.kind = 2;
        this.first = function;
        this.second = source;
        this.count = count;
        this.third = futures;
    }

    @Override
    public pe_2 a() throws ExecutionException {
        g4_2 function = (g4_2) this.first;
        cf_2 source = (cf_2) this.second;
        int count = this.count;
        ArrayList futures = (ArrayList) this.third;
        pe_2 result = r_2.a(source);
        for (int index = 0; index < count; index++) {
            if ((Boolean) r_2.q((Future) futures.get(index))) {
                if (((List) function.b).get(index) != null) {
                    throw new ClassCastException();
                }
                d3 d3Value = new d3(1);
                int ignored = q7.a;
                p7_2 state = c7_2.a();
                result = r_2.o(result, new g4_2(5, state, d3Value), ce_2.INSTANCE);
            }
        }
        return result;
    }

    public void release() {
        // count must be positive here; the release that brings it to zero quits the thread and
        // nulls third, so the quit cannot run twice.
        synchronized (this.first) {
            SharedUtils.checkStateFlag(this.count > 0);
            if (--this.count == 0) {
                HandlerThread thread = (HandlerThread) this.third;
                if (thread != null) {
                    thread.quit();
                    this.third = null;
                    this.second = null;
                }
            }
        }
    }

    /**
     * Maps count 2 to 2048 and count 3 to 512; every other count gives 0.
     */
    public int bufferSize() {
        int count = this.count;
        if (count != 2) {
            return count != 3 ? 0 : 512;
        }
        return 2048;
    }

    public String toText() {
        String text;
        // Copies the stream's bytes while holding its lock and decodes them with
        // CharsetConstants.DEFAULT.
        synchronized ((ByteArrayOutputStream) this.second) {
            byte[] bytes = ((ByteArrayOutputStream) this.second).toByteArray();
            NullChecks.checkExpressionNotNull("toByteArray(...)", bytes);
            Charset charset = CharsetConstants.DEFAULT;
            text = new String(bytes, charset);
        }
        return text;
    }

    public ResourceHolder(int count, InputStream inputStream) {
        this.kind = 4;
        this.first = inputStream;
        this.count = count;
        this.second = new ByteArrayOutputStream();
    }

    @Override
    public String toString() {
        int arrayType = this.kind;

        // Only kind 3 prints the int array in second, for example {1, 2, 3} for count 3; other
        // kinds fall back to Object.toString.
        if (arrayType != 3) {
            return super.toString();
        }
        StringBuilder builder = new StringBuilder("{");
        for (int index = 0; index < this.count; index++) {
            if (index != 0) {
                builder.append(", ");
            }
            builder.append(((int[]) this.second)[index]);
        }
        builder.append('}');
        return builder.toString();
    }

    public ResourceHolder(int tag, String name, int count, ArrayList list, byte[] bytes) {
        this.kind = 0;
        this.first = name;
        this.count = count;
        // A null list becomes an empty list and any other list is wrapped read-only, so second is
        // never null for kind 0.
        this.second = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        this.third = bytes;
    }

    /**
     * Three parallel arrays of the same size; count is left at zero, so toString prints {} until
     * it is raised.
     */
    public ResourceHolder(int size) {
        this.kind = 3;
        this.third = new int[size];
        this.second = new int[size];
        this.first = new Element[size];
    }

    public ResourceHolder(int kind, byte marker) {
        this.kind = kind;
        // Kind 5 leaves every field null and count at 0; any other kind gets a fresh lock object
        // in first, which release synchronizes on.
        switch (kind) {
            case 5:
                return;
            default:
                this.first = new Object();
                this.second = null;
                this.third = null;
                this.count = 0;
                return;
        }
    }
}
