/*
 * Captures every argument of one showOptionRow call so that the call can be replayed later with a
 * composer. invoke casts its first argument to the composer, reads the second only as a Number,
 * and forwards the stored values with adjusted change flags.
 */
package app.video3;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s_2;

public final class DalveBexContentLambda implements app.callbacks.BinaryFunction {
    public final int $$changed;
    public final int $$default;
    public final String $prompt;
    public final String $title;
    public final long $unloadDelayMs;
    public final String $cachedEncoder;
    public final vector.VectorIcon $customDockMap;
    public final de.a_2 $onClick;
    public final boolean $enabled;

    /**
     * The constructor arguments come in a different order from the fields: the icon is the second
     * argument, the title the third and the encoder the fourth.
     */
    public DalveBexContentLambda(String str, vector.VectorIcon imageVector, String str2, String str3, de.a_2 valueSupplier, boolean z, long j, int i, int i2) {
        this.$prompt = str;
        this.$customDockMap = imageVector;
        this.$title = str2;
        this.$cachedEncoder = str3;
        this.$onClick = valueSupplier;
        this.$enabled = z;
        this.$unloadDelayMs = j;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The lowest bit is OR-ed into $$changed before it goes to s_2.R. For example, a stored 6
        // is passed as 7. $$default is forwarded unchanged.
        ComfyRemoteEndpointScreens.showOptionRow(this.$prompt, this.$customDockMap, this.$title, this.$cachedEncoder, de.Adapt.valueSupplier(this.$onClick), this.$enabled, this.$unloadDelayMs, (androidx.compose.runtime.Composer) (m_2) obj, s_2.R(this.$$changed | 1), this.$$default);
        return nd.a0_2.a;
    }
}
