/*
 * Describes one runtime profile by a qnnSdk string, an htpArch number and whether the complete
 * bundle runtime is used, with value equality, hashing and text over those three fields.
 */
package app.imageengine;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;

public final class ImageEngineQnnRuntimeProfileSpec {
    public final boolean completeBundleRuntime;
    public final int htpArch;
    public final String qnnSdk;

    public ImageEngineQnnRuntimeProfileSpec(String qnnSdk, int htpArch, boolean completeBundleRuntime) {
        this.qnnSdk = qnnSdk;
        this.htpArch = htpArch;
        this.completeBundleRuntime = completeBundleRuntime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ImageEngineQnnRuntimeProfileSpec) {
            ImageEngineQnnRuntimeProfileSpec spec = (ImageEngineQnnRuntimeProfileSpec) other;
            // qnnSdk is dereferenced here, so both sides are expected to hold a non-null string.
            if (!this.qnnSdk.equals(spec.qnnSdk) || this.htpArch != spec.htpArch) {
                return false;
            }
            return this.completeBundleRuntime == spec.completeBundleRuntime;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines qnnSdk and then htpArch with multiplier 31 and adds the boolean hash last,
        // following the order equals uses.
        return Boolean.hashCode(this.completeBundleRuntime) + ComposeUtilsKt.hashCombine(this.htpArch, this.qnnSdk.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String qnnSdk = this.qnnSdk;
        int htpArch = this.htpArch;
        boolean completeBundleRuntime = this.completeBundleRuntime;
        StringBuilder builder = StringFormatter.newBuilderWithInt(htpArch, "ImageEngineQnnRuntimeProfileSpec(qnnSdk=", qnnSdk, ", htpArch=", ", completeBundleRuntime=");
        return Formatter.finishWithBoolean(")", builder, completeBundleRuntime);
    }
}
