package androidx.compose.runtime;

import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.FileCopier;
import com.ralbetro.mca.ReplyDispatcher;

import kotlin.Pair;

/**
 * Two-argument function whose behaviour is chosen by the mode in a, with s as the callback each
 * branch uses.
 */
public final class b3_2 implements app.callbacks.BinaryFunction {
    public final int a;
    public final app.callbacks.UnaryFunction s;

    /**
     * The first constructor takes the mode directly, while the second at the end of the class
     * ignores its middle int and takes the mode from its last argument.
     */
    public b3_2(int i, app.callbacks.UnaryFunction unaryFunction) {
        this.a = i;
        this.s = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Modes 0 to 5 are matched explicitly, and any other value falls to the default branch
        // that draws the button.
        switch (this.a) {
            case 0:
                kotlin.Unit unit = (kotlin.Unit) obj2;
                // Mode 0 applies s to the first argument only, and the Unit second argument is
                // cast but not used.
                this.s.invoke(obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                m_2 composer = (m_2) obj;
                ((Integer) obj2).getClass();
                // Modes 1 and 2 ignore the incoming flag value after checking it is an Integer,
                // and pass fixed flags from s_2.R to the composable they call.
                int flags = s_2.R(1);
                FileCopier.ShowSkeletonBlock(this.s, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 2:
                m_2 composer2 = (m_2) obj;
                ((Integer) obj2).getClass();
                int flags2 = s_2.R(49);
                FileCopier.ShowBackgroundScanNote(this.s, composer2, flags2);
                return kotlin.Unit.INSTANCE;
            case 3:
                // Branches 3 to 5 require a non-null MainUiState as the first argument and apply s to
                // the second.
                intrinsics.Intrinsics.checkNotNullParameter("<unused var>", (MainUiState) obj);
                return this.s.invoke(obj2);
            case 4:
                intrinsics.Intrinsics.checkNotNullParameter("<unused var>", (MainUiState) obj);
                return this.s.invoke(obj2);
            case 5:
                intrinsics.Intrinsics.checkNotNullParameter("<unused var>", (MainUiState) obj);
                return (Pair) this.s.invoke(obj2);
            default:
                m_2 composer3 = (m_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // The low two bits of the flags decide whether work is needed: for example 2 gives
                // (2 & 3) == 2, so shouldCompose is false, while 3 or 0 gives true.
                boolean shouldCompose = (intValue3 & 3) != 2;
                l0_2 composerImpl = (l0_2) composer3;
                // If U returns false, the else branch calls X instead of emitting the button.
                if (composerImpl.U(intValue3 & 1, shouldCompose)) {
                    app.callbacks.UnaryFunction unaryFunction = this.s;
                    boolean changed = composerImpl.g(unaryFunction);
                    Object cached = composerImpl.R();
                    // Reuse the remembered click handler unless the callback changed.
                    if (changed || cached == l_2.a) {
                        // A fresh ReplyDispatcher is also built when R returns the l_2.a marker,
                        // and n0 stores it in the composer so the next pass can read it back
                        // through R.
                        cached = new ReplyDispatcher(16, unaryFunction);
                        composerImpl.n0(cached);
                    }
                    // The last three ints are flag words passed through to Button unchanged.
                    widgets.Buttons.Button("清空搜索", (app.callbacks.ValueSupplier) cached, null, false, false, 0.0f,
                            widgets.ButtonStyle.PLAIN, 0L, 0L, 0L, 0L, 0L, null, false, false, null,
                            tokens.UiTokens.clearButton, composer3, 6, 1572864, 65468);
                } else {
                    composerImpl.X();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public b3_2(app.callbacks.UnaryFunction unaryFunction, int i, int i2) {
        this.a = i2;
        this.s = unaryFunction;
    }
}
