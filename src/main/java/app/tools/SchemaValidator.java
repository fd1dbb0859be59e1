/*
 * Checks a tool's JSON Schema against a restricted subset and throws IllegalArgumentException,
 * with a message, on the first rule broken. validate enforces the byte budget, parses the text and
 * hands the root to validateNode. validateNode checks one node's keywords, type, annotations, enum
 * and numeric bounds, then recurses into each property schema and into items with depth plus one.
 * Small helpers check single numeric keywords, and every failure goes through fail. Nothing is
 * returned: a schema that passes is accepted as it stands.
 */
package app.tools;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class SchemaValidator {
   /**
    * Any key on any node outside this set is rejected, including $ref, pattern and format; title
    * and description are accepted only as annotations.
    */
   public static final Set SUPPORTED_KEYWORDS = od.l_2.p1(new String[]{"type", "properties", "required", "additionalProperties", "enum", "minLength", "maxLength", "minimum", "maximum", "items", "minItems", "maxItems", "title", "description"});
   /**
    * Allowed values of type; a node may name one of them, or one of them plus null.
    */
   public static final Set SUPPORTED_TYPES = od.l_2.p1(new String[]{"object", "string", "number", "integer", "boolean", "null", "array"});

   /**
    * Always throws, so the throw null after each call never runs; it only tells the compiler that
    * the branch ends.
    */
   public static void fail(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void validate(String schemaJson) {
      ee.l_2.i("schemaJson", schemaJson);
      // The budget counts the encoded bytes rather than characters.
      byte[] bytes = schemaJson.getBytes(ah.a_2.a);
      ee.l_2.h("getBytes(...)", bytes);
      // Exactly 65536 bytes still passes; 65537 fails.
      if (bytes.length > 65536) {
         fail("tool schema exceeds the 64 KiB schema budget");
         throw null;
      } else {
         JSONObject root;
         try {
            root = new JSONObject(schemaJson);
         } catch (Exception e) {
            fail("tool schema is not a JSON object");
            throw null;
         }

         // Node checks run before the root type check, so a bad keyword anywhere in the tree is
         // reported before a root that is not an object.
         validateNode(0, root);
         if (!ee.l_2.e(root.opt("type"), "object")) {
            fail("tool schema root must be an object");
            throw null;
         }
      }
   }

   /**
    * Absent keys pass. A value must be a Number whose long value is non-negative and converts back
    * to the same double. So 3 and 3.0 pass, -1 fails, and 2.5 fails because longValue truncates it
    * to 2.
    */
   public static void requireNonNegativeInteger(JSONObject node, String key) {
      Object value = node.opt(key);
      if (value != null) {
         Number number = null;
         if (value instanceof Number) {
            number = (Number)value;
         }

         if (number == null) {
            fail(key + " must be a number");
            throw null;
         }

         long longValue = number.longValue();
         if (longValue < 0L) {
            fail(key + " must be a non-negative integer");
            throw null;
         }

         if ((double)longValue != number.doubleValue()) {
            fail(key + " must be a non-negative integer");
            throw null;
         }
      }
   }

   /**
    * depth starts at 0 for the root and grows by one per properties or items step. Nodes down to
    * depth 8, nine levels in all, are allowed, and a tenth level fails.
    */
   public static void validateNode(int depth, JSONObject node) {
      if (depth > 8) {
         fail("tool schema nesting exceeds the V1 limit");
         throw null;
      } else {
         Iterator keys = node.keys();
         ee.l_2.h("keys(...)", keys);
         Iterator keyIterator = zg.l_2.b0(keys).iterator();

         // Finds the first keyword outside the supported subset, if any.
         String unsupported;
         while (true) {
            if (!keyIterator.hasNext()) {
               unsupported = null;
               break;
            }

            unsupported = (String)keyIterator.next();
            if (!SUPPORTED_KEYWORDS.contains(unsupported)) {
               break;
            }
         }

         if (unsupported != null) {
            fail("unsupported tool schema keyword: " + unsupported);
            throw null;
         } else {
            Object type = node.opt("type");
            List typeNames;
            if (type == null) {
               fail("tool schema node is missing type");
               throw null;
            } else {
               // type may be one string or an array whose every element is a string; any other
               // JSON value, such as a number, fails.
               boolean isString = type instanceof String;
               int requiredIndex = 0;
               if (!isString) {
                  if (!(type instanceof JSONArray)) {
                     fail("schema type must be a string or an array of strings");
                     throw null;
                  }

                  JSONArray typeArray = (JSONArray)type;
                  je.h_2 indices = ge.a_2.S0(0, typeArray.length());
                  ArrayList names = new ArrayList(od.q_2.t0(indices, 10));
                  Iterator indexIterator = indices.iterator();

                  while (((je.i_2)indexIterator).X) {
                     Object element = typeArray.opt(((je.i_2)indexIterator).nextInt());
                     String name = null;
                     if (element instanceof String) {
                        name = (String)element;
                     }

                     if (name == null) {
                        fail("schema type array must contain only strings");
                        throw null;
                     }

                     names.add(name);
                  }

                  typeNames = names;
               } else {
                  typeNames = ad.n0_2.O(type);
               }

               // An empty type array reaches here and fails.
               if (typeNames.isEmpty()) {
                  fail("schema type must not be empty");
                  throw null;
               } else {
                  if (!typeNames.isEmpty()) {
                     Iterator typeIterator = typeNames.iterator();

                     while (typeIterator.hasNext()) {
                        // Every name must be in SUPPORTED_TYPES; an unknown one such as "date"
                        // fails here, before any union rule is applied.
                        if (!SUPPORTED_TYPES.contains(typeIterator.next())) {
                           fail("schema type is outside the supported V1 subset");
                           throw null;
                        }
                     }
                  }

                  if (typeNames.size() != od.p_2.z1(typeNames).size()) {
                     fail("schema type repeats a value");
                     throw null;
                  } else if (typeNames.size() > 2) {
                     fail("schema type union is limited to one concrete type plus null");
                     throw null;
                  } else if (typeNames.size() == 2 && !typeNames.contains("null")) {
                     fail("schema type union is limited to one concrete type plus null");
                     throw null;
                  } else if (typeNames.contains("object") && typeNames.size() > 1) {
                     fail("object schema nodes cannot be nullable");
                     throw null;
                  } else {
                     Set types = od.p_2.z1(typeNames);
                     // title and description, when present, must be strings of at most 512 UTF-16
                     // chars.
                     Iterator annotationIterator = ad.n0_2.P(new String[]{"title", "description"}).iterator();

                     while (annotationIterator.hasNext()) {
                        String annotation = (String)annotationIterator.next();
                        Object value = node.opt(annotation);
                        if (value != null) {
                           if (!(value instanceof String)) {
                              fail(annotation + " must be a string");
                              throw null;
                           }

                           if (((String)value).length() > 512) {
                              fail(annotation + " exceeds the annotation budget");
                              throw null;
                           }
                        }
                     }

                     Object enumValue = node.opt("enum");
                     // enum, when present, needs 1 to 64 entries, all of them strings, whatever
                     // the node's type.
                     if (enumValue != null) {
                        if (!(enumValue instanceof JSONArray)) {
                           fail("enum must be an array");
                           throw null;
                        }

                        JSONArray enumArray = (JSONArray)enumValue;
                        if (enumArray.length() == 0 || enumArray.length() > 64) {
                           fail("enum size is outside the V1 limit");
                           throw null;
                        }

                        int enumLength = enumArray.length();

                        for (int enumIndex = 0; enumIndex < enumLength; enumIndex++) {
                           if (!(enumArray.opt(enumIndex) instanceof String)) {
                              fail("enum values must be strings");
                              throw null;
                           }
                        }
                     }

                     // Length and item bounds must be non-negative integers; minimum and maximum
                     // may be any number, fractions included.
                     requireNonNegativeInteger(node, "minLength");
                     requireNonNegativeInteger(node, "maxLength");
                     requireNonNegativeInteger(node, "minItems");
                     requireNonNegativeInteger(node, "maxItems");
                     requireNumber(node, "minimum");
                     requireNumber(node, "maximum");
                     // Applies only when type includes object, which the earlier check limits to a
                     // lone object type. Such a node must set additionalProperties to false and
                     // declare a properties object of at most 64 entries.
                     if (types.contains("object")) {
                        if (!ee.l_2.e(node.opt("additionalProperties"), Boolean.FALSE)) {
                           fail("object schema nodes must declare additionalProperties=false");
                           throw null;
                        }

                        Object properties = node.opt("properties");
                        if (!(properties instanceof JSONObject)) {
                           fail("object schema nodes must declare properties");
                           throw null;
                        }

                        JSONObject propertySchemas = (JSONObject)properties;
                        if (propertySchemas.length() > 64) {
                           fail("tool schema declares too many properties");
                           throw null;
                        }

                        Iterator propertyKeys = propertySchemas.keys();
                        ee.l_2.h("keys(...)", propertyKeys);
                        // The declared property names, used both to check required and to drive
                        // recursion.
                        Set propertyNames = zg.l_2.v0(zg.l_2.b0(propertyKeys));
                        Object required = node.opt("required");
                        if (required != null) {
                           if (!(required instanceof JSONArray)) {
                              fail("required must be an array of property names");
                              throw null;
                           }

                           // seen.add returns false on a repeat, which is how duplicate required
                           // names are caught; for example, ["path","path"] fails on the second
                           // entry.
                           Set seen = (Set)(new LinkedHashSet());
                           JSONArray requiredArray = (JSONArray)required;
                           int requiredLength = requiredArray.length();

                           // requiredIndex was set to 0 when type was read, and only this loop
                           // uses it.
                           for (; requiredIndex < requiredLength; requiredIndex++) {
                              Object element = requiredArray.opt(requiredIndex);
                              String name = null;
                              if (element instanceof String) {
                                 name = (String)element;
                              }

                              if (name == null) {
                                 fail("required must contain only property names");
                                 throw null;
                              }

                              // Each required name must be a declared property, so required ["x"]
                              // with properties {"path":...} fails.
                              if (!propertyNames.contains(name)) {
                                 fail("required names an undeclared property");
                                 throw null;
                              }

                              if (!seen.add(name)) {
                                 fail("required repeats a property name");
                                 throw null;
                              }
                           }
                        }

                        Iterator propertyIterator = propertyNames.iterator();

                        while (propertyIterator.hasNext()) {
                           String propertyName = (String)propertyIterator.next();
                           Object propertySchema = propertySchemas.opt(propertyName);
                           if (!(propertySchema instanceof JSONObject)) {
                              fail("property schema must be a JSON object");
                              throw null;
                           }

                           // Each property schema is checked as its own node one level deeper; for
                           // example, a root's property sits at depth 1 and that property's items
                           // at depth 2.
                           validateNode(depth + 1, (JSONObject)propertySchema);
                        }
                     }

                     // Applies whenever type includes array, including the nullable
                     // ["array","null"]; items must be one object schema, not a tuple array.
                     if (types.contains("array")) {
                        Object items = node.opt("items");
                        if (!(items instanceof JSONObject)) {
                           fail("array schema nodes must declare an object items schema");
                           throw null;
                        } else {
                           validateNode(depth + 1, (JSONObject)items);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Absent keys pass, and any Number is accepted, so fractional or negative bounds are allowed.
    */
   public static void requireNumber(JSONObject node, String key) {
      Object value = node.opt(key);
      if (value != null && !(value instanceof Number)) {
         fail(key + " must be a number");
         throw null;
      }
   }
}
