/*
 * Static helpers for validating graph nodes. They name JSON value types, build type-mismatch
 * messages, queue error issues, and build a rejected result that carries a single diagnostic.
 */
package comfy.model;

import app.importer.SharedHelpers;

import androidx.media3.exoplayer.q0;

import app.tasks.Formatter;
import app.task.SetFactory;
import app.metadata.MetadataUtils;
import runtime.ObjectChecks;
import util.HashUtils;
import video.model.DownloadError;
import video.model.Severity;
import video.model.VideoImportDiagnostic;

public abstract class NodeValidation {
   /**
    * Holds the three keys class_type, inputs and _meta, built once in the static block below.
    */
   public static final java.util.Set RESERVED_KEYS;

   public static String describeJsonType(JsonValue value) {
      String formatted;
      // Each JSON subtype maps to a short label, and arrays also report their element count; a
      // value that matches none of these and is not JsonNull throws.
      if (value instanceof ObjectValue) {
         formatted = "object";
      } else if (value instanceof ArrayValue) {
         formatted = Formatter.wrap(((ArrayValue)value).values.size(), "array(", ")");
      } else if (value instanceof StringValue) {
         formatted = "string";
      } else if (value instanceof NumberValue) {
         formatted = "number";
      } else if (value instanceof BooleanValue) {
         formatted = "boolean";
      } else {
         if (!ObjectChecks.areEqual(value, JsonNull.INSTANCE)) {
            throw new q0(false);
         }

         formatted = "null";
      }

      return formatted;
   }

   // Stops collecting once 256 issues are pending.
   public static void addError(java.util.ArrayList pending, DownloadError code, String nodeId, String inputName, String message) {
      // Issues past the cap are dropped without any marker, so a list holding 256 entries may hide
      // further errors.
      if (pending.size() >= 256) {
      } else {
         pending.add(new PendingIssue(code, new VideoImportDiagnostic(Severity.ERROR, nodeId, inputName, message)));
      }
   }

   public static String typeMismatchMessage(String name, String expected, JsonValue value) {
      String hint;
      // Only a two-element array gets the extra hint; any other value gets an empty suffix, so the
      // message ends with the actual type.
      if (value instanceof ArrayValue && ((ArrayValue)value).values.size() == 2) {
         hint = "\uff1b\u4e8c\u5143\u7d20\u6570\u7ec4\u53ea\u5728 schema \u660e\u786e\u58f0\u660e\u4e3a\u5f15\u7528\u7684\u5b57\u6bb5\u4e0a\u88ab\u89c6\u4e3a [nodeId, outputIndex]";
      } else {
         hint = "";
      }

      String actual = describeJsonType(value);
      return MetadataUtils.appendTwo(HashUtils.startDescription("input '", name, "' 期望 ", expected, "，收到 "), actual, hint);
   }

   public static Rejected rejected(DownloadError code, String message) {
      // The single diagnostic has no node id and uses "$" as its input name.
      return new Rejected(code, SharedHelpers.singletonListOf(new VideoImportDiagnostic(Severity.ERROR, null, "$", message)));
   }

   static {
      RESERVED_KEYS = SetFactory.setOf(new String[]{"class_type", "inputs", "_meta"});
   }
}
