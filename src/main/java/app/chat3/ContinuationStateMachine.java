/*
 * Holds the saved state of a suspended loadTagAssociation call on DictionaryViewModel;
 * invokeSuspend re-enters that method with this same object.
 */
package app.chat3;

import ud.ContinuationImpl;
import mh.Mutex;

public final class ContinuationStateMachine extends ContinuationImpl {
    public DictionaryViewModel stateA;
    public int counter;
    public int total;
    public Mutex mutex;
    public Object mutex2;
    public int label;
    public DictionaryViewModel target;
    public final DictionaryViewModel viewModel;

    public ContinuationStateMachine(DictionaryViewModel dictionaryViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = dictionaryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept in mutex2, and the sign bit of label is set before re-entry.
        this.mutex2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadTagAssociation(this);
    }
}
