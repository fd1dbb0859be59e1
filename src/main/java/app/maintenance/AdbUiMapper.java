package app.maintenance;

import adb.AdbSetupState;
import app.download.MessageSeverity;

/**
 * The ADB channel row's status label and tone for a setup state (app.download.ActionHandler kind 11
 * rebuilds the channel view with them after a disconnect). The first commit holds no label per
 * state, so each is a short word from the state's own name; READY reads as good news and ERROR as a
 * problem, the other states plain.
 */
public final class AdbUiMapper {
    private AdbUiMapper() {
    }

    public static String statusText(AdbSetupState state) {
        switch (state) {
            case READY:
                return "已就绪";
            case NEEDS_PERMISSION:
                return "需要权限";
            case NEEDS_PAIRING:
                return "需要配对";
            case NEEDS_GRANT:
                return "需要授权";
            case ERROR:
                return "错误";
            default:
                return "不可用";
        }
    }

    public static MessageSeverity statusSeverity(AdbSetupState state) {
        switch (state) {
            case READY:
                return MessageSeverity.POSITIVE;
            case ERROR:
                return MessageSeverity.NEGATIVE;
            default:
                return MessageSeverity.NEUTRAL;
        }
    }
}
