package workflow4;

import app.callbacks.UnaryFunction;
import app.ui2.ComputeUnit;
import app.ui2.LocalImageModelUiItem;
import app.ui2.ModelImportTask;
import app.ui2.ModelKind;
import kotlin.Pair;

/**
 * The shrinker's merged one-argument functions of the model hub and feedback screens, picked by kind. Worked out from
 * their callers and from app.ui2.DispatchFunction (the same family: the filter panel's slide-out, the enum names):
 * kind 9 is the feedback AnimatedContent's transition (fade in together with fade out); kinds 12 and 13 key the
 * LazyRow of image and chat API formats by the format's key (the options are (key, label) pairs, ModelManagerPage);
 * kind 18 keys the local image models and kind 19 the import tasks by id (ModelListContent); kind 24 is the filter
 * panel's semantics block and kind 28 the scrim's (FilterPanelContent, RecommendationFilterPanel: the testTag and the
 * click label are set beside them, the blocks add nothing the stand-in keeps); kinds 25 to 27 label the filter
 * sections' entries: a task kind and a backend by their labels, a RAM tier (the catalog's minimum RAM in GB, 0 when
 * it gives none) as "NGB" or "未标注" (ResourceFilterPanelContent, whose footnote explains "未标注"); kind 29 is the
 * panel's slide-in start, its own full width before the start edge (the panel sits there; DispatchFunction kind 0 is
 * the slide-out). Kind 17, the local chat models' key, waits for their type (modelstore.ModelManifest).
 */
public final class ScheduleFilter implements UnaryFunction {
    public final int kind;

    public ScheduleFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 9:
                return new n.e0_2(n.q0.d(null, 3), n.q0.e(null, 3));
            case 12:
            case 13:
                return ((Pair) arg).getFirst();
            case 18:
                return ((LocalImageModelUiItem) arg).id;
            case 19:
                return ((ModelImportTask) arg).id;
            case 24:
            case 28:
                return nd.a0_2.a;
            case 25:
                return ((ModelKind) arg).label;
            case 26:
                return ((ComputeUnit) arg).label;
            case 27: {
                int tier = ((Number) arg).intValue();
                return tier <= 0 ? "未标注" : tier + "GB";
            }
            case 29: {
                int width = (int) (((g3.l_2) arg).a >> 32);
                return new g3.j_2(((long) (-width)) << 32);
            }
            default:
                throw new IllegalStateException("ScheduleFilter kind " + this.kind);
        }
    }
}
