/*
 * Runs one of three suspend jobs, chosen by the mode fixed in the constructor: typing text into a
 * page element found by its data-dsh-ref attribute, switching a camera torch and waiting for its
 * callback, or starting or restarting the DSH host and replying with a snapshot. Each constructor
 * packs its inputs into the shared untyped fields subject, arg, extra and flag, and the matching
 * private method casts them back. The meaning of those fields therefore depends on the mode.
 * invoke dispatches on mode, and any value other than 0 or 1 goes to startHost.
 */
package app.browser

import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.util.Log
import cleanup.CleanupHandler
import com.ralbetro.core.dsh.runtime.service.DshRuntimeService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import dsh.model.FailureCode
import dsh.model.RuntimeSnapshot as HostSnapshot
import app.sensor.TorchModeCallback
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Suspend task picked by [mode]: typing text into a page element (0),
 * switching the camera torch (1) or starting the DSH host (2).
 */
class DshSuspendTask : suspend (CoroutineScope) -> Any? {
    /**
     * 0 types text, 1 switches the torch, and every other value starts the host.
     */
    val mode: Int
    /**
     * For modes 0, 1 and 2 in turn, subject is the tab id, camera id or service; arg is the
     * ElementRef, CameraManager or request id; extra is the text, callback holder or Messenger;
     * flag means replace, torch on or restart.
     */
    val subject: Any?
    val arg: Any?
    val extra: Any?
    val flag: Boolean
    /**
     * Set only by the typing constructor; typeText casts it without a null check.
     */
    var engine: BrowserTab2? = null

    constructor(engine: BrowserTab2, tabId: String, ref: ElementRef, text: String, replace: Boolean) {
        mode = 0
        this.engine = engine
        subject = tabId
        arg = ref
        extra = text
        flag = replace
    }

    /**
     * engine stays null for this mode.
     */
    constructor(service: DshRuntimeService, messenger: Messenger, requestId: Long?, restart: Boolean) {
        mode = 2
        subject = service
        extra = messenger
        arg = requestId
        flag = restart
    }

    constructor(callbackRef: Ref.ObjectRef<TorchModeCallback?>, manager: CameraManager, cameraId: String, enabled: Boolean) {
        mode = 1
        extra = callbackRef
        arg = manager
        subject = cameraId
        flag = enabled
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (mode) {
            0 -> typeText()
            1 -> toggleTorch(scope)
            else -> startHost()
        }
    }

    private suspend fun typeText(): Any? {
        val engine = this.engine as BrowserTab2
        // The tab id must have a session in the engine's map; otherwise closedError reports a
        // closed engine or a missing WebView.
        @Suppress("UNCHECKED_CAST")
        val session = (engine.tabs as ConcurrentHashMap<String, BrowserSession>)[subject as String]
            ?: throw BrowserTab2.closedError(engine)
        // JSONObject.quote turns both values into quoted, escaped literals before they are spliced
        // into the script, so text a"b arrives as "a\"b".
        val ref = JSONObject.quote((arg as ElementRef).ref)
        val text = JSONObject.quote(extra as String)
        // With true the field's content is selected first and the value becomes the text alone;
        // with false the text is appended to the current value.
        val replace = if (flag) {
            "true"
        } else {
            "false"
        }
        // The script finds the element by its ref and returns ok:false with reason stale-ref when
        // the element is gone. Otherwise it focuses the element and tries execCommand insertText.
        // If that fails, it calls the value setter from the textarea or input prototype and
        // dispatches bubbling input and change events. The reported value is cut to 4000
        // characters.
        val script = "(function(){try{\n" +
                "function __dshnm(el){var v=el.getAttribute&&(el.getAttribute('aria-label')||el.getAttribute('placeholder')||el.getAttribute('title')||el.getAttribute('alt'));if(!v){v=(el.innerText||el.textContent||'');}if(!v&&el.value!==undefined&&el.value!==null){v=String(el.value);}v=String(v||'').replace(/\\s+/g,' ').replace(/^\\s+|\\s+\$/g,'');if(v.length>120)v=v.slice(0,120);return v;}\n" +
                "function __dshrl(el){var r=el.getAttribute&&el.getAttribute('role');if(r)return r;var t=el.tagName?el.tagName.toUpperCase():'';if(t==='A')return 'link';if(t==='BUTTON')return 'button';if(t==='SELECT')return 'combobox';if(t==='INPUT'||t==='TEXTAREA'){var ty=(el.getAttribute('type')||'').toLowerCase();if(ty==='submit'||ty==='button'||ty==='checkbox'||ty==='radio')return ty;return 'textbox';}if(el.hasAttribute&&el.hasAttribute('onclick'))return 'clickable';if(el.hasAttribute&&el.hasAttribute('tabindex'))return 'focusable';return 'text';}\n" +
                "function __dshdp(el){var parts=[],n=el,d=0;while(n&&n.nodeType===1&&d<6&&n!==document.body){var i=1,s=n;while((s=s.previousElementSibling)){if(s.tagName===n.tagName)i++;}parts.unshift(n.tagName.toLowerCase()+'['+i+']');n=n.parentElement;d++;}return parts.join('>');}\n" +
                "function __dshfnv(s){var h=0x811c9dc5;for(var i=0;i<s.length;i++){h^=s.charCodeAt(i);h=(h*0x01000193)>>>0;}return ('0000000'+h.toString(16)).slice(-7);}\n" +
                "function __dshfp(el){var tag=(el.tagName||'').toLowerCase();var ty=(el.getAttribute&&el.getAttribute('type')||'').toLowerCase();var href='';if(tag==='a'&&el.href){try{var u=new URL(el.href);href=u.host+u.pathname;}catch(e){href=String(el.href).slice(0,80);}}return tag+'|'+ty+'|'+__dshrl(el)+'|'+__dshnm(el)+'|'+href+'|'+__dshdp(el);}\n" +
                "function __dshnodes(){var SEL='a[href],button,input,select,textarea,[role],[onclick],[tabindex],[contenteditable]';var all=document.querySelectorAll(SEL);var out=[],used={},trunc=false;for(var j=0;j<all.length;j++){var el=all[j];var r=el.getBoundingClientRect();if(r.width<1||r.height<1)continue;var st=window.getComputedStyle?window.getComputedStyle(el):null;if(st&&(st.visibility==='hidden'||st.display==='none'))continue;if(out.length>=400){trunc=true;break;}var base='r'+__dshfnv(__dshfp(el));var ref=base,dup=1;while(used[ref]){dup++;ref=base+'-'+dup;}used[ref]=1;el.setAttribute('data-dsh-ref',ref);var inView=(r.bottom>0&&r.top<window.innerHeight&&r.right>0&&r.left<window.innerWidth);var dis=!!(el.disabled||(el.getAttribute&&el.getAttribute('aria-disabled')==='true'));out.push({ref:ref,role:__dshrl(el),name:__dshnm(el),bounds:[Math.round(r.left),Math.round(r.top),Math.round(r.width),Math.round(r.height)],inView:inView,disabled:dis,dup:dup>1});}return {nodes:out,truncated:trunc};}\n" +
                "function __dshmut(){if(!window.__dshMutObs){window.__dshMut=0;window.__dshMutObs=new MutationObserver(function(m){window.__dshMut+=m.length;});window.__dshMutObs.observe(document,{subtree:true,childList:true,attributes:true,characterData:true});}return window.__dshMut||0;}\n" +
                "function __dshfind(ref){return document.querySelector('[data-dsh-ref=\"'+ref+'\"]');}\n" +
                "var el=__dshfind(" + ref + ");if(!el)return JSON.stringify({ok:false,reason:'stale-ref'});var text=" + text +
                ",replace=" + replace +
                ",done=false,via='';try{el.focus();}catch(e){}try{if(replace&&el.select)el.select();done=document.execCommand('insertText',false,text);}catch(e){done=false;}if(done){via='execCommand';}else{try{var proto=(el.tagName==='TEXTAREA')?window.HTMLTextAreaElement.prototype:window.HTMLInputElement.prototype;var setter=Object.getOwnPropertyDescriptor(proto,'value');var next=replace?text:(String(el.value||'')+text);if(setter&&setter.set){setter.set.call(el,next);}else{el.value=next;}el.dispatchEvent(new Event('input',{bubbles:true}));el.dispatchEvent(new Event('change',{bubbles:true}));done=true;via='setter';}catch(e2){done=false;}}var v=String(el.value===undefined?'':el.value).slice(0,4000);return JSON.stringify({ok:done,value:v,via:via,dispatched:done});}catch(e){return null;}})()"
        // A null from the script's catch or from the 10-second timeout becomes SCRIPT_FAILED.
        val json = engine.evaluateScript(session, script) as String?
            ?: throw BrowserException(BrowserErrorCode.SCRIPT_FAILED, "type script failed")
        val obj = JSONObject(json)
        // ok is false both for a stale ref and when both write paths failed; reason is not read
        // here.
        if (!obj.optBoolean("ok", false)) {
            throw BrowserException(BrowserErrorCode.SCRIPT_FAILED, "the field rejected the text")
        } else {
            // Missing fields fall back to these defaults; e.g. an absent via reads as "setter".
            val value = obj.optString("value", "").take(8000)
            val via = obj.optString("via", "setter")
            val dispatched = obj.optBoolean("dispatched", true)
            val writeResult = WriteResult(value, via, dispatched)
            return writeResult
        }
    }

    private suspend fun toggleTorch(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val callbackRef = extra as Ref.ObjectRef<TorchModeCallback?>
        val manager = arg as CameraManager
        val cameraId = subject as String
        return suspendCancellableCoroutine<Any?> { cont ->
            val callback = TorchModeCallback(dh.m_2(cont), flag)
            // Stored in the caller's ObjectRef so the caller can reach the registered callback.
            callbackRef.element = callback
            // Registered before setTorchMode so that a change made by that call reaches the
            // callback; its events arrive on the main looper.
            manager.registerTorchCallback(callback, Handler(Looper.getMainLooper()))
            // On cancellation, CleanupHandler receives the scope, manager and callback.
            cont.invokeOnCancellation(CleanupHandler(scope, manager, callback, 7))
            try {
                // The coroutine resumes only from the callback or from the catch below.
                manager.setTorchMode(cameraId, flag)
            } catch (th: Throwable) {
                // Resume without a result when the torch mode cannot be set.
                if (cont.isActive) {
                    // The isActive check keeps a cancelled or already resumed continuation from
                    // being resumed again.
                    cont.resume(null)
                }
            }
        }
    }

    private suspend fun startHost(): Any? {
        val service = subject as DshRuntimeService
        // runCatching catches any Throwable from start or restart, including a failed cast when
        // the result is not a HostSnapshot.
        val result = runCatching {
            (if (flag) {
                service.owner.restart()
            } else {
                service.owner.start()
            }) as HostSnapshot
        }
        // A failure is logged with only the exception's class name and replaced by an INTERNAL
        // failure snapshot, so a reply is sent either way.
        val snapshot = result.getOrElse { error ->
            Log.w("McaDshService", "host start failed (" + error.javaClass.simpleName + ")")
            service.failureSnapshot(FailureCode.INTERNAL, "the DSH host start raised an internal error")
        }
        // The reply carries the request id as given, which may be null.
        service.replySnapshot(extra as Messenger, snapshot, arg as Long?)
        // The snapshot goes out only through the Messenger; the coroutine itself yields Unit.
        return Unit
    }
}
