/*
 * Supplies one default value per call, chosen by the integer kind fixed at construction. Each get
 * call runs the switch again, so the time-based and time-zone cases can return different values on
 * later calls.
 */
package app.localapi;

import androidx.compose.runtime.s_2;
import androidx.compose.runtime.w_2;
import app.agent.ui2.ChatMode;
import app.callbacks.ValueSupplier;
import app.chat.ui.ChatUiDefaults;
import app.chat.ui.DelayToken;
import app.chat.ui.LocalRecordHolder;
import app.chat3.ComposeUtilsKt;
import app.inference.GenerationParams;
import app.ui.compose.IoDispatchers;
import ee.l_2;
import java.util.TimeZone;
import kh.d_2;
import kh.e_2;

public class DefaultValueProvider implements ValueSupplier {
    /**
     * Selects the branch in get; any value outside 0 to 28 falls through to the default branch.
     */
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 each build a new GenerationParams with zero numbers, null
                // references and 131071 as the final argument, so every call returns its own
                // instance.
                return new GenerationParams(0, 0, 0, 0, 0.0f, 0.0f, null, null, null, 131071);
            case 1:
                ConfigProvider pipelineConfig = ConfigProvider.DEFAULT;
                // Kind 1 yields the two-character string "[]".
                return "[]";
            case 2:
                return new GenerationParams(0, 0, 0, 0, 0.0f, 0.0f, null, null, null, 131071);
            case 3:
                // Kind 3 reads the default time zone ID at call time, so a zone change shows up on
                // the next call.
                String id = TimeZone.getDefault().getID();
                l_2.h("getID(...)", id);
                return id;
            case 4:
                return s_2.F(Boolean.FALSE);
            case 5:
                return s_2.F(Boolean.FALSE);
            case 6:
                return ComposeUtilsKt.toStringChecked("toString(...)");
            case 7:
                // Kinds 7, 8 and 15 return the wall-clock time in milliseconds at the moment get
                // runs, not when the provider was built.
                return Long.valueOf(System.currentTimeMillis());
            case 8:
                return Long.valueOf(System.currentTimeMillis());
            case 9:
                // Kind 9 has no default value: asking for it always throws IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 10:
                return s_2.F(Boolean.FALSE);
            case 11:
                return s_2.F(Boolean.FALSE);
            case 12:
                return s_2.F(Boolean.FALSE);
            case 13:
                return s_2.F(Boolean.FALSE);
            case 14:
                return s_2.F(ChatMode.CONVERSATION);
            case 15:
                return Long.valueOf(System.currentTimeMillis());
            case 16:
                e_2 scheduler = IoDispatchers.scheduler;
                return d_2.X;
            case 17:
                return new DelayToken(1L);
            case 18:
                w_2 recordLocal = LocalRecordHolder.INSTANCE;
                return null;
            case 19:
                return ChatUiDefaults.INSTANCE;
            case 20:
                return s_2.F("");
            case 21:
                return s_2.F(Boolean.FALSE);
            case 22:
                return s_2.F(null);
            case 23:
                return s_2.F(Boolean.FALSE);
            case 24:
                return s_2.F(Boolean.FALSE);
            case 25:
                return s_2.F(null);
            case 26:
                return s_2.F(Boolean.FALSE);
            case 27:
                return s_2.F("user_profile");
            case 28:
                return s_2.F(null);
            default:
                // Kind 20 and every unlisted kind return s_2.F of an empty string.
                return s_2.F("");
        }
    }
}
