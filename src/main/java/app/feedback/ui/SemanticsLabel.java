/*
 * One unary callback whose mode picks what it does with label. Most modes set a semantics
 * description on the given scope through r2.y_2.d, using either label alone or label after a fixed
 * prefix. Mode 4 maps a recommended model to a string, and mode 5 tests a local model spec.
 */
package app.feedback.ui;

import app.runtime3.StringFormatter;
import app.dsh2.LocalModelSpec;
import app.imageengine.ModelScopeRecommendedModel;

public final class SemanticsLabel implements app.callbacks.UnaryFunction {
    public final int mode;
    public final String label;

    public /* synthetic */ SemanticsLabel(String str, int i) {
        this.mode = i;
        this.label = str;
    }

    @Override // de.k_2
    public final Object c(Object obj) {
        switch (this.mode) {
            // Modes 0 and 1 behave the same way, writing label with no prefix.
            case 0:
                r2.a0_2 semanticsScope = (r2.a0_2)obj;
                ee.l_2.i("$this$semantics", semanticsScope);
                r2.y_2.d(semanticsScope, this.label);
                return nd.a0_2.a;
            case 1:
                r2.a0_2 semanticsScope2 = (r2.a0_2)obj;
                ee.l_2.i("$this$semantics", semanticsScope2);
                r2.y_2.d(semanticsScope2, this.label);
                return nd.a0_2.a;
            case 2:
                r2.a0_2 semanticsScope3 = (r2.a0_2)obj;
                ee.l_2.i("$this$semantics", semanticsScope3);
                r2.y_2.d(semanticsScope3, "管理绑定 " + this.label);
                return nd.a0_2.a;
            case 3:
                r2.a0_2 semanticsScope4 = (r2.a0_2)obj;
                ee.l_2.i("$this$semantics", semanticsScope4);
                r2.y_2.d(semanticsScope4, "删除预设 " + this.label);
                return nd.a0_2.a;
            case 4:
                ModelScopeRecommendedModel modelScopeRecommendedModel = (ModelScopeRecommendedModel)obj;
                ee.l_2.i("it", modelScopeRecommendedModel);
                // The three parts go to StringFormatter.join in this order: label, a hyphen, then
                // the model id.
                return StringFormatter.join(this.label, "-", modelScopeRecommendedModel.id);
            case 5:
                LocalModelSpec localModelSpec = (LocalModelSpec)obj;
                ee.l_2.i("it", localModelSpec);
                // Returns true only when ah.q_2.J0 returns false for the model id and that id does
                // not match label under ee.l_2.e.
                return Boolean.valueOf(!ah.q_2.J0(localModelSpec.modelId) && !ee.l_2.e(localModelSpec.modelId, this.label));
            case 6:
                r2.a0_2 semanticsScope5 = (r2.a0_2)obj;
                ee.l_2.i("$this$semantics", semanticsScope5);
                r2.y_2.d(semanticsScope5, "已保存为修订 " + this.label);
                return nd.a0_2.a;
            // Mode 7 and any other unlisted mode end up here.
            default:
                r2.a0_2 semanticsScope6 = (r2.a0_2)obj;
                ee.l_2.i("$this$semantics", semanticsScope6);
                r2.y_2.d(semanticsScope6, "删除失败：" + this.label);
                return nd.a0_2.a;
        }
    }
}
