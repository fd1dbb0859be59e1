/*
 * Supplies the content of an AnimatedVisibility block that lists items from one of two sources.
 * The ComposeHost in sourceTypeState picks both the host passed on and the item list. A
 * SelectionCallback wrapping onSelectSource and that state is made only when g reports a change
 * for either input or R() returns l_2.a, and is then stored with n0. Everything goes to
 * ComponentFactory.renderSourceList with the visibility flag and the click and dismiss callbacks.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.l_2;
import de.a_2;
import de.k_2;
import de.n_2;
import de.o_2;
import ee.Intrinsics;
import java.util.ArrayList;
import n.AnimatedVisibilityScope;
import kotlin.Unit;
import w.c_2;
import w.w1_2;

public final class ConversationListPanel implements o_2 {
    public final ArrayList cloudItems;
    public final ArrayList localItems;
    public final boolean isVisible;
    public final k_2 onSelectSource;
    public final e1_2 sourceTypeState;
    public final n_2 onItemClick;
    public final a_2 onDismissRequest;

    public ConversationListPanel(ArrayList cloudItems, ArrayList localItems, boolean isVisible, k_2 onSelectSource, e1_2 sourceTypeState, n_2 onItemClick, a_2 onDismissRequest) {
        this.cloudItems = cloudItems;
        this.localItems = localItems;
        this.isVisible = isVisible;
        this.onSelectSource = onSelectSource;
        this.sourceTypeState = sourceTypeState;
        this.onItemClick = onItemClick;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        Intrinsics.i("$this$AnimatedVisibility", visibilityScope);
        e1_2 sourceState = this.sourceTypeState;
        ComposeHost selectedHost = (ComposeHost) sourceState.getValue();
        // A null state shows as LOCAL. Only CLOUD selects cloudItems below, so a null state also
        // gets localItems and the host and list stay consistent.
        if (selectedHost == null) {
            selectedHost = ComposeHost.LOCAL;
        }
        ArrayList items = this.localItems;
        if ((ComposeHost) sourceState.getValue() == ComposeHost.CLOUD) {
            items = this.cloudItems;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Using | instead of || makes both g calls run on every pass, even when the first returns
        // true.
        boolean changed = composerImpl.g(this.onSelectSource) | composerImpl.g(sourceState);
        Object selectCallback = composerImpl.R();
        if (changed || selectCallback == l_2.a) {
            selectCallback = new SelectionCallback(1, this.onSelectSource, sourceState);
            composerImpl.n0(selectCallback);
        }
        ComponentFactory.renderSourceList(selectedHost, items, this.isVisible, (k_2) selectCallback, this.onItemClick, this.onDismissRequest, w1_2.e(c_2.B(k1.n_2.a, 12, 4), 1.0f), composer, 1572864);
        return Unit.INSTANCE;
    }
}
