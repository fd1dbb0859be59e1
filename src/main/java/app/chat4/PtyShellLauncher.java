/*
 * Opens an interactive shell terminal through the runtime that a DshProvider supplies and turns
 * the outcome into a ConsoleOpenResult. openShell reads the current TerminalOwner and asks it for
 * an 80 by 24 "shell" terminal for the given owner key. A missing runtime, a thrown or failed
 * request, or a Refused state each become a RefusedResult. An OpenedSession becomes SessionOpened
 * with its id, size and real-PTY flag.
 */
package app.chat4;

import androidx.media3.exoplayer.q0;
import app.console.ConsoleOpenResult;
import app.console.RefusedResult;
import app.console.SessionOpened;
import app.process2.OpenedSession;
import app.process2.Refused;
import app.process2.SessionState;
import app.process2.TerminalOwner;
import app.process2.TerminalSnapshot;
import app.ranges.MathUtils;
import app.results.ResultUtils;
import app.runtime3.StringFormatter;
import app.process2.TerminalSize;
import nd.n_2;

public final class PtyShellLauncher {
    public final DshProvider runtimeProvider;

    public PtyShellLauncher(DshProvider runtimeProvider) {
        this.runtimeProvider = runtimeProvider;
    }

    public static ConsoleOpenResult openShell(PtyShellLauncher launcher, String ownerKey) {
        TerminalOwner owner = (TerminalOwner) launcher.runtimeProvider.get();
        // A null owner means no runtime is running, so the request is refused before any terminal
        // work, with a fixed message.
        if (owner == null) {
            return new RefusedResult("DSH 运行时未启动：PTY 由运行时提供，请先启动运行时。");
        }

        // Each dimension is clamped into 1..1000, so 80 and 24 pass through unchanged.
        TerminalSize terminalSize = new TerminalSize(
            MathUtils.clamp(80, 1, 1000),
            MathUtils.clamp(24, 1, 1000));

        Object request;
        // A throwable from openTerminal is captured as a failure value instead of propagating, so
        // the check below can report it.
        try {
            request = owner.openTerminal("shell", ownerKey, null, terminalSize, true);
        } catch (Throwable throwable) {
            request = ResultUtils.toFailure(throwable);
        }

        // When n_2.a yields a throwable, its message becomes the refusal text, or a fixed text
        // when the message is null.
        Throwable failure = n_2.a(request);
        if (failure != null) {
            String message = failure.getMessage();
            return new RefusedResult(message == null ? "打开终端失败" : message);
        }

        SessionState state = (SessionState) request;
        if (state instanceof OpenedSession) {
            TerminalSnapshot snapshot = ((OpenedSession) state).snapshot;
            TerminalSize openedSize = snapshot.size;
            // Fall back to the requested size when the session reports none.
            return new SessionOpened(
                snapshot.sessionId,
                openedSize != null ? openedSize.width : terminalSize.width,
                openedSize != null ? openedSize.height : terminalSize.height,
                snapshot.realPty);
        }
        // A state that is neither opened nor refused throws q0.
        if (!(state instanceof Refused)) {
            throw new q0(false);
        }
        Refused refused = (Refused) state;
        // The refusal text joins the reason's enum name, ": " and the detail.
        return new RefusedResult(StringFormatter.joinParts(refused.reason.name(), ": ", refused.detail));
    }
}
