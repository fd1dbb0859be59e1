package app.ui2;

import java.util.ArrayList;

import app.callbacks.UnaryFunction;

/**
 * One of the two engine sections com.ralbetro.mca.ConversationStateMapper's mode 1 adds to its list
 * (kind 0 over the first items with the options builder, kind 1 over the second items with the footer
 * builder; both share the streaming flag and the header, extra and label builders). Nothing builds
 * that mode and the first commit holds no body for the section, so it takes its item group and shows
 * nothing, as the project's other bodyless composables do.
 */
public final class EngineSectionBuilder implements de.o_2 {
    public final ArrayList items;
    public final boolean streaming;
    public final UnaryFunction headerBuilder;
    public final UnaryFunction itemBuilder;
    public final UnaryFunction extraBuilder;
    public final UnaryFunction labelBuilder;
    public final int kind;

    public EngineSectionBuilder(ArrayList items, boolean streaming, UnaryFunction headerBuilder, UnaryFunction itemBuilder,
            UnaryFunction extraBuilder, UnaryFunction labelBuilder, int kind) {
        this.items = items;
        this.streaming = streaming;
        this.headerBuilder = headerBuilder;
        this.itemBuilder = itemBuilder;
        this.extraBuilder = extraBuilder;
        this.labelBuilder = labelBuilder;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composerArg;
        int changed = (Integer) changedArg;
        if (!composerImpl.U(changed & 1, (changed & 0x11) != 16)) {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
