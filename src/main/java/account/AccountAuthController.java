/*
 * Runs the account sign-in popup. A request of kind ACCOUNT_AUTH is checked against the current
 * attempt by resolveAttempt, and an accepted authorize URL is opened in an external browser, with
 * the launch outcome fed back into that attempt. sessionFor keeps one attempt at a time, keyed by
 * the id from attemptIdSource, and when it first creates one it may restore an attempt from the
 * stored marker. persistMarker writes the attempt to preferences after each change and clears them
 * once the attempt is no longer active. Other popup kinds go to delegate, and the controller lock
 * guards the session fields while each attempt has its own lock.
 */
package account;

import app.console.ArchiveFailure;
import app.console.AuthFallback;
import app.console.ContinueResult;
import app.console.ErrorResult;
import app.console.OpenedResult;
import app.console.PopupHandler;
import app.console.PopupKind;
import app.console.PopupRequest;
import app.console.RejectedWithCode;
import app.console.AuthUnavailable;

import app.importer.SharedHelpers;

import app.localapi.DefaultValueProvider;

import app.model.files.AppUtils;

import app.prefs.AppStartupTask;
import app.prefs.PreferenceStore;
import app.prefs.StateValueSource;
import app.prefs.WorkScheduler;

import app.task.CollectionUtils;

import holders.ValueHolder;

import app.ui.compose.Deferred;

import app.callbacks.ValueSupplier;

import text.StringUtils;

import runtime.Intrinsics;

import settings.AppSettings;

import auth.dsh.BrowserLaunchOutcome;
import auth.dsh.BrowserLaunchRejected;
import auth.dsh.BrowserLaunched;
import auth.dsh.BrowserNotHandled;
import auth.dsh.DshAuthAttemptBounds;
import auth.dsh.DshAuthAttemptView;
import auth.dsh.DshAuthPhase;
import auth.dsh.AuthFailure;

import android.content.Intent;
import android.net.Uri;

import java.net.URI;
import java.util.ArrayList;

public final class AccountAuthController implements PopupHandler {
    public final AppSettings context;
    public final StateValueSource dataStore;
    public final StateValueSource attemptIdSource;
    public final WorkScheduler launcher;
    public final PopupHandler delegate;
    public final PreferenceStore markerStore;
    public final DshAuthAttemptBounds bounds;
    public final ValueSupplier clock;
    public final ValueSupplier stateClock;
    public final ValueSupplier fingerprintSource;
    /**
     * Guards session, accountId and sessionStarted. handle holds it while calling resolveAttempt,
     * which enters it again in sessionFor; this works because Java monitors are reentrant.
     */
    public final Object lock;
    public final ValueHolder valueHolder;

    /**
     * The attempt id the current session was created for; sessionFor reuses the session only when
     * a request carries this same id.
     */
    public String accountId;
    public AuthAttempt session;
    /**
     * Set when the first new session is created, so the stored marker is read at most once for
     * each controller.
     */
    public boolean sessionStarted;
    public Deferred pendingResult;
    /**
     * This field, not fingerprintSource, is the value written into each persisted marker.
     */
    public String credentialFingerprint;

    public AccountAuthController(AppSettings context,
                                 StateValueSource dataStore,
                                 StateValueSource attemptIdSource,
                                 WorkScheduler launcher,
                                 PopupHandler delegate,
                                 PreferenceStore markerStore,
                                 AppStartupTask fingerprintSource) {
        // Wall-clock milliseconds, used for request deadlines and for marker timestamps.
        ValueSupplier clock = CurrentTimeSupplier.INSTANCE;
        DefaultValueProvider stateClock = new DefaultValueProvider(6);
        this.context = context;
        this.dataStore = dataStore;
        this.attemptIdSource = attemptIdSource;
        this.launcher = launcher;
        this.delegate = delegate;
        this.markerStore = markerStore;
        this.bounds = new DshAuthAttemptBounds();
        this.clock = clock;
        this.stateClock = stateClock;
        this.fingerprintSource = fingerprintSource;
        this.lock = new Object();
        ValueHolder valueHolder = new ValueHolder();
        valueHolder.value = new Object();
        this.valueHolder = valueHolder;
    }

    /**
     * Popups that are not account popups first cancel an attempt still in OPENING_POPUP and then
     * go to delegate. Account popups are resolved under the lock, while the browser itself is
     * started outside it.
     */
    @Override
    public Object handle(PopupRequest request, sd.d_2 continuation) {
        if (request.kind != PopupKind.ACCOUNT_AUTH) {
            AuthAttempt current;
            synchronized (this.lock) {
                current = this.session;
            }
            // The session is read once and the lock is then taken again, so the phase is rechecked
            // and only an attempt still opening its popup is cancelled and has its marker cleared.
            if (current != null) {
                synchronized (this.lock) {
                    if (current.snapshot().phase == AuthPhase.OPENING_POPUP) {
                        current.cancel();
                        this.markerStore.clearAll();
                    }
                }
            }
            return this.delegate.handle(request, continuation);
        }

        AuthResult resolved;
        synchronized (this.lock) {
            resolved = resolveAttempt(request);
        }

        Object data;
        if (resolved instanceof Open) {
            Open open = (Open) resolved;
            String url = StringUtils.trim(open.url).toString();
            URI uri;
            try {
                // A URI syntax error, such as a raw space in the URL, becomes null and leads to a
                // rejected launch instead of an exception.
                uri = new URI(url);
            } catch (Throwable e) {
                uri = null;
            }
            // Only plain https links with a host and no user info are handed to the browser.
            BrowserLaunchOutcome outcome;
            if (uri == null) {
                outcome = new BrowserLaunchRejected();
            } else if (!"https".equalsIgnoreCase(uri.getScheme())) {
                outcome = new BrowserLaunchRejected();
            } else {
                String host = uri.getHost();
                // Besides needing a non-blank host, a URL that carries user info before the host
                // is rejected.
                if (host != null && !StringUtils.isBlank(host) && uri.getRawUserInfo() == null) {
                    Uri parsed;
                    try {
                        parsed = Uri.parse(url);
                    } catch (Throwable e) {
                        parsed = null;
                    }
                    if (parsed == null) {
                        outcome = new BrowserLaunchRejected();
                    } else {
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not
                        // an Activity, and CATEGORY_BROWSABLE limits the match to activities that
                        // accept web links.
                        Intent intent = new Intent(Intent.ACTION_VIEW, parsed);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            this.launcher.appContext.startActivity(intent);
                            outcome = BrowserLaunched.INSTANCE;
                        } catch (Throwable e) {
                            outcome = BrowserNotHandled.INSTANCE;
                        }
                    }
                } else {
                    outcome = new BrowserLaunchRejected();
                }
            }
            // Applying the outcome and saving the marker share one locked block, so no other
            // request sees the new outcome without the matching marker.
            synchronized (this.lock) {
                open.machine.handleCallback(outcome);
                persistMarker(open.machine);
            }
            if (outcome.equals(BrowserLaunched.INSTANCE)) {
                data = OpenedResult.INSTANCE;
            } else if (outcome.equals(BrowserNotHandled.INSTANCE)) {
                data = new AuthUnavailable(AuthFallback.NO_BROWSER_HANDLER);
            } else if (outcome instanceof BrowserLaunchRejected) {
                data = new RejectedWithCode(ArchiveFailure.STALE_REQUEST);
            } else {
                throw new IllegalStateException();
            }
        } else if (resolved instanceof Refused) {
            data = ((Refused) resolved).result;
        } else {
            throw new IllegalStateException();
        }
        return data;
    }

    /**
     * Builds a view of the current attempt. With no session, or with a session whose attempt id is
     * null, it returns the empty view and the phase counts as IDLE.
     */
    public final DshAuthAttemptView currentState() {
        DshAuthPhase phase;
        String errorName;
        DshAuthAttemptView result;
        AuthAttempt current = this.session;
        if (current != null) {
            synchronized (current.lock) {
                String attemptId = current.attemptId;
                if (attemptId != null) {
                    // Maps by AuthPhase ordinal, so this table follows that enum's declaration
                    // order; reordering the enum changes the reported phase, and an ordinal above
                    // 9 throws.
                    switch (current.phase.ordinal()) {
                        case 0:
                            phase = DshAuthPhase.IDLE;
                            break;
                        case 1:
                            phase = DshAuthPhase.INITIALIZING;
                            break;
                        case 2:
                            phase = DshAuthPhase.WAITING_BROWSER;
                            break;
                        case 3:
                            phase = DshAuthPhase.EXCHANGING;
                            break;
                        case 4:
                            phase = DshAuthPhase.COMMITTING;
                            break;
                        case 5:
                            phase = DshAuthPhase.SUCCEEDED;
                            break;
                        case 6:
                            phase = DshAuthPhase.CANCELLED;
                            break;
                        case 7:
                            phase = DshAuthPhase.FAILED;
                            break;
                        case 8:
                            phase = DshAuthPhase.EXPIRED;
                            break;
                        case 9:
                            phase = DshAuthPhase.OUTCOME_UNKNOWN;
                            break;
                        default:
                            throw new IllegalStateException();
                    }
                    String url = current.authorizeUrl;
                    // The expiry is shown only while the phase is active; finished attempts report
                    // null.
                    Long expiresAt = current.phase.isActive()
                            ? Long.valueOf(current.expiresAtEpochMillis) : null;
                    AuthFailure dshErrorCode = current.failure;
                    if (dshErrorCode != null) {
                        errorName = dshErrorCode.name();
                    } else {
                        errorName = null;
                    }
                    result = new DshAuthAttemptView(attemptId, phase, url, expiresAt, errorName);
                } else {
                    phase = DshAuthPhase.IDLE;
                    result = new DshAuthAttemptView();
                }
            }
        } else {
            phase = DshAuthPhase.IDLE;
            result = new DshAuthAttemptView();
        }
        return result;
    }

    /**
     * Called from handle while the controller lock is held. The checks run in order: attempt id
     * present, phase active, phase not EXCHANGING or COMMITTING, deadline not passed. The first
     * failed check returns Refused, and only a request that passes them all changes state under
     * the attempt's lock.
     */
    public final AuthResult resolveAttempt(PopupRequest request) {
        String attemptId = (String) this.attemptIdSource.get();
        if (attemptId == null) {
            return new Refused(new AuthUnavailable(AuthFallback.ACCOUNT_ATTEMPT_UNAVAILABLE));
        }
        AuthAttempt machine = sessionFor(attemptId);
        // now is read once and used both for the deadline test and for the expireIfDue calls
        // further down.
        long now = ((Number) this.clock.get()).longValue();
        AuthPhase phase = machine.snapshot().phase;
        if (!phase.isActive()) {
            return new Refused(new AuthUnavailable(AuthFallback.ACCOUNT_ATTEMPT_UNAVAILABLE));
        }
        if (phase == AuthPhase.EXCHANGING || phase == AuthPhase.COMMITTING) {
            return new Refused(new RejectedWithCode(ArchiveFailure.STALE_REQUEST));
        }
        // The test is >=, so with a deadline of 1000 and a now of 1000 the request counts as late:
        // the attempt gets expireIfDue, its marker is refreshed, and the caller receives
        // ContinueResult.
        if (now >= request.deadlineMillis) {
            machine.expireIfDue(now);
            persistMarker(machine);
            return new Refused(ContinueResult.INSTANCE);
        }
        String requestUrl = request.url;
        AuthTransition transition;
        synchronized (machine.lock) {
            AuthPhase phaseBefore = machine.phase;
            // Only an attempt that is opening its popup or waiting for its callback may take a
            // URL. In any other phase PROTOCOL_ERROR is recorded together with a
            // ClosePendingWindow effect.
            if (phaseBefore != AuthPhase.OPENING_POPUP && phaseBefore != AuthPhase.WAITING_CALLBACK) {
                machine.failure = AuthFailure.PROTOCOL_ERROR;
                transition = new AuthTransition(phaseBefore, SharedHelpers.singletonListOf(
                        new ClosePendingWindow("deepseek-account-popup")), machine.failure, 8);
            } else if (!Intrinsics.e(machine.popupHandleId, "deepseek-account-popup")) {
                machine.failure = AuthFailure.AUTHORIZE_URL_INVALID;
                transition = new AuthTransition(machine.phase, SharedHelpers.singletonListOf(
                        new ClosePendingWindow("deepseek-account-popup")), machine.failure, 8);
            } else {
                DshAuthAttemptBounds bounds = machine.bounds;
                Intrinsics.i("bounds", bounds);
                if (!AppUtils.isValidAuthorizeUrl(requestUrl, bounds)) {
                    machine.failure = AuthFailure.AUTHORIZE_URL_INVALID;
                    transition = machine.fail(machine.failure);
                } else {
                    DshAuthAttemptBounds bounds2 = machine.bounds;
                    Intrinsics.i("bounds", bounds2);
                    if (!AppUtils.isAuthorizeUrlInBounds(requestUrl, requestUrl, bounds2)) {
                        transition = machine.fail(AuthFailure.AUTHORIZE_URL_INVALID);
                    } else {
                        // A repeat request with the stored URL passes again, but a different URL
                        // after one has been stored is a protocol error.
                        String existing = machine.authorizeUrl;
                        if (existing != null && !existing.equals(requestUrl)) {
                            transition = machine.fail(AuthFailure.PROTOCOL_ERROR);
                        } else if (((Number) machine.clock.get()).longValue() >= machine.expiresAtEpochMillis) {
                            transition = machine.expire();
                        } else {
                            // The URL is stored and the phase becomes WAITING_CALLBACK before the
                            // OpenExternalBrowser effect is built; if the attempt has no id, this
                            // throws instead.
                            machine.authorizeUrl = requestUrl;
                            machine.phase = AuthPhase.WAITING_CALLBACK;
                            String sessionAttemptId = machine.attemptId;
                            if (sessionAttemptId == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            transition = new AuthTransition(machine.phase, SharedHelpers.singletonListOf(
                                    new OpenExternalBrowser(sessionAttemptId, requestUrl)), null, 12);
                        }
                    }
                }
            }
        }
        // Only the first OpenExternalBrowser effect is used. It appears only on the success path
        // above, so finding one means the URL was accepted.
        Iterable iterable = transition.effects;
        ArrayList openEffect = new ArrayList();
        for (Object element : iterable) {
            if (element instanceof OpenExternalBrowser) {
                openEffect.add(element);
            }
        }
        OpenExternalBrowser openEffect2 = (OpenExternalBrowser) CollectionUtils.firstOrNull(openEffect);
        if (openEffect2 != null) {
            persistMarker(machine);
            return new Open(machine, openEffect2.authorizeUrl);
        }
        // On every refusal after the state change the attempt is checked for expiry and its marker
        // refreshed, which clears the store if the attempt is no longer active.
        machine.expireIfDue(now);
        persistMarker(machine);
        AuthFailure failure = transition.failure;
        ErrorResult errorResult;
        // Failure codes are matched by their ordinal in DshErrorCode.
        switch (failure == null ? -1 : failure.ordinal()) {
            case 6:
                errorResult = ContinueResult.INSTANCE;
                break;
            case 2:
            case 13:
                errorResult = new RejectedWithCode(ArchiveFailure.URL_MISMATCH);
                break;
            default:
                errorResult = new RejectedWithCode(ArchiveFailure.STALE_REQUEST);
        }
        return new Refused(errorResult);
    }

    /**
     * Returns the session for attemptId, reusing it when the id matches. A different id replaces
     * it: a still-active old attempt is failed and its stored markers cleared before the new
     * attempt is created.
     */
    public final AuthAttempt sessionFor(String attemptId) {
        AuthAttempt result;
        synchronized (this.lock) {
            AuthAttempt existing = this.session;
            if (existing != null && Intrinsics.e(this.accountId, attemptId)) {
                result = existing;
            } else {
                if (existing != null && existing.snapshot().phase.isActive()) {
                    existing.failOnProcessRestart();
                    this.markerStore.clearAll();
                }
                AuthAttempt machine = new AuthAttempt(
                        this.bounds, attemptId, this.clock, this.stateClock);
                // Only the first session this controller creates looks at storage; a later
                // replacement never restores from the marker.
                if (!this.sessionStarted) {
                    this.sessionStarted = true;
                    AccountAttemptMarker marker = this.markerStore.loadAttempt();
                    if (marker != null) {
                        // An active marker puts its own stored attempt id into the new machine; an
                        // inactive marker is simply deleted.
                        if (marker.active) {
                            machine.restoreAttempt(marker.attemptId);
                            String currentFingerprint;
                            // If the fingerprint source throws, the fingerprint counts as unknown,
                            // which skips the comparison below.
                            try {
                                currentFingerprint = (String) this.fingerprintSource.get();
                            } catch (Throwable e) {
                                currentFingerprint = null;
                            }
                            String markerFingerprint = marker.credentialFingerprint;
                            // The restored attempt is replaced by restoreAuthenticated only when
                            // both fingerprints are known and differ. If either is null, the
                            // restored attempt stays.
                            if (currentFingerprint != null && markerFingerprint != null
                                    && !currentFingerprint.equals(markerFingerprint)) {
                                machine.restoreAuthenticated();
                                this.markerStore.clearAll();
                            }
                        } else {
                            this.markerStore.clearAll();
                        }
                    }
                }
                this.session = machine;
                this.accountId = attemptId;
                result = machine;
            }
        }
        return result;
    }

    /**
     * Brings storage in line with the attempt. An inactive attempt clears the store, an active
     * attempt with no id writes nothing, and otherwise a new marker stamped with the current time
     * is committed.
     */
    public final void persistMarker(AuthAttempt machine) {
        AuthPhase phase = machine.snapshot().phase;
        if (!phase.isActive()) {
            this.markerStore.clearAll();
            return;
        }
        String attemptId = machine.snapshot().attemptId;
        if (attemptId == null) {
            return;
        }
        long now = ((Number) this.clock.get()).longValue();
        // Validates the id, the timestamp and the fingerprint before anything is written.
        AccountAttemptMarker marker = new AccountAttemptMarker(now, attemptId, this.credentialFingerprint, true);
        try {
            // commit() writes synchronously, and each call site in this class holds the controller
            // lock while it runs.
            this.markerStore.prefs.edit()
                    .putString("attemptId", marker.attemptId)
                    .putBoolean("active", true)
                    .putLong("updatedAt", marker.updatedAt)
                    .putString("credentialFingerprintAtStart", marker.credentialFingerprint)
                    .commit();
        } catch (Throwable e) {
            // Storage failures are ignored.
        }
    }
}
