/*
 * Lazy-list item content that draws the button for expanding or collapsing the other models. kind
 * chooses the variant. Kinds 0 and 1 pass no button texts, while the default kind, which the
 * four-argument constructor always sets, passes texts built from the model count. Every branch
 * keeps one OtherModelsToggle in the composer and replaces it only when its inputs change.
 */
package app.ui2;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;
import app.tasks.Formatter;
import de.o_2;
import java.util.List;
import nd.a0_2;
import y.b_2;

public final class ModelListItem implements o_2 {
    /**
     * 0 and 1 pick the text-less variants and build the toggle with mode 0 or 2. Any other value,
     * including the 2 set by the four-argument constructor, takes the default branch and builds
     * the toggle with mode 1.
     */
    public final int kind;
    public final List models;
    public final boolean enabled;
    public final e1_2 selectedState;
    public final String label;

    /**
     * kind comes last here and is stored exactly as given.
     */
    public ModelListItem(boolean z, List list, e1_2 mutableState, String str, int i) {
        this.kind = i;
        this.enabled = z;
        this.models = list;
        this.selectedState = mutableState;
        this.label = str;
    }

    /**
     * The same fields in a different argument order, with kind fixed at 2, which reaches the
     * default branch.
     */
    public ModelListItem(List list, boolean z, e1_2 mutableState, String label) {
        this.kind = 2;
        this.models = list;
        this.enabled = z;
        this.selectedState = mutableState;
        this.label = label;
    }

    @Override
    public final Object f(Object lazyItemScope, Object composer, Object changed) {
        b_2 item = (b_2) lazyItemScope;
        m_2 composerRef = (m_2) composer;
        int mask = (Integer) changed;
        switch (kind) {
            case 0: {
                ee.l_2.i("$this$item", item);
                l0_2 impl = (l0_2) composerRef;
                if (impl.U(mask & 1, (mask & 17) != 16)) {
                    // The button gets the index of the last model. Four models give 3, and an
                    // empty list gives -1.
                    int lastIndex = models.size() - 1;
                    e1_2 selectedState = this.selectedState;
                    boolean stateChanged = impl.g(selectedState);
                    String labelText = this.label;
                    boolean anyChanged = stateChanged | impl.g(labelText);
                    boolean enabled = this.enabled;
                    anyChanged = anyChanged | impl.h(enabled);
                    Object onModelSelect = impl.R();
                    // The toggle is rebuilt when any of the three g/h checks on selectedState,
                    // label and enabled reports true, or when R() returns the l_2.a sentinel.
                    // Otherwise the stored toggle is reused.
                    if (anyChanged || onModelSelect == androidx.compose.runtime.l_2.a) {
                        onModelSelect = new OtherModelsToggle(labelText, enabled, selectedState, 0);
                        impl.n0(onModelSelect);
                    }
                    DownloadComposables.ExpandOtherModelsButton(enabled, lastIndex, (de.a_2) onModelSelect,
                            null, null, composerRef, 0, 24);
                } else {
                    impl.X();
                }
                return a0_2.a;
            }
            case 1: {
                ee.l_2.i("$this$item", item);
                l0_2 impl = (l0_2) composerRef;
                if (impl.U(mask & 1, (mask & 17) != 16)) {
                    int lastIndex = models.size() - 1;
                    e1_2 selectedState = this.selectedState;
                    boolean stateChanged = impl.g(selectedState);
                    String labelText = this.label;
                    boolean anyChanged = stateChanged | impl.g(labelText);
                    boolean enabled = this.enabled;
                    anyChanged = anyChanged | impl.h(enabled);
                    Object onModelSelect = impl.R();
                    if (anyChanged || onModelSelect == androidx.compose.runtime.l_2.a) {
                        // Kind 1 builds mode 2, not 1; the default branch uses mode 1.
                        onModelSelect = new OtherModelsToggle(labelText, enabled, selectedState, 2);
                        impl.n0(onModelSelect);
                    }
                    DownloadComposables.ExpandOtherModelsButton(enabled, lastIndex, (de.a_2) onModelSelect,
                            null, null, composerRef, 0, 24);
                } else {
                    impl.X();
                }
                return a0_2.a;
            }
            default: {
                ee.l_2.i("$this$item", item);
                l0_2 impl = (l0_2) composerRef;
                if (impl.U(mask & 1, (mask & 17) != 16)) {
                    int lastIndex = models.size() - 1;
                    // The shown count matches lastIndex. Six models produce 5 inside "查看其余模型（" …
                    // "）".
                    String notSelectedText = Formatter.wrapNumber(models.size() - 1, "查看其余模型（", "）");
                    e1_2 selectedState = this.selectedState;
                    boolean stateChanged = impl.g(selectedState);
                    String str2 = this.label;
                    boolean anyChanged = stateChanged | impl.g(str2);
                    boolean enabled = this.enabled;
                    anyChanged = anyChanged | impl.h(enabled);
                    Object onModelSelect = impl.R();
                    if (anyChanged || onModelSelect == androidx.compose.runtime.l_2.a) {
                        onModelSelect = new OtherModelsToggle(str2, enabled, selectedState, 1);
                        impl.n0(onModelSelect);
                    }
                    de.a_2 onModelSelect2 = (de.a_2) onModelSelect;
                    // Unlike kinds 0 and 1, this call passes both texts and the trailing ints
                    // 24576 and 0 instead of 0 and 24.
                    DownloadComposables.ExpandOtherModelsButton(enabled, lastIndex, onModelSelect2, notSelectedText,
                            "收起其余模型", composerRef, 24576, 0);
                } else {
                    impl.X();
                }
                return a0_2.a;
            }
        }
    }
}
