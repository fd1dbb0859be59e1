/*
 * Holds the suspended state of DictionaryViewModel.clearDictionary: its fields keep locals across
 * a suspension, and resuming re-enters that method with this object so it continues from label.
 */
package app.chat3;

import ud.Continuation;
import mh.Mutex;

public final class GenerationContinuation extends Continuation {
    public DictionaryViewModel currentViewModel;
    public DictionaryType dictionaryType;
    public int savedIndex;
    public Mutex mutex;
    public int savedCount;
    public Object result;
    public int label;
    public final DictionaryViewModel viewModel;

    public GenerationContinuation(DictionaryViewModel dictionaryViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = dictionaryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes null and itself, so the saved fields and result are read instead of fresh
        // arguments.
        return this.viewModel.clearDictionary(null, this);
    }
}
