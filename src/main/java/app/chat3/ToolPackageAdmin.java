/*
 * Holds the arguments of one of two render calls and makes that call when invoked with a composer.
 * Variant 0 calls ChatScreens.RenderImageJob and variant 1 calls FieldRows.LabeledInput. The
 * Object-typed fields carry different types per variant, and invoke casts them back to the types
 * its constructor stored. commitEntry always throws.
 */
package app.chat3;

import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import lambdas.Callback;
import app.core.UnitValue;
import app.inference.GeneratedImageRequest;
import ui.Modifier2;
import java.util.List;

public final class ToolPackageAdmin implements BinaryFunction {
    /**
     * Final and set only by the constructors: 1 by the String-first one and 0 by the
     * GeneratedImageRequest-first one. The default branch of invoke therefore serves variant 1.
     */
    public final int variant;
    /**
     * These Object fields hold a request, job, attachment, list and suppliers in variant 0, and
     * strings, content lambdas and a modifier in variant 1.
     */
    public final Object first;
    public final UnaryFunction onChange;
    public final Object second;
    public final Object third;
    public final ValueSupplier firstAction;
    public final ValueSupplier secondAction;
    public final boolean flag;
    public final ValueSupplier thirdAction;
    public final Object fourth;
    public final Object fifth;
    public final UnaryFunction onSecondChange;
    /**
     * Holds a BinaryFunction in variant 1 and a ValueSupplier in variant 0, and invoke casts it
     * back accordingly.
     */
    public final Callback sixth;
    public final Object seventh;

    // The trailing int is accepted but not used.
    public ToolPackageAdmin(String first, UnaryFunction onChange, String second, TernaryFunction third, ValueSupplier firstAction, ValueSupplier secondAction, boolean flag, ValueSupplier thirdAction, BinaryFunction fourth, String fifth, UnaryFunction onSecondChange, BinaryFunction sixth, Modifier2 seventh, int changed) {
        this.variant = 1;
        this.first = first;
        this.onChange = onChange;
        this.second = second;
        this.third = third;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.flag = flag;
        this.thirdAction = thirdAction;
        this.fourth = fourth;
        this.fifth = fifth;
        this.onSecondChange = onSecondChange;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    GeneratedImageRequest request = (GeneratedImageRequest) this.first;
                    ImageGenerationJob job = (ImageGenerationJob) this.second;
                    ImagePartState attachment = (ImagePartState) this.third;
                    List items = (List) this.fourth;
                    ValueSupplier fifthAction = (ValueSupplier) this.fifth;
                    ValueSupplier sixthAction = (ValueSupplier) this.sixth;
                    ValueSupplier seventhAction = (ValueSupplier) this.seventh;
                    // obj must be an m_2 and obj2 a Number, or the casts throw before rendering;
                    // the same applies in the default branch.
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                    ((Number) obj2).intValue();
                    // Both branches pass a fixed constant through R, 1 here and 1572865 below,
                    // whatever int their constructor received.
                    int updated = androidx.compose.runtime.s_2.R(1);
                    // Argument order differs from field order: flag comes before the three
                    // actions, then the three suppliers stored in fifth, sixth and seventh, then
                    // both UnaryFunctions.
                    ChatScreens.RenderImageJob(request, job, attachment, items, this.flag, this.firstAction, this.secondAction, this.thirdAction, fifthAction, sixthAction, seventhAction, this.onChange, this.onSecondChange, composer, updated);
                    break;
                }
            default:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    TernaryFunction content = (TernaryFunction) this.third;
                    BinaryFunction slot = (BinaryFunction) this.fourth;
                    String fifthText = (String) this.fifth;
                    BinaryFunction trailing = (BinaryFunction) this.sixth;
                    Modifier2 modifier = (Modifier2) this.seventh;
                    androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
                    ((Number) obj2).intValue();
                    int updated = androidx.compose.runtime.s_2.R(1572865);
                    // The fields go out in the same order the variant-1 constructor took them,
                    // with the composer and the converted word appended.
                    FieldRows.LabeledInput(firstText, this.onChange, secondText, content, this.firstAction, this.secondAction, this.flag, this.thirdAction, slot, fifthText, this.onSecondChange, trailing, modifier, composer, updated);
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }

    // The trailing int is accepted but not used.
    public ToolPackageAdmin(GeneratedImageRequest first, ImageGenerationJob second, ImagePartState third, List fourth, boolean flag, ValueSupplier firstAction, ValueSupplier secondAction, ValueSupplier thirdAction, ValueSupplier fifth, ValueSupplier sixth, ValueSupplier seventh, UnaryFunction onChange, UnaryFunction onSecondChange, int changed) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.onChange = onChange;
        this.onSecondChange = onSecondChange;
    }

    /**
     * The trial journal commit PromptAttemptTask kind 1 runs on its owner, typed as this class. No
     * body for it and no builder of that kind exist in this code, so reaching it is an error.
     */
    public final void commitEntry(ValueSupplier lock, app.animation.TrialJournalEntry entry, long atMillis, app.commit.CommitOutcome outcome) {
        throw new UnsupportedOperationException("ToolPackageAdmin.commitEntry: the trial journal commit is not in this code");
    }
}
