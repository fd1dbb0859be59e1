/*
 * Wraps six different composable calls behind one BinaryFunction, choosing among them by kind.
 * Each constructor stores its arguments in the shared untyped slots first, second and third plus
 * flag and flags; the slot types match what the chosen renderer casts back to. invoke treats its
 * first argument as the Composer, ignores the second, forwards flag unchanged and returns Unit.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.composables.ComposableHolder;
import app.maintenance.MaintenanceScreenKt;
import app.ui2.ModelPageContent;
import app.ui2.ModelPageState;
import lambdas.Callback;
import kotlin.Unit;
import app.chat3.AssistantEditor;
import imagegen.ComponentFactory;
import ui.Modifier2;
import slot.ContentSlot;
import app.settings2.ContentRenderer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MultiModeLambda implements BinaryFunction {
    // Selects which composable this callback renders; the Object fields hold its arguments.
    public final int kind;
    /**
     * Holds a ValueSupplier for kinds 0, 1, 2 and default, a UnaryFunction for kind 3, and a
     * Modifier2 for kind 4.
     */
    public final Object first;
    public final boolean flag;
    /**
     * Holds an ImageVector, ContentSlot, ComposableHolder, String, ModelPageState or String for
     * kinds 0 to 4 and default respectively.
     */
    public final Object second;
    public final Object third;
    /**
     * For kinds 0, 2, 3 and default it is ORed with 1 before going through s_2.R, so flags 6
     * becomes 7; kinds 1 and 4 pass it unchanged as a trailing argument instead.
     */
    public final int flags;

    /**
     * Fixes kind 1; the argument types here match the casts in case 1.
     */
    public MultiModeLambda(ValueSupplier first, boolean flag, ContentSlot second, ComposableHolder third, int changed, int flags) {
        this.kind = 1;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object objectPrintThenNewline, Object obj2) {
        switch (this.kind) {
            case 0:
                int i3 = s_2.R(this.flags | 1);
                // The renderer takes the slots in the order second, third, flag, first, not in
                // field order.
                FileEntry.showIconText((ImageVector) this.second, (String) this.third, this.flag, (ValueSupplier) this.first, (Composer) objectPrintThenNewline, i3);
                return Unit.INSTANCE;
            case 1:
                // Uses a fixed value rather than flags, which is forwarded separately as the last
                // parameter.
                int i4 = s_2.R(27697);
                AssistantEditor.RenderTextToggle((ValueSupplier) this.first, this.flag, (ContentSlot) this.second, (ComposableHolder) this.third, (Composer) objectPrintThenNewline, i4, this.flags);
                return Unit.INSTANCE;
            case 2:
                int i5 = s_2.R(this.flags | 1);
                ComponentFactory.build((ComposableHolder) this.second, this.flag, (ValueSupplier) this.first, (ComposableHolder) this.third, (Composer) objectPrintThenNewline, i5);
                return Unit.INSTANCE;
            case 3:
                UnaryFunction unaryFunction = (UnaryFunction) this.first;
                Composer composer = (Composer) objectPrintThenNewline;
                int i6 = s_2.R(this.flags | 1);
                // MaintenanceScreen takes the derived value and composer first, then the function,
                // and third before second.
                MaintenanceScreenKt.MaintenanceScreen(i6, composer, unaryFunction, (String) this.third, (String) this.second, this.flag);
                return Unit.INSTANCE;
            case 4:
                // Kind 4 also uses a fixed value and passes flags last, like kind 1.
                int i7 = s_2.R(1);
                ModelPageContent.render((ModelPageState) this.second, this.flag, (UnaryFunction) this.third, (Modifier2) this.first, (Composer) objectPrintThenNewline, i7, this.flags);
                return Unit.INSTANCE;
            // Reached for kind 3 values above 4, or any other kind outside 0 to 4, which only the
            // String constructor can produce.
            default:
                int i8 = s_2.R(this.flags | 1);
                ContentRenderer.render((String) this.third, (String) this.second, this.flag, (ValueSupplier) this.first, (Composer) objectPrintThenNewline, i8);
                return Unit.INSTANCE;
        }
    }

    public MultiModeLambda(ComposableHolder second, boolean flag, ValueSupplier first, ComposableHolder third, int flags) {
        this.kind = 2;
        this.second = second;
        this.flag = flag;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }

    /**
     * The only constructor whose kind is set by the caller, so it alone can reach case 3 and the
     * default branch.
     */
    public MultiModeLambda(String third, String second, boolean flag, Callback first, int flags, int kind) {
        this.kind = kind;
        this.third = third;
        this.second = second;
        this.flag = flag;
        this.first = first;
        this.flags = flags;
    }

    public MultiModeLambda(ModelPageState second, boolean flag, UnaryFunction third, Modifier2 first, int changed, int flags) {
        this.kind = 4;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.first = first;
        this.flags = flags;
    }

    public MultiModeLambda(ImageVector second, String third, boolean flag, ValueSupplier first, int flags) {
        this.kind = 0;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.first = first;
        this.flags = flags;
    }
}
