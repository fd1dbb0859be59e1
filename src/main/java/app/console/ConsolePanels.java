package app.console;

import app.commands.CommandSource;
import app.console.model.ConsoleDialog;
import app.console.model.ConsoleStatus;
import java.util.Set;

/**
 * The sections of the DSH console screen, in the order ConsoleComposable kind 2 (the screen's column body) runs
 * them: header (status, the ready state's runtime generation), summary, details, dismiss (only with a dismiss
 * action), dialog (only with a dialog), status, footer, commands (the intents the ready state allows, run
 * through the view model's execute). The first commit holds none of the panels' content: the command section
 * is a button per intent, labelled by the command's own class name, that hands it to execute; each other section
 * is a composable that shows nothing. The trailing modifier arguments are null at every call.
 */
public final class ConsolePanels {
    private ConsolePanels() {
    }

    public static void headerSection(ConsoleStatus status, Object modifier, Long sessionId, androidx.compose.runtime.m_2 composer, int changed) {
    }

    public static void summarySection(Object modifier, androidx.compose.runtime.m_2 composer, int changed) {
    }

    public static void detailsSection(Object modifier, androidx.compose.runtime.m_2 composer, int changed) {
    }

    public static void dismissSection(app.callbacks.ValueSupplier onDismiss, androidx.compose.runtime.m_2 composer, int changed) {
    }

    public static void dialogSection(ConsoleDialog dialog, androidx.compose.runtime.m_2 composer, int changed) {
    }

    public static void statusSection(Object modifier, androidx.compose.runtime.m_2 composer, int changed) {
    }

    public static void footerSection(Object modifier, androidx.compose.runtime.m_2 composer, int changed) {
    }

    public static void commandSection(CommandSource commands, Set intents, app.callbacks.UnaryFunction execute, Object modifier,
            androidx.compose.runtime.m_2 composer, int changed) {
        for (Object intent : intents) {
            s0.s_2.o(app.callbacks.ValueSupplier.of(() -> execute.invoke(intent)), null, true, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
                        s0.xa_2.b(intent.getClass().getSimpleName(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                (androidx.compose.runtime.m_2) c, 0, 0, 262142);
                        return kotlin.Unit.INSTANCE;
                    }, composer, 0, 0);
        }
    }
}
