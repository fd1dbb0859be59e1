/*
 * Wraps one of seven composable calls as a two-argument function that takes a Composer and an
 * Integer, chosen by kind. The three stored objects are cast to that composable's parameter types.
 * The stored changed bits are passed on in every call with bit 1 set.
 */
package app.maintenance;

public final class RenderLambda implements app.callbacks.BinaryFunction {

    /**
     * Values 0 to 5 pick the explicit cases. Kind 6, set by the second constructor, and any other
     * value fall to the workspace-screen call.
     */
    public final int kind;
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final java.lang.Object third;
    /**
     * The changed bits given at construction are ORed with 1 before each call, so a value of 4
     * becomes 5.
     */
    public final int changed;

    /**
     * The constructor arguments must match the types the chosen kind casts to, or invoke throws
     * ClassCastException.
     */
    public RenderLambda(java.lang.Object obj, java.lang.Object obj2,
                                        java.lang.Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    /**
     * The workspace form stores the modifier in second and the supplier in third, swapping the
     * parameter order. Its kind is fixed at 6.
     */
    public RenderLambda(app.loader.DalveBexViewModel
                                 dalveBexViewModel, app.callbacks.ValueSupplier valueSupplier, ui.Modifier2 modifier2,
                          int i) {
        this.kind = 6;
        this.first = dalveBexViewModel;
        this.third = valueSupplier;
        this.second = modifier2;
        this.changed = i;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((java.lang.Integer) obj2).intValue();
                dsh.pnpm.PnpmRunner pnpmRunner = (dsh.pnpm.PnpmRunner) this.first;
                java.util.List list = (java.util.List) this.second;
                app.callbacks.ValueSupplier valueSupplier = (app.callbacks.ValueSupplier) this.third;
                // Install section: runner, list and callback in stored order, then the composer
                // and changed bits.
                MaintenanceScreenKt.InstallSection(pnpmRunner, list, valueSupplier, composer, androidx.compose.runtime.s_2.R(this.changed | 1));
                return nd.a0_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((java.lang.Integer) obj2).intValue();
                java.lang.String str = (java.lang.String) this.first;
                w1.f_2 imageVector = (w1.f_2) this.second;
                app.callbacks.ValueSupplier valueSupplier2 = (app.callbacks.ValueSupplier) this.third;
                // This composable takes the changed bits and composer first, then the callback,
                // label and icon, so the fields are passed out of stored order.
                MaintenanceScreenKt.IconTextButton(androidx.compose.runtime.s_2.R(this.changed | 1), composer2, valueSupplier2, str, imageVector);
                return nd.a0_2.a;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((java.lang.Integer) obj2).intValue();
                // Troubleshoot content gets the ready state and both callbacks in stored order.
                MaintenanceScreenKt.ShowTroubleshootContent(
                        (app.download.ReadyState) this.first,
                        (app.callbacks.UnaryFunction) this.second,
                        (app.callbacks.UnaryFunction) this.third,
                        composer3,
                        androidx.compose.runtime.s_2.R(this.changed | 1)
                );
                return nd.a0_2.a;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((java.lang.Integer) obj2).intValue();
                app.callbacks.UnaryFunction unaryFunction = (app.callbacks.UnaryFunction) this.first;
                ui.Modifier2 modifier2 = (ui.Modifier2) this.second;
                app.callbacks.ValueSupplier valueSupplier3 = (app.callbacks.ValueSupplier) this.third;
                // Input panel: callback, modifier, then supplier, matching first, second and
                // third.
                app.ui2.DownloadComposables.InputPanel(unaryFunction, modifier2, valueSupplier3, composer4, androidx.compose.runtime.s_2.R(this.changed | 1));
                return nd.a0_2.a;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((java.lang.Integer) obj2).intValue();
                app.imageengine.ModelScopeRecommendedModel modelScopeRecommendedModel = (app.imageengine.ModelScopeRecommendedModel) this.first;
                app.ui2.RecommendationCardHost recommendationCardHost = (app.ui2.RecommendationCardHost) this.second;
                ui.Modifier2 modifier3 = (ui.Modifier2) this.third;
                // Recommended-model card: model, card host and modifier in stored order.
                app.ui2.DownloadComposables.RecommendedModelCard(modelScopeRecommendedModel, recommendationCardHost, modifier3, composer5, androidx.compose.runtime.s_2.R(this.changed | 1));
                return nd.a0_2.a;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((java.lang.Integer) obj2).intValue();
                java.lang.String str2 = (java.lang.String) this.first;
                java.lang.String str3 = (java.lang.String) this.second;
                app.callbacks.ValueSupplier valueSupplier4 = (app.callbacks.ValueSupplier) this.third;
                // Setting row also leads with the changed bits and composer, then the callback and
                // both strings.
                app.overlay.OverlayUi.SettingRow(androidx.compose.runtime.s_2.R(this.changed | 1), composer6, valueSupplier4, str2, str3);
                return nd.a0_2.a;
            default:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((java.lang.Integer) obj2).intValue();
                app.loader.DalveBexViewModel dalveBexViewModel = (app.loader.DalveBexViewModel) this.first;
                ui.Modifier2 modifier4 = (ui.Modifier2) this.second;
                app.callbacks.ValueSupplier valueSupplier5 = (app.callbacks.ValueSupplier) this.third;
                // The workspace screen takes the supplier before the modifier, the reverse of the
                // stored order.
                app.video3.ComfyRemoteEndpointScreens.renderWorkspaceScreen(dalveBexViewModel, valueSupplier5, modifier4, composer7, androidx.compose.runtime.s_2.R(this.changed | 1));
                return nd.a0_2.a;
        }
    }
}
