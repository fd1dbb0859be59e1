/*
 * Single function object whose behaviour is picked by caseIndex, with every case using the same
 * allowedValues set. Cases 0 to 2 return a copy of a fields object with the set passed into its
 * copy call. Case 3 tests files. Cases 4, 5, 6, 8 and the default return whether an item's id is
 * in the set. Case 7 builds a textual-inversion completion flagged by membership.
 */
package app.importer;

import com.ralbetro.mca.ImageGenerationFields;
import com.ralbetro.mca.KnowledgeLibraryFields;
import com.ralbetro.mca.LocalApiImageFields;

import java.io.File;
import java.util.Locale;
import java.util.Set;

import app.chat3.ComposeUtilsKt;
import app.chat3.ImagePromptTextualInversionCompletion;
import app.chat3.ImageTextualInversionUiItem;
import app.imageengine.ModelScopeRecommendedModel;
import app.models.ModelConfig;
import app.ui2.CloudModelUiItem;

public final class MultiCaseMatcher implements app.callbacks.UnaryFunction {
    public final int caseIndex;
    public final Set allowedValues;

    /**
     * allowedValues is kept by reference, so the membership checks see any later changes made to
     * the same set.
     */
    public MultiCaseMatcher(int caseIndex, Set allowedValues) {
        this.caseIndex = caseIndex;
        this.allowedValues = allowedValues;
    }
    @Override
    public final Object c(Object value) {
        // caseIndex is not validated. Any value outside 0–8 takes the default branch and casts to
        // CloudModelUiItem, so an argument of another type throws ClassCastException.
        switch (caseIndex) {
            case 0: {
                LocalApiImageFields it = (LocalApiImageFields) value;
                return LocalApiImageFields.copy$default(it, null, allowedValues, null, 11);
            }
            case 1: {
                ImageGenerationFields it = (ImageGenerationFields) value;
                ee.l_2.i("it", it);
                return ImageGenerationFields.copy(it, null, null, allowedValues, false, null, null, null, 247);
            }
            case 2: {
                KnowledgeLibraryFields it = (KnowledgeLibraryFields) value;
                ee.l_2.i("it", it);
                return KnowledgeLibraryFields.copy(it, null, null, null, null, allowedValues, null, 95);
            }
            case 3: {
                File file = (File) value;
                ee.l_2.i("file", file);
                // Anything that is not a regular file, such as a directory or a missing path,
                // returns false before containsLower runs. containsLower receives zd.k_2.F's value
                // for the file, Locale.ROOT and allowedValues.
                if (!file.isFile() || !ComposeUtilsKt.containsLower(zd.k_2.F(file), Locale.ROOT, "toLowerCase(...)", allowedValues)) {
                    return false;
                }
                return true;
            }
            case 4: {
                ModelConfig it = (ModelConfig) value;
                ee.l_2.i("it", it);
                // Cases 4, 5 and 8 apply the same id test to ModelConfig. Since c returns Object,
                // the result is a boxed Boolean.
                return allowedValues.contains(it.id);
            }
            case 5: {
                ModelConfig it = (ModelConfig) value;
                ee.l_2.i("it", it);
                return allowedValues.contains(it.id);
            }
            case 6: {
                ModelScopeRecommendedModel it = (ModelScopeRecommendedModel) value;
                ee.l_2.i("it", it);
                // The lookup uses the catalog id after ah.q_2.l1 and toString, so set entries must be
                // stored in that form to match.
                return allowedValues.contains(ah.q_2.l1(it.id).toString());
            }
            case 7: {
                ImageTextualInversionUiItem artifact = (ImageTextualInversionUiItem) value;
                ee.l_2.i("artifact", artifact);
                // Unlike the predicate cases, every artifact yields an item; membership of its id
                // only sets the last constructor argument.
                return new ImagePromptTextualInversionCompletion(artifact.id, artifact.name, artifact.trigger,
                        allowedValues.contains(artifact.id));
            }
            case 8: {
                ModelConfig it = (ModelConfig) value;
                ee.l_2.i("it", it);
                return allowedValues.contains(it.id);
            }
            default: {
                CloudModelUiItem it = (CloudModelUiItem) value;
                ee.l_2.i("it", it);
                return allowedValues.contains(it.id);
            }
        }
    }

}
