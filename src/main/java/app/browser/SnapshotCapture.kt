/*
 * Builds one observation of a tab's page by running a single script in its WebView and parsing the
 * JSON string it returns. The script finds visible interactive elements, gives each a ref derived
 * from its traits and writes that ref into the element's attributes. It also reports the page's
 * mutation counter. The Kotlin side turns the nodes into BrowserNode values and optionally adds
 * visible text lines. It then folds the tab's navigation id into the mutation count.
 */
package app.browser

import org.json.JSONObject

/**
 * Takes a snapshot of a tab's page: the visible interactive nodes with refs stamped
 * into the DOM, the page's mutation counter and, on request, the visible text lines.
 */
class SnapshotCapture(
    private val browser: BrowserTab2,
    private val tabKey: String,
    private val captureNodes: Boolean,
) {
    internal suspend fun capture(): BrowserObservation {
        val browser = this.browser

        // The tabs map is looked up by tabKey; a missing entry means the tab is gone and a
        // closed-tab error is thrown instead of a snapshot.
        @Suppress("UNCHECKED_CAST")
        val page = (browser.tabs as java.util.concurrent.ConcurrentHashMap<String, BrowserSession>)[tabKey] ?: throw BrowserTab2.closedError(browser)
        // pendingUrl is cleared before throwing, so a blocked navigation is reported by exactly
        // one capture and the next capture proceeds normally.
        page.pendingUrl?.let { blocked ->
            page.pendingUrl = null

            throw BrowserException(BrowserErrorCode.NAVIGATION_BLOCKED, blocked)
        }
        // The script skips elements with a size under one pixel or hidden by visibility or
        // display. It stops after 400 nodes and sets truncated. Each ref is "r" plus a
        // seven-hex-digit hash of tag, type, role, name, link host and path, and a sibling-indexed
        // path up to six levels. A repeated hash gets "-2", "-3" and so on, and such nodes are
        // flagged dup. Any script exception yields null, which becomes SCRIPT_FAILED.
        val resultValue = browser.evaluateScript(
            page,

            // One script extracts the nodes, stamps their refs and reads the
                // mutation counter.
                "(function(){try{\n" + "function __dshnm(el){var v=el.getAttribute&&(el.getAttribute('aria-label')||el.getAttribute('placeholder')||el.getAttribute('title')||el.getAttribute('alt'));if(!v){v=(el.innerText||el.textContent||'');}if(!v&&el.value!==undefined&&el.value!==null){v=String(el.value);}v=String(v||'').replace(/\\s+/g,' ').replace(/^\\s+|\\s+\$/g,'');if(v.length>120)v=v.slice(0,120);return v;}\n" + "function __dshrl(el){var r=el.getAttribute&&el.getAttribute('role');if(r)return r;var t=el.tagName?el.tagName.toUpperCase():'';if(t==='A')return 'link';if(t==='BUTTON')return 'button';if(t==='SELECT')return 'combobox';if(t==='INPUT'||t==='TEXTAREA'){var ty=(el.getAttribute('type')||'').toLowerCase();if(ty==='submit'||ty==='button'||ty==='checkbox'||ty==='radio')return ty;return 'textbox';}if(el.hasAttribute&&el.hasAttribute('onclick'))return 'clickable';if(el.hasAttribute&&el.hasAttribute('tabindex'))return 'focusable';return 'text';}\n" + "function __dshdp(el){var parts=[],n=el,d=0;while(n&&n.nodeType===1&&d<6&&n!==document.body){var i=1,s=n;while((s=s.previousElementSibling)){if(s.tagName===n.tagName)i++;}parts.unshift(n.tagName.toLowerCase()+'['+i+']');n=n.parentElement;d++;}return parts.join('>');}\n" + "function __dshfnv(s){var h=0x811c9dc5;for(var i=0;i<s.length;i++){h^=s.charCodeAt(i);h=(h*0x01000193)>>>0;}return ('0000000'+h.toString(16)).slice(-7);}\n" + "function __dshfp(el){var tag=(el.tagName||'').toLowerCase();var ty=(el.getAttribute&&el.getAttribute('type')||'').toLowerCase();var href='';if(tag==='a'&&el.href){try{var u=new URL(el.href);href=u.host+u.pathname;}catch(e){href=String(el.href).slice(0,80);}}return tag+'|'+ty+'|'+__dshrl(el)+'|'+__dshnm(el)+'|'+href+'|'+__dshdp(el);}\n" + "function __dshnodes(){var SEL='a[href],button,input,select,textarea,[role],[onclick],[tabindex],[contenteditable]';var all=document.querySelectorAll(SEL);var out=[],used={},trunc=false;for(var j=0;j<all.length;j++){var el=all[j];var r=el.getBoundingClientRect();if(r.width<1||r.height<1)continue;var st=window.getComputedStyle?window.getComputedStyle(el):null;if(st&&(st.visibility==='hidden'||st.display==='none'))continue;if(out.length>=400){trunc=true;break;}var base='r'+__dshfnv(__dshfp(el));var ref=base,dup=1;while(used[ref]){dup++;ref=base+'-'+dup;}used[ref]=1;el.setAttribute('data-dsh-ref',ref);var inView=(r.bottom>0&&r.top<window.innerHeight&&r.right>0&&r.left<window.innerWidth);var dis=!!(el.disabled||(el.getAttribute&&el.getAttribute('aria-disabled')==='true'));out.push({ref:ref,role:__dshrl(el),name:__dshnm(el),bounds:[Math.round(r.left),Math.round(r.top),Math.round(r.width),Math.round(r.height)],inView:inView,disabled:dis,dup:dup>1});}return {nodes:out,truncated:trunc};}\n" + "function __dshmut(){if(!window.__dshMutObs){window.__dshMut=0;window.__dshMutObs=new MutationObserver(function(m){window.__dshMut+=m.length;});window.__dshMutObs.observe(document,{subtree:true,childList:true,attributes:true,characterData:true});}return window.__dshMut||0;}\n" + "function __dshfind(ref){return document.querySelector('[data-dsh-ref=\"'+ref+'\"]');}\n" + "var r=__dshnodes();return JSON.stringify({url:location.href,title:document.title||'',viewport:{width:window.innerWidth||0,height:window.innerHeight||0,scale:1},mutation:__dshmut(),nodes:r.nodes,truncated:r.truncated});}catch(e){return null;}})()",
        ) as String?
               ?: throw BrowserException(
                   BrowserErrorCode.SCRIPT_FAILED,
                   "snapshot script returned nothing",
               )
        // A non-JSON result makes this constructor throw rather than produce an empty observation.
        val root = JSONObject(resultValue)
        val vp = root.optJSONObject("viewport")
        val arr = root.optJSONArray("nodes")
        val nodes = ArrayList<BrowserNode>()
        if (arr != null) {
            for (i in 0 until arr.length()) {
                // Entries that are not objects, or that lack a ref, are dropped so every returned
                // node can be located through its stamped ref.
                val o = arr.optJSONObject(i) ?: continue
                val ref = o.optString("ref", "")
                if (ref.isEmpty()) continue
                val b = o.optJSONArray("bounds")
                // Bounds are left, top, width and height rounded by the script; anything but
                // exactly four numbers gives null bounds.
                val bounds = if (b != null && b.length() == 4) {
                    BrowserBounds(
                        b.optInt(0),
                        b.optInt(1),
                        b.optInt(2),
                        b.optInt(3),
                    )
                } else {
                    null
                }
                // Role is capped at 32 characters and name at 120, matching the script's own
                // 120-character name cap.
                nodes.add(
                    BrowserNode(
                        ref,
                        o.optString(
                            "role",
                            "",
                        ).take(32),
                        o.optString(
                            "name",
                            "",
                        ).take(120),
                        bounds,
                        o.optBoolean("inView", false),
                        o.optBoolean("disabled", false),
                        o.optBoolean("dup", false),
                    )
                )
            }
        }
        // Visible text lines are read only when captureNodes is true; otherwise text is null.
        val text = if (captureNodes) {
            BrowserTab2.readVisibleLines(
                browser,
                page
            )
        } else {
            null
        }
        // Combines the page's navigation id with the script's mutation counter.
        val mutationCount = root.optLong("mutation", 0L) + page.navigationId * 1_000_000L
        // The mutation count adds navigationId times one million, so navigation 3 with 42 mutation
        // records gives 3000042. The WebView's URL and title are used only when the script's JSON
        // lacks those keys. The title is capped at 300 characters, and missing viewport fields
        // default to scale 1.0 and size 0.
        return BrowserObservation(
            root.optString("url", page.webView.url ?: "about:blank"),
            root.optString(
                "title",
                page.webView.title ?: "",
            ).take(300),
            BrowserViewport(
                vp?.optDouble("scale", 1.0) ?: 1.0,
                vp?.optInt("width", 0) ?: 0,
                vp?.optInt("height", 0) ?: 0,
            ),
            nodes,
            text,
            root.optBoolean("truncated", false),
            mutationCount,
        )
    }
}
