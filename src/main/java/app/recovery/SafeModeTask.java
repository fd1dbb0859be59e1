/*
 * Adapts one journaled safe-mode step to ValueSupplier. get runs stashLayers or restoreLayers on
 * the controller with the state held in the shared holder, then writes the returned state back
 * into it. It returns null when the step completes, and an IO_FAILURE MaintenanceFailure when the
 * step throws IOException; other exceptions pass through. Modes 0 and 2 stash, and mode 1 and
 * every other value restore. Within each pair, only the failure message differs.
 */
package app.recovery;

import app.callbacks.ValueSupplier;
import app.text.StringUtils;
import ee.x_2;

import java.io.File;
import java.io.IOException;

public final class SafeModeTask implements ValueSupplier {
	public final int mode;
	/**
	 * Shared with the controller method that built the task. Its field a holds the SafeModeState
	 * the step starts from and, after success, the state the step returned.
	 */
	public final x_2 state;
	public final SafeModeController manager;
	/**
	 * Stash directory handed to stashLayers or restoreLayers.
	 */
	public final File file;

	public SafeModeTask(x_2 state, SafeModeController manager, File file, int mode) {
		this.mode = mode;
		this.state = state;
		this.manager = manager;
		this.file = file;
	}

	// 0: resume entering, 1: resume leaving, 2: stash, otherwise restore
	@Override
	public final Object get() {
		switch (mode) {
			case 0:
				x_2 objectRef = state;
				SafeModeController safeModeController = manager;
				File file = this.file;
				Throwable th = null;
				Object obj = th;
				// If the call throws, the assignment never happens, so the holder keeps the state
				// from before the call.
				try {
					objectRef.a = safeModeController.stashLayers((SafeModeState) objectRef.a, file);
				} catch (IOException e) {
					// The exception message, truncated with limit 200, becomes the failure detail.
					// A null message leaves the detail null.
					MaintenanceErrorCode maintenanceCode = MaintenanceErrorCode.IO_FAILURE;
					String message = e.getMessage();
					if (message != null) {
						message = StringUtils.truncate(200, message);
						obj = message;
					}
					obj = new MaintenanceFailure(maintenanceCode, "could not finish entering safe mode", false, (String) obj, 4);
				}
				return obj;
			case 1:
				x_2 objectRef2 = state;
				SafeModeController safeModeController2 = manager;
				File file2 = this.file;
				Throwable th2 = null;
				Object obj2 = th2;
				try {
					objectRef2.a = safeModeController2.restoreLayers((SafeModeState) objectRef2.a, file2);
				} catch (IOException e2) {
					MaintenanceErrorCode maintenanceCode2 = MaintenanceErrorCode.IO_FAILURE;
					String message2 = e2.getMessage();
					if (message2 != null) {
						message2 = StringUtils.truncate(200, message2);
						obj2 = message2;
					}
					obj2 = new MaintenanceFailure(maintenanceCode2, "could not finish leaving safe mode", false, (String) obj2, 4);
				}
				return obj2;
			case 2:
				x_2 objectRef3 = state;
				SafeModeController safeModeController3 = manager;
				File file3 = this.file;
				Throwable th3 = null;
				Object obj3 = th3;
				try {
					objectRef3.a = safeModeController3.stashLayers((SafeModeState) objectRef3.a, file3);
				} catch (IOException e3) {
					MaintenanceErrorCode maintenanceCode3 = MaintenanceErrorCode.IO_FAILURE;
					String message3 = e3.getMessage();
					if (message3 != null) {
						message3 = StringUtils.truncate(200, message3);
						obj3 = message3;
					}
					obj3 = new MaintenanceFailure(maintenanceCode3, "stashing a user layer failed; the next start resumes safe mode", false, (String) obj3, 4);
				}
				return obj3;
			// Every mode other than 0, 1 and 2 lands here and restores.
			default:
				x_2 objectRef4 = state;
				SafeModeController safeModeController4 = manager;
				File file4 = this.file;
				Throwable th4 = null;
				Object obj4 = th4;
				try {
					objectRef4.a = safeModeController4.restoreLayers((SafeModeState) objectRef4.a, file4);
				} catch (IOException e4) {
					MaintenanceErrorCode maintenanceCode4 = MaintenanceErrorCode.IO_FAILURE;
					String message4 = e4.getMessage();
					if (message4 != null) {
						message4 = StringUtils.truncate(200, message4);
						obj4 = message4;
					}
					obj4 = new MaintenanceFailure(maintenanceCode4, "restoring a stashed layer failed; the next start resumes the exit", false, (String) obj4, 4);
				}
				return obj4;
		}
	}
}
