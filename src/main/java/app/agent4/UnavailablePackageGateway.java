/*
 * Gateway stub whose export, cancel and status ignore their arguments and never suspend. Each
 * returns a failure built by ResultUtils.failure from a new PackageError with code
 * PACKAGE_UNAVAILABLE and a fixed message.
 */
package app.agent4;

import app.result.ResultUtils;
import kotlin.coroutines.Continuation;

public final class UnavailablePackageGateway implements DownloadExportGateway
{
	private static Object unavailable()
	{
		return ResultUtils.failure(new PackageError("PACKAGE_UNAVAILABLE", "任务包功能尚未接入。"));
	}

	@Override
	public final Object export(String str, String str2, Continuation continuation)
	{
		return unavailable();
	}

	@Override
	public final Object cancel(String str, Continuation continuation)
	{
		return unavailable();
	}

	@Override
	public final Object status(String str, Continuation continuation)
	{
		return unavailable();
	}
}
