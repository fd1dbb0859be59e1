/*
 * Builds the input schemas of four file tools once, at class initialization, and keeps each as a
 * CompiledSchema of its JSON text and a base64 form. Small builders make integer, string and
 * nullable string nodes. compile runs every root through SchemaValidator, so a schema outside the
 * supported subset stops the class from loading.
 */
package app.tools;

import org.json.JSONArray;
import org.json.JSONObject;

import app.localapi.Utils;
import app.toolpkg.ModelSupport;

public abstract class ToolSchemas {
   public static final CompiledSchema LIST_FILES_SCHEMA;
   public static final CompiledSchema READ_FILE_SCHEMA;
   public static final CompiledSchema SEARCH_FILES_SCHEMA;
   public static final CompiledSchema WRITE_FILE_SCHEMA;

   /**
    * Validation runs on the same serialized text that is stored, so the stored text is exactly
    * what passed.
    */
   public static CompiledSchema compile(JSONObject schema) {
      String json = ModelSupport.toJsonString(schema);
      SchemaValidator.validate(json);
      return new CompiledSchema(json, ModelSupport.encodeBase64(json));
   }

   public static JSONObject integerSchema(int maximum) {
      try {
         // The node is bounded above by maximum, e.g. 200 for the list limit and 16384 for the
         // read limit.
         JSONObject schema = Utils.newJsonInt(1, "type", "integer", "minimum").put("maximum", maximum);
         ee.l_2.h("put(...)", schema);
         return schema;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   public static JSONObject nullableStringSchema(int minLength, int maxLength) {
      try {
         JSONObject schema = new JSONObject();
         JSONArray types = new JSONArray();
         // type becomes string plus null, a concrete type plus null being the only union the
         // validator accepts. Both length bounds are always written, e.g. 64 and 64 for an
         // exact-length value.
         types = types.put("string").put("null");
         schema = schema.put("type", types).put("minLength", minLength).put("maxLength", maxLength);
         ee.l_2.h("put(...)", schema);
         return schema;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   public static JSONObject stringSchema(int minLength, int maxLength) {
      try {
         JSONObject schema = Utils.newJsonInt(maxLength, "type", "string", "maxLength");
         // minLength is written only when positive, so stringSchema(0, 32768) allows an empty
         // string.
         if (minLength > 0) {
            schema.put("minLength", minLength);
         }

         ee.l_2.f(schema);
         return schema;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows checked JSON errors without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      // A failure here propagates out of the static initializer, so the class fails to initialize
      // and these fields never become usable.
      try {
         // Every property is optional here, as no required array is given; cursor may be null.
         CompiledSchema compiled = compile(
            new JSONObject()
               .put("type", "object")
               .put("additionalProperties", false)
               .put(
                  "properties",
                  new JSONObject()
                     .put(
                        "path", stringSchema(1, 512)
                     )
                     .put("limit", integerSchema(200))
                     .put("cursor", nullableStringSchema(1, 1024))
               )
         );
         LIST_FILES_SCHEMA = compiled;
         // Only path is required; offset and limit may be omitted.
         compiled = compile(
            new JSONObject()
               .put("type", "object")
               .put("additionalProperties", false)
               .put("required", new JSONArray().put("path"))
               .put(
                  "properties",
                  new JSONObject()
                     .put(
                        "path", stringSchema(1, 512)
                     )
                     .put("offset", Utils.newJsonInt(0, "type", "integer", "minimum"))
                     .put("limit", integerSchema(16384))
               )
         );
         READ_FILE_SCHEMA = compiled;
         compiled = compile(
            new JSONObject()
               .put("type", "object")
               .put("additionalProperties", false)
               .put(
                  "required",
                  new JSONArray()
                     .put("query")
               )
               .put(
                  "properties",
                  new JSONObject()
                     .put("query", stringSchema(1, 256))
                     .put(
                        "path", stringSchema(1, 512)
                     )
                     .put("maxMatches", integerSchema(100))
               )
         );
         SEARCH_FILES_SCHEMA = compiled;
         // All three properties are required; content may be empty, and expectedOldHash is either
         // null or exactly 64 characters.
         compiled = compile(
            new JSONObject()
               .put("type", "object")
               .put("additionalProperties", false)
               .put("required", new JSONArray().put("content").put("expectedOldHash").put("path"))
               .put(
                  "properties",
                  new JSONObject()
                     .put(
                        "path", stringSchema(1, 512)
                     )
                     .put("content", stringSchema(0, 32768))
                     .put("expectedOldHash", nullableStringSchema(64, 64))
               )
         );
         WRITE_FILE_SCHEMA = compiled;
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }
}
