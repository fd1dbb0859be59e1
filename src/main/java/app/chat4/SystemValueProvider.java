/*
 * Produces one value per instance with no captured state, picked by caseIndex: ids, environment
 * maps, wall-clock timestamps, overlay working flags, runtime class probes, a handler, and
 * androidx.compose.runtime.s_2.F values. Several indices return the same kind of value, so callers
 * differ only in the index they pass. Each call computes its value again, so timestamps and ids
 * differ from call to call.
 */
package app.chat4;

import com.ralbetro.mca.dsh.overlay.DshOverlayService;

import java.util.Map;
import java.util.UUID;

/** Stateless value factories selected by index. */
public final class SystemValueProvider implements app.callbacks.ValueSupplier {

    public final int caseIndex;

    public SystemValueProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override public final Object b() {
        nd.a0_2 unit = nd.a0_2.a;
        switch (this.caseIndex) {
            case 0: {
                return app.localapi.Utils.concatUuid("v-", UUID.randomUUID());
            }
            case 1:
                return new app.action.AccessibilityCommandRunner();
            case 2: {
                // Cases 2 and 3 both return the process environment map from System.getenv.
                Map<String, String> env = System.getenv();
                ee.l_2.h("getenv(...)", env);
                return env;
            }
            case 3: {
                Map<String, String> env = System.getenv();
                ee.l_2.h("getenv(...)", env);
                return env;
            }
            case 4:
                // Cases 4 to 7, 12, 15 and 17 all return the current wall-clock time in
                // milliseconds.
                return System.currentTimeMillis();
            case 5:
                return System.currentTimeMillis();
            case 6:
                return System.currentTimeMillis();
            case 7:
                return System.currentTimeMillis();
            case 8: {
                final DshOverlayService instance;
                DshOverlayService.Companion.getClass();
                // The instance is read once into a local, so the null check and setWorking act on
                // the same object even if the static field changes in between.
                if ((instance = DshOverlayService.instance) != null) {
                    instance.setWorking(true);
                }
                return unit;
            }
            case 9: {
                final DshOverlayService instance2;
                DshOverlayService.Companion.getClass();
                if ((instance2 = DshOverlayService.instance) != null) {
                    instance2.setWorking(false);
                }
                return unit;
            }
            case 10:
                return unit;
            case 11:
                return DshOverlayService.createMainHandler();
            case 12:
                return System.currentTimeMillis();
            case 13: {
                Object loaded;
                try {
                    // Passing false to Class.forName looks the classes up without running their
                    // static initializers, and a lookup failure from either call lands in the
                    // catch.
                    Class.forName("com.jalvimex.sdk.JalviMexSdk",
                            false, app.inference.LlamaCppRuntime.class.getClassLoader());
                    loaded = Class.forName("com.jalvimex.sdk.jni.Llm",
                            false, app.inference.LlamaCppRuntime.class.getClassLoader());
                } catch (Throwable error) {
                    loaded = a.a_2.s(error);
                }
                // When both lookups resolve, loaded is a Class object, so the result is true.
                return !(loaded instanceof nd.m_2);
            }
            case 14: {
                Object loaded;
                try {
                    // Same probe as case 13, here for the LiteRT-LM Engine and Conversation
                    // classes through LiteRtLmEngine's class loader.
                    Class.forName("com.google.ai.edge.litertlm.Engine",
                            false, app.inference.LiteRtLmEngine.class.getClassLoader());
                    loaded = Class.forName("com.google.ai.edge.litertlm.Conversation",
                            false, app.inference.LiteRtLmEngine.class.getClassLoader());
                } catch (Throwable error) {
                    loaded = a.a_2.s(error);
                }
                return !(loaded instanceof nd.m_2);
            }
            case 15:
                return System.currentTimeMillis();
            case 16: {
                final String u = UUID.randomUUID().toString();
                ee.l_2.h("toString(...)", u);
                return ah.q_2.j1(8, u);
            }
            case 17:
                return System.currentTimeMillis();
            case 18:
                return androidx.compose.runtime.s_2.F("");
            case 19:
                return androidx.compose.runtime.s_2.F(false);
            case 20:
                return androidx.compose.runtime.s_2.F(null);
            case 21:
                return androidx.compose.runtime.s_2.F(null);
            case 22:
                return androidx.compose.runtime.s_2.F(false);
            case 23:
                return androidx.compose.runtime.s_2.F(false);
            default:
                return androidx.compose.runtime.s_2.F(false);
        }
    }

    /**
     * The first argument is ignored, so the instance behaves exactly like one built with caseIndex
     * alone.
     */
    public SystemValueProvider(Object ignored, int caseIndex) {
        this.caseIndex = caseIndex;
    }

}
