/*
 * Serves three workspace folder grant routes chosen by kind: 0 reports the grant status on GET, 1
 * starts a folder pick on POST, and any other value releases the grant on POST. Each branch first
 * turns away the wrong HTTP method and unexpected query parameters, then reads or changes a
 * FolderPicker obtained from the service while holding that picker's lock. The grant branch
 * records a pending request under the lock, launches the picker task outside it, and attaches the
 * job afterwards. The release branch clears and cancels that pending request before asking the
 * storage to release the provider permission. Validation failures become hand-built JSON bodies
 * sent with status 200.
 */
package app.capability;

import access.capability.Capability;
import access.capability.CapabilityErrorCode;
import access.capability.CapabilityFailure;
import access.capability.CapabilityJsonResponse;
import access.capability.CapabilityRouteRequest;
import access.capability.Granted;
import access.capability.HttpMethod;
import access.capability.PickStarted;
import access.capability.Released;
import access.capability.Rejected;
import access.capability.RouteHandler;
import access.capability.TreeGrantState;
import access.capability.WorkspaceTreeFlags;
import access.capability.WorkspaceTreeGrantRequest;
import access.capability.WorkspaceTreeGrantStatus;
import access.capability.WorkspaceTreeReleaseRequest;
import androidx.media3.exoplayer.q0;
import app.task.CapabilitySet;
import app.task.SetFactory;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.LaunchedJob;
import app.ui.compose.ServerJob;
import com.google.android.gms.internal.fido.n4_2;
import com.google.android.play.core.assetpacks.internal.g;
import json.JsonObjectWriter;
import nd.m_2;
import app.core.Outcomes;
import results.ResultUtils;
import text.StringUtils;
import textcheck.CharRules;

import java.util.Map;

public final class CapabilityHandler implements RouteHandler {
	/**
	 * Fixed at construction; every value other than 0 and 1 falls through to the release branch.
	 */
	public final int kind;
	/**
	 * Every branch casts a value taken from this service to FolderPicker and relies on that
	 * picker's lock for all grant state.
	 */
	public final g service;

	public CapabilityHandler(g service, int kind) {
		this.kind = kind;
		this.service = service;
	}

	@Override
	public final Object handle(CapabilityRouteRequest capabilityRouteRequest, sd.d_2 continuation) {
		switch (this.kind) {
			case 0: {
				// status of the persistent workspace folder grant
				HttpMethod httpMethod = capabilityRouteRequest.method;
				HttpMethod httpMethod2 = HttpMethod.GET;
				// Only GET is served here; any other method returns before the query check or the
				// lock is touched.
				if (httpMethod != httpMethod2) {
					return g.m();
				}
				// A non-null result from the query check is returned unchanged, ending the
				// request; the status route passes CapabilitySet.INSTANCE, while the other routes
				// pass explicit parameter names.
				CapabilityJsonResponse invalidQuery = g.w(capabilityRouteRequest, CapabilitySet.INSTANCE);
				if (invalidQuery != null) {
					return invalidQuery;
				}
				final FolderPicker folderPicker = (FolderPicker) this.service.s_3;
				WorkspaceTreeGrantStatus status;
				// Read under the picker lock so it cannot interleave with grant and release calls,
				// which change pendingRequest, failureReason and pickedTree under the same lock.
				synchronized (folderPicker.lock) {
					status = folderPicker.currentStatus();
				}
				return new CapabilityJsonResponse(200, g.F(status));
			}
			case 1: {
				// request a persistent workspace folder grant
				HttpMethod httpMethod = capabilityRouteRequest.method;
				HttpMethod httpMethod2 = HttpMethod.POST;
				if (httpMethod != httpMethod2) {
					return g.m();
				}
				// Accepted query parameters for a grant are requestId, write and reason.
				CapabilityJsonResponse invalidQuery = g.w(capabilityRouteRequest, SetFactory.setOf(new String[]{"requestId", "write", "reason"}));
				if (invalidQuery != null) {
					return invalidQuery;
				}
				String writeFlag = (String) ((Map) capabilityRouteRequest.query).get("write");
				// a missing flag means write access
				boolean writeAccess = true;
				if (writeFlag != null) {
					// String switch is case-sensitive, so only these four exact spellings are
					// accepted; for example "TRUE" or "yes" reaches the default branch and gets an
					// error body.
					switch (writeFlag) {
						case "0":
						case "false":
							writeAccess = false;
							break;
						case "1":
						case "true":
							break;
						default: {
							CapabilityErrorCode capabilityErrorCode = CapabilityErrorCode.STALE_GENERATION;
							Capability capability = Capability.ANDROID_SYSTEM;
							// Applies the failure-message rules (not blank, no forbidden
							// character) to the constant message; the loop bound 48 equals that
							// message's length, so every character is checked.
							if (StringUtils.isBlank("workspace tree write flag must be 0/1/true/false")) {
								throw new IllegalArgumentException("capability failure message must be 1..300 characters");
							}
							for (int index = 0; index < 48; index++) {
								if (CharRules.isForbidden("workspace tree write flag must be 0/1/true/false".charAt(index))) {
									throw new IllegalArgumentException("capability failure message must be a prompt-free single line");
								}
							}
							// The error body is written field by field and sent with status 200;
							// ok false marks the failure and retryable false tells the caller that
							// repeating the request will not help.
							JsonObjectWriter writer = new JsonObjectWriter(8, (byte) 0);
							writer.putBoolean("ok", false);
							writer.putString("errorCode", "INVALID_REQUEST");
							writer.putString("error", "workspace tree write flag must be 0/1/true/false");
							writer.putBoolean("retryable", false);
							return new CapabilityJsonResponse(200, writer.build());
						}
					}
				}
				Object parsed;
				// Any exception while reading the request id or building WorkspaceTreeGrantRequest
				// is captured as a value instead of propagating, so malformed input yields an
				// error body.
				try {
					String requestId = g.z(capabilityRouteRequest);
					long generation = capabilityRouteRequest.generation;
					String reason = (String) ((Map) capabilityRouteRequest.query).get("reason");
					// Only a missing reason gets the fixed default text; an empty reason string is
					// kept as given.
					String grantReason = reason == null ? "DSH requested a persistent workspace folder grant" : reason;
					parsed = new WorkspaceTreeGrantRequest(generation, requestId, grantReason, writeAccess);
				} catch (Throwable e) {
					parsed = ResultUtils.createFailure(e);
				}
				// When parsed is an m_2 instance it is mapped to null and reported as a malformed
				// request.
				WorkspaceTreeGrantRequest grantRequest = (WorkspaceTreeGrantRequest) (parsed instanceof m_2 ? null : parsed);
				if (grantRequest == null) {
					CapabilityErrorCode capabilityErrorCode = CapabilityErrorCode.STALE_GENERATION;
					Capability capability = Capability.ANDROID_SYSTEM;
					if (StringUtils.isBlank("workspace tree request is malformed")) {
						throw new IllegalArgumentException("capability failure message must be 1..300 characters");
					}
					// The bound 35 is the length of the message, so every character is checked.
					for (int index = 0; index < 35; index++) {
						if (CharRules.isForbidden("workspace tree request is malformed".charAt(index))) {
							throw new IllegalArgumentException("capability failure message must be a prompt-free single line");
						}
					}
					JsonObjectWriter writer = new JsonObjectWriter(8, (byte) 0);
					writer.putBoolean("ok", false);
					writer.putString("errorCode", "INVALID_REQUEST");
					writer.putString("error", "workspace tree request is malformed");
					writer.putBoolean("retryable", false);
					return new CapabilityJsonResponse(200, writer.build());
				}
				final FolderPicker folderPicker = (FolderPicker) this.service.s_3;
				Object launch;
				// The outcome is decided in a single locked step: an existing grant takes priority
				// over a pending pick, and a new pending entry is recorded only when neither
				// exists, so a second concurrent request sees the first one's entry and does not
				// start another picker.
				synchronized (folderPicker.lock) {
					WorkspaceTreeGrantStatus status = folderPicker.currentStatus();
					if (status.state == TreeGrantState.GRANTED) {
						launch = new AlreadyGranted(status);
					} else if (folderPicker.pendingRequest != null) {
						launch = new AlreadyPending(WorkspaceTreeGrantStatus.withPendingPick(status));
					} else {
						folderPicker.failureReason = null;
						// The request stored here is what the later reference check compares
						// against, and the job stored in the same entry later is what release
						// cancels.
						n4_2 pending = new n4_2();
						pending.a = grantRequest;
						folderPicker.pendingRequest = pending;
						launch = new PickLaunched(WorkspaceTreeGrantStatus.withPendingPick(status));
					}
				}
				Object outcome;
				if (launch instanceof AlreadyGranted) {
					outcome = new Granted(((AlreadyGranted) launch).status);
				} else if (launch instanceof AlreadyPending) {
					outcome = new PickStarted(((AlreadyPending) launch).status);
				} else {
					if (!(launch instanceof PickLaunched)) {
						throw new q0(false);
					}
					// Launched after the lock is released, so for a short time the pending entry
					// exists with no job attached until the block below sets it.
					LaunchedJob job = CoroutineLauncher.launch(folderPicker.scope, null, null, new TreePickerTask(folderPicker, grantRequest, null, 1), 3);
					// attach the job only if the pending request was not replaced meanwhile
					synchronized (folderPicker.lock) {
						n4_2 pending = folderPicker.pendingRequest;
						// Compared by reference, not equals, so an equal-looking request object
						// from a newer call does not receive this job.
						if (pending != null && (WorkspaceTreeGrantRequest) pending.a == grantRequest) {
							pending.b = job;
						}
					}
					outcome = new PickStarted(((PickLaunched) launch).status);
				}
				if (outcome instanceof Granted) {
					return new CapabilityJsonResponse(200, g.F(((Granted) outcome).status));
				}
				if (outcome instanceof PickStarted) {
					return new CapabilityJsonResponse(200, g.F(((PickStarted) outcome).status));
				}
				if (outcome instanceof Released) {
					return new CapabilityJsonResponse(200, g.F(((Released) outcome).status));
				}
				if (!(outcome instanceof Rejected)) {
					throw new q0(false);
				}
				return g.x(((Rejected) outcome).failure);
			}
			default: {
				// release the persistent workspace folder grant
				HttpMethod httpMethod = capabilityRouteRequest.method;
				HttpMethod httpMethod2 = HttpMethod.POST;
				if (httpMethod != httpMethod2) {
					return g.m();
				}
				// Accepted query parameters for a release are requestId and reason.
				CapabilityJsonResponse invalidQuery = g.w(capabilityRouteRequest, SetFactory.setOf(new String[]{"requestId", "reason"}));
				if (invalidQuery != null) {
					return invalidQuery;
				}
				// the release request is only validated
				Object parsed;
				try {
					String requestId = g.z(capabilityRouteRequest);
					long generation = capabilityRouteRequest.generation;
					String reason = (String) ((Map) capabilityRouteRequest.query).get("reason");
					// As with a grant, only a missing reason is replaced by the fixed default
					// text.
					String releaseReason = reason == null ? "DSH released the persistent workspace folder grant" : reason;
					parsed = new WorkspaceTreeReleaseRequest(generation, requestId, releaseReason);
				} catch (Throwable e) {
					parsed = ResultUtils.createFailure(e);
				}
				// A captured exception from building the release request is reported as malformed,
				// using the same checks and body layout as the grant branch.
				if (parsed instanceof m_2) {
					CapabilityErrorCode capabilityErrorCode = CapabilityErrorCode.STALE_GENERATION;
					Capability capability = Capability.ANDROID_SYSTEM;
					if (StringUtils.isBlank("workspace tree release is malformed")) {
						throw new IllegalArgumentException("capability failure message must be 1..300 characters");
					}
					// The bound 35 is the length of this message as well, so every character is
					// checked.
					for (int index = 0; index < 35; index++) {
						if (CharRules.isForbidden("workspace tree release is malformed".charAt(index))) {
							throw new IllegalArgumentException("capability failure message must be a prompt-free single line");
						}
					}
					JsonObjectWriter writer = new JsonObjectWriter(8, (byte) 0);
					writer.putBoolean("ok", false);
					writer.putString("errorCode", "INVALID_REQUEST");
					writer.putString("error", "workspace tree release is malformed");
					writer.putBoolean("retryable", false);
					return new CapabilityJsonResponse(200, writer.build());
				}
				final FolderPicker folderPicker = (FolderPicker) this.service.s_3;
				Object releaseResult;
				// Release first drops any pending pick and cancels its job if one was attached, so
				// an in-flight pick ends even when no grant exists yet.
				synchronized (folderPicker.lock) {
					n4_2 pending = folderPicker.pendingRequest;
					folderPicker.pendingRequest = null;
					if (pending != null) {
						ServerJob job = (LaunchedJob) pending.b;
						if (job != null) {
							job.cancel(null);
						}
					}
					PersistedTreeGrant grant = folderPicker.currentGrant();
					// Three cases: with no stored grant the default status is reported; a grant
					// already marked released is reported again without calling the provider, so
					// repeated releases give the same answer; otherwise the provider permission is
					// released.
					if (grant == null) {
						folderPicker.failureReason = null;
						releaseResult = new Released(WorkspaceTreeGrantStatus.DEFAULT);
					} else if (grant.releasedAtMillis != null) {
						releaseResult = new Released(folderPicker.currentStatus());
					} else {
						Object providerResult;
						try {
							providerResult = folderPicker.storage.releasePermission(grant.treeUri);
						} catch (Throwable e) {
							providerResult = ResultUtils.createFailure(e);
						}
						// Both a thrown exception (mapped to ActionSpec.INSTANCE) and an
						// ActionSpec result from the provider count as an unconfirmed release.
						if ((ReleaseOutcome) (Outcomes.exceptionOrNull(providerResult) != null ? ActionSpec.INSTANCE : providerResult) instanceof ActionSpec) {
							// The stored grant stays unreleased and the failure reason is kept for
							// later status reads; unlike the validation errors, this rejection is
							// marked retryable.
							folderPicker.failureReason = "the document provider is unavailable; release was not confirmed";
							CapabilityErrorCode capabilityErrorCode = CapabilityErrorCode.CAPABILITY_UNAVAILABLE;
							Capability capability = Capability.WORKSPACE_TREE;
							CapabilityFailure failure = new CapabilityFailure(capabilityErrorCode, capability,
									"workspace tree release failed: the document provider is unavailable",
									true);
							releaseResult = new Rejected(failure);
						} else {
							// the release time never precedes the grant time
							Long releasedAt = Math.max(((Number) folderPicker.timeoutSource.invoke()).longValue(), grant.grantedAtMillis);
							String treeUri = grant.treeUri;
							WorkspaceTreeFlags workspaceTreeFlags = grant.flags;
							long grantedAt = grant.grantedAtMillis;
							// Replaces pickedTree with a copy that keeps the uri, flags and grant
							// time and adds the release time.
							PersistedTreeGrant releasedGrant = folderPicker.pickedTree = new PersistedTreeGrant(treeUri, workspaceTreeFlags, grantedAt, releasedAt);
							try {
								// A failure in the notifier is caught and dropped: the release
								// stays recorded and the route still answers Released.
								folderPicker.notifier.onGrantChanged(releasedGrant);
							} catch (Throwable e) {
								ResultUtils.createFailure(e);
							}
							folderPicker.failureReason = null;
							releaseResult = new Released(folderPicker.currentStatus());
						}
					}
				}
				if (releaseResult instanceof Released) {
					return new CapabilityJsonResponse(200, g.F(((Released) releaseResult).status));
				}
				if (releaseResult instanceof Rejected) {
					return g.x(((Rejected) releaseResult).failure);
				}
				// A Granted or PickStarted value here is answered with an INTERNAL error body, and
				// any other type throws.
				if (!(releaseResult instanceof Granted) && !(releaseResult instanceof PickStarted)) {
					throw new q0(false);
				}
				CapabilityErrorCode capabilityErrorCode = CapabilityErrorCode.STALE_GENERATION;
				Capability capability = Capability.ANDROID_SYSTEM;
				if (StringUtils.isBlank("workspace tree release returned an impossible result")) {
					throw new IllegalArgumentException("capability failure message must be 1..300 characters");
				}
				// The bound 52 equals this message's length, so every character is checked.
				for (int index = 0; index < 52; index++) {
					if (CharRules.isForbidden("workspace tree release returned an impossible result".charAt(index))) {
						throw new IllegalArgumentException("capability failure message must be a prompt-free single line");
					}
				}
				JsonObjectWriter writer = new JsonObjectWriter(8, (byte) 0);
				writer.putBoolean("ok", false);
				writer.putString("errorCode", "INTERNAL");
				writer.putString("error", "workspace tree release returned an impossible result");
				writer.putBoolean("retryable", false);
				return new CapabilityJsonResponse(200, writer.build());
			}
		}
	}
}
