/*
 * Passes a settings draft and a query to a callback when called with no arguments. It builds a
 * WebSearchSettingsDraft from twenty MutableStates through ArraySchema.buildSettingsDraft, and
 * mode picks the callback's type and the query. Mode 0 sends the current query text and
 * Boolean.FALSE through f. Mode 1 first writes a fixed query into queryState, then sends that
 * query with a copy of the draft whose eighth constructor argument is "DEEP". Any other mode sends
 * the query and draft through a two-argument invoke. The draft is rebuilt on each b() call, so it
 * holds the state values of that moment.
 */
package app.settings2;

import java.util.List;

import androidx.compose.runtime.MutableState;

public class DraftActionRunner implements app.callbacks.ValueSupplier {
    /**
     * Also decides which cast is applied to callback: de.o_2 for 0 and 1, de.n_2 otherwise, so a
     * callback of the other type fails with ClassCastException when b() runs.
     */
    public final int mode;
    public final nd.e_2 callback;
    /**
     * Read as a String in mode 0 and the default mode; mode 1 writes to it instead of reading it.
     */
    public final MutableState queryState;
    /**
     * The twenty draft states are passed to buildSettingsDraft in number order, 1 to 20, in every
     * mode.
     */
    public final MutableState draftState1;
    public final MutableState draftState2;
    public final MutableState draftState3;
    public final MutableState draftState4;
    public final MutableState draftState5;
    public final MutableState draftState6;
    public final MutableState draftState7;
    public final MutableState draftState8;
    public final MutableState draftState9;
    public final MutableState draftState10;
    public final MutableState draftState11;
    public final MutableState draftState12;
    public final MutableState draftState13;
    public final MutableState draftState14;
    public final MutableState draftState15;
    public final MutableState draftState16;
    public final MutableState draftState17;
    public final MutableState draftState18;
    public final MutableState draftState19;
    public final MutableState draftState20;

    /**
     * mode comes last, after the callback, the query state and the twenty draft states.
     */
    public DraftActionRunner(nd.e_2 callback, MutableState queryState, MutableState draftState1, MutableState draftState2, MutableState draftState3, MutableState draftState4, MutableState draftState5, MutableState draftState6, MutableState draftState7, MutableState draftState8, MutableState draftState9, MutableState draftState10, MutableState draftState11, MutableState draftState12, MutableState draftState13, MutableState draftState14, MutableState draftState15, MutableState draftState16, MutableState draftState17, MutableState draftState18, MutableState draftState19, MutableState draftState20, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.queryState = queryState;
        this.draftState1 = draftState1;
        this.draftState2 = draftState2;
        this.draftState3 = draftState3;
        this.draftState4 = draftState4;
        this.draftState5 = draftState5;
        this.draftState6 = draftState6;
        this.draftState7 = draftState7;
        this.draftState8 = draftState8;
        this.draftState9 = draftState9;
        this.draftState10 = draftState10;
        this.draftState11 = draftState11;
        this.draftState12 = draftState12;
        this.draftState13 = draftState13;
        this.draftState14 = draftState14;
        this.draftState15 = draftState15;
        this.draftState16 = draftState16;
        this.draftState17 = draftState17;
        this.draftState18 = draftState18;
        this.draftState19 = draftState19;
        this.draftState20 = draftState20;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0: {
                ((de.o_2) this.callback).f((String) this.queryState.getValue(), ArraySchema.buildSettingsDraft(this.draftState1, this.draftState2, this.draftState3, this.draftState4, this.draftState5, this.draftState6, this.draftState7, this.draftState8, this.draftState9, this.draftState10, this.draftState11, this.draftState12, this.draftState13, this.draftState14, this.draftState15, this.draftState16, this.draftState17, this.draftState18, this.draftState19, this.draftState20), Boolean.FALSE);
                break;
            }
            case 1: {
                de.o_2 search = (de.o_2) this.callback;
                // Written before the draft is built; f then receives the same literal directly
                // rather than a value read back from queryState.
                this.queryState.setValue("\u624b\u673a\u7aef\u672c\u5730 AI \u751f\u56fe\u65b9\u6848\u4f18\u7f3a\u70b9 \u751f\u6001 \u53ef\u884c\u6027 \u6700\u65b0\u8bc4\u6d4b");
                WebSearchSettingsDraft webSearchSettingsDraft = ArraySchema.buildSettingsDraft(this.draftState1, this.draftState2, this.draftState3, this.draftState4, this.draftState5, this.draftState6, this.draftState7, this.draftState8, this.draftState9, this.draftState10, this.draftState11, this.draftState12, this.draftState13, this.draftState14, this.draftState15, this.draftState16, this.draftState17, this.draftState18, this.draftState19, this.draftState20);
                // Fields are copied out so a new draft can be built that keeps every value except
                // the eighth constructor argument.
                boolean enabled = webSearchSettingsDraft.enabled;
                String provider = webSearchSettingsDraft.provider;
                String endpoint = webSearchSettingsDraft.endpoint;
                String apiKey = webSearchSettingsDraft.apiKey;
                int maxResults = webSearchSettingsDraft.maxResults;
                boolean fetchContent = webSearchSettingsDraft.fetchPageContent;
                String triggerMode = webSearchSettingsDraft.triggerMode;
                List<String> backupProviders = webSearchSettingsDraft.backupProviders;
                ee.l_2.i("provider", provider);
                ee.l_2.i("endpoint", endpoint);
                ee.l_2.i("apiKey", apiKey);
                ee.l_2.i("triggerMode", triggerMode);
                ee.l_2.i("backupProviders", backupProviders);
                // Runs a fixed sample query with the current draft switched to "DEEP"
                search.f("\u624b\u673a\u7aef\u672c\u5730 AI \u751f\u56fe\u65b9\u6848\u4f18\u7f3a\u70b9 \u751f\u6001 \u53ef\u884c\u6027 \u6700\u65b0\u8bc4\u6d4b", new WebSearchSettingsDraft(enabled, provider, endpoint, apiKey, maxResults, fetchContent, triggerMode, "DEEP", backupProviders), Boolean.FALSE);
                break;
            }
            default: {
                ((de.n_2) this.callback).invoke((String) this.queryState.getValue(), ArraySchema.buildSettingsDraft(this.draftState1, this.draftState2, this.draftState3, this.draftState4, this.draftState5, this.draftState6, this.draftState7, this.draftState8, this.draftState9, this.draftState10, this.draftState11, this.draftState12, this.draftState13, this.draftState14, this.draftState15, this.draftState16, this.draftState17, this.draftState18, this.draftState19, this.draftState20));
                break;
            }
        }
        // Every mode returns nd.a0_2.a.
        return nd.a0_2.a;
    }
}
