/*
 * Turns a stored failure into an updated copy of one of several screen or profile states. The
 * constructor fixes a case index, a key and the error. Each invoke call then casts its argument to
 * the state type that index selects. It reads the error's message, substitutes a fixed text when
 * that message is null, and returns a copy of the input carrying that text.
 */
package com.ralbetro.mca;

import app.agent3.EngineLifecycle;
import app.agent3.FailureKind;
import app.callbacks.UnaryFunction;
import checks.ParameterChecks;
import app.runtime3.StringFormatter;

public final class ErrorStateUpdater implements UnaryFunction {
    // Selects which kind of state is updated with the failure message.
    public final int caseIndex;
    public final String sessionKey;
    public final Throwable error;

    /**
     * Values are stored as given and checked nowhere. An index outside 0 to 5 only shows its
     * effect when invoke runs. The error must be non-null, since every branch calls getMessage on
     * it.
     */
    public ErrorStateUpdater(int caseIndex, String entryId, Throwable error) {
        this.caseIndex = caseIndex;
        this.sessionKey = entryId;
        this.error = error;
    }

    @Override
    public final Object invoke(Object p) {
        // The caller must pass a state of the type matching caseIndex; otherwise the cast in that
        // branch throws ClassCastException.
        switch (this.caseIndex) {
            case 0: {
                AssistantProfileFields setScreenState = (AssistantProfileFields) p;
                ParameterChecks.checkNotNull("it", setScreenState);
                Throwable th = this.error;
                String message = th.getMessage();
                // Throwable.getMessage may return null, so a fixed fallback text stands in for it.
                if (message == null) {
                    message = "\u8bf7\u624b\u52a8\u9009\u62e9\u89d2\u8272\u5361";
                }
                // The key comes first, then a fixed separator text, then the message, joined
                // through StringFormatter.concat.
                return AssistantProfileFields.copy(setScreenState, null, null, null, null, null, null, false, null, StringFormatter.concat(this.sessionKey, "\uff1b\u89d2\u8272\u5361\u5df2\u4fdd\u5b58\uff0c\u81ea\u52a8\u5207\u6362\u4f1a\u8bdd\u5931\u8d25\uff1a", message), 2047);
            }
            case 1: {
                ChatRequestOptions promptState = (ChatRequestOptions) p;
                ParameterChecks.checkNotNull("it", promptState);
                String str = this.sessionKey;
                Throwable th2 = this.error;
                String message2 = th2.getMessage();
                // A null message becomes an empty string, so the copied state always receives a
                // String rather than null.
                return ChatRequestOptions.copy(promptState, str, null, null, null, message2 == null ? "" : message2, 29);
            }
            case 2: {
                ChatRequestOptions promptState2 = (ChatRequestOptions) p;
                Throwable th3 = this.error;
                String message3 = th3.getMessage();
                // A fixed prefix is always prepended. When the message is null, a second fixed
                // text replaces it rather than leaving the prefix alone.
                return ChatRequestOptions.copy(promptState2, this.sessionKey, null, null, null, "\u56fe\u7247\u4e0a\u4e0b\u6587\u68c0\u7d22\u5931\u8d25\uff0c\u672a\u542f\u52a8\u751f\u56fe\uff1a".concat(message3 == null ? "\u8bf7\u91cd\u8bd5" : message3), 29);
            }
            case 3: {
                ChatRequestOptions promptState3 = (ChatRequestOptions) p;
                Throwable th4 = this.error;
                String message4 = th4.getMessage();
                // Unlike case 2, no prefix is added: the fallback text is used only when the
                // message is null.
                return ChatRequestOptions.copy(promptState3, this.sessionKey, null, null, null, message4 == null ? "\u56fe\u7247\u63cf\u8ff0\u65e0\u6548\uff0c\u8349\u7a3f\u5df2\u4fdd\u7559\u3002" : message4, 29);
            }
            case 4: {
                RuntimeProfileFields setProfileState = (RuntimeProfileFields) p;
                ParameterChecks.checkNotNull("it", setProfileState);
                // A non-null key keeps the engine READY, and a null key marks it ERROR. For
                // example, a key of "p1" gives READY while the failure kind below is still FAILED.
                EngineLifecycle engineState = this.sessionKey != null ? EngineLifecycle.READY : EngineLifecycle.ERROR;
                FailureKind failureKind = FailureKind.FAILED;
                Throwable th5 = this.error;
                String message5 = th5.getMessage();
                // Besides the prefixed message, this branch fills one more field with a fixed
                // pending label, which case 5 leaves null.
                return RuntimeProfileFields.copy(setProfileState, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, engineState, failureKind, false, null, null, null, "pending \u5e94\u7528\u5931\u8d25", null, null, null, "pending profile \u5e94\u7528\u5931\u8d25\uff1a".concat(message5 == null ? "\u672a\u77e5\u9519\u8bef" : message5), null, null, null, null, null, null, null, null, null, null, null, null, null, 1990197183, 8191);
            }
            case 5: {
                RuntimeProfileFields setProfileState2 = (RuntimeProfileFields) p;
                ParameterChecks.checkNotNull("it", setProfileState2);
                // Same rule as case 4: the engine state depends only on whether the key is null.
                EngineLifecycle engineState2 = this.sessionKey != null ? EngineLifecycle.READY : EngineLifecycle.ERROR;
                FailureKind failureKind2 = FailureKind.FAILED;
                Throwable th6 = this.error;
                String message6 = th6.getMessage();
                return RuntimeProfileFields.copy(setProfileState2, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, engineState2, failureKind2, false, null, null, null, null, null, null, null, "\u56de\u9000\u5931\u8d25\uff1a".concat(message6 == null ? "\u672a\u77e5\u9519\u8bef" : message6), null, null, null, null, null, null, null, null, null, null, null, null, null, 2141192127, 8191);
            }
            // Any index other than 0 to 5 lands here, so p is then expected to be a
            // SendChatImageFields.
            default: {
                SendChatImageFields sendState = (SendChatImageFields) p;
                ParameterChecks.checkNotNull("it", sendState);
                String str2 = this.sessionKey;
                Throwable th7 = this.error;
                String message7 = th7.getMessage();
                if (message7 == null) {
                    message7 = "";
                }
                // The key and the message, or an empty string when the message is null, go into
                // the send state; the other fields are passed as null.
                return SendChatImageFields.copy$default(sendState, null, null, str2, null, message7, 23);
            }
        }
    }
}
