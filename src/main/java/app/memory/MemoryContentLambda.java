/*
 * Adapts one section of the memory management screen to a two-argument composable callback. invoke
 * takes the Composer and an Integer, then draws either the search bar or the extraction section
 * from the MemoryManagementState and MemoryManagementActions held since construction.
 */
package app.memory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import nd.a0_2;

public final class MemoryContentLambda implements BinaryFunction {
    // Selects which section of the memory screen is rendered.
    public final int caseIndex;
    public final MemoryManagementActions callbacks;
    public final MemoryManagementState state;

    public MemoryContentLambda(MemoryManagementState memoryManagementState, MemoryManagementActions memoryManagementActions, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = memoryManagementState;
        this.callbacks = memoryManagementActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.caseIndex) {
            case 0: {
                int changed = s_2.R(1);
                MemoryManagementScreensKt.SearchBar(this.state, this.callbacks, composer, changed);
                return a0_2.a;
            }
            // Any caseIndex other than 0, including a negative one, renders ExtractionSection.
            default: {
                int changed = s_2.R(1);
                MemoryManagementScreensKt.ExtractionSection(this.state, this.callbacks, composer, changed);
                return a0_2.a;
            }
        }
    }
}
