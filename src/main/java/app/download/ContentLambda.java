/*
 * Captures every argument for one call to ContentKt.Content so the call can be handed to Compose
 * as a two-argument function taking a Composer and an Integer. invoke casts the first argument to
 * Composer, unboxes and ignores the second, forwards all seventeen captured values in constructor
 * order followed by the Composer, and returns Unit. The stored changed-flag word is not passed
 * through as is: invoke ORs in 1 and runs the result through
 * RecomposeScopeImplKt.updateChangedFlags on every call. Each instance is immutable, so repeated
 * invocations repeat the same call.
 */
package app.download;

import app.agent.admin.DispatchWrapper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import dsh.model.PairingCodeCopy;
import com.ralbetro.mca.UltraFixParams;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.console.CommandHandler;
import app.console.PopupHandler;
import k1.Modifier2;
import account.AccountAuthController;
import kotlin.Unit;
import dsh.pnpm.PnpmRunner;
import app.chat4.MaintenanceManager;
import app.chat4.PtyShellLauncher;
import app.chat4.RecoveryPlanner;
import app.overlay.OverlayManager;
import app.inference.ContentKt;

public final class ContentLambda implements BinaryFunction {
    public final PairingCodeCopy pairingCodeCopy;
    public final Modifier2 modifier;
    public final ValueSupplier valueSupplier;
    public final DispatchWrapper dispatchWrapper;
    public final CommandHandler commandHandler;
    public final PnpmRunner pnpmRunner;
    public final PtyShellLauncher ptyShellLauncher;
    public final RecoveryPlanner recoveryPlanner;
    public final MaintenanceManager maintenanceManager;
    public final PopupHandler popupHandler;
    public final AccountAuthController accountAuthController;
    public final long value;
    public final AccountAuthController accountAuthController2;
    public final UltraFixParams ultraFixParams;
    public final OverlayManager overlayManager;
    public final UnaryFunction unaryFunction;
    public final ValueSupplier valueSupplier2;
    /**
     * Changed-flag bits captured at construction; invoke never alters the stored value and works
     * on a copy with bit 0 set.
     */
    public final int changedFlags;

    /**
     * Arguments are stored unchanged and must stay in this order, because invoke passes them to
     * Content by position; the two AccountAuthController parameters, or the two ValueSupplier
     * parameters, could be swapped without any type error.
     */
    public ContentLambda(
            PairingCodeCopy pairingCodeCopy,
            Modifier2 modifier2,
            ValueSupplier valueSupplier,
            DispatchWrapper dispatchWrapper,
            CommandHandler commandHandler,
            PnpmRunner pnpmRunner,
            PtyShellLauncher ptyShellLauncher,
            RecoveryPlanner recoveryPlanner,
            MaintenanceManager maintenanceManager,
            PopupHandler popupHandler,
            AccountAuthController accountAuthController,
            long value,
            AccountAuthController accountAuthController2,
            UltraFixParams ultraFixParams,
            OverlayManager overlayManager,
            UnaryFunction unaryFunction,
            ValueSupplier valueSupplier2,
            int changedFlags) {
        this.pairingCodeCopy = pairingCodeCopy;
        this.modifier = modifier2;
        this.valueSupplier = valueSupplier;
        this.dispatchWrapper = dispatchWrapper;
        this.commandHandler = commandHandler;
        this.pnpmRunner = pnpmRunner;
        this.ptyShellLauncher = ptyShellLauncher;
        this.recoveryPlanner = recoveryPlanner;
        this.maintenanceManager = maintenanceManager;
        this.popupHandler = popupHandler;
        this.accountAuthController = accountAuthController;
        this.value = value;
        this.accountAuthController2 = accountAuthController2;
        this.ultraFixParams = ultraFixParams;
        this.overlayManager = overlayManager;
        this.unaryFunction = unaryFunction;
        this.valueSupplier2 = valueSupplier2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ContentKt.Content(
                this.pairingCodeCopy,
                this.modifier,
                this.valueSupplier,
                this.dispatchWrapper,
                this.commandHandler,
                this.pnpmRunner,
                this.ptyShellLauncher,
                this.recoveryPlanner,
                this.maintenanceManager,
                this.popupHandler,
                this.accountAuthController,
                this.value,
                this.accountAuthController2,
                this.ultraFixParams,
                this.overlayManager,
                this.unaryFunction,
                this.valueSupplier2,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
