/*
 * A single BinaryFunction type that takes the place of several composable lambdas. invoke receives
 * a Composer and an Integer, switches on variant, casts curry to the type that variant expects,
 * and calls one rendering function with curry and intArg. Variants 0 to 3 and the default pass
 * s_2.R(1) as the last argument, variant 4 passes s_2.R(intArg | 1), and variant 5 renders one
 * lazy-list item itself. Every path returns nd.a0_2.a.
 */
package app.agent3;

import androidx.compose.foundation.lazy.layout.i_2;
import androidx.compose.foundation.lazy.layout.n1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.s_2;
import app.agent4.AgentWorkflowLaunchCheckUi;
import app.agent.ui2.AgentHomeComponents;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.chat3.AssistantSettingsKt;
import app.chat3.ComponentFactory;
import app.chat3.Details;
import app.chat3.ExpandableSection;
import app.composables.ComposableHolder;
import app.container.InstallUiState;
import app.maintenance.MaintenanceScreenKt;
import app.video3.ComfyRemoteEndpointScreens;
import app.video3.GuideStep;
import app.vscreen.LazyItemHolder;

public final class ComposableLambda implements BinaryFunction {
    // Selects which composable this lambda renders
    public final int variant;
    /**
     * curry's runtime type must match the cast in the chosen variant, or invoke throws
     * ClassCastException.
     */
    public final Object curry;
    /**
     * In variant 5 intArg is the global item index, in variant 4 it is ORed with 1 before going to
     * s_2.R, and elsewhere it is passed as a plain argument.
     */
    public final int intArg;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // In this variant and in variants 1 to 3 and the default, obj2 is only cast to
                // Integer and its value is not read.
                UnaryFunction unaryFunction = (UnaryFunction) this.curry;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = s_2.R(1);
                CheckSpec.renderLaunchCheck(this.intArg, unaryFunction, composer, changed);
                break;
            case 1:
                AgentWorkflowLaunchCheckUi agentWorkflowLaunchCheckUi = (AgentWorkflowLaunchCheckUi) this.curry;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = s_2.R(1);
                AgentHomeComponents.renderLaunchCheck(this.intArg, agentWorkflowLaunchCheckUi, composer2, changed2);
                break;
            case 2:
                Details details = (Details) this.curry;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = s_2.R(1);
                AssistantSettingsKt.showDetailsChevron(details, this.intArg, composer3, changed3);
                break;
            case 3:
                ExpandableSection expandableSection = (ExpandableSection) this.curry;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed4 = s_2.R(1);
                ComponentFactory.showExpandable(expandableSection, this.intArg, composer4, changed4);
                break;
            case 4:
                InstallUiState installUiState = (InstallUiState) this.curry;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                MaintenanceScreenKt.showLogLines(installUiState, composer5, s_2.R(this.intArg | 1));
                break;
            case 5:
                LazyItemHolder lazyItemHolder = (LazyItemHolder) this.curry;
                Composer composer6 = (Composer) obj;
                int changed6 = (Integer) obj2;
                // Variant 5 reads the Integer as flags and hands bits 0 and 1 to ComposerImpl.U.
                // When U returns false, the group is skipped with skipToGroupEnd instead of
                // rendering.
                if (((ComposerImpl) composer6).U(changed6 & 1, (changed6 & 3) != 2)) {
                    n1_2 provider = lazyItemHolder.itemsState.provider;
                    // For example, intArg 12 in an interval starting at 10 gives an offset of 2,
                    // which is passed with lazyItemHolder.index and flags 0 to the interval's
                    // composable.
                    int i = this.intArg;
                    i_2 rangeOf = provider.b(i);
                    // index relative to the start of the interval
                    int i2 = i - rangeOf.a;
                    ((ComposableHolder) ((LazyItemHolder.Interval) rangeOf.c).Y).invoke(lazyItemHolder.index, i2, composer6, 0);
                    break;
                }
                ((ComposerImpl) composer6).skipToGroupEnd();
                break;
            // Any variant other than 0 to 5 falls here and renders a GuideStep.
            default:
                GuideStep guideStep = (GuideStep) this.curry;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed7 = s_2.R(1);
                ComfyRemoteEndpointScreens.IndexedLabel(this.intArg, guideStep, composer7, changed7);
                break;
        }
        return nd.a0_2.a;
    }

    /**
     * Argument order is intArg, variant, curry.
     */
    public ComposableLambda(int i, int i2, Object obj) {
        this.variant = i2;
        this.curry = obj;
        this.intArg = i;
    }

    /**
     * Argument order is intArg, curry, then an extra int, with the variant last.
     */
    public ComposableLambda(int i, Object obj, int i2, int i3) {
        this.variant = i3;
        this.intArg = i;
        this.curry = obj;
    }

    /**
     * Same as the previous constructor, but with curry first and intArg second.
     */
    public ComposableLambda(Object obj, int i, int i2, int i3) {
        this.variant = i3;
        this.curry = obj;
        this.intArg = i;
    }
}
