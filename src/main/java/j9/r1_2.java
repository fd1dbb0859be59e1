package j9;

/**
 * A suspend lambda the shrinker merged, its body picked by kind. Worked out from
 * ConversationScreen (kind 21), which runs it as the effect keyed on the selected history tab:
 * switching tabs leaves search mode, so the new tab opens on its full list.
 */
public final class r1_2 extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final androidx.compose.runtime.o2_2 selectedTab;
    public final androidx.compose.runtime.e1_2 searchMode;
    public final int kind;

    public r1_2(androidx.compose.runtime.o2_2 selectedTab, androidx.compose.runtime.e1_2 searchMode, sd.d_2 continuation, int kind) {
        super(2, continuation);
        this.selectedTab = selectedTab;
        this.searchMode = searchMode;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new r1_2(this.selectedTab, this.searchMode, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((r1_2) create(scope, (sd.d_2) continuation)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a.a_2.o0(result);
        switch (this.kind) {
            case 21:
                this.searchMode.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("unknown effect kind " + this.kind);
        }
    }
}
