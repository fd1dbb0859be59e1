/*
 * Holds the arguments of one labeled-slider call and replays them whenever invoke runs with a
 * composer, so CheckSpec.LabeledSlider is called again with the same label, alpha, modifier and
 * callback.
 */
package app.agent3;

import androidx.compose.runtime.Composer;

public final class AgentBlockLambda implements app.callbacks.BinaryFunction {
    public final String label;
    public final float alpha;
    public final je.e_2 modifier;
    public final de.k_2 onClick;

    public AgentBlockLambda(String label, float alpha, je.e_2 modifier, de.k_2 onClick, int changed) {
        this.label = label;
        this.alpha = alpha;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and dereferenced, so a null or non-Integer throws
        // here, but its value is not passed on; the flags come from R(7) instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = androidx.compose.runtime.s_2.R(7);
        CheckSpec.LabeledSlider(this.label, this.alpha, this.modifier, this.onClick, composer, flags);
        return nd.a0_2.a;
    }
}
