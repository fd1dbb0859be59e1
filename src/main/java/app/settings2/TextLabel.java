/*
 * Composable two-argument callback that renders the String in text.second as a text element. It
 * takes a Composer and an int of flags and returns Unit; the kind 0 and default branches are
 * identical.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import nd.LockEntry;
import kotlin.Unit;
import app.callbacks.BinaryFunction;
import app.animation.TextComposables;

public final class TextLabel implements BinaryFunction {
    public final int kind;
    public final nd.q_2 text;

    public TextLabel(final nd.q_2 text, final int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            default: {
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                // Looks at the low two bits: only a value whose low bits are exactly 2, such as 2
                // or 6, gives false, while 0, 1 or 3 give true. This result and bit 0 are handed
                // to U.
                final boolean changed = (intValue & 0x3) != 0x2;
                final int flags = intValue & 1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                // Text is emitted only when U returns true; otherwise X is called instead.
                if (composerImpl.U(flags, changed)) {
                    TextComposables.text((String)text.second, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                final int intValue2 = (int)o2;
                final boolean changed2 = (intValue2 & 0x3) != 0x2;
                final int flags2 = intValue2 & 1;
                final ComposerImpl composerImpl2 = (ComposerImpl)composer2;
                if (composerImpl2.U(flags2, changed2)) {
                    TextComposables.text((String)text.second, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                }
                else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
