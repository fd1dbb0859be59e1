/*
 * Builds the JSON envelope each tool call returns and wraps it in an AgentToolResult. build
 * validates the summary and artifact ids, writes a fixed set of fields, then applies two size
 * tiers to the serialized text. Above 16384 bytes the result is marked MODEL_CAP with a reference
 * to the full result; above 65536 bytes the data is shrunk or replaced. The other methods are
 * shortcuts for denied, failed, invalid-input, not-executed and successful results, and the ones
 * taking an error code fall back to TOOL_FAILED when it does not match ERROR_CODE_PATTERN.
 */
package app.tools;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import agent.AgentToolResult;
import agent.AgentToolStatus;
import agent.Failure;
import agent.ToolCommand;
import agent.ToolDescriptor;
import app.toolpkg.ModelSupport;

public final class ToolResults {
   /**
    * One uppercase letter, then 1 to 63 uppercase letters, digits or underscores, so codes are 2
    * to 64 chars long: TOOL_FAILED matches, while E and tool_failed do not.
    */
   public static final ah.o_2 ERROR_CODE_PATTERN = new ah.o_2("^[A-Z][A-Z0-9_]{1,63}$");

   public static AgentToolResult build(ToolCommand command, ToolDescriptor descriptor, AgentToolStatus status, String summary, JSONObject data, List artifactIds, String errorCode, boolean possibleSideEffects, boolean truncated, de.k_2 shrinkData) {
      try {
         if (ah.q_2.J0(summary)) {
            throw new IllegalArgumentException("tool result summary must not be blank");
         }

         // The size of distinctIds must equal the input's and be at most 20; distinctIds is the
         // list stored in the result.
         List distinctIds = od.p_2.H0(artifactIds);
         if (distinctIds.size() != artifactIds.size()) {
            throw new IllegalArgumentException("tool result artifact ids must not repeat");
         }

         if (distinctIds.size() > 20) {
            throw new IllegalArgumentException("tool result references too many artifacts");
         }

         JSONObject result = new JSONObject();
         // ok is true only for SUCCEEDED; status is written as the enum constant's name.
         result = result.put("schemaVersion", 1).put("invocationId", command.invocationId).put("toolKey", descriptor.toolKey).put("toolVersion", descriptor.toolVersion).put("ok", status == AgentToolStatus.SUCCEEDED).put("status", status.name()).put("summary", summary).put("data", data);
         JSONArray refs = new JSONArray();
         Iterator idIterator = distinctIds.iterator();

         while (idIterator.hasNext()) {
            refs.put((String)idIterator.next());
         }

         // A null errorCode and the not-yet-known fullResultRef are written as JSON null, so these
         // keys are present in every result.
         result = result.put("artifactRefs", refs).put("truncated", truncated).put("errorCode", (errorCode == null ? JSONObject.NULL : errorCode)).put("possibleSideEffects", possibleSideEffects).put("fullResultRef", JSONObject.NULL);
         String json = ModelSupport.toJsonString(result);
         String fullResultRef;
         // Sizes are byte counts from ModelSupport.utf8Length. Text above 65536 bytes takes the
         // shrink path, and text above 16384 takes only the model-cap path; for example, 20000
         // bytes takes the model-cap branch.
         if (ModelSupport.utf8Length(json) > 65536) {
            // These markers are set before shrinking, so every later serialization in this branch
            // carries them.
            result.put("truncated", true);
            result.put("truncationReason", "PERSISTED_CAP");
            result.put("fullResultRetained", false);

            // The shrinker reduces the data in place and reports whether it changed anything.
            for (int attempt = 0; attempt < 64 && ModelSupport.utf8Length(json) > 65536 && shrinkData != null && (Boolean)shrinkData.c(data); attempt++) {
               result.put("data", data);
               json = ModelSupport.toJsonString(result);
            }

            if (ModelSupport.utf8Length(json) > 65536) {
               // As a last resort, the envelope is kept but data is replaced with a fixed note.
               result.put("data", new JSONObject().put("note", "Tool result exceeded the 64 KiB persistence budget; reduce the request scope."));
               json = ModelSupport.toJsonString(result);
            }

            // Can still fail when other fields, such as a very long summary, exceed the budget on
            // their own.
            if (ModelSupport.utf8Length(json) > 65536) {
               throw new IllegalArgumentException("tool result still exceeds the persistence budget after shrinking");
            }

            // Nothing is retained in this branch, so there is no full-result reference.
            fullResultRef = null;
            truncated = true;
         } else {
            if (ModelSupport.utf8Length(json) > 16384) {
               // The reference is built from the invocation id, e.g. tool-result:abc for
               // invocation abc; the serialized text here still contains the full data.
               fullResultRef = "tool-result:" + command.invocationId;
               result.put("truncated", true);
               result.put("truncationReason", "MODEL_CAP");
               result.put("fullResultRetained", true);
               result.put("fullResultRef", fullResultRef);
               json = ModelSupport.toJsonString(result);
               // Rechecked because the added fields make the text longer than the size tested
               // above.
               if (ModelSupport.utf8Length(json) > 65536) {
                  throw new IllegalArgumentException("truncated tool result exceeds the persistence budget");
               }

               truncated = true;
               return new AgentToolResult(status, summary, json, distinctIds, truncated, errorCode, possibleSideEffects, fullResultRef);
            }

            fullResultRef = null;
         }

         return new AgentToolResult(status, summary, json, distinctIds, truncated, errorCode, possibleSideEffects, fullResultRef);
      } catch (Throwable error) {
         // Every throwable, including the IllegalArgumentExceptions above, propagates unchanged.
         throw sneakyThrow(error);
      }
   }

   public static AgentToolResult denied(ToolCommand command, ToolDescriptor descriptor, String errorCode, String summary) {
      ee.l_2.i("command", command);
      ee.l_2.i("descriptor", descriptor);
      ee.l_2.i("errorCode", errorCode);
      ee.l_2.i("summary", summary);
      AgentToolStatus status = AgentToolStatus.DENIED;
      JSONObject data = new JSONObject();
      // An error code that does not match the pattern is replaced by TOOL_FAILED rather than
      // rejected.
      if (!ERROR_CODE_PATTERN.f(errorCode)) {
         errorCode = "TOOL_FAILED";
      }

      return build(command, descriptor, status, summary, data, od.w_2.a, errorCode, false, false, null);
   }

   public static AgentToolResult failed(ToolCommand command, ToolDescriptor descriptor, String errorCode, String summary, boolean possibleSideEffects) {
      ee.l_2.i("command", command);
      ee.l_2.i("descriptor", descriptor);
      ee.l_2.i("errorCode", errorCode);
      ee.l_2.i("summary", summary);
      AgentToolStatus status = AgentToolStatus.FAILED;
      JSONObject data = new JSONObject();
      if (!ERROR_CODE_PATTERN.f(errorCode)) {
         errorCode = "TOOL_FAILED";
      }

      // Unlike denied, this passes the caller's possibleSideEffects flag through.
      return build(command, descriptor, status, summary, data, od.w_2.a, errorCode, possibleSideEffects, false, null);
   }

   public static AgentToolResult invalidInput(ToolCommand command, ToolDescriptor descriptor, String summary) {
      ee.l_2.i("command", command);
      ee.l_2.i("descriptor", descriptor);
      // TOOL_INPUT_INVALID matches ERROR_CODE_PATTERN, so it is kept as given.
      return failed(command, descriptor, "TOOL_INPUT_INVALID", summary, false);
   }

   public static AgentToolResult notExecuted(ToolCommand command, ToolDescriptor descriptor, String errorCode, String summary) {
      ee.l_2.i("command", command);
      ee.l_2.i("descriptor", descriptor);
      AgentToolStatus status = AgentToolStatus.NOT_EXECUTED;
      JSONObject data = new JSONObject();
      if (!ERROR_CODE_PATTERN.f(errorCode)) {
         errorCode = "TOOL_FAILED";
      }

      return build(command, descriptor, status, summary, data, od.w_2.a, errorCode, false, false, null);
   }

   public static AgentToolResult fromFailure(ToolCommand command, ToolDescriptor descriptor, Failure failure) {
      ee.l_2.i("command", command);
      ee.l_2.i("descriptor", descriptor);
      String rawCode = failure.errorCode;
      ee.l_2.i("raw", rawCode);
      String code;
      // This storage code is renamed to PRECONDITION_CHANGED before the pattern check; other codes
      // are kept if they match, else they become TOOL_FAILED.
      if (rawCode.equals("STORAGE_PRECONDITION_CHANGED")) {
         code = "PRECONDITION_CHANGED";
      } else if (ERROR_CODE_PATTERN.f(rawCode)) {
         code = rawCode;
      } else {
         code = "TOOL_FAILED";
      }

      String message = failure.safeMessage;
      String summary;
      // A blank message gets a generic summary, since build rejects a blank one.
      if (ah.q_2.J0(message)) {
         summary = "Tool execution failed.";
      } else {
         summary = message;
      }

      return failed(command, descriptor, code, summary, failure.possibleSideEffects);
   }

   public static AgentToolResult succeeded(ToolCommand command, ToolDescriptor descriptor, String summary, JSONObject data, List artifactIds, boolean truncated, de.k_2 shrinkData, int defaultsMask) {
      // Each set bit replaces one argument with its default: 16 the artifact list, 32 truncated
      // with false, and 64 shrinkData with null. For example, mask 48 resets the first two and
      // keeps the shrinker.
      if ((defaultsMask & 16) != 0) {
         artifactIds = od.w_2.a;
      }

      if ((defaultsMask & 32) != 0) {
         truncated = false;
      }

      if ((defaultsMask & 64) != 0) {
         shrinkData = null;
      }

      ee.l_2.i("command", command);
      ee.l_2.i("descriptor", descriptor);
      ee.l_2.i("summary", summary);
      return build(command, descriptor, AgentToolStatus.SUCCEEDED, summary, data, artifactIds, null, false, truncated, shrinkData);
   }

   // Rethrows checked JSON errors without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * A tool's failure with a code and the message the user sees (ChatTaskCoroutine kind 0, the
    * clipboard write tool: null when written, else this): the code's name as the failure's error
    * code, no side effects.
    */
   public static Failure error(Enum<?> code, String message) {
      return new Failure(code.name(), message, false);
   }
}
