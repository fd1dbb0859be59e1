package app.browser

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import com.ralbetro.core.dsh.browser.DshBrowserService
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The :browser process's WebView engine: DshBrowserService builds it over itself (DshBrowserTab(this)) and
 * DshBrowserController drives it through ArchiveAdapter. Assembled from the engine pieces in the tree: BrowserTab2
 * (the tab sessions, script evaluation on the main thread, the page's visible text lines), BrowserWebViewClient (each
 * load's outcome into the session's callback, the URL policy on redirects), SnapshotCapture (observe), DshSuspendTask
 * (typing), ScriptCoroutine.scroll; closing a tab or the engine does what ChatTaskCoroutine's close steps (kinds 4
 * and 3) do, over this engine's own sessions. The element scripts find an element by the data-dsh-ref attribute
 * the snapshot script stamps. Each tab is a WebView laid out at the display's size.
 */
class DshBrowserTab(override val service: DshBrowserService) : ArchiveAdapter {
    private val engine = BrowserTab2(service)

    @Suppress("UNCHECKED_CAST")
    private val sessions: ConcurrentHashMap<String, BrowserSession>
        get() = engine.tabs as ConcurrentHashMap<String, BrowserSession>

    private fun session(tabId: String): BrowserSession = sessions[tabId] ?: throw BrowserTab2.closedError(engine)

    override suspend fun openTab(tabId: String, initialUrl: String?) {
        withContext(Dispatchers.Main.immediate) {
            if (engine.closed) throw BrowserTab2.closedError(engine)
            val view = WebView(service)
            view.settings.javaScriptEnabled = true
            view.settings.domStorageEnabled = true
            view.webViewClient = BrowserWebViewClient(androidx.compose.foundation.lazy.layout.l1_2(3, engine, tabId))
            val metrics = service.resources.displayMetrics
            view.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
            )
            view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
            sessions[tabId] = BrowserSession(view, tabId)
            // The initial load is not awaited; the controller records it as LOADING.
            if (initialUrl != null) view.loadUrl(initialUrl)
        }
    }

    override suspend fun load(tabId: String, url: String): LoadOutcome = awaitLoad(tabId) { it.loadUrl(url) }

    override suspend fun navigate(tabId: String, op: CacheStore): NavResult {
        val view = session(tabId).webView
        val canMove = withContext(Dispatchers.Main.immediate) {
            when (op) {
                CacheStore.BACK -> view.canGoBack()
                CacheStore.FORWARD -> view.canGoForward()
                CacheStore.RELOAD -> true
                // Closing the session is the controller's; it never reaches the engine as a move.
                CacheStore.CLOSE -> false
            }
        }
        if (!canMove) return NavResult(true)
        awaitLoad(tabId) {
            when (op) {
                CacheStore.BACK -> it.goBack()
                CacheStore.FORWARD -> it.goForward()
                else -> it.reload()
            }
        }
        return NavResult(false)
    }

    /** Starts a page move and waits for the outcome BrowserWebViewClient hands the session's callback. */
    private suspend fun awaitLoad(tabId: String, start: (WebView) -> Unit): LoadOutcome {
        val page = session(tabId)
        val outcome = dh.s_2()
        withContext(Dispatchers.Main.immediate) {
            page.callback = outcome
            start(page.webView)
        }
        return outcome.await() as LoadOutcome
    }

    override suspend fun observe(tabId: String, anchored: Boolean): BrowserObservation {
        session(tabId)
        // The text lines are always read: the controller diffs the page's text areas on every observation.
        return SnapshotCapture(engine, tabId, true).capture()
    }

    override suspend fun resolveTarget(tabId: String, ref: String): BrowserTarget? {
        val json = runScript(
            tabId,
            FIND + "var el=__find(" + JSONObject.quote(ref) + ");if(!el)return JSON.stringify({found:false});" +
                "var r=el.getBoundingClientRect();var tag=(el.tagName||'').toLowerCase();" +
                "var editable=!!(el.isContentEditable||((tag==='input'||tag==='textarea')&&!el.readOnly));" +
                "var name=String((el.getAttribute('aria-label')||el.innerText||el.value||'')).replace(/\\s+/g,' ').trim().slice(0,120);" +
                "return JSON.stringify({found:el.isConnected!==false,disabled:!!(el.disabled||el.getAttribute('aria-disabled')==='true')," +
                "editable:editable,inView:(r.bottom>0&&r.top<window.innerHeight&&r.right>0&&r.left<window.innerWidth)," +
                "name:name,role:el.getAttribute('role')||tag,bounds:[Math.round(r.left),Math.round(r.top),Math.round(r.width),Math.round(r.height)]});",
            "element lookup",
        )
        if (!json.optBoolean("found", false)) return null
        val b = json.optJSONArray("bounds")
        val bounds = if (b != null && b.length() == 4) BrowserBounds(b.optInt(0), b.optInt(1), b.optInt(2), b.optInt(3)) else null
        return BrowserTarget(
            ref,
            true,
            json.optBoolean("disabled", false),
            json.optBoolean("editable", false),
            json.optBoolean("inView", false),
            json.optString("name", ""),
            json.optString("role", ""),
            bounds,
        )
    }

    override suspend fun click(tabId: String, target: BrowserTarget): ClickDispatch {
        val json = runScript(
            tabId,
            FIND + "var el=__find(" + JSONObject.quote(target.ref) + ");if(!el)return null;" +
                "try{el.scrollIntoView({block:'center',inline:'center'});}catch(e){}" +
                "var r=el.getBoundingClientRect();el.click();" +
                "return JSON.stringify({clickedAt:[Math.round(r.left+r.width/2),Math.round(r.top+r.height/2)]});",
            "click",
        )
        val at = json.optJSONArray("clickedAt")
        val clickedAt = ArrayList<Int>()
        if (at != null) for (i in 0 until at.length()) clickedAt.add(at.optInt(i))
        return ClickDispatch(clickedAt)
    }

    override suspend fun type(tabId: String, target: BrowserTarget, text: String, replace: Boolean): TypeDispatch {
        session(tabId)
        val written = coroutineScope {
            DshSuspendTask(engine, tabId, ElementRef(target.ref), text, replace).invoke(this) as WriteResult
        }
        return TypeDispatch(written.value, written.via, written.dispatched)
    }

    override suspend fun readText(tabId: String, ref: String?): TextReadResult {
        val page = session(tabId)
        if (ref == null) {
            val lines = BrowserTab2.readVisibleLines(engine, page)
                ?: throw BrowserException(BrowserErrorCode.SCRIPT_FAILED, "the page text could not be read")
            return TextReadResult(lines.joinToString("\n"), false, "body", "", "", "", false)
        }
        val json = runScript(
            tabId,
            FIND + "var el=__find(" + JSONObject.quote(ref) + ");if(!el)return null;" +
                "var tag=(el.tagName||'').toLowerCase();var field=(tag==='input'||tag==='textarea'||tag==='select');" +
                "return JSON.stringify({text:String(field?'':(el.innerText||el.textContent||'')),isField:field,tag:tag," +
                "type:String(el.getAttribute('type')||''),value:String(field&&el.value!==undefined?el.value:'')," +
                "placeholder:String(el.getAttribute('placeholder')||el.getAttribute('aria-label')||'')," +
                "disabled:!!(el.disabled||el.getAttribute('aria-disabled')==='true')});",
            "read",
        )
        return TextReadResult(
            json.optString("text", ""),
            json.optBoolean("isField", false),
            json.optString("tag", ""),
            json.optString("type", ""),
            json.optString("value", ""),
            json.optString("placeholder", ""),
            json.optBoolean("disabled", false),
        )
    }

    override suspend fun scroll(tabId: String, direction: ReadResult, amount: Int): ScrollPosition =
        ScriptCoroutine.scroll(engine, tabId, direction, amount)

    override suspend fun closeTab(tabId: String) {
        withContext(Dispatchers.Main.immediate) {
            // Removed first, so a second close for the same id finds nothing.
            val page = sessions.remove(tabId) ?: return@withContext
            page.callback?.cancel(java.util.concurrent.CancellationException("the browser tab was closed"))
            page.webView.stopLoading()
            page.webView.destroy()
        }
    }

    override suspend fun closeAll() {
        withContext(Dispatchers.Main.immediate) {
            if (engine.closed) return@withContext
            engine.closed = true
            for (tabId in sessions.keys.toList()) {
                val page = sessions.remove(tabId) ?: continue
                // Each step has its own guard, so one failing WebView never keeps the others alive.
                runCatching { page.callback?.cancel(java.util.concurrent.CancellationException("the browser tab was closed")) }
                runCatching { page.webView.stopLoading() }
                runCatching { page.webView.destroy() }
            }
            // Cookies and site data are session-only: they go when the browser closes.
            runCatching { CookieManager.getInstance().removeAllCookies(null) }
            runCatching { CookieManager.getInstance().flush() }
            runCatching { WebStorage.getInstance().deleteAllData() }
        }
    }

    /** Runs one element script (its body returns a JSON string, or null when the element is gone) and parses it. */
    private suspend fun runScript(tabId: String, body: String, what: String): JSONObject {
        val page = session(tabId)
        val result = engine.evaluateScript(page, "(function(){try{$body}catch(e){return null;}})()") as String?
            ?: throw BrowserException(BrowserErrorCode.SCRIPT_FAILED, "the $what script failed")
        return JSONObject(result)
    }

    private companion object {
        /** Finds the element the snapshot script stamped with the ref. */
        const val FIND = "function __find(ref){return document.querySelector('[data-dsh-ref=\"'+ref+'\"]');}"
    }
}
