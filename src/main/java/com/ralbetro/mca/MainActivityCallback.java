/*
 * Handles seven actions for MainActivity, chosen by mode. Each mode records pending state on the
 * activity and then passes a value to the launcher given at construction. Mode 0 builds a
 * timestamped Markdown file name from a chat session's title. Modes 1 to 5 store an import flag, a
 * world-book scope, a URL or a file name. The default mode advances a screen-capture consent
 * request and passes the system capture intent on. In every branch the activity fields are written
 * before the launcher call.
 */
package com.ralbetro.mca;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import app.chat3.ChatScope;
import app.chat3.ComposeUtilsKt;
import app.importer.CaptureConsentManager;
import app.console.ConsentState;
import app.console.WriteResult;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class MainActivityCallback implements app.callbacks.UnaryFunction {
   public final int mode;
   public final MainActivity activity;
   public final h.e_2 launcher;

   public MainActivityCallback(MainActivity activity, h.e_2 launcher, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.launcher = launcher;
   }

   @Override
   public final Object c(Object argument) {
      switch(this.mode) {
      case 0: {
         MainActivity activity = this.activity;
         h.e_2 launcher = this.launcher;
         String id = (String)argument;
         ee.l_2.i("id", id);
         // pendingChatId is set before the title lookup, so it holds the id even when no session
         // matches.
         activity.pendingChatId = id;
         Iterator sessions = activity.getActiveSession().uiState.getValue().chatSessions.iterator();

         Object match;
         // Linear search over chatSessions for the first record whose id equals the argument.
         // match ends as null when none does, and the title is then null as well.
         do {
            if (!sessions.hasNext()) {
               match = null;
               break;
            }

            match = sessions.next();
         } while(!ee.l_2.e(((ChatSessionRecord)match).id, id));

         ChatSessionRecord session = (ChatSessionRecord)match;
         String title;
         if (session != null) {
            title = session.title;
         } else {
            title = null;
         }

         ah.o_2 pattern = StopReleased.pattern;
         String fallback = "";
         // A null title is replaced by the empty string before the lines are produced, so a
         // missing session still yields a name.
         zg.s_2 lines = zg.l_2.n0(ah.q_2.O0(title == null ? "" : title), StringTrimFunction2.TRIM);
         Iterator lineIterator = lines.a.iterator();

         // The first non-blank line that is not skipped becomes the file name base.
         Object firstLine = null;
         while(lineIterator.hasNext()) {
            Object line = lines.b.c(lineIterator.next());
            String text = (String)line;
            if (!ah.q_2.J0(text) && !StopReleased.isSkippedLine(text)) {
               firstLine = line;
               break;
            }
         }

         String heading = (String)firstLine;
         String baseName = heading != null ? heading : fallback;
         // Markdown, unsafe characters and control characters are each replaced by a space, in
         // that order, using the patterns held on StopReleased.
         String withoutMarkdown = StopReleased.markdownPattern.i(baseName, " ");
         String withoutUnsafe = StopReleased.unsafeCharsPattern.i(withoutMarkdown, " ");
         String withoutControl = StopReleased.controlCharsPattern.i(withoutUnsafe, " ");
         String name = ah.q_2.m1(ah.q_2.j1(48, ah.q_2.m1(ah.q_2.l1(StopReleased.whitespacePattern.i(withoutControl, " ")).toString(), '.', ' ')), '.', ' ');
         // Replaces the name with "chat" when the same J0 test used on the lines above holds for
         // it. This can happen when no line qualified and the empty fallback was used.
         if (ah.q_2.J0(name)) {
            name = "chat";
         }

         Set reservedNames = StopReleased.reservedNames;
         // The upper-case form is taken in Locale.ROOT so the check does not vary with the device
         // language. A match gets a "chat-" prefix, and the original casing is kept. Example: if
         // reservedNames holds "CON", the name "con" becomes "chat-con".
         String upperName = name.toUpperCase(Locale.ROOT);
         String fileName = reservedNames.contains(upperName) ? "chat-".concat(name) : name;
         // The current time in milliseconds is combined with the "mca-" prefix, fileName and "-",
         // and ".md" is appended last. As a result, exports made in different milliseconds get
         // different names.
         launcher.L(ComposeUtilsKt.concatWithLong(System.currentTimeMillis(), "mca-", fileName, "-").append(".md").toString());
         return nd.a0_2.a;
      }
      case 1: {
         MainActivity activity = this.activity;
         h.e_2 launcher = this.launcher;
         // Modes 1 and 2 both store the Boolean argument as cast, without unboxing. Mode 1 passes
         // nd.a0_2.a to the launcher, while mode 2 passes null.
         activity.pendingModelImportTextOnly = (Boolean)argument;
         nd.a0_2 unit = nd.a0_2.a;
         launcher.L(unit);
         return nd.a0_2.a;
      }
      case 2: {
         MainActivity activity = this.activity;
         h.e_2 launcher = this.launcher;
         activity.pendingModelImportTextOnly = (Boolean)argument;
         launcher.L((Object)null);
         return nd.a0_2.a;
      }
      case 3: {
         MainActivity activity = this.activity;
         h.e_2 launcher = this.launcher;
         ChatScope scope = (ChatScope)argument;
         ee.l_2.i("scope", scope);
         // A new object from createViewModelFactory for the active session replaces worldBookOwner
         // on every call of this mode.
         activity.worldBookOwner = SettingsSerializer.createViewModelFactory(activity.getActiveSession());
         ScopeKind scopeKind;
         // CHAT and ASSISTANT map to the ScopeKind of the same name, and any other ChatScope maps
         // to GLOBAL.
         if (scope == ChatScope.CHAT) {
            scopeKind = ScopeKind.CHAT;
         } else if (scope == ChatScope.ASSISTANT) {
            scopeKind = ScopeKind.ASSISTANT;
         } else {
            scopeKind = ScopeKind.GLOBAL;
         }

         activity.worldBookScope = scopeKind;
         nd.a0_2 unit = nd.a0_2.a;
         launcher.L(unit);
         return nd.a0_2.a;
      }
      case 4: {
         MainActivity activity = this.activity;
         h.e_2 launcher = this.launcher;
         String id = (String)argument;
         ee.l_2.i("id", id);
         // The argument checked as "id" is stored as pendingImportUrl. knowledgeDocumentOwner is
         // then replaced the same way mode 3 replaces worldBookOwner.
         activity.pendingImportUrl = id;
         activity.knowledgeDocumentOwner = SettingsSerializer.createViewModelFactory(activity.getActiveSession());
         nd.a0_2 unit = nd.a0_2.a;
         launcher.L(unit);
         return nd.a0_2.a;
      }
      case 5: {
         MainActivity activity = this.activity;
         h.e_2 launcher = this.launcher;
         String id = (String)argument;
         ee.l_2.i("id", id);
         activity.pendingFileName = id;
         // The launcher receives two MIME types, a generic binary type and a wildcard, in that
         // order.
         launcher.L(new String[]{"application/octet-stream", "*/*"});
         return nd.a0_2.a;
      }
      default: {
         MainActivity activity = this.activity;
         h.e_2 launcher = this.launcher;
         // The argument is unboxed from Long, so a null argument throws NullPointerException here.
         long requestId = (Long)argument;
         CaptureConsentManager manager = activity.getActiveSession().platform.screen.projection.consentManager;

         // Only a request that is still pending moves on to the system consent dialog.
         synchronized(manager.writer) {
            ConsentState state = (ConsentState)((gh.c1_2)manager.state).getValue();
            // Returns without changes when the status is not REQUESTED or the stored request id
            // differs, so a stale or repeated call does nothing. Holding manager.writer makes this
            // check and the move to AWAITING_USER one step with respect to other code that locks
            // the same object.
            if (state.getStatus() != WriteResult.REQUESTED || state.getRequestId() != requestId) {
               return nd.a0_2.a;
            }

            gh.c1_2 stateFlow = (gh.c1_2)manager.state;
            ConsentState awaiting = ConsentState.a(state, WriteResult.AWAITING_USER, null, null, 14);
            stateFlow.k(null, awaiting);
         }

         Object intentResult;
         try {
            // Any Throwable from the service lookup or intent creation is caught. intent becomes
            // null when the service is missing or when intentResult is an nd.m_2, and both cases
            // fail the request with "media_projection_unavailable".
            MediaProjectionManager projectionManager = activity.getSystemService(MediaProjectionManager.class);
            if (projectionManager != null) {
               intentResult = projectionManager.createScreenCaptureIntent();
            } else {
               intentResult = null;
            }
         } catch (Throwable error) {
            intentResult = a.a_2.s(error);
         }

         Intent intent = (Intent)(!(intentResult instanceof nd.m_2) ? intentResult : null);
         if (intent == null) {
            activity.getActiveSession().failCaptureRequest(requestId, "media_projection_unavailable");
         } else {
            Object launchResult;
            // This runs after the lock is released. A throwing launch is caught, and when
            // launchResult is an nd.m_2 the request fails with "consent_dialog_unavailable".
            try {
               launcher.L(intent);
               launchResult = nd.a0_2.a;
            } catch (Throwable error) {
               launchResult = a.a_2.s(error);
            }

            if (launchResult instanceof nd.m_2) {
               activity.getActiveSession().failCaptureRequest(requestId, "consent_dialog_unavailable");
            }
         }

         return nd.a0_2.a;
      }
      }
   }
}
