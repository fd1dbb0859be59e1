/*
 * Orders recommended models by how well they fit the target chipset. Models routed to NPU_CHAT or
 * NPU_IMAGE are keyed by ModelUtils.rankOf of the fit level from evaluateModel. That call uses the
 * stored target name, the preferDownloaded value and od.w_2.a as the candidate ABI list. Every
 * other model gets key 0. The two keys are passed to wl.b_2.j.
 */
package app.ui2;

import app.imageengine.ModelCategory;
import app.imageengine.ModelScopeRecommendedModel;
import java.util.Comparator;
import java.util.Set;

public final class RecommendedModelComparator implements Comparator, ModelPreferenceComparator {
    public final String targetName;
    public final boolean preferDownloaded;

    public RecommendedModelComparator(String str, boolean z) {
        this.targetName = str;
        this.preferDownloaded = z;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Set of = od.l_2.p1(new ModelCategory[]{ModelCategory.NPU_CHAT, ModelCategory.NPU_IMAGE});
        ModelScopeRecommendedModel modelScopeRecommendedModel = (ModelScopeRecommendedModel) obj;
        // The full evaluateModel runs on every comparison, so each sort repeats it many times per
        // model.
        Integer valueOf = Integer.valueOf(of.contains(modelScopeRecommendedModel.resolveRoute()) ? ModelUtils.rankOf(ModelUtils.evaluateModel(modelScopeRecommendedModel, this.targetName, this.preferDownloaded, od.w_2.a).deviceFit) : 0);
        Set of2 = od.l_2.p1(new ModelCategory[]{ModelCategory.NPU_CHAT, ModelCategory.NPU_IMAGE});
        ModelScopeRecommendedModel modelScopeRecommendedModel2 = (ModelScopeRecommendedModel) obj2;
        return wl.b_2.j(valueOf, Integer.valueOf(of2.contains(modelScopeRecommendedModel2.resolveRoute()) ? ModelUtils.rankOf(ModelUtils.evaluateModel(modelScopeRecommendedModel2, this.targetName, this.preferDownloaded, od.w_2.a).deviceFit) : 0));
    }
}
