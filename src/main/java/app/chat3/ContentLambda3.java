/*
 * Two-argument composable callback that takes a Composer and an Integer and renders
 * AssistantSettingsKt.showThinkingBlock with the stored text, amount, condition and modifier.
 */
package app.chat3;

import androidx.compose.runtime.Composer;

public final class ContentLambda3 implements app.callbacks.BinaryFunction {
    public final int kind;
    public final k1.q_2 modifier;
    public final String text;
    public final long amount;
    public final boolean condition;

    public ContentLambda3(String str1, long j, boolean z, k1.q_2 modifier2, int changed, int i) {
        this.kind = i;
        this.text = str1;
        this.amount = j;
        this.condition = z;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds make the same call, so the value of kind does not change what is drawn.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags passed on come from the constant 1, not from the incoming Integer,
                // which the getClass call above only checks for null.
                int i = androidx.compose.runtime.s_2.R(1);
                AssistantSettingsKt.showThinkingBlock(this.text, this.amount, this.condition, this.modifier, composer, i);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = androidx.compose.runtime.s_2.R(1);
                AssistantSettingsKt.showThinkingBlock(this.text, this.amount, this.condition, this.modifier, composer, i2);
                break;
            }
        }
        return nd.a0_2.a;
    }
}
