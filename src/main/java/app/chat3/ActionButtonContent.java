/*
 * Wraps a label, hint, detail string, enabled flag and click callback as a two-argument callback.
 * invoke takes a composer and an int, and renders AssistantEditor.VisionCapabilityCard with the
 * stored values.
 */
package app.chat3;

public final class ActionButtonContent implements app.callbacks.BinaryFunction {
    public final int kind;
    public final String label;
    public final String hint;
    public final String detail;
    public final boolean enabled;
    public final de.a_2 onClick;

    public ActionButtonContent(String str, String str2, String str3, boolean z, de.a_2 onClick, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.hint = str2;
        this.detail = str3;
        this.enabled = z;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        ((Number) obj2).intValue();
        // Kind 0 and every other kind take identical paths, each passing the stored fields, the
        // composer and the value from s_2.R(1).
        switch (this.kind) {
            case 0: {
                int changedFlags = androidx.compose.runtime.s_2.R(1);
                app.chat3.AssistantEditor.VisionCapabilityCard(this.label, this.hint, this.detail, this.enabled, this.onClick, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = androidx.compose.runtime.s_2.R(1);
                app.chat3.AssistantEditor.VisionCapabilityCard(this.label, this.hint, this.detail, this.enabled, this.onClick, composer, changedFlags);
                break;
            }
        }
        return nd.a0_2.a;
    }
}
