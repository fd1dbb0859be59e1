/*
 * Declares a suspending gateway for exporting, cancelling and querying the status of exports, each
 * taking string ids and a Continuation. It also supplies a default that reports download-folder
 * export as unavailable.
 */
package app.agent4;

import app.core.ResultUtils;
import kotlin.coroutines.Continuation;

public interface DownloadExportGateway {

    /**
     * Evaluated once when the interface is initialized, so DefaultPolicy.INSTANCE is loaded at the
     * same point.
     */
    boolean INITIALIZED = initialize();

    // Touches the default policy so that it is initialized together with this interface.
    static boolean initialize() {
        DefaultPolicy defaultPolicy = DefaultPolicy.INSTANCE;
        return true;
    }

    Object export(String str, String str2, Continuation continuation);

    Object cancel(String str, Continuation continuation);

    Object status(String str, Continuation continuation);

    /**
     * Implementations that do not override this get a failure result. It wraps a PackageError
     * coded PACKAGE_DOWNLOAD_EXPORT_UNAVAILABLE with a user-facing message. The failure is
     * returned, not thrown.
     */
    default Object exportToDownloads(String str, Continuation continuation) {
        return ResultUtils.createFailure(new PackageError("PACKAGE_DOWNLOAD_EXPORT_UNAVAILABLE", "当前设备未接入下载目录导出。"));
    }
}
