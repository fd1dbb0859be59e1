/*
 * Maps image field objects to copies whose lora ids come from the options held in source and whose
 * rules are the stored list. Kind 0 handles LocalApiImageFields, and any other kind handles
 * ImageGenerationFields.
 */
package app.importer;

import app.callbacks.UnaryFunction;
import com.ralbetro.mca.ImageGenerationFields;
import com.ralbetro.mca.LocalApiImageFields;
import com.ralbetro.mca.LocalImageGenerationOptions;
import com.ralbetro.mca.LocalImagePreparedLora;
import runtime.NullChecks;
import runtime.ObjectHolder;

import java.util.LinkedHashSet;
import java.util.List;

public final class SourceFilterFunction implements UnaryFunction {
    public final int kind;
    /**
     * Read on every call, so a later change to the holder's element shows up in the next result.
     */
    public final ObjectHolder source;
    public final List rules;

    public SourceFilterFunction(ObjectHolder objectHolder, List list, int n) {
        this.kind = n;
        this.source = objectHolder;
        this.rules = list;
    }

    @Override
    public final Object invoke(Object active) {
        switch (this.kind) {
            case 0: {
                LocalApiImageFields imageFields = (LocalApiImageFields) active;
                Iterable loras = ((LocalImageGenerationOptions) this.source.element).loras;
                // The LinkedHashSet drops repeated ids but keeps first-seen order, so loras with
                // ids a, b, a give [a, b].
                LinkedHashSet loraIds = new LinkedHashSet<>();
                for (LocalImagePreparedLora localImagePreparedLora : (Iterable<LocalImagePreparedLora>) loras) {
                    loraIds.add(localImagePreparedLora.loraId);
                }
                return LocalApiImageFields.copy$default(imageFields, loraIds, null, this.rules, 5);
            }
            default: {
                ImageGenerationFields editMode = (ImageGenerationFields) active;
                // Only this branch rejects a null argument up front.
                NullChecks.checkNotNullParameter("it", editMode);
                Iterable loras = ((LocalImageGenerationOptions) this.source.element).loras;
                LinkedHashSet loraIds = new LinkedHashSet<>();
                for (LocalImagePreparedLora localImagePreparedLora : (Iterable<LocalImagePreparedLora>) loras) {
                    loraIds.add(localImagePreparedLora.loraId);
                }
                // Unlike case 0, the ids and rules fill different argument positions of this copy.
                return ImageGenerationFields.copy(editMode, null, loraIds, null, false, this.rules, null, null, 219);
            }
        }
    }
}
