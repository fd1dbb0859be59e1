/*
 * Renders a chat page through de.p_2's four-argument k. The constructor keeps the hub state, a
 * title state and twenty callbacks. Each k call casts its arguments, folds change bits for the
 * modifier and the close action, and builds or reuses two SequenceRunner actions. It then forwards
 * them, with the state's cloud, busy and status values, to DownloadComposables.Content. When the U
 * check on the folded bits fails, k calls X and nothing is drawn.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent.ui2.SequenceRunner;

public final class ChatPageLayer implements de.p_2 {

    public final ModelHubUiState state;
    public final de.k_2 header;
    public final de.k_2 footer;
    public final de.k_2 body;
    public final de.k_2 sidebar;
    public final de.k_2 onSend;
    public final de.k_2 onSelect;
    public final de.k_2 onRetry;
    public final de.k_2 onDismiss;
    public final de.k_2 onFilter;
    public final de.k_2 onScroll;
    public final de.k_2 onExpand;
    public final de.k_2 onCollapse;
    public final de.k_2 onRefresh;
    public final de.k_2 onOpen;
    public final de.a_2 onPageClose;
    public final de.a_2 onPageOpen;
    public final de.a_2 onFinish;
    public final de.k_2 extra1;
    public final de.k_2 extra2;
    public final androidx.compose.runtime.e1_2 titleState;

    public ChatPageLayer(ModelHubUiState modelHubUiState,
                  de.k_2 unaryFunction,
                  de.k_2 unaryFunction2,
                  de.k_2 unaryFunction3,
                  de.k_2 unaryFunction4,
                  de.k_2 unaryFunction5,
                  de.k_2 unaryFunction6,
                  de.k_2 unaryFunction7,
                  de.k_2 unaryFunction8,
                  de.k_2 unaryFunction9,
                  de.k_2 unaryFunction10,
                  de.k_2 unaryFunction11,
                  de.k_2 unaryFunction12,
                  de.k_2 unaryFunction13,
                  de.k_2 unaryFunction14,
                  de.a_2 valueSupplier,
                  de.a_2 valueSupplier2,
                  de.a_2 valueSupplier3,
                  de.k_2 unaryFunction15,
                  de.k_2 unaryFunction16,
                  androidx.compose.runtime.e1_2 titleState) {
        this.state = modelHubUiState;
        this.header = unaryFunction;
        this.footer = unaryFunction2;
        this.body = unaryFunction3;
        this.sidebar = unaryFunction4;
        this.onSend = unaryFunction5;
        this.onSelect = unaryFunction6;
        this.onRetry = unaryFunction7;
        this.onDismiss = unaryFunction8;
        this.onFilter = unaryFunction9;
        this.onScroll = unaryFunction10;
        this.onExpand = unaryFunction11;
        this.onCollapse = unaryFunction12;
        this.onRefresh = unaryFunction13;
        this.onOpen = unaryFunction14;
        this.onPageClose = valueSupplier;
        this.onPageOpen = valueSupplier2;
        this.onFinish = valueSupplier3;
        this.extra1 = unaryFunction15;
        this.extra2 = unaryFunction16;
        this.titleState = titleState;
    }

    @Override
    public final Object k(Object pageModifierIn, Object closePageIn, Object composerIn, Object changedIn) {
        k1.q_2 pageModifier = (k1.q_2) pageModifierIn;
        de.a_2 closePage = (de.a_2) closePageIn;
        Composer composer = (Composer) composerIn;
        int changedValue = ((Integer) changedIn).intValue();
        ee.l_2.i("pageModifier", pageModifier);
        ee.l_2.i("closePage", closePage);
        int bits = changedValue;
        // A caller that already set either bit of mask 6 keeps them; otherwise bit 4 or bit 2 is
        // added depending on g(pageModifier). Mask 48 does the same for closePage with 32 or 16.
        if ((changedValue & 6) == 0) {
            bits = changedValue | (((ComposerImpl) composer).g(pageModifier) ? 4 : 2);
        }
        if ((bits & 48) == 0) {
            bits |= ((ComposerImpl) composer).i(closePage) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Mask 147 covers bits 1, 2, 16 and 128, and only the pattern 146 (2, 16 and 128 set, 1
        // clear) makes the second argument false. For example, changedIn 0 with g and i both false
        // gives bits 18, and 18 & 147 is 18, so the argument is true.
        if (composerImpl.U(bits & 1, (bits & 147) != 146)) {
            String titleValue = (String) this.titleState.getValue();
            // Falls back to the default title when none is set
            String title = titleValue == null ? "CHAT" : titleValue;
            ModelHubUiState hubState = this.state;
            CloudApiUiState cloudApi = hubState.cloudApi;
            // Content receives the inverse of isBusy, so a busy hub passes false.
            boolean notBusy = !hubState.isBusy;
            String statusMessage = hubState.statusMessage;
            de.a_2 onPageClose = this.onPageClose;
            boolean closeChanged = composerImpl.g(onPageClose);
            // Mask 112 spans bits 16, 32 and 64. groupMask is 32 only when bit 32 is set without
            // 16 or 64, and that forces both cached actions to be rebuilt even if g reports no
            // change for the callbacks.
            int groupMask = bits & 112;
            boolean pageCloseChanged = closeChanged | (groupMask == 32);
            Object cachedClose = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            // The object read from R is reused unless the close inputs changed or it equals l_2.a;
            // in those cases a new runner is built and stored with n0.
            if (pageCloseChanged || cachedClose == empty) {
                cachedClose = new SequenceRunner(de.Adapt.valueSupplier(onPageClose), de.Adapt.valueSupplier(closePage), 4);
                composerImpl.n0(cachedClose);
            }
            de.a_2 closeAction = (de.a_2) cachedClose;
            de.a_2 onPageOpen = this.onPageOpen;
            boolean openChanged = composerImpl.g(onPageOpen) | (groupMask == 32);
            Object cachedOpen = composerImpl.R();
            if (openChanged || cachedOpen == empty) {
                // Built like the close action but from onPageOpen with kind 5; both runners also
                // take closePage, adapted the same way.
                cachedOpen = new SequenceRunner(de.Adapt.valueSupplier(onPageOpen), de.Adapt.valueSupplier(closePage), 5);
                composerImpl.n0(cachedOpen);
            }
            de.a_2 openAction = (de.a_2) cachedOpen;
            // The last two ints move change bits up: (bits << 9) & 57344 shifts bits 16, 32 and 64
            // to 8192, 16384 and 32768, and (bits << 12) & 57344 shifts bits 2, 4 and 8 there.
            // With bits 18 both give 8192.
            DownloadComposables.Content(title, cloudApi, notBusy, statusMessage, closePage,
                    this.header, this.footer, this.body, this.sidebar, this.onSend,
                    this.onSelect, this.onRetry, this.onDismiss, this.onFilter,
                    this.onScroll, this.onExpand, this.onCollapse, this.onRefresh,
                    this.onOpen, closeAction, openAction, this.onFinish,
                    this.extra1, this.extra2, pageModifier, composer,
                    (bits << 9) & 57344, (bits << 12) & 57344);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }

}
