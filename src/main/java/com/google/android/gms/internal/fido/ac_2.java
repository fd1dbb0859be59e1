/*
 * Abstract base for a family of state objects that carry an integer index `a` and an optional
 * options object `s_3`. Subclasses supply encoding, protocol reading and writing, and state
 * transitions through the abstract methods; `q`, `e`, `f` and `i` default to doing nothing. The
 * marker types Terminal and EndState drive the defaults: `p()` and `o()` test for them, and `c()`
 * and `n()` accept or reject the call depending on whether this instance is terminal.
 */
package com.google.android.gms.internal.fido;

import b4.Slot;
import codec.Encoder;
import errors.FormatException;
import java.io.IOException;
import java.util.List;
import protocol.EndState;
import protocol.ProtocolException2;
import protocol.ProtocolInput;
import protocol.ProtocolOutput;
import protocol.ProtocolState;
import protocol.Terminal;
import text.StringSupport;
import v3.Node;
import v3.NodeGroup;
import workflow4.ValueHolder;

public abstract class ac_2 {
    public final int a;
    public Object s_3;

    public abstract void a(Encoder encoder) throws IOException;

    public abstract androidx.compose.runtime.i2_2 b() throws FormatException, IOException;

    public abstract NodeGroup g(NodeGroup group, List list);

    public abstract ValueHolder h(Node node, ValueHolder value);

    public abstract void j(ProtocolState state) throws ProtocolException2;

    public abstract void k(ProtocolInput input) throws IOException;

    public abstract void l(ProtocolOutput output) throws IOException;

    public abstract void m(ProtocolState state) throws ProtocolException2;

    public abstract void r() throws ProtocolException2;

    public abstract void s(Slot slot, Object value);

    public void q() throws ProtocolException2 {
    }

    public void e(Node node) {
    }

    public void f(Node node) {
    }

    public void i(ProtocolOutput output) throws IOException {
    }

    /**
     * Sets only the index, so `s_3` stays null, and it skips the range check that the two-argument
     * form applies.
     */
    public ac_2(int i) {
        this.a = i;
    }

    /**
     * A null options object is rejected before the index is checked, and index 0 is accepted.
     */
    public ac_2(sa_2 options, int i) {
        if (options == null) {
            throw new IllegalArgumentException("format options cannot be null");
        } else if (i >= 0) {
            this.a = i;
            this.s_3 = options;
        } else {
            // 15 is the length of the "invalid index: " prefix, so for i = -42 the builder is
            // sized 3 + 15 = 18 chars.
            int length = String.valueOf(i).length() + 15;
            String message = StringSupport.format(i, "invalid index: ", new StringBuilder(length));
            throw new IllegalArgumentException(message);
        }
    }

    public short[] d() {
        return null;
    }

    /**
     * On a Terminal instance this throws ProtocolException2 with code 80; otherwise it returns
     * null.
     */
    public byte[] c() throws IOException {
        if (p()) {
            throw new ProtocolException2((short) 80, null, null);
        }
        return null;
    }

    /**
     * The inverse of `c()`: it passes only on a Terminal instance, throws code 10 otherwise, and
     * never reads from input.
     */
    public void n(ProtocolInput input) throws IOException {
        if (!p()) {
            throw new ProtocolException2((short) 10, null, null);
        }
    }

    /**
     * True for every instance that does not implement EndState.
     */
    public boolean o() {
        return !(this instanceof EndState);
    }

    public boolean p() {
        return this instanceof Terminal;
    }
}
