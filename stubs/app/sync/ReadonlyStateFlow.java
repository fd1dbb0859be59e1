/** Stands for kotlinx-coroutines' ReadonlyStateFlow (extends gh.m0_2). */
package app.sync;

/**
 * kotlinx-coroutines' ReadonlyStateFlow (asStateFlow) under the app's name: shows the flow it
 * wraps; delegate, flow and text all name that flow (ActionReference reads a draft's as text).
 */
public final class ReadonlyStateFlow extends gh.m0_2 {
    public final ChatStateHolder delegate;
    public final ChatStateHolder flow;
    public final ChatStateHolder text;

    public ReadonlyStateFlow(ChatStateHolder flow) {
        super(flow);
        this.delegate = flow;
        this.flow = flow;
        this.text = flow;
    }
}
