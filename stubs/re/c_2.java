/** Stands for kotlin-reflect's FunctionClassDescriptor (plain stand-in: t0 = its declared type parameters, C0() = its this-as-receiver parameter). */
package re;

import java.util.List;

public class c_2 {
    public final List t0;
    private final we.u_2 thisAsReceiver;

    public c_2(List typeParameters, we.u_2 thisAsReceiver) {
        this.t0 = typeParameters;
        this.thisAsReceiver = thisAsReceiver;
    }

    public we.u_2 C0() {
        return this.thisAsReceiver;
    }
}
