/*
 * Composable content for a button that shows a model count. If composerImpl.U allows composing, it
 * formats the stored count between a fixed prefix and suffix and draws it with xa_2.b. Otherwise
 * it calls X.
 */
package app.ui2;

import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;
import app.tasks.Formatter;
import de.o_2;
import nd.a0_2;
import s0.xa_2;
import w.t1_2;

/**
 * Button content that shows how many models will be displayed.
 */
public final class ModelCountButton implements o_2 {
    public final int count;

    public ModelCountButton(int count) {
        this.count = count;
    }

    @Override
    public final Object f(Object buttonScope, Object composer, Object changed) {
        t1_2 mcaButton = (t1_2) buttonScope;
        m_2 composerRef = (m_2) composer;
        int mask = (Integer) changed;
        ee.l_2.i("$this$McaButton", mcaButton);
        // Bits 0 and 4 of the mask decide this. A mask of 16 gives false; 17 or 0 gives true.
        boolean shouldCompose = (mask & 0x11) != 16;
        int skipBit = mask & 1;
        l0_2 composerImpl = (l0_2) composerRef;
        if (composerImpl.U(skipBit, shouldCompose)) {
            qd.a_2 entries = EnumEntriesHolder.entries;
            // The count goes straight to the label, so for example 5 becomes the number inside "显示
            // " … " 个模型".
            String modelCount = Formatter.wrapNumber(this.count, "显示 ", " 个模型");
            xa_2.b(modelCount, null, 0L, 0L, null, null, 0L, new f3.k_2(3), 0L, 0, false, 0, 0, null, composerRef, 0, 0, 261118);
            return a0_2.a;
        }
        composerImpl.X();
        return a0_2.a;
    }
}
