package app.chat3;

import java.net.URI;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A conversation's browser task as its events move it (StateUpdater kind 18 keeps the page's task as
 * reduce(task, event); app.bridge2.StateTransform names the same steps BrowserTaskIds.create / applyEvent).
 * Worked out from the event producers: UpscalerWebViewClient (REQUEST_NAVIGATION for a started or clicked URL
 * other than the one the task allows, COMPLETE when the page finished, FAIL on load errors), WebPageLoadJob
 * (loads task.url only while NAVIGATING or SEARCHING and approved; FAIL otherwise), ChatStateReset 10 / 11
 * (the user's CONFIRM / REJECT of a pending navigation, "已取消此跳转"), CancelRequestAction (CANCEL),
 * MultiTaskLambda 11 and chat.ImageStateUpdater (RETRY of a FAILED or BLOCKED task, REQUEST_NAVIGATION of a
 * URL the user picked), and the reasons a URL is refused before it is opened (app.download.UrlValidator's
 * BlockedDecision reasons, the last four NavigationError constants).
 *
 * The reading is the conservative one: a navigation goes ahead only when its URL passes the refusal checks and
 * either matches the task's rule for its mode (ReleaseResult.matchesUrl: same host as the page the task was
 * opened on or the user last approved) or is the URL the user approved (ArtifactStoreHolder.isApproved:
 * approval scope "url" with the approved URL as token). Any other URL waits for the user's confirmation
 * (AWAITING_CONFIRMATION) and a refused URL blocks the task (BLOCKED; RETRY reloads the page it was on).
 * Every change that must (re)load the page takes the next revision (WebPageLoadJob keys its load on it);
 * every accepted navigation step the next navigation id.
 */
public final class ReadResult {
    /** Hands out browser task ids, rising across all tasks. */
    public static final AtomicLong nextId = new AtomicLong();

    /** The navigation mode whose rule is a host: a URL matches when it is on that host. */
    public static final String MODE_SAME_HOST = "same-host";
    /** The approval scope whose token is one approved URL. */
    public static final String SCOPE_URL = "url";

    private ReadResult() {
    }

    /**
     * A new task for a launch (BrowserTaskLaunch's parts: owner, initial URL, kind, session, message, query).
     * A SOURCE task with a URL that passes the refusal checks starts NAVIGATING to it, the URL approved and its
     * host the rule; a task without one (a SEARCH task starts with "") starts SEARCHING with no page; a refused
     * URL gives a BLOCKED task.
     */
    public static BrowserTask create(String owner, String initialUrl, AbstractFactory kind, String sessionId, String messageId,
            String query) {
        String id = "browser-task-" + nextId.incrementAndGet();
        String url = initialUrl == null || initialUrl.trim().isEmpty() ? null : initialUrl.trim();
        BrowserTaskPhase phase;
        if (url == null) {
            phase = BrowserTaskPhase.SEARCHING;
        } else if (refusal(url) != null) {
            phase = BrowserTaskPhase.BLOCKED;
        } else {
            phase = kind == AbstractFactory.SEARCH ? BrowserTaskPhase.SEARCHING : BrowserTaskPhase.NAVIGATING;
        }
        boolean allowed = url != null && phase != BrowserTaskPhase.BLOCKED;
        String title = query != null && !query.trim().isEmpty() ? query : url;
        // The task's owner is its conversation: the state applies the task's events while that conversation is the
        // active one (StateTransform.applyBrowserTaskEvent), and a launch names it as its session.
        return new BrowserTask(id, id, sessionId, sessionId, kind, title, url, allowed ? url : null, Collections.emptyList(), phase,
                true, false, allowed ? SCOPE_URL : null, allowed ? url : null, 0L, MODE_SAME_HOST, allowed ? hostOf(url) : null, 0L,
                BrowserTaskUpdates.sequence.incrementAndGet());
    }

    /** The task after event; an event for another task, or one the task's phase does not take, leaves it as it is. */
    public static BrowserTask reduce(BrowserTask task, BrowserTaskEvent event) {
        if (task == null || event == null || !task.taskId.equals(event.taskId) || event.navigationId != task.navigationId) {
            return task;
        }
        // An ended task (stopped, dismissed or cancelled) takes no further event.
        if (!task.active || task.dismissed || task.phase == BrowserTaskPhase.CANCELLED) {
            return task;
        }
        BrowserTaskPhase phase = task.phase;
        switch (event.action) {
            case REQUEST_NAVIGATION: {
                String url = event.url == null ? null : event.url.trim();
                if (url == null || url.isEmpty() || phase == BrowserTaskPhase.FAILED || phase == BrowserTaskPhase.BLOCKED) {
                    return task;
                }
                if (refusal(url) != null) {
                    return with(task, task.url, task.targetUrl, BrowserTaskPhase.BLOCKED, task.approvalScope, task.approvalToken,
                            task.navigationRule, false);
                }
                if (ReleaseResult.matchesUrl(task.navigationRule, url, task.navigationMode)
                        || ArtifactStoreHolder.isApproved(task.approvalScope, url, task.approvalToken)) {
                    return with(task, url, url, BrowserTaskPhase.NAVIGATING, SCOPE_URL, url, task.navigationRule, true);
                }
                // Waits for the user: the page stays on targetUrl, url holds the URL asked for.
                return with(task, url, task.targetUrl, BrowserTaskPhase.AWAITING_CONFIRMATION, task.approvalScope,
                        task.approvalToken, task.navigationRule, false);
            }
            case CONFIRM_NAVIGATION: {
                if (phase != BrowserTaskPhase.AWAITING_CONFIRMATION || task.url == null) {
                    return task;
                }
                // The user approved this URL: it loads, and its host becomes the rule for the links on it.
                return with(task, task.url, task.url, BrowserTaskPhase.NAVIGATING, SCOPE_URL, task.url, hostOf(task.url), true);
            }
            case REJECT_NAVIGATION: {
                if (phase != BrowserTaskPhase.AWAITING_CONFIRMATION) {
                    return task;
                }
                // Back to the page the task was on (reloaded), or to the search when it had none.
                String back = task.targetUrl;
                BrowserTaskPhase backPhase = back != null ? BrowserTaskPhase.NAVIGATING
                        : task.type == AbstractFactory.SEARCH ? BrowserTaskPhase.SEARCHING : BrowserTaskPhase.CANCELLED;
                return with(task, back, back, backPhase, task.approvalScope, task.approvalToken, task.navigationRule, true);
            }
            case COMPLETE:
                if (phase != BrowserTaskPhase.NAVIGATING) {
                    return task;
                }
                return with(task, task.url, task.targetUrl, BrowserTaskPhase.COMPLETED, task.approvalScope, task.approvalToken,
                        task.navigationRule, false);
            case FAIL:
                if (phase == BrowserTaskPhase.FAILED || phase == BrowserTaskPhase.BLOCKED) {
                    return task;
                }
                return with(task, task.url, task.targetUrl, BrowserTaskPhase.FAILED, task.approvalScope, task.approvalToken,
                        task.navigationRule, false);
            case CANCEL:
                return BrowserTaskUpdates.markStopped(task, "Browser task cancelled");
            case RETRY: {
                if (phase != BrowserTaskPhase.FAILED && phase != BrowserTaskPhase.BLOCKED) {
                    return task;
                }
                // Reloads the page the task was on; a task without one goes back to its search.
                String back = task.targetUrl;
                BrowserTaskPhase retryPhase = back != null ? BrowserTaskPhase.NAVIGATING : BrowserTaskPhase.SEARCHING;
                return with(task, back, back, retryPhase, task.approvalScope, task.approvalToken, task.navigationRule, true);
            }
            default:
                // INVALID_URL, NON_HTTP_SCHEME, CREDENTIALS_IN_URL, URL_TOO_LONG: a refusal reported as an event.
                return with(task, task.url, task.targetUrl, BrowserTaskPhase.BLOCKED, task.approvalScope, task.approvalToken,
                        task.navigationRule, false);
        }
    }

    /**
     * Why url is refused before it is opened (app.download.UrlValidator's reasons), or null when it may be
     * opened: blank or unparsable, longer than 4096 characters, not http(s), no host, or credentials in it.
     */
    public static NavigationError refusal(String url) {
        String trimmed = url == null ? "" : url.trim();
        if (trimmed.isEmpty()) {
            return NavigationError.INVALID_URL;
        }
        if (trimmed.length() > 4096) {
            return NavigationError.URL_TOO_LONG;
        }
        URI uri;
        try {
            uri = new URI(trimmed);
        } catch (Exception e) {
            return NavigationError.INVALID_URL;
        }
        String scheme = uri.getScheme();
        if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
            return NavigationError.NON_HTTP_SCHEME;
        }
        String host = uri.getHost();
        if (host == null || host.trim().isEmpty()) {
            return NavigationError.INVALID_URL;
        }
        if (uri.getRawUserInfo() != null) {
            return NavigationError.CREDENTIALS_IN_URL;
        }
        return null;
    }

    /** The lower-case host of an http(s) URL that passes the refusal checks, else null. */
    public static String hostOf(String url) {
        if (refusal(url) != null) {
            return null;
        }
        try {
            return new URI(url.trim()).getHost().toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            return null;
        }
    }

    /** The task with the given navigation parts; the next navigation id, and with reload the next revision. */
    private static BrowserTask with(BrowserTask task, String url, String targetUrl, BrowserTaskPhase phase, String approvalScope,
            String approvalToken, String navigationRule, boolean reload) {
        return new BrowserTask(task.id, task.taskId, task.sessionId, task.ownerId, task.type, task.title, url, targetUrl,
                task.sources, phase, task.active, task.dismissed, approvalScope, approvalToken, task.navigationId + 1,
                task.navigationMode, navigationRule, reload ? task.revision + 1 : task.revision, task.generation);
    }
}
