package chat;

import androidx.compose.runtime.m_2;
import app.chat3.BrowserTask;
import app.chat3.BrowserTaskEvent;
import app.chat3.BrowserTaskPhase;
import app.chat3.ChatUiSupport;
import app.chat3.ManifestErrorDetail;
import app.chat3.NavigationError;
import app.chat3.PageRequest;
import app.chat3.UpscalerWebViewClient;
import app.chat3.WebViewFactory;
import app.ui2.DownloadComposables;

/** Top-level composables of the chat's browser overlay (they show their text through ChatUiSupport). */
public final class ChatScreens {
    private ChatScreens() {
    }

    /**
     * The browser task overlay: the scaffold's title, then, while the state's browser task (session) is open, its
     * title, address and phase over its page. The page is app.chat3.WebViewFactory's WebView for the task's request
     * (its id and generation and the URL to show), whose UpscalerWebViewClient reports the page's finish, failures and
     * navigations away as the task's events to onEvent (ComponentFactory.updateNavigation, over the remembered task and
     * handler states); a new request (a new generation or address) gets its own page client, and it or a reload (the
     * task's next revision) loads the page. A navigation waiting for the user is confirmed (when it names a URL: a
     * search's candidates are picked in the chat's browser task row, app.app.ui.ContentLambda2) or rejected, a failed or
     * blocked task retried, and the task closed (cancelled), each as its event. Before the task: the address the scaffold's url state holds
     * (the settings page sets it, app.importer.StateSetter 9 "url"), with onClose, which clears it.
     */
    public static void BrowserTaskOverlay(int changed, m_2 composer, Object onClose, Object onEvent, String link, Object session) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        androidx.compose.runtime.MutableState taskState = androidx.compose.runtime.s_2.N(session instanceof BrowserTask ? session : null, composer);
        androidx.compose.runtime.MutableState handlerState = androidx.compose.runtime.s_2.N(onEvent, composer);
        Object slot = c.R();
        if (slot == androidx.compose.runtime.l_2.a) {
            // The page's states: the WebView, the last request, downloads, the load progress, the back step, the
            // history, the hosts of released views, the render crash and the file chooser.
            slot = new Object[] {androidx.compose.runtime.s_2.F(null), androidx.compose.runtime.s_2.F(null),
                    androidx.compose.runtime.s_2.F(null), androidx.compose.runtime.s_2.B(0), androidx.compose.runtime.s_2.F(null),
                    androidx.compose.runtime.s_2.F(java.util.Collections.emptyList()),
                    java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>()), androidx.compose.runtime.s_2.F(Boolean.FALSE),
                    androidx.compose.runtime.s_2.F(null), new long[] {-1L}};
            c.n0(slot);
        }
        Object[] page = (Object[]) slot;
        if (link != null && !link.isEmpty()) {
            DownloadComposables.row(composer, null, () -> {
                ChatUiSupport.texts(composer, null, link);
                DownloadComposables.button(composer, "关闭", onClose, true);
            });
        }
        BrowserTask task = (BrowserTask) taskState.getValue();
        if (task == null || !task.active || task.dismissed || task.phase == BrowserTaskPhase.CANCELLED) {
            return;
        }
        de.k_2 events = (de.k_2) onEvent;
        DownloadComposables.card(composer, null, null, () -> {
            DownloadComposables.bold(composer, task.title);
            DownloadComposables.hint(composer, task.url);
            DownloadComposables.hint(composer, task.phase.name());
            DownloadComposables.row(composer, null, () -> {
                if (task.phase == BrowserTaskPhase.AWAITING_CONFIRMATION) {
                    DownloadComposables.button(composer, "允许一次", (Runnable) () -> send(events, task, NavigationError.CONFIRM_NAVIGATION), task.url != null);
                    DownloadComposables.button(composer, "拒绝", (Runnable) () -> send(events, task, NavigationError.REJECT_NAVIGATION), true);
                }
                if (task.phase == BrowserTaskPhase.FAILED || task.phase == BrowserTaskPhase.BLOCKED) {
                    DownloadComposables.button(composer, "重试", (Runnable) () -> send(events, task, NavigationError.RETRY), true);
                }
                DownloadComposables.button(composer, "关闭", (Runnable) () -> send(events, task, NavigationError.CANCEL), true);
            });
            String url = task.targetUrl;
            if (url != null) {
                PageRequest request = new PageRequest(task.generation, task.id, url);
                androidx.compose.runtime.MutableState lastRequest = (androidx.compose.runtime.MutableState) page[1];
                app.viewinterop.InteropView.render(
                        (kotlin.jvm.functions.Function1<Object, Object>) context -> new WebViewFactory(new ManifestErrorDetail(task.id, task.generation),
                                url, (android.content.Context) context, (androidx.compose.runtime.MutableState) page[0], lastRequest,
                                (androidx.compose.runtime.MutableState) page[2], taskState, handlerState, (androidx.compose.runtime.o2_2) page[3],
                                (androidx.compose.runtime.MutableState) page[4], (androidx.compose.runtime.MutableState) page[5],
                                (java.util.Set) page[6], (androidx.compose.runtime.MutableState) page[7], (androidx.compose.runtime.MutableState) page[8])
                                .apply(context),
                        null,
                        (kotlin.jvm.functions.Function1<Object, Object>) view -> {
                            android.webkit.WebView web = (android.webkit.WebView) view;
                            long[] loadedRevision = (long[]) page[9];
                            // A new request, or a reload of the same one (the task's next revision), loads the page.
                            if (!request.equals(lastRequest.getValue()) || loadedRevision[0] != task.revision) {
                                loadedRevision[0] = task.revision;
                                // The page client answers for one request: a new one gets its own.
                                web.setWebViewClient(new UpscalerWebViewClient(request, taskState, lastRequest, handlerState,
                                        (androidx.compose.runtime.o2_2) page[3], (androidx.compose.runtime.MutableState) page[4],
                                        (androidx.compose.runtime.MutableState) page[5], (androidx.compose.runtime.MutableState) page[0],
                                        (java.util.Set) page[6], (androidx.compose.runtime.MutableState) page[7]));
                                lastRequest.setValue(request);
                                web.loadUrl(url);
                            }
                            return kotlin.Unit.INSTANCE;
                        }, null, composer, 0, 0);
            }
        });
    }

    private static void send(de.k_2 events, BrowserTask task, NavigationError action) {
        events.c(new BrowserTaskEvent(task.taskId, task.navigationId, action, null, 72));
    }

    /**
     * The main scaffold's chat screen (MainScaffoldContent): the chat's UI state, its appearance and actions
     * (com.ralbetro.mca.MainChatActions) in the given modifier, composed by com.ralbetro.mca.MainChatScreen
     * (app.chat3.ChatScreenContent over a ChatPresenter whose capabilities are the view model's references).
     */
    public static void ChatScreen(Object uiState, Object appearance, Object actions, Object modifier, m_2 composer, int changed) {
        com.ralbetro.mca.MainChatScreen.ChatScreen((app.chat3.ChatUiState) uiState, (ChatAppearance) appearance,
                (com.ralbetro.mca.MainChatActions) actions, (k1.q_2) modifier, composer, changed);
    }
}
