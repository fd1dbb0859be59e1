/*
 * Supplies composable content tied to a ModelHubUiState: invoke casts its first argument to a
 * composer and its second to an Integer of changed bits, then emits one text chosen by kind. Kind
 * 0 shows the size of localModels, kind 1 the size of localImageModels, and any other kind shows
 * downloadFileName. Each call reads the state at that moment, so a changed list size shows up on
 * the next call.
 */
package app.ui2;

import app.tasks.Formatter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.callbacks.Function2;
import kotlin.Unit;
import s0.xa_2;
import font.FontWeight;

public final class CatalogHeader implements Function2 {
    /**
     * Set at construction and never changed; 0 and 1 pick the two count labels, and every other
     * value picks the file-name label.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ ModelHubUiState state;

    public CatalogHeader(ModelHubUiState modelHubUiState, int i) {
        this.kind = i;
        this.state = modelHubUiState;
    }

    @Override // app.callbacks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                int iIntValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when the low two bits equal 2: changed = 2
                // gives 2 & 3 = 2 and so false, while changed = 3 gives true. When U returns
                // false, X runs instead and xa_2.b is not called.
                if (composerImpl.U(iIntValue & 1, (iIntValue & 3) != 2)) {
                    xa_2.b(Formatter.e(this.state.localModels.size(), "\u804a\u5929 (", ")"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int iIntValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(iIntValue & 1, (iIntValue & 3) != 2)) {
                    xa_2.b(Formatter.e(this.state.localImageModels.size(), "\u751f\u56fe (", ")"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                int iIntValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // downloadFileName may be null, and a null is replaced by an empty string so
                    // xa_2.b always receives a String.
                    String str = this.state.downloadFileName;
                    xa_2.b(str == null ? "" : str, null, 0L, 0L, FontWeight.Medium, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 1572864, 24960, 241598);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
