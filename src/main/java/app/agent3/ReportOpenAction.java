/*
 * Applies a chosen InferenceMode to a SmartDebugCardUi's preference. Each call to b builds a
 * UserPreference from report.preference and request through copy$default, passes it to onDone, and
 * returns the unit value. Both variant branches do the same work, so variant does not change the
 * result.
 */
package app.agent3;

import app.diagnostics.InferenceMode;
import app.diagnostics.UserPreference;

public final class ReportOpenAction implements app.callbacks.ValueSupplier {
    public final int variant;
    public final de.k_2 onDone;
    public final SmartDebugCardUi report;
    public final InferenceMode request;

    public ReportOpenAction(de.k_2 onDone, SmartDebugCardUi report, InferenceMode request, int variant) {
        this.variant = variant;
        this.onDone = onDone;
        this.report = report;
        this.request = request;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0: {
                InferenceMode inferenceMode = this.request;
                // report.preference is read each time b runs, not when the action is built, so the
                // preference copied is the one current at call time.
                UserPreference userPreference = UserPreference.copy$default(this.report.preference, inferenceMode);
                this.onDone.c(userPreference);
                break;
            }
            default: {
                InferenceMode inferenceMode = this.request;
                UserPreference userPreference = UserPreference.copy$default(this.report.preference, inferenceMode);
                this.onDone.c(userPreference);
                break;
            }
        }
        return nd.a0_2.a;
    }
}
