/*
 * One class provides two lazy-list item content functions, and the constructor used decides which.
 * One calls ImageGenerationScreens.ModelSelectionPanel and the other calls
 * ComponentFactory.StatusRow. Each apply takes the item scope, a Composer and an Integer flag
 * word, and checks that the scope is non-null. It then calls its composable only when the composer
 * call on the flags returns true. The generic fields mean different things in each branch, so each
 * constructor fills them in the way its branch reads them back.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.intrinsics.Intrinsics;
import kotlin.Function;
import kotlin.Unit;
import app.vscreen.LazyItemScope;
import java.util.List;

public final class ItemContentLambda implements TernaryFunction {
    public final int $r8$classId;
    public final String f$0;
    public final boolean f$1;
    public final boolean f$2;
    public final boolean f$3;
    public final Object f$4;
    public final Object f$5;
    /**
     * f$4, f$5 and f$6 hold a List, a String and a UnaryFunction in branch 0, and a Float and two
     * ValueSuppliers in the other branch. The casts in apply depend on this.
     */
    public final Function f$6;

    public ItemContentLambda(String str, boolean z, boolean z2, boolean z3, Float valueOf, ValueSupplier valueSupplier, ValueSupplier valueSupplier2) {
        // This constructor selects the StatusRow branch.
        this.$r8$classId = 1;
        this.f$0 = str;
        this.f$1 = z;
        this.f$2 = z2;
        this.f$3 = z3;
        this.f$4 = valueOf;
        this.f$5 = valueSupplier;
        this.f$6 = valueSupplier2;
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                List list = (List) this.f$4;
                String str = (String) this.f$5;
                UnaryFunction unaryFunction = (UnaryFunction) this.f$6;
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$item", item);
                // Only the flag value 16 (bit 4 set, bit 0 clear) gives false; the other three
                // combinations of those two bits give true. This result and bit 0 are passed to
                // the composer call below.
                boolean changed = (i & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(i & 1, changed)) {
                    ImageGenerationScreens.ModelSelectionPanel(list, this.f$0, str, this.f$1, this.f$2, this.f$3, de.Adapt.function1(unaryFunction), composer, 0);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            default:
                Float f = (Float) this.f$4;
                ValueSupplier valueSupplier = (ValueSupplier) this.f$5;
                ValueSupplier valueSupplier2 = (ValueSupplier) this.f$6;
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$item", item2);
                boolean changed2 = (i2 & 17) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(i2 & 1, changed2)) {
                    ComponentFactory.StatusRow(this.f$0, this.f$1, this.f$2, this.f$3, f, valueSupplier, valueSupplier2, composer2, 0);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
        }
    }

    public ItemContentLambda(List list, String str, String str2, boolean z, boolean z2, boolean z3, UnaryFunction unaryFunction) {
        // This constructor selects the ModelSelectionPanel branch. Its first String goes to f$0
        // and its second String to f$5.
        this.$r8$classId = 0;
        this.f$4 = list;
        this.f$0 = str;
        this.f$5 = str2;
        this.f$1 = z;
        this.f$2 = z2;
        this.f$3 = z3;
        this.f$6 = unaryFunction;
    }
}
