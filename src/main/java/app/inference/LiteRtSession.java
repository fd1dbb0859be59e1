/*
 * Declares a generation session: setConfig and applyParams configure it, runPrompt starts work,
 * generateNextChunk yields output, and requestStop, unloadModel or shutdown end it. Sessions must
 * implement the abstract core; the optional members have defaults.
 */
package app.inference;

public interface LiteRtSession {

	/**
	 * The optional hooks default to null, true or false. A session that overrides none of them
	 * reports that it is ready, idle, releasable and not generating, and that it has no extras or
	 * status.
	 */
	public default TokenProgress getExtras() {
		return null;
	}

	public abstract int applyParams(String target, String paramsJson);

	public default boolean isReady() {
		return true;
	}

	/**
	 * The default ignores options and only checks paramsJson before delegating, so a session
	 * without prefix-cache support behaves exactly as with applyParams.
	 */
	public default int applyParamsFor(String target, String paramsJson, PersistentPrefixCacheRequest options) {
		ee.l_2.i("paramsJson", paramsJson);
		return this.applyParams(target, paramsJson);
	}

	public default PersistProgress getRuntimeInfo() {
		return null;
	}

	public default boolean awaitIdle() throws InterruptedException {
		return true;
	}

	public default boolean canReleasePreparedInputs() {
		return true;
	}

	/**
	 * Whether the runtime's native port (a retiring engine's release) is confirmed released; a
	 * runtime that retires nothing is always released. MnnChatRunner reports its retiring engine.
	 */
	public default boolean isRuntimePortReleaseConfirmed() {
		return true;
	}

	public default String getStatusMessage() {
		return null;
	}

	public default boolean isGenerating() {
		return false;
	}

	public abstract String generateNextChunk();

	public abstract String getRuntimeStatsJson();

	public abstract boolean isLoaded();

	public default void invalidateConversationContext() {
	}

	public abstract void requestStop();

	public abstract void shutdown();

	public abstract void unloadModel();

	public default void resetPrefillProgress() {
	}

	public abstract Throwable takeFailure();

	public abstract void setConfig(String config);

	public default ReloadPolicy getBackendPreference() {
		return ReloadPolicy.AUTOMATIC;
	}

	public abstract int runPrompt(String prompt, String options);

	public default Boolean getPendingStop() {
		return null;
	}

	public default String getSessionId() {
		return null;
	}

}
