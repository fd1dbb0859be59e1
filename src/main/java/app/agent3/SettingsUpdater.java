/*
 * Builds an updated ModelConfig from one edited value and hands it to a listener. The selector
 * fixed at construction decides how the argument of c is cast or parsed and which position of
 * ModelConfig.copy receives it. Each branch copies baseSettings, passes the result to onUpdate.c
 * and returns nd.a0_2.a. Text branches that need a number parse it with Integer.parseInt, so bad
 * input throws before onUpdate runs. Selector 6, which the two-argument constructor fixes, also
 * caps the prediction length at the new context size.
 */
package app.agent3;

import app.inference.ModelConfig;

public final class SettingsUpdater implements app.callbacks.UnaryFunction {
    /**
     * Branch key for c: values 0 to 16 name branches, and any other value runs the default, which
     * stores an Integer at position 6.
     */
    public final int selector;

    public final de.k_2 onUpdate;

    /**
     * Base for every copy; it is never replaced, so each call starts from the same configuration,
     * and selector 6 reads its nPredict.
     */
    public final ModelConfig baseSettings;

    public SettingsUpdater(de.k_2 unaryFunction, ModelConfig modelConfig, int selector) {
        this.selector = selector;
        this.onUpdate = unaryFunction;
        this.baseSettings = modelConfig;
    }

    /**
     * The copy mask starts from 1048575 (bits 0 to 19 set) and clears the bit one above each
     * filled position: position 0 clears bit 1, giving 1048573, and position 14 clears bit 15,
     * giving 1015807. Bits 0 and 19 stay set in every branch.
     */
    @Override
    public final Object c(Object obj) {
        switch (this.selector) {
            case 0: {
                // Casting to Boolean leaves a null argument as null rather than throwing, and that
                // null is passed on into the copy.
                Boolean value = (Boolean) obj;
                ModelConfig updated = ModelConfig.copy(this.baseSettings, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, value, null, null, null, null, 1015807);
                this.onUpdate.c(updated);
                break;
            }
            case 1: {
                Boolean value = (Boolean) obj;
                ModelConfig updated = ModelConfig.copy(this.baseSettings, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, value, null, null, 917503);
                this.onUpdate.c(updated);
                break;
            }
            case 2: {
                Boolean value = (Boolean) obj;
                ModelConfig updated = ModelConfig.copy(this.baseSettings, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, value, null, 786431);
                this.onUpdate.c(updated);
                break;
            }
            case 3: {
                // Stays boxed, so a null argument is passed on as null, while a non-Integer
                // argument throws ClassCastException.
                Integer value = (Integer) obj;
                ModelConfig updated = ModelConfig.copy(this.baseSettings, value, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 1048573);
                this.onUpdate.c(updated);
                break;
            }
            case 4: {
                String text = (String) obj;
                ee.l_2.i("it", text);
                // parseInt throws NumberFormatException for empty, non-numeric or out-of-int-range
                // text such as "", "12a" or "3000000000", and onUpdate is then not called.
                Integer value = Integer.parseInt(text);
                ModelConfig updated = ModelConfig.copy(this.baseSettings, null, null, null, null, null, null, null, null, null, null, value, null,
                        null, null, null, null, null, null, null, 1046527);
                this.onUpdate.c(updated);
                break;
            }
            case 5: {
                Boolean value = (Boolean) obj;
                ModelConfig updated = ModelConfig.copy(this.baseSettings, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, value, null, null, null, 983039);
                this.onUpdate.c(updated);
                break;
            }
            case 6: {
                String raw = (String) obj;
                ee.l_2.i("raw", raw);
                // A leading sign is accepted, so "0" or "-1" gives a zero or negative context
                // size, and the comparison below then applies that value to the prediction length
                // as well.
                int nCtx = Integer.parseInt(raw);
                ModelConfig modelConfig = this.baseSettings;
                Integer currentPredict = modelConfig.nPredict;
                int limit;
                // An unset prediction length counts as 256 and is clamped to the new context size.
                if (currentPredict != null) {
                    limit = currentPredict;
                } else {
                    limit = 256;
                }
                // Positions 1 and 2 both change, so the mask clears bits 2 and 3: 1048575 − 12 =
                // 1048563. With nPredict 512 and raw "2048" the length stays 512; with nPredict
                // null and raw "128", 256 exceeds 128, so the length becomes 128. Equal values
                // keep the limit.
                ModelConfig updated = ModelConfig.copy(modelConfig, null, nCtx, limit <= nCtx ? limit : nCtx, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048563);
                this.onUpdate.c(updated);
                break;
            }
            case 7: {
                String raw = (String) obj;
                ee.l_2.i("raw", raw);
                Integer value = Integer.parseInt(raw);
                // Writes the same position 2 as the capped length in selector 6, but with no
                // comparison to the context size, so a value above it is stored as typed.
                ModelConfig updated = ModelConfig.copy(this.baseSettings, null, null, value, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 1048567);
                this.onUpdate.c(updated);
                break;
            }
            case 8: {
                String text = (String) obj;
                ee.l_2.i("it", text);
                // The text is stored as given, with no parsing, so empty text is kept as empty;
                // branches 9, 10, 11 and 16 do the same at other positions.
                ModelConfig updated = ModelConfig.copy(this.baseSettings, null, null, null, null, null, null, null, text, null, null, null, null, null,
                        null, null, null, null, null, null, 1048319);
                this.onUpdate.c(updated);
                break;
            }
            case 9: {
                String text = (String) obj;
                ee.l_2.i("it", text);
                ModelConfig updated = ModelConfig.copy(this.baseSettings, null, null, null, null, null, null, null, null, text, null, null, null, null,
                        null, null, null, null, null, null, 1048063);
                this.onUpdate.c(updated);
                break;
            }
            case 10: {
                String text = (String) obj;
                ee.l_2.i("it", text);
                ModelConfig updated = ModelConfig.copy(this.baseSettings, null, null, null, null, null, null, null, null, null, text, null, null, null,
                        null, null, null, null, null, null, 1047551);
                this.onUpdate.c(updated);
                break;
            }
            case 11: {
                String text = (String) obj;
                ee.l_2.i("it", text);
                ModelConfig updated = ModelConfig.copy(this.baseSettings, null, null, null, null, null, null, null, null, null, null, null, text, null,
                        null, null, null, null, null, null, 1044479);
                this.onUpdate.c(updated);
                break;
            }
            case 12: {
                Integer value = (Integer) obj;
                ModelConfig updated = ModelConfig.copy(this.baseSettings, null, null, null, null, null, null, null, null, null, null, null, null,
                        value, null, null, null, null, null, null, 1040383);
                this.onUpdate.c(updated);
                break;
            }
            case 13: {
                String text = (String) obj;
                ee.l_2.i("it", text);
                Integer value = Integer.parseInt(text);
                ModelConfig updated = ModelConfig.copy(this.baseSettings, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        value, null, null, null, null, null, 1032191);
                this.onUpdate.c(updated);
                break;
            }
            case 14: {
                String text = (String) obj;
                ee.l_2.i("it", text);
                Integer value = Integer.parseInt(text);
                ModelConfig updated = ModelConfig.copy(this.baseSettings, null, null, null, value, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 1048559);
                this.onUpdate.c(updated);
                break;
            }
            case 15: {
                Integer value = (Integer) obj;
                ModelConfig updated = ModelConfig.copy(this.baseSettings, null, null, null, null, value, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 1048543);
                this.onUpdate.c(updated);
                break;
            }
            case 16: {
                String text = (String) obj;
                ee.l_2.i("it", text);
                ModelConfig updated = ModelConfig.copy(this.baseSettings, null, null, null, null, null, text, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 1048511);
                this.onUpdate.c(updated);
                break;
            }
            default: {
                Integer value = (Integer) obj;
                ModelConfig updated = ModelConfig.copy(this.baseSettings, null, null, null, null, null, null, value, null, null, null, null, null,
                        null, null, null, null, null, null, null, 1048447);
                this.onUpdate.c(updated);
                break;
            }
        }
        // Returned from every branch after onUpdate.c completes.
        return nd.a0_2.a;
    }

    /**
     * Fixes selector 6, the context-size branch; the arguments come in the opposite order to those
     * of the three-argument constructor.
     */
    public SettingsUpdater(ModelConfig modelConfig, de.k_2 unaryFunction) {
        this.selector = 6;
        this.baseSettings = modelConfig;
        this.onUpdate = unaryFunction;
    }
}
