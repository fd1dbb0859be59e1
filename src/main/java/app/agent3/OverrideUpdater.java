/*
 * Turns one edited value into a new GenerationParams and pushes it to a listener. The selector
 * fixed at construction decides how the argument of c is cast and which single position of
 * GenerationParams.copy receives it. Every branch copies baseOverrides, passes the result to
 * onUpdate.c and returns nd.a0_2.a. Three branches serialize a ModelConfig with toJson into
 * position 14, branch 4 puts raw text into that same position, and branch 2 fills position 13 with
 * text.
 */
package app.agent3;

import app.inference.GenerationParams;
import app.inference.ModelConfig;

public final class OverrideUpdater implements app.callbacks.UnaryFunction {
    /**
     * Branch key for c: values 0 to 13 each name a branch, and any other value, negative included,
     * takes the default branch, which matches branches 1 and 3.
     */
    public final int selector;

    public final de.k_2 onUpdate;

    /**
     * Source of every copy; it is never replaced, so successive calls each start from the same
     * base rather than from the previous result.
     */
    public final GenerationParams baseOverrides;

    public OverrideUpdater(de.k_2 unaryFunction, GenerationParams generationParams, int selector) {
        this.selector = selector;
        this.onUpdate = unaryFunction;
        this.baseOverrides = generationParams;
    }

    /**
     * The last copy argument is a mask that differs from 131071 (bits 0 to 16 set) only in the bit
     * for the position filled from the argument; for example 131067 = 131071 − 4 clears bit 2 for
     * the third position. The zeros, nulls and false fill positions whose bits stay set.
     */
    @Override
    public final Object c(Object obj) {
        switch (this.selector) {
            case 0: {
                // Unboxing: a null argument throws NullPointerException and a non-Integer throws
                // ClassCastException, both before onUpdate is called.
                int value = (Integer) obj;
                GenerationParams updated = GenerationParams.copy(this.baseOverrides, 0, 0, value, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null,
                        null, null, false, 131067);
                this.onUpdate.c(updated);
                break;
            }
            case 1: {
                ModelConfig settings = (ModelConfig) obj;
                ee.l_2.i("updated", settings);
                // The whole ModelConfig is serialized into position 14, with mask 114687 = 131071
                // − 16384.
                String json = settings.toJson();
                GenerationParams updated = GenerationParams.copy(this.baseOverrides, 0, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, json,
                        null, false, 114687);
                this.onUpdate.c(updated);
                break;
            }
            case 2: {
                String text = (String) obj;
                ee.l_2.i("it", text);
                // A blank entry falls back to "auto".
                String value = ah.q_2.J0(text) ? "auto" : text;
                // Position 13, with mask 122879 = 131071 − 8192, which clears bit 13.
                GenerationParams updated = GenerationParams.copy(this.baseOverrides, 0, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, value, null,
                        null, false, 122879);
                this.onUpdate.c(updated);
                break;
            }
            case 3: {
                ModelConfig settings = (ModelConfig) obj;
                ee.l_2.i("updated", settings);
                String json = settings.toJson();
                GenerationParams updated = GenerationParams.copy(this.baseOverrides, 0, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, json,
                        null, false, 114687);
                this.onUpdate.c(updated);
                break;
            }
            case 4: {
                String text = (String) obj;
                ee.l_2.i("it", text);
                // A blank entry falls back to an empty JSON object.
                String value = ah.q_2.J0(text) ? "{}" : text;
                // Writes the same position 14 as the ModelConfig branches, so raw text entered
                // here and a serialized ModelConfig replace each other.
                GenerationParams updated = GenerationParams.copy(this.baseOverrides, 0, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, value,
                        null, false, 114687);
                this.onUpdate.c(updated);
                break;
            }
            case 5: {
                int value = (Integer) obj;
                GenerationParams updated = GenerationParams.copy(this.baseOverrides, 0, value, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null,
                        null, null, false, 131069);
                this.onUpdate.c(updated);
                break;
            }
            case 6: {
                // The cast requires exactly a Float, so an Integer or Double argument throws
                // ClassCastException.
                float value = (Float) obj;
                GenerationParams updated = GenerationParams.copy(this.baseOverrides, 0, 0, 0, value, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null,
                        null, null, false, 131063);
                this.onUpdate.c(updated);
                break;
            }
            case 7: {
                float value = (Float) obj;
                GenerationParams updated = GenerationParams.copy(this.baseOverrides, 0, 0, 0, 0.0f, 0, value, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null,
                        null, null, false, 131039);
                this.onUpdate.c(updated);
                break;
            }
            case 8: {
                // Position 0 is the first copy argument, so bit 0 is cleared: 131071 − 1 = 131070.
                int value = (Integer) obj;
                GenerationParams updated = GenerationParams.copy(this.baseOverrides, value, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null,
                        null, null, false, 131070);
                this.onUpdate.c(updated);
                break;
            }
            case 9: {
                int value = (Integer) obj;
                GenerationParams updated = GenerationParams.copy(this.baseOverrides, 0, 0, 0, 0.0f, value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null,
                        null, null, false, 131055);
                this.onUpdate.c(updated);
                break;
            }
            case 10: {
                float value = (Float) obj;
                GenerationParams updated = GenerationParams.copy(this.baseOverrides, 0, 0, 0, 0.0f, 0, 0.0f, value, 0.0f, 0.0f, 0.0f, null, null, null, null,
                        null, null, false, 131007);
                this.onUpdate.c(updated);
                break;
            }
            case 11: {
                // Branches 6, 7 and 10 to 13 put floats at positions 3, 5, 6, 7, 8 and 9; for
                // example this branch writes position 7 with 130943 = 131071 − 128.
                float value = (Float) obj;
                GenerationParams updated = GenerationParams.copy(this.baseOverrides, 0, 0, 0, 0.0f, 0, 0.0f, 0.0f, value, 0.0f, 0.0f, null, null, null, null,
                        null, null, false, 130943);
                this.onUpdate.c(updated);
                break;
            }
            case 12: {
                float value = (Float) obj;
                GenerationParams updated = GenerationParams.copy(this.baseOverrides, 0, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, value, 0.0f, null, null, null, null,
                        null, null, false, 130815);
                this.onUpdate.c(updated);
                break;
            }
            case 13: {
                float value = (Float) obj;
                GenerationParams updated = GenerationParams.copy(this.baseOverrides, 0, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, value, null, null, null, null,
                        null, null, false, 130559);
                this.onUpdate.c(updated);
                break;
            }
            default: {
                ModelConfig settings = (ModelConfig) obj;
                ee.l_2.i("updated", settings);
                String json = settings.toJson();
                GenerationParams updated = GenerationParams.copy(this.baseOverrides, 0, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, json,
                        null, false, 114687);
                this.onUpdate.c(updated);
                break;
            }
        }
        // Returned from every branch once onUpdate.c completes.
        return nd.a0_2.a;
    }
}
