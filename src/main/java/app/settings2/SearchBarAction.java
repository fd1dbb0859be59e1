package app.settings2;

import androidx.compose.runtime.e1_2;

/**
 * The web search panel's test buttons (SearchPanel kind 1) under the name the panel gives them: the
 * same runner as DraftActionRunner (the callback, the query state and the twenty form states, in the
 * same order; kind 0 hands the query and the form's draft to a three-argument callback, kind 2 to a
 * two-argument one). The panel holds its three-argument callback as the app's TernaryFunction, so it is
 * passed on as Kotlin's function type the runner calls.
 */
public final class SearchBarAction extends DraftActionRunner implements app.callbacks.ValueSupplier {
    public SearchBarAction(Object callback, e1_2 queryState, e1_2 draftState1, e1_2 draftState2, e1_2 draftState3,
            e1_2 draftState4, e1_2 draftState5, e1_2 draftState6, e1_2 draftState7, e1_2 draftState8, e1_2 draftState9,
            e1_2 draftState10, e1_2 draftState11, e1_2 draftState12, e1_2 draftState13, e1_2 draftState14,
            e1_2 draftState15, e1_2 draftState16, e1_2 draftState17, e1_2 draftState18, e1_2 draftState19,
            e1_2 draftState20, int mode) {
        super(mode == 0 || mode == 1 ? de.Adapt.function3(callback) : (nd.e_2) de.Adapt.binary(callback), queryState,
                draftState1, draftState2, draftState3, draftState4, draftState5, draftState6, draftState7, draftState8,
                draftState9, draftState10, draftState11, draftState12, draftState13, draftState14, draftState15,
                draftState16, draftState17, draftState18, draftState19, draftState20, mode);
    }
}
