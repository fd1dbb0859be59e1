/*
 * Click action for a ModelScope model entry, built around one callback. Kind 0 passes the model
 * object itself to the callback. Every other kind passes a String: the model's summary page
 * address built from the model id. The callback must therefore accept whichever type its kind
 * produces.
 */
package app.ui2;

import app.agent6.AgentUtils;
import app.imageengine.ModelScopeHubModel;
import de.k_2;
import nd.a0_2;

public final class ModelPageAction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final k_2 callback;
    public final ModelScopeHubModel model;

    public ModelPageAction(k_2 callback, ModelScopeHubModel model, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.callback.c(this.model);
                return a0_2.a;
            default:
                // The id goes through AgentUtils.toPathSegment before being placed between the
                // fixed models path and the /summary suffix.
                StringBuilder sb = new StringBuilder("https://www.modelscope.cn/models/");
                String url = AgentUtils.toPathSegment(this.model.id);
                sb.append(url);
                sb.append("/summary");
                this.callback.c(sb.toString());
                return a0_2.a;
        }
    }
}
