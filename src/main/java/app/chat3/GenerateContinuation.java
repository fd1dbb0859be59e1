/*
 * Continuation for DictionaryViewModel.generate: invokeSuspend stores the resumed value in result,
 * sets the top bit of labelBits, and calls generate again with false and itself.
 */
package app.chat3;

public final class GenerateContinuation extends ud.c_2 {

    public mh.a_2 pendingState;

    public int labelIndex;

    public Object result;

    public int labelBits;

    public boolean isInitialized;

    /**
     * The view model whose generate call this continuation re-enters.
     */
    public final DictionaryViewModel owner;

    public GenerateContinuation(DictionaryViewModel vm,
        ud.c_2 continuation) {

        super(continuation);
        owner = vm;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        labelBits |= 0x80000000;
        return owner.generate(false, this);
    }
}
