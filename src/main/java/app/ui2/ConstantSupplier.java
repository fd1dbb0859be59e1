/*
 * Produces a value on each b() call, chosen by kind. Kinds 0 to 23 wrap a fixed starting value
 * with s_2.F, and kinds 24 to 26 send a consent decision to the shared ConsentGate.session. Kinds
 * 27 and 28 return strings, and any other kind returns a new LocalChatEndpoints. Nothing is
 * cached, so each call builds a fresh result. Kinds 3 and 4 start from the same values that
 * ModelSectionAction's reset writes back.
 */
package app.ui2;
import app.ui2.DeviceScope;

import android.os.Build;
import com.ralbetro.mca.LocalChatEndpoints;
import app.callbacks.Function0;
import access.capability.ConsentDecision;
import ee.Intrinsics;
import kotlin.Unit;
import app.chat4.AppContainer;
import app.chat4.ConsentGate;

public final class ConstantSupplier implements Function0, bridge.EngineSource {
    /**
     * Set at construction; any value outside 0 to 28 falls to the default branch.
     */
    public final /* synthetic */ int kind;

    public ConstantSupplier(int i) {
        this.kind = i;
    }

    /**
     * The container argument is not stored. Kind 29 matches no numbered case, so b() returns a new
     * LocalChatEndpoints.
     */
    public ConstantSupplier(AppContainer appContainer) {
        this.kind = 29;
    }

    @Override // app.callbacks.Function0
    public final Object b() {
        // Only kinds 24 to 26 set this, breaking out of the switch to reach the final return;
        // every other case returns directly.
        Unit unit;
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 1:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 2:
                return androidx.compose.runtime.s_2.F(od.w_2.a);
            case 3:
                return androidx.compose.runtime.s_2.F(new RecommendationQuery());
            case 4:
                return androidx.compose.runtime.s_2.F(DeviceScope.DETAIL);
            case 5:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 6:
                // Kinds 6, 7 and 8 each start with a fixed status text that names a different
                // endpoint or input.
                return androidx.compose.runtime.s_2.F("尚未测试 /v1/models。");
            case 7:
                return androidx.compose.runtime.s_2.F("尚未测试 /v1/chat/completions。");
            case 8:
                return androidx.compose.runtime.s_2.F("尚未测试图片输入接口。");
            case 9:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 10:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 11:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 12:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 13:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 14:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 15:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 16:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 17:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 18:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 19:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 20:
                return androidx.compose.runtime.s_2.F("MCA 本地 AI");
            case 21:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 22:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 23:
                return androidx.compose.runtime.s_2.F(Boolean.FALSE);
            case 24:
                // ConsentGate.session is read once into a local and used only when it is non-null.
                // With no session the decision is dropped, and Unit is still returned. Kinds 24
                // and 26 both send DENY, and kind 25 sends ALLOW.
                mh.c_2 mutex = ConsentGate.lock;
                ConsentDecision consentDecision = ConsentDecision.DENY;
                dh.p1_2 session = ConsentGate.session;
                if (session != null) {
                    session.U(consentDecision);
                }
                unit = Unit.INSTANCE;
                break;
            case 25:
                mh.c_2 mutex2 = ConsentGate.lock;
                ConsentDecision consentDecision2 = ConsentDecision.ALLOW;
                dh.p1_2 session2 = ConsentGate.session;
                if (session2 != null) {
                    session2.U(consentDecision2);
                }
                unit = Unit.INSTANCE;
                break;
            case 26:
                mh.c_2 mutex3 = ConsentGate.lock;
                ConsentDecision consentDecision3 = ConsentDecision.DENY;
                dh.p1_2 session3 = ConsentGate.session;
                if (session3 != null) {
                    session3.U(consentDecision3);
                }
                unit = Unit.INSTANCE;
                break;
            case 27:
                // Build.SUPPORTED_ABIS is the platform's ABI list in order of preference. It is
                // passed with its name to Intrinsics.h, then given to od.l_2.S0, and that result
                // is cast to String.
                String[] strArr = Build.SUPPORTED_ABIS;
                Intrinsics.h("SUPPORTED_ABIS", strArr);
                return (String) od.l_2.S0(strArr);
            case 28:
                return "mca-app";
            default:
                // A new instance is built on every call, so two callers never share one result.
                return new LocalChatEndpoints();
        }
        return unit;
    }
}
