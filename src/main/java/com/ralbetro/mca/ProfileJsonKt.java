/*
 * Reads typed, validated fields from org.json objects and arrays. Every getOptional method treats
 * a missing key and a JSON null alike and returns null. It builds a ProfileFormatException with
 * code PROFILE_FORMAT_INVALID when the value has the wrong type or range. Each require method
 * calls its getOptional counterpart and turns null into an "is required" error. The FromKeys
 * variants take alias keys, read the first one firstPresentKey finds, and name errors prefix.key,
 * while the list helpers check each element in order and name a failing one field[index]. Methods
 * with a try block route every throwable through rethrow.
 */
package com.ralbetro.mca;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ProfileJsonKt
{
   /**
    * The pattern text is two captured digit runs joined by x, X or the multiplication sign,
    * anchored at both ends, as in 512x768.
    */
   public static final ah.o_2 SIZE_REGEX = new ah.o_2("^(\\d+)[xX\u00d7](\\d+)$");

   /**
    * Keys are tried in list order, and the first one that exists with a non-null value wins. Null
    * comes back when none does or the list is empty. For {"a":null,"b":1} and keys [a, b] the
    * result is "b".
    */
   public static final String firstPresentKey(JSONObject json, List keys) {
      Iterator iterator = keys.iterator();

      Object element;
      while (true) {
         if (!iterator.hasNext()) {
            element = null;
            break;
         }

         element = iterator.next();
         String key = (String) element;
         boolean present;
         // XOR with true negates isNull, so this means present and not null; the same test recurs
         // in each getter.
         if (json.has(key) && json.isNull(key) ^ true) {
            present = true;
         } else {
            present = false;
         }

         if (present) {
            break;
         }
      }

      return (String) element;
   }

   /**
    * The constructor takes the error code first, then field and message, with null as the fourth
    * argument.
    */
   public static final ProfileFormatException createValidationError(String field, String message, String errorCode) {
      ee.l_2.i("field", field);
      ee.l_2.i("message", message);
      return new ProfileFormatException(errorCode, field, message, null);
   }

   public static final JSONArray getOptionalArray(JSONObject json, String name) {
      try {
         ee.l_2.i("<this>", json);
         boolean present;
         if (json.has(name) && json.isNull(name) ^ true) {
            present = true;
         } else {
            present = false;
         }

         if (!present) {
            return null;
         } else {
            Object value = json.get(name);
            JSONArray result;
            if (value instanceof JSONArray) {
               result = (JSONArray)value;
            } else {
               result = null;
            }

            if (result != null) {
               return result;
            } else {
               // A present value of any other type, such as a string or number, is an error rather
               // than null.
               throw createValidationError(name, name + " must be an array.", "PROFILE_FORMAT_INVALID");
            }
         }
      } catch (Throwable thrown) {
         // The validation error thrown above also passes through here and leaves unchanged.
         throw rethrow(thrown);
      }
   }

   public static final JSONObject getOptionalObject(JSONObject json, String name) {
      try {
         ee.l_2.i("<this>", json);
         ee.l_2.i("name", name);
         boolean present;
         if (json.has(name) && json.isNull(name) ^ true) {
            present = true;
         } else {
            present = false;
         }

         if (!present) {
            return null;
         } else {
            Object value = json.get(name);
            JSONObject result;
            if (value instanceof JSONObject) {
               result = (JSONObject)value;
            } else {
               result = null;
            }

            if (result != null) {
               return result;
            } else {
               throw createValidationError(name, name + " must be an object.", "PROFILE_FORMAT_INVALID");
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static final Boolean getOptionalBoolean(JSONObject json, String name) {
      try {
         if (json.has(name) && json.isNull(name) ^ true) {
            Object value = json.get(name);
            if (value instanceof Boolean) {
               return (Boolean)value;
            } else {
               throw createValidationError(name, name + " must be boolean.", "PROFILE_FORMAT_INVALID");
            }
         } else {
            return null;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Only the chosen key is checked; a later alias is never looked at once an earlier one is
    * present, even if the earlier one has the wrong type.
    */
   public static final Boolean getOptionalBooleanFromKeys(JSONObject json, String fieldPrefix, List keys) throws JSONException {
      ee.l_2.i("fieldPrefix", fieldPrefix);
      String key = firstPresentKey(json, keys);
      if (key == null) {
         return null;
      } else {
         Object value = json.get(key);
         if (value instanceof Boolean) {
            return (Boolean)value;
         } else {
            // The field names the prefix and key, for example "runtime.enabled", while the message
            // names the key alone.
            throw createValidationError(fieldPrefix + "." + key, key + " must be boolean.", "PROFILE_FORMAT_INVALID");
         }
      }
   }

   public static final Double getOptionalDouble(JSONObject json, String name) {
      try {
         ee.l_2.i("<this>", json);
         boolean valid;
         if (json.has(name) && json.isNull(name) ^ true) {
            valid = true;
         } else {
            valid = false;
         }

         if (!valid) {
            return null;
         } else {
            Object value = json.get(name);
            Number n;
            if (value instanceof Number) {
               n = (Number)value;
            } else {
               n = null;
            }

            if (n == null) {
               throw createValidationError(name, name + " must be numeric.", "PROFILE_FORMAT_INVALID");
            } else {
               double doubleValue = n.doubleValue();
               Double boxed = doubleValue;
               // NaN and both infinities fail this test, since NaN compares false and infinities
               // exceed MAX_VALUE.
               valid = Math.abs(doubleValue) <= Double.MAX_VALUE;
               if (!valid) {
                  throw createValidationError(name, name + " must be finite.", "PROFILE_FORMAT_INVALID");
               } else {
                  return boxed;
               }
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static final Integer getOptionalInt(JSONObject json, String name) {
      try {
         ee.l_2.i("<this>", json);
         boolean valid;
         if (json.has(name) && json.isNull(name) ^ true) {
            valid = true;
         } else {
            valid = false;
         }

         if (!valid) {
            return null;
         } else {
            Object value = json.get(name);
            Number n;
            if (value instanceof Number) {
               n = (Number)value;
            } else {
               n = null;
            }

            if (n == null) {
               throw createValidationError(name, name + " must be an integer.", "PROFILE_FORMAT_INVALID");
            } else {
               double doubleValue = n.doubleValue();
               // The cast runs before validation, but its value is returned only when every check
               // passes.
               int intValue = (int)doubleValue;
               // The value must be finite, whole and within int range. For example, 7.0 gives 7,
               // 2.5 fails the remainder test, and 3.0E9 fails the upper bound.
               valid = Math.abs(doubleValue) <= Double.MAX_VALUE
                  && doubleValue % 1.0 == 0.0
                  && (double)Integer.MIN_VALUE <= doubleValue
                  && doubleValue <= (double)Integer.MAX_VALUE;
               if (!valid) {
                  throw createValidationError(name, name + " must be a finite 32-bit integer.", "PROFILE_FORMAT_INVALID");
               } else {
                  return intValue;
               }
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Applies the same integer checks as getOptionalInt to the first present alias key.
    */
   public static final Integer getOptionalIntFromKeys(JSONObject json, String fieldPrefix, List keys) throws JSONException {
      ee.l_2.i("fieldPrefix", fieldPrefix);
      String key = firstPresentKey(json, keys);
      if (key == null) {
         return null;
      } else {
         Object value = json.get(key);
         if (value instanceof Number) {
            double number = ((Number)value).doubleValue();
            int intValue = (int)number;
            boolean valid = Math.abs(number) <= Double.MAX_VALUE
               && number % 1.0 == 0.0
               && (double)Integer.MIN_VALUE <= number
               && number <= (double)Integer.MAX_VALUE;
            if (!valid) {
               throw createValidationError(fieldPrefix + "." + key, key + " must be a finite 32-bit integer.", "PROFILE_FORMAT_INVALID");
            } else {
               return intValue;
            }
         } else {
            throw createValidationError(fieldPrefix + "." + key, key + " must be an integer.", "PROFILE_FORMAT_INVALID");
         }
      }
   }

   public static final Long getOptionalLong(JSONObject json, String name) {
      try {
         if (json.has(name) && json.isNull(name) ^ true) {
            Object value = json.get(name);
            Number number;
            if (value instanceof Number) {
               number = (Number)value;
            } else {
               number = null;
            }

            if (number == null) {
               throw createValidationError(name, name + " must be an integer.", "PROFILE_FORMAT_INVALID");
            } else {
               double doubleValue = number.doubleValue();
               // The bounds are plus and minus 2^63 as doubles. Long.MAX_VALUE rounds up to 2^63
               // as a double, so a value landing on the upper bound is settled by comparing its
               // exact decimal text with Long.MAX_VALUE. A Long holding Long.MAX_VALUE passes,
               // while 9223372036854775808 or the Double 9.223372036854776E18 fails. The lower
               // bound is exact and needs no such check.
               boolean valid = Math.abs(doubleValue) <= Double.MAX_VALUE
                  && doubleValue % 1.0 == 0.0
                  && -9.223372036854776E18 <= doubleValue
                  && doubleValue <= 9.223372036854776E18
                  && (doubleValue < 9.223372036854776E18
                     || new BigDecimal(number.toString()).compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) <= 0);
               if (!valid) {
                  throw createValidationError(name, name + " must be a finite integer.", "PROFILE_FORMAT_INVALID");
               } else {
                  // longValue reads the number itself, not the double, so a Long keeps every
                  // digit.
                  return number.longValue();
               }
            }
         } else {
            return null;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * allowBlank only decides whether blank text is rejected; a missing or null key still returns
    * null.
    */
   public static final String getOptionalString(JSONObject json, String name, boolean allowBlank) {
      try {
         ee.l_2.i("<this>", json);
         boolean present;
         if (json.has(name) && json.isNull(name) ^ true) {
            present = true;
         } else {
            present = false;
         }

         if (!present) {
            return null;
         } else {
            Object raw = json.get(name);
            String value;
            if (raw instanceof String) {
               value = (String)raw;
            } else {
               value = null;
            }

            if (value == null) {
               throw createValidationError(name, name + " must be a string.", "PROFILE_FORMAT_INVALID");
            } else {
               // The J0 check that raises the blank error runs on the result of ah.q_2.l1, which
               // is also what gets returned.
               value = ah.q_2.l1(value).toString();
               if (!allowBlank && ah.q_2.J0(value)) {
                  throw createValidationError(name, name + " must not be blank.", "PROFILE_FORMAT_INVALID");
               } else {
                  return value;
               }
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static final String getOptionalStringFromKeys(JSONObject json, String fieldPrefix, List keys, boolean allowBlank) throws JSONException {
      ee.l_2.i("fieldPrefix", fieldPrefix);
      String key = firstPresentKey(json, keys);
      if (key == null) {
         return null;
      } else {
         Object value = json.get(key);
         if (!(value instanceof String)) {
            throw createValidationError(fieldPrefix + "." + key, key + " must be a string.", "PROFILE_FORMAT_INVALID");
         } else {
            String text = ah.q_2.l1((String)value).toString();
            if (!allowBlank && ah.q_2.J0(text)) {
               throw createValidationError(fieldPrefix + "." + key, key + " must not be blank.", "PROFILE_FORMAT_INVALID");
            } else {
               return text;
            }
         }
      }
   }

   /**
    * Missing and null both yield the "is required" error. A present value of another type gets
    * getOptionalBoolean's own message instead.
    */
   public static final boolean requireBoolean(JSONObject json, String name) {
      Boolean value = getOptionalBoolean(json, name);
      if (value != null) {
         return value;
      } else {
         throw createValidationError(name, name + " is required and must be boolean.", "PROFILE_FORMAT_INVALID");
      }
   }

   /**
    * A non-finite value fails inside getOptionalDouble with its "must be finite" message before
    * this null check.
    */
   public static final double requireDouble(JSONObject json, String name) {
      Double value = getOptionalDouble(json, name);
      if (value != null) {
         return value;
      } else {
         throw createValidationError(name, name + " is required and must be numeric.", "PROFILE_FORMAT_INVALID");
      }
   }

   public static final int requireInt(JSONObject json, String name) {
      Integer value = getOptionalInt(json, name);
      if (value != null) {
         return value;
      } else {
         throw createValidationError(name, name + " is required and must be an integer.", "PROFILE_FORMAT_INVALID");
      }
   }

   public static final long requireLong(JSONObject json, String name) {
      Long value = getOptionalLong(json, name);
      if (value != null) {
         return value;
      } else {
         throw createValidationError(name, name + " is required and must be an integer.", "PROFILE_FORMAT_INVALID");
      }
   }

   /**
    * allowBlank is false here, so text failing the J0 check is rejected, as is a missing key.
    */
   public static final String requireString(JSONObject json, String name) {
      ee.l_2.i("<this>", json);
      String value = getOptionalString(json, name, false);
      if (value != null) {
         return value;
      } else {
         throw createValidationError(name, name + " is required and must be a non-blank string.", "PROFILE_FORMAT_INVALID");
      }
   }

   public static final JSONObject requireObject(JSONObject json, String name) {
      ee.l_2.i("<this>", json);
      JSONObject value = getOptionalObject(json, name);
      if (value != null) {
         return value;
      } else {
         throw createValidationError(name, name + " is required and must be an object.", "PROFILE_FORMAT_INVALID");
      }
   }

   public static final ArrayList objectList(JSONArray json, String field) {
      try {
         ee.l_2.i("field", field);
         // The first failing element aborts the whole call, so no partial list is returned.
         ArrayList result = new ArrayList(json.length());
         int index = 0;

         for (int length = json.length(); index < length; index++) {
            Object value = json.get(index);
            JSONObject item;
            if (value instanceof JSONObject) {
               item = (JSONObject)value;
            } else {
               item = null;
            }

            if (item == null) {
               String position = "[" + index + "]";
               // The field gets the index in brackets, as in "steps[2]".
               throw createValidationError(field + position, "Array item must be an object.", "PROFILE_FORMAT_INVALID");
            }

            result.add(item);
         }

         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static final ArrayList positiveIntList(JSONArray json, String field) {
      try {
         ee.l_2.i("<this>", json);
         ee.l_2.i("field", field);
         ArrayList result = new ArrayList(json.length());
         int index = 0;

         for (int length = json.length(); index < length; index++) {
            Object value = json.get(index);
            Number number;
            if (value instanceof Number) {
               number = (Number)value;
            } else {
               number = null;
            }

            if (number == null) {
               throw createValidationError(field + "[" + index + "]", "Shape item must be an integer.", "PROFILE_FORMAT_INVALID");
            }

            int intValue = number.intValue();
            // Comparing the double with the truncated int rejects fractions and values beyond int
            // range. For example, 2.5 becomes 2 and fails, and a Long of 4294967297 wraps to 1 and
            // fails. Zero and negatives fail the second test.
            if (!(number.doubleValue() == (double)intValue) || intValue <= 0) {
               throw createValidationError(field + "[" + index + "]", "Shape item must be a positive integer.", "PROFILE_FORMAT_INVALID");
            }

            result.add(intValue);
         }

         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static final ArrayList nonBlankStringList(JSONArray json, String field) {
      try {
         ArrayList result = new ArrayList(json.length());
         int index = 0;

         for (int length = json.length(); index < length; index++) {
            Object value = json.get(index);
            boolean valid;
            // Here J0 runs on the raw element, before ah.q_2.l1 is applied for the stored value,
            // the reverse of the order in getOptionalString.
            if (value instanceof String && ah.q_2.J0((CharSequence)value) ^ true) {
               valid = true;
            } else {
               valid = false;
            }

            if (valid) {
               String text = (String)value;
               result.add(ah.q_2.l1(text).toString());
            } else {
               throw createValidationError(field + "[" + index + "]", "Array item must be a non-blank string.", "PROFILE_FORMAT_INVALID");
            }
         }

         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown with its own type. The
      // RuntimeException return type only lets callers write throw rethrow(...) to end a branch.
      throw (T) thrown;
   }
}
