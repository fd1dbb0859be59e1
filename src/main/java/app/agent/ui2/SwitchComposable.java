/*
 * Holds up to seven captured values plus a boolean and replays one of two composable calls on
 * invoke. Kind 0, set by the constructor taking an AgentMcpAddDraftUi, casts the fields back to
 * four de.k_2 handlers and two de.a_2 actions and calls AgentScreens.McpActionDialog. Kind 1, set
 * by the other constructor, casts them to its s0, k1, de and p1 types and calls s0.y2_2.a. What
 * each slot holds depends on which constructor ran.
 */
package app.agent.ui2;

import app.agent4.AgentMcpAddDraftUi;

public final class SwitchComposable implements app.callbacks.BinaryFunction {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Declared as nd.e_2 although the kind 0 constructor assigns a de.k_2 and the kind 1
     * constructor a de.n_2, so the assignments compile only if both types are compatible with
     * nd.e_2.
     */
    public final nd.e_2 fifth;
    public final nd.e_2 sixth;
    public final Object seventh;

    public SwitchComposable(AgentMcpAddDraftUi first, boolean flag, de.k_2 second, de.k_2 third, de.k_2 fourth,
            de.k_2 fifth, de.a_2 sixth, de.a_2 seventh, int ignored) {
        this.kind = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    AgentMcpAddDraftUi draft = (AgentMcpAddDraftUi) this.first;
                    de.k_2 secondHandler = (de.k_2) this.second;
                    de.k_2 thirdHandler = (de.k_2) this.third;
                    de.k_2 fourthHandler = (de.k_2) this.fourth;
                    de.k_2 fifthHandler = (de.k_2) this.fifth;
                    de.a_2 sixthAction = (de.a_2) this.sixth;
                    de.a_2 seventhAction = (de.a_2) this.seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Kind 0 passes s_2.R(1) and kind 1 passes s_2.R(1572913); neither branch
                    // reads obj2.
                    int changed = androidx.compose.runtime.s_2.R(1);
                    AgentScreens.McpActionDialog(draft, this.flag, secondHandler, thirdHandler, fourthHandler,
                            fifthHandler, sixthAction, seventhAction, composer, changed);
                    break;
                }
            default:
                {
                    s0.z2_2 firstValue = (s0.z2_2) this.first;
                    k1.q_2 modifier = (k1.q_2) this.second;
                    s0.w1_2 thirdValue = (s0.w1_2) this.third;
                    s0.q1_2 fourthValue = (s0.q1_2) this.fourth;
                    de.n_2 fifthContent = (de.n_2) this.fifth;
                    de.n_2 sixthContent = (de.n_2) this.sixth;
                    p1.u_2 seventhValue = (p1.u_2) this.seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = androidx.compose.runtime.s_2.R(1572913);
                    // The boolean goes in the seventh position here, after the two content values,
                    // whereas kind 0 passes it second.
                    s0.y2_2.a(firstValue, modifier, thirdValue, fourthValue, fifthContent, sixthContent, this.flag,
                            seventhValue, composer, changed);
                    break;
                }
        }
        return nd.a0_2.a;
    }

    public SwitchComposable(s0.z2_2 first, k1.q_2 second, s0.w1_2 third, s0.q1_2 fourth, de.n_2 fifth,
            de.n_2 sixth, boolean flag, p1.u_2 seventh, int ignored) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.seventh = seventh;
    }
}
