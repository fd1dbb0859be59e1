/** Stands for androidx.media3.common.util.InferenceHolder (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.util;

public class InferenceHolder {
    public InferenceHolder() {
    }

    public Object applicabilityType;
}
