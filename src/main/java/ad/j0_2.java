package ad;

/**
 * A suspend effect block the shrinker merged, its body picked by kind. Worked out from
 * app.chat3.ConversationScreen, which runs kind 10 as the LaunchedEffect keyed on its searchActive
 * and pendingListFocus states: an opened search takes focus with the keyboard shown; otherwise a
 * pending list focus moves focus to the conversation list once and is cleared.
 */
public final class j0_2 extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final int kind;
    public final p1.u_2 focusRequester;
    public final k2.f2 keyboardController;
    public final p1.u_2 listFocusRequester;
    public final androidx.compose.runtime.e1_2 searchActive;
    public final androidx.compose.runtime.e1_2 pendingListFocus;

    public j0_2(p1.u_2 focusRequester, k2.f2 keyboardController, p1.u_2 listFocusRequester,
            androidx.compose.runtime.e1_2 searchActive, androidx.compose.runtime.e1_2 pendingListFocus,
            sd.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.focusRequester = focusRequester;
        this.keyboardController = keyboardController;
        this.listFocusRequester = listFocusRequester;
        this.searchActive = searchActive;
        this.pendingListFocus = pendingListFocus;
    }

    @Override
    public final sd.d_2 create(Object value, sd.d_2 continuation) {
        return new j0_2(this.focusRequester, this.keyboardController, this.listFocusRequester, this.searchActive,
                this.pendingListFocus, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((j0_2) create(scope, (sd.d_2) continuation)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 10) {
            throw new IllegalStateException("j0_2: unknown kind " + this.kind);
        }
        if (Boolean.TRUE.equals(this.searchActive.getValue())) {
            this.focusRequester.b();
            if (this.keyboardController != null) {
                this.keyboardController.b();
            }
        } else if (Boolean.TRUE.equals(this.pendingListFocus.getValue())) {
            this.listFocusRequester.b();
            this.pendingListFocus.setValue(Boolean.FALSE);
        }
        return nd.a0_2.a;
    }
}
