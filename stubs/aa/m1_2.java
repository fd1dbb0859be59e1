/** Stands for the coroutine Compose foundation's CoreTextField launches on gaining focus (bringSelectionEndIntoView) under the short name aa.m1_2 (stand-in: the EditText keeps its own cursor in view, so it brings nothing into view). */
package aa;

public final class m1_2 extends ud.i_2 implements de.n_2 {
    public final z.c_2 bringIntoViewRequester;
    public final z2.v_2 value;
    public final app.ui.ByteSource state;
    public final app.ui.WriteResult layoutResult;
    public final z2.o_2 offsetMapping;
    public final int kind;

    public m1_2(z.c_2 bringIntoViewRequester, z2.v_2 value, app.ui.ByteSource state, app.ui.WriteResult layoutResult,
            z2.o_2 offsetMapping, sd.d_2 completion, int kind) {
        super(2, completion);
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.value = value;
        this.state = state;
        this.layoutResult = layoutResult;
        this.offsetMapping = offsetMapping;
        this.kind = kind;
    }

    @Override
    public sd.d_2 create(Object value, sd.d_2 completion) {
        return new m1_2(bringIntoViewRequester, this.value, state, layoutResult, offsetMapping, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((m1_2) create(scope, (sd.d_2) completion)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        a.a_2.o0(result);
        return nd.a0_2.a;
    }
}
