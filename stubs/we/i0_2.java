/** Stands for kotlin-reflect's PropertyDescriptorImpl under the short name we.i0_2 (stand-in: k0 = context receiver parameters, D0 / E0 = dispatch / extension receiver parameter, p0 = isVar). */
package we;

import java.util.ArrayList;
import java.util.List;

public class i0_2 {
    public final List<Object> contextReceiverParameters = new ArrayList<>();
    public Object D0;
    public Object E0;
    public boolean p0;

    public i0_2() {
    }

    /** getContextReceiverParameters(). */
    public List<Object> k0() {
        return contextReceiverParameters;
    }
}
