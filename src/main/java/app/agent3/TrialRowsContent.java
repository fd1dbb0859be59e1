/*
 * Stored call that re-invokes one of two composables with fixed arguments. Kind 0 calls
 * CheckSpec.BenchmarkHistory with the rows and bits as its count. Kind 1 calls
 * ComfyRemoteEndpointScreens.renderDiagnostics with the rows. In both cases the final flag is
 * s_2.R applied to a value with bit 0 set.
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

import app.base.UnitValue;
import app.callbacks.BinaryFunction;
import app.video3.ComfyRemoteEndpointScreens;

import java.util.List;

public final class TrialRowsContent implements BinaryFunction {
    public final int kind;
    public final List items;
    /**
     * Holds the history count for kind 0 and flag bits for kind 1; in kind 1 it is ORed with 1
     * before use.
     */
    public final int bits;

    /**
     * The middle int is never stored.
     */
    public TrialRowsContent(int bits, int unused, List rows) {
        kind = 0;
        items = rows;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0: {
                // Kind 0 ignores bits here and passes R(1), while kind 1 passes R(bits | 1).
                int updatedFlags = s_2.R(1);
                CheckSpec.BenchmarkHistory(items, bits, composer, updatedFlags);
                break;
            }
            default: {
                changed.intValue();
                int updatedFlags = s_2.R(bits | 1);
                ComfyRemoteEndpointScreens.renderDiagnostics(items, composer, updatedFlags);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    public TrialRowsContent(List tuningTrialRows, int bits) {
        kind = 1;
        items = tuningTrialRows;
        this.bits = bits;
    }
}
