/*
 * Forwards every MaintenanceListener callback to whatever listener the delegate state holds at
 * call time, adding WebView work on a few callbacks. onStateChanged, onStageChanged and onIdle set
 * flags.pending. onReset clears both flags. onCompleted and onCancelled start the scheduler only
 * when neither flag is set, and then set running. Within this class only onReset clears running,
 * so this class starts at most one run between resets. A completed session without error, or a
 * cancel on a matching URL, injects the viewport shim. Completion can also inject the debug trap,
 * the diagnostics probe and the reply probe.
 */
package app.browser2;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import app.console.PopupRequest;

import app.download.FailureCause;
import app.download.MaintenanceListener;
import app.download.NavigationError;
import app.download.NavigationErrorType;
import app.download.UrlValidator;
import app.download.WebState;

/**
 * Forwards page events to the current listener and injects the viewport shim,
 * the debug probes and the reply probe into the WebView.
 */
public final class DshWebViewBridge implements MaintenanceListener {
   // Rewrites vh-based CSS rules to pixel heights measured from the current viewport.
   private static final String DSH_VIEWPORT_SHIM_JS = "\n        (function () {\n          function measuredHeight() {\n            try {\n              var doc = document.documentElement;\n              if (!doc) return 0;\n              return Math.max(window.innerHeight || 0, doc.clientHeight || 0);\n            } catch (e) { return 0; }\n          }\n          function fixRules(height) {\n            try {\n              var originals = window.__mcaVhOriginals;\n              if (!originals) {\n                originals = new WeakMap();\n                window.__mcaVhOriginals = originals;\n              }\n              var sheets = document.styleSheets || [];\n              for (var s = 0; s < sheets.length; s++) {\n                var rules;\n                try { rules = sheets[s].cssRules; } catch (e) { continue; }\n                walk(rules, height, originals);\n              }\n            } catch (e) { /* never break the official page */ }\n          }\n          function walk(rules, height, originals) {\n            if (!rules) return;\n            for (var i = 0; i < rules.length; i++) {\n              var rule = rules[i];\n              try {\n                if (rule.style) {\n                  var current = rule.style.cssText || '';\n                  var original = originals.get(rule.style);\n                  if (original === undefined) {\n                    if (current.indexOf('vh') === -1) continue;\n                    original = current;\n                    originals.set(rule.style, original);\n                  }\n                  if (original.indexOf('vh') === -1) continue;\n                  var rewritten = original.replace(/(\\d*\\.?\\d+)(d?vh)/g, function (match, number) {\n                    return (parseFloat(number) * height / 100).toFixed(2) + 'px';\n                  });\n                  if (rewritten !== current) rule.style.cssText = rewritten;\n                } else if (rule.cssRules) {\n                  walk(rule.cssRules, height, originals);\n                }\n              } catch (e) { /* skip one unreadable rule */ }\n            }\n          }\n          function apply() {\n            var height = measuredHeight();\n            if (height <= 0) return;\n            try {\n              var doc = document.documentElement;\n              if (doc) doc.style.height = height + 'px';\n            } catch (e) { /* ignore */ }\n            fixRules(height);\n          }\n          apply();\n          if (!window.__mcaDshViewportShim) {\n            window.__mcaDshViewportShim = true;\n            window.addEventListener('resize', apply);\n            window.addEventListener('orientationchange', apply);\n            if (window.visualViewport) {\n              window.visualViewport.addEventListener('resize', apply);\n            }\n            setTimeout(apply, 120);\n            setTimeout(apply, 600);\n          }\n        })();\n    ";
   // Collects page errors and unhandled rejections for the diagnostics probe.
   private static final String JS_ERROR_TRAP = "if(!window.__mcaDshErrTrap){window.__mcaDshErrTrap=true;window.__mcaDshErrors=window.__mcaDshErrors||[];addEventListener('error',e=>{try{window.__mcaDshErrors.push(String(e.message)+' @ '+String(e.filename)+':'+e.lineno)}catch(_){}});addEventListener('unhandledrejection',e=>{try{window.__mcaDshErrors.push('REJ '+String(e.reason))}catch(_){}});}";
   // Reports the page state and the collected errors as JSON.
   private static final String JS_DIAG_PROBE = "(function(){try{var r=document.getElementById('root');return JSON.stringify({href:location.href,title:document.title,readyState:document.readyState,root:!!r,rootChildren:r?r.children.length:-1,rootHTML:r?r.innerHTML.length:-1,bodyText:(document.body.innerText||'').length,errors:window.__mcaDshErrors||[]});}catch(e){return 'PROBE_ERR:'+e}})()";
   // Observes DOM mutations and hands batched text to the window.mcaReplyProbe bridge.
   private static final String JS_REPLY_PROBE = "\n        (function () {\n          var bridge = window.mcaReplyProbe;\n          if (!bridge || typeof bridge.accept !== 'function') { return; }\n          if (window.__mcaReplyProbeOn) { return; }\n          window.__mcaReplyProbeOn = true;\n          var pending = '';\n          var timer = null;\n          function editing() {\n            try {\n              var el = document.activeElement;\n              if (!el) { return false; }\n              var tag = String(el.tagName || '').toUpperCase();\n              if (tag === 'INPUT' || tag === 'TEXTAREA' || tag === 'SELECT') { return true; }\n              return el.isContentEditable === true;\n            } catch (e) { return false; }\n          }\n          function push(node) {\n            try {\n              if (!node) { return; }\n              var text = node.nodeType === 3 ? node.nodeValue : node.textContent;\n              if (!text) { return; }\n              var tag = node.nodeName ? String(node.nodeName).toUpperCase() : '';\n              if (tag === 'SCRIPT' || tag === 'STYLE' || tag === 'NOSCRIPT') { return; }\n              pending = pending + text;\n              if (pending.length > 4000) { pending = pending.slice(-4000); }\n            } catch (e) { }\n          }\n          function flush() {\n            timer = null;\n            if (!pending) { return; }\n            var text = pending;\n            pending = '';\n            try {\n              bridge.accept(text, String(Date.now()) + '|' + (editing() ? '1' : '0') + '|0');\n            } catch (e) { }\n          }\n          function schedule() {\n            if (timer !== null) { return; }\n            timer = setTimeout(flush, 120);\n          }\n          var observer = new MutationObserver(function (records) {\n            try {\n              if (editing()) { return; }\n              for (var i = 0; i < records.length; i++) {\n                var record = records[i];\n                if (record.type === 'characterData') {\n                  push(record.target);\n                } else {\n                  for (var j = 0; j < record.addedNodes.length; j++) {\n                    push(record.addedNodes[j]);\n                  }\n                }\n              }\n              if (pending) { schedule(); }\n            } catch (e) { }\n          });\n          try {\n            observer.observe(document.body, { childList: true, characterData: true, subtree: true });\n          } catch (e) { return; }\n          window.addEventListener('pagehide', function () {\n            pending = '';\n            if (timer !== null) { clearTimeout(timer); timer = null; }\n            try { bridge.accept('', String(Date.now()) + '|0|1'); } catch (e) { }\n          });\n        })();\n    ";

   /**
    * Each state holder is read with getValue at every callback rather than cached. Replacing the
    * WebView, listener, scheduler, key or origin in its state therefore takes effect on the next
    * callback.
    */
   public DshWebViewBridge(MutableState delegate, app.download.ToggleState flags, ReplyAccumulator replyAccumulator, MutableState webViewState, ToggleState debugOptions, MutableState pageState, MutableState urlConfig, MutableState scheduler, MutableState scheduleKey, boolean replyProbeEnabled) {
      this.delegate = delegate;
      this.flags = flags;
      this.replyAccumulator = replyAccumulator;
      this.webViewState = webViewState;
      this.debugOptions = debugOptions;
      this.pageState = pageState;
      this.urlConfig = urlConfig;
      this.scheduler = scheduler;
      this.scheduleKey = scheduleKey;
      this.replyProbeEnabled = replyProbeEnabled;
   }

   @Override
   public void onStateChanged(NavigationErrorType stage) {
      // Records activity since the last reset. While pending is set, onCompleted and onCancelled
      // do not start the scheduler.
      this.flags.pending = true;
      ((MaintenanceListener)this.delegate.getValue()).onStateChanged(stage);
   }

   @Override
   public void onStageChanged(int progress) {
      this.flags.pending = true;
      ((MaintenanceListener)this.delegate.getValue()).onStageChanged(progress);
   }

   @Override
   public void onIdle() {
      this.flags.pending = true;
      ((MaintenanceListener)this.delegate.getValue()).onIdle();
   }

   @Override
   public void onCompleted(String messages, boolean session, boolean error) {
      ((MaintenanceListener)this.delegate.getValue()).onCompleted(messages, session, error);
      app.download.ToggleState flags = this.flags;
      // Needs a session completed without error, no run started yet, and no state, stage or idle
      // callback since onReset. Example: onReset followed by onCompleted(m, true, false) starts
      // one run. A second onCompleted finds running true and does nothing. An onIdle between the
      // reset and the completion would set pending and block the start.
      if (session && !error && !flags.running && !flags.pending) {
         flags.running = true;
         ((de.k_2)this.scheduler.getValue()).c(this.scheduleKey.getValue());
      }

      if (session && !error) {
         // The WebView is read again before each script because the state may have been cleared or
         // replaced in the meantime. A null view skips only that script.
         WebView probeView = (WebView)this.webViewState.getValue();
         if (probeView != null) {
            try {
               // The shim keeps each rule's first vh-bearing text in a WeakMap and always rewrites
               // from that text, so repeated calls do not compound. Example: 50vh at a height of
               // 800 becomes 400.00px. Its resize and orientation listeners are added once per
               // page through window.__mcaDshViewportShim.
               probeView.evaluateJavascript(DSH_VIEWPORT_SHIM_JS, (ValueCallback)null);
            } catch (Throwable e) {
               // A failed injection is passed to a.a_2.s. The remaining injections still run, and
               // the callback continues.
               a.a_2.s(e);
            }
         }

         probeView = (WebView)this.webViewState.getValue();
         // The error trap must run before the probe. It sets up window.__mcaDshErrors and its
         // listeners once per page, so errors already collected on this page are kept.
         if (this.debugOptions.enabled && probeView != null) {
            try {
               probeView.evaluateJavascript(JS_ERROR_TRAP, (ValueCallback)null);
            } catch (Throwable e) {
               a.a_2.s(e);
            }
         }

         probeView = (WebView)this.webViewState.getValue();
         if (this.debugOptions.enabled && probeView != null) {
            try {
               // ProbeCallback receives the probe's result: the JSON snapshot, or text starting
               // with PROBE_ERR: if the probe threw.
               probeView.evaluateJavascript(JS_DIAG_PROBE, new ProbeCallback());
            } catch (Throwable e) {
               a.a_2.s(e);
            }
         }

         if (this.replyProbeEnabled) {
            // Clears the reply window before the observer is injected, so text from the previous
            // page is not joined to this page's first batch.
            this.replyAccumulator.reset();
            WebView replyView = (WebView)this.webViewState.getValue();
            if (replyView != null) {
               try {
                  // The page script installs once per page through window.__mcaReplyProbeOn. It
                  // does nothing if window.mcaReplyProbe has no accept function. It sends up to
                  // 4000 chars 120 ms after the first mutation, with meta in the form
                  // millis|editing|0. On pagehide it sends empty text with meta millis|0|1.
                  replyView.evaluateJavascript(JS_REPLY_PROBE, (ValueCallback)null);
               } catch (Throwable e) {
                  a.a_2.s(e);
               }
            }
         }
      }

   }

   @Override
   public void onProgress(int progress) {
      ((MaintenanceListener)this.delegate.getValue()).onProgress(progress);
   }

   @Override
   public void onMessage(String code) {
      ((MaintenanceListener)this.delegate.getValue()).onMessage(code);
   }

   @Override
   public void onDetail(String detail) {
      ((MaintenanceListener)this.delegate.getValue()).onDetail(detail);
   }

   @Override
   public void onElapsed(long entityType) {
      ((MaintenanceListener)this.delegate.getValue()).onElapsed(entityType);
   }

   @Override
   public void onTimeout(long replyJson) {
      ((MaintenanceListener)this.delegate.getValue()).onTimeout(replyJson);
   }

   @Override
   public void onFailure(FailureCause cause) {
      ((MaintenanceListener)this.delegate.getValue()).onFailure(cause);
   }

   @Override
   public void onClosed() {
      ((MaintenanceListener)this.delegate.getValue()).onClosed();
   }

   @Override
   public void onCancelled() {
      ((MaintenanceListener)this.delegate.getValue()).onCancelled();
      // Beyond forwarding, this callback does nothing when the view or its URL is null. It also
      // does nothing unless the URL passes UrlValidator.checkUrl against the configured origin and
      // has no token query.
      WebView view = (WebView)this.webViewState.getValue();
      if (view != null) {
         String url = view.getUrl();
         if (url != null && UrlValidator.checkUrl(((WebState)this.urlConfig.getValue()).origin, url) && !UrlValidator.hasTokenQuery(url)) {
            WebView probeView = (WebView)this.webViewState.getValue();
            if (probeView != null) {
               try {
                  probeView.evaluateJavascript(DSH_VIEWPORT_SHIM_JS, (ValueCallback)null);
               } catch (Throwable e) {
                  a.a_2.s(e);
               }
            }

            app.download.ToggleState flags = this.flags;
            // Same guard as in onCompleted, without the session and error conditions, so a cancel
            // on a matching page can start the first run after a reset.
            if (!flags.running && !flags.pending) {
               flags.running = true;
               ((de.k_2)this.scheduler.getValue()).c(this.scheduleKey.getValue());
            }
         }
      }

   }

   @Override
   public void onBusyChanged(boolean newActivity) {
      ((MaintenanceListener)this.delegate.getValue()).onBusyChanged(newActivity);
   }

   @Override
   public void onReset() {
      // Both flags are cleared before anything else, so the next completion or cancel can start
      // the scheduler again.
      app.download.ToggleState flags = this.flags;
      flags.running = false;
      flags.pending = false;
      ((MaintenanceListener)this.delegate.getValue()).onReset();
      MutableState pageState = this.pageState;
      // Passes pageState to WebViewSupport.cancelPendingJob and then empties the reply window.
      // Reply text collected before the reset is therefore never emitted.
      WebViewSupport.cancelPendingJob(pageState);
      this.replyAccumulator.reset();
      WebView forceInjectView = (WebView)this.webViewState.getValue();
      if (forceInjectView != null) {
         try {
            // Reset re-injects the shim even without a completed session.
            forceInjectView.evaluateJavascript(DSH_VIEWPORT_SHIM_JS, (ValueCallback)null);
         } catch (Throwable e) {
            a.a_2.s(e);
         }
      }

      WebView domProbeView = (WebView)this.webViewState.getValue();
      // Only the error trap is re-armed here, not the diagnostics probe. The trap's guard lives on
      // the page's window, so the script installs listeners again only after the page has been
      // replaced.
      if (this.debugOptions.enabled && domProbeView != null) {
         try {
            domProbeView.evaluateJavascript(JS_ERROR_TRAP, (ValueCallback)null);
         } catch (Throwable e) {
            a.a_2.s(e);
         }
      }

   }

   @Override
   public void onRequestCreated(PopupRequest request) {
      ((MaintenanceListener)this.delegate.getValue()).onRequestCreated(request);
   }

   @Override
   public void onRunnerReady(NavigationError session) {
      ((MaintenanceListener)this.delegate.getValue()).onRunnerReady(session);
   }

   /**
    * Holds the current MaintenanceListener. Each callback casts its value and forwards to it.
    */
   public final MutableState delegate;
   /**
    * running means a scheduler run was started. pending means a state, stage or idle callback
    * arrived after the last reset.
    */
   public final app.download.ToggleState flags;
   public final ReplyAccumulator replyAccumulator;
   public final MutableState webViewState;
   public final ToggleState debugOptions;
   public final MutableState pageState;
   public final MutableState urlConfig;
   /**
    * Holds a de.k_2 whose c method is called with the current value of scheduleKey.
    */
   public final MutableState scheduler;
   public final MutableState scheduleKey;
   /**
    * Fixed at construction. When false, onCompleted neither clears the accumulator nor injects the
    * reply probe. onReset still clears the accumulator.
    */
   public final boolean replyProbeEnabled;
}
