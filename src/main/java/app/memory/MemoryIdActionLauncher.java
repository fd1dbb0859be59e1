/*
 * Turns one-argument UI events into launches on the shared MemoryStore. invoke casts its argument
 * to what caseIndex expects: an id string, or a Boolean for case 3. It then starts a
 * PageLoadCoroutine or a FlowCollectRunner through CoroutineLauncher.launch and returns nd.a0_2.a
 * at once, without waiting for the launched work.
 */
package app.memory;

import app.callbacks.UnaryFunction;
import app.ui.compose.CoroutineLauncher;
import com.ralbetro.mca.FlowCollectRunner;
import ee.l_2;

public class MemoryIdActionLauncher implements UnaryFunction {
    // Selects which id-based action is launched in the scope.
    public final int caseIndex;
    public final dh.a0_2 scope;
    public final MemoryStore state;

    public MemoryIdActionLauncher(dh.a0_2 coroutineScope, MemoryStore memoryStore, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = coroutineScope;
        this.state = memoryStore;
    }

    /** The include-revoked switch's change (case 3), as eb.LambdaDispatcher kind 21 forwards it after the haptic. */
    public final Object onToggle(Boolean checked) {
        return invoke(checked);
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        MemoryStore memoryStore = this.state;
        // caseIndex maps to work as follows: 0 and 1 take a candidate id (PageLoadCoroutine kinds
        // 0 and 1) and 2 a space id (kind 2). 3 takes a Boolean (FlowCollectRunner kind 1). 4, 5
        // and any other value take an item id (kinds 3, 4 and 5).
        switch (caseIndex) {
            case 0: {
                // A non-String argument fails here with ClassCastException, before l_2.i runs or
                // anything is launched.
                String candidateId = (String) obj;
                l_2.i("candidateId", candidateId);
                CoroutineLauncher.launch(this.scope, null, null, new PageLoadCoroutine(memoryStore, candidateId, null, 0), 3);
                return nd.a0_2.a;
            }
            case 1: {
                String candidateId = (String) obj;
                l_2.i("candidateId", candidateId);
                CoroutineLauncher.launch(this.scope, null, null, new PageLoadCoroutine(memoryStore, candidateId, null, 1), 3);
                return nd.a0_2.a;
            }
            case 2: {
                String spaceId = (String) obj;
                l_2.i("spaceId", spaceId);
                CoroutineLauncher.launch(this.scope, null, null, new PageLoadCoroutine(memoryStore, spaceId, null, 2), 3);
                return nd.a0_2.a;
            }
            case 3:
                // The Boolean is unboxed before the launch, so null throws NullPointerException.
                // onToggle routes here, but on an instance with any other caseIndex its Boolean
                // fails the String cast instead.
                CoroutineLauncher.launch(this.scope, null, null, new FlowCollectRunner(memoryStore, ((Boolean) obj).booleanValue(), null, 1), 3);
                return nd.a0_2.a;
            case 4: {
                String itemId = (String) obj;
                l_2.i("itemId", itemId);
                CoroutineLauncher.launch(this.scope, null, null, new PageLoadCoroutine(memoryStore, itemId, null, 3), 3);
                return nd.a0_2.a;
            }
            case 5: {
                String itemId = (String) obj;
                l_2.i("itemId", itemId);
                CoroutineLauncher.launch(this.scope, null, null, new PageLoadCoroutine(memoryStore, itemId, null, 4), 3);
                return nd.a0_2.a;
            }
            default: {
                String itemId = (String) obj;
                l_2.i("itemId", itemId);
                CoroutineLauncher.launch(this.scope, null, null, new PageLoadCoroutine(memoryStore, itemId, null, 5), 3);
                return nd.a0_2.a;
            }
        }
    }
}
