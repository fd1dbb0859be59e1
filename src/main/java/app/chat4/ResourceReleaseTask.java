/*
 * Runs one zero-argument body per instance on the captured target, chosen by caseIndex. Target is
 * cast to the type each case expects, so pairing a target with the wrong index throws
 * ClassCastException. The cases cover registry snapshots, adapter calls, derived conversation
 * state, session id lists, a controller launch, LiteRT-LM engine teardown and conversation
 * cancellation.
 */
package app.chat4;

import com.google.ai.edge.litertlm.Conversation;
import com.google.ai.edge.litertlm.Engine;
import com.ralbetro.mca.ChatSessionRecord;
import com.ralbetro.mca.ConversationStateHolder;
import com.ralbetro.mca.MainViewModelActionAdapter;
import com.ralbetro.mca.StateSupplier;

import java.util.ArrayList;
import java.util.List;

import app.inference.BindingState;
import app.inference.LiteRtLmEngine;

/** Index-selected {@code () -> value} bodies acting on one captured target. */
public class ResourceReleaseTask implements app.callbacks.ValueSupplier {

    public final int caseIndex;
    public final Object target;

    public ResourceReleaseTask(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override public final Object b() {
        switch (this.caseIndex) {
            case 0:
                return model.Registry.snapshot((model.Registry) this.target);
            case 1:
                // Cases 1, 4, 6 and 7 all call the adapter's b(); only case 1 returns that value,
                // cast to Boolean, while the others discard it and return unit.
                return (Boolean) ((MainViewModelActionAdapter) this.target).b();
            case 2: {
                ConversationStateHolder conversationState = ((StateSupplier) this.target).owner.conversationState;
                ee.l_2.i("<this>", conversationState);
                return conversationState.derive(new RunStateMapper(11), new app.settings2.ScreenLambdas(28));
            }
            case 3: {
                Iterable sessions = (List) this.target;
                ArrayList ids = new ArrayList<>(od.q_2.t0(sessions, 10));
                // Ids come out in the order of the session list, and an empty list gives an empty
                // list.
                for (ChatSessionRecord record : (Iterable<ChatSessionRecord>) sessions) {
                    ids.add(record.id);
                }
                return ids;
            }
            case 4: {
                ((MainViewModelActionAdapter) this.target).b();
                return nd.a0_2.a;
            }
            case 5: {
                final app.agent.ServiceController controller = (app.agent.ServiceController) this.target;
                dh.c0_2.l((k4.a_2) controller.host, null, null, new app.bridge2.LaunchBlock(controller, null, 13), 3);
                return nd.a0_2.a;
            }
            case 6: {
                ((MainViewModelActionAdapter) this.target).b();
                return nd.a0_2.a;
            }
            case 7: {
                ((MainViewModelActionAdapter) this.target).b();
                return nd.a0_2.a;
            }
            case 8:
                // Returns target only after the cast to ViewOffset succeeds; any other type throws
                // here.
                return (q1.ViewOffset) this.target;
            case 9: {
                final LiteRtLmEngine runtime = (LiteRtLmEngine) this.target;
                final nd.a0_2 unit = nd.a0_2.a;
                // Conversation and engine are captured before the fields are cleared, so the
                // runtime reads as unloaded and unbound even if a native close below throws.
                final Conversation conversation = runtime.conversation;
                final Engine engine = runtime.engine;
                runtime.conversation = null;
                runtime.engine = null;
                runtime.modelPath = null;
                runtime.loaded = false;
                runtime.generating = false;
                runtime.cancelRequested.set(false);
                runtime.bindingState = BindingState.UNBOUND;
                runtime.lastMessages = od.w_2.a;
                runtime.conversationOwnerId = null;
                runtime.samplerParams = null;
                runtime.samplerApplied = false;
                runtime.lastRunStats = null;
                runtime.runtimeMetrics.reset();
                Object conversationClosed;
                // The conversation is closed before the engine, and the engine close runs only
                // when the conversation step did not yield an nd.m_2.
                if (conversation != null) {
                    try {
                        conversation.close();
                        conversationClosed = unit;
                    } catch (Throwable error) {
                        conversationClosed = a.a_2.s(error);
                    }
                } else {
                    // A missing conversation or engine gives null, which is not an nd.m_2, so
                    // cleanup goes on to the next step.
                    conversationClosed = null;
                }
                if (!(conversationClosed instanceof nd.m_2)) {
                    Object engineClosed;
                    if (engine != null) {
                        try {
                            engine.close();
                            engineClosed = unit;
                        } catch (Throwable error) {
                            engineClosed = a.a_2.s(error);
                        }
                    } else {
                        engineClosed = null;
                    }
                    if (!(engineClosed instanceof nd.m_2)) {
                        return unit;
                    }
                }
                // Either native close failed: the worker has to be reloaded.
                runtime.needsRecovery = true;
                runtime.lastStatusMessage = "LiteRT-LM native cleanup failed; reload the isolated worker.";
                return unit;
            }
            default:
                ((Conversation) this.target).cancelProcess();
                return nd.a0_2.a;
        }
    }

}
