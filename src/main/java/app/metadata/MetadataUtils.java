/*
 * Stateless static helpers: an atomic clear-if-unchanged, a type-code lookup, small arithmetic
 * steps, builders that join fixed parts in argument order, and shortcuts for lists, regex and
 * JSON. None calls another, except appendLastAndBuild, which forwards to appendPair.
 */
package app.metadata;

import com.ralbetro.mca.ChatCoordinator;
import com.ralbetro.mca.ImageProfileValidationIssue;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.TransferStateHolder;

import app.importer.ActionFunction;
import app.importer.CaptureConsentManager;
import app.inference.ChatGenerationMetrics;
import app.inference.RuntimeStats;
import app.service.FormatLimits;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MetadataUtils extends MetadataHelpers {
   /**
    * Sets the reference to null only while it still holds expected, compared by identity. It loops
    * while the value is still expected and returns once the value is cleared or another thread has
    * stored something else, so a newer value is never overwritten.
    */
   public static void compareAndClearHolder(AtomicReference reference, TransferStateHolder expected) {
      do {
         if (reference.compareAndSet(expected, null)) {
            return;
         }
      } while(reference.get() == expected);

   }

   /**
    * The same clear-if-unchanged loop for text. The comparison is by reference, so an equal but
    * distinct String is not cleared.
    */
   public static void compareAndClearText(AtomicReference reference, String expected) {
      do {
         if (reference.compareAndSet(expected, null)) {
            return;
         }
      } while(reference.get() == expected);

   }

   /**
    * Wraps action and metrics in an ActionFunction, with 0 as its first argument, and posts it to
    * the manager.
    */
   public static void postAction(RuntimeStats action, ChatGenerationMetrics metrics, CaptureConsentManager manager) {
      manager.postEvent(new ActionFunction(0, action, metrics));
   }

   /**
    * Maps a value to a type code: Boolean 1, String 2, Long 3, Double 4. Any other type, Integer
    * included, raises AssertionError. A null value throws NullPointerException instead, because
    * building the message calls getClass.
    */
   public static int tagType(Object value) {
      if (value instanceof String) {
         return 2;
      } else if (value instanceof Boolean) {
         return 1;
      } else if (value instanceof Long) {
         return 3;
      } else if (!(value instanceof Double)) {
         throw new AssertionError("invalid tag type: ".concat(String.valueOf(value.getClass())));
      } else {
         return 4;
      }
   }

   public static int sumWithEncodedSize(int value, int first, int second) {
      return com.google.android.gms.internal.fido.m_2.r(value) + first + second;
   }

   public static int sumThreeWithEncodedSize(int value, int first, int second, int third) {
      return com.google.android.gms.internal.fido.m_2.r(value) + first + second + third;
   }

   /**
    * Appends the char at index, and throws StringIndexOutOfBoundsException when index lies outside
    * text. It returns first + second, which does not depend on the append.
    */
   public static int appendCharAndAdd(int index, int first, int second, String text, StringBuilder builder) {
      builder.append(text.charAt(index));
      return first + second;
   }

   /**
    * One fold step of a hash: map hash 7, previous 3 and multiplier 31 give (7 + 3) * 31 = 310.
    */
   public static int hashStep(Map map, int previous, int multiplier) {
      return (map.hashCode() + previous) * multiplier;
   }

   /**
    * Advances the iterator and dereferences the element. An empty iterator throws
    * NoSuchElementException, and a null element throws NullPointerException. Otherwise it returns,
    * rather than throws, a new ClassCastException for the caller to throw.
    */
   public static ClassCastException failNextCast(Iterator iterator) {
      iterator.next().getClass();
      return new ClassCastException();
   }

   public static Object currentValue(ChatCoordinator coordinator) {
      // Reads through engine, stateHolder and state in turn, and a null link throws
      // NullPointerException.
      return coordinator.engine.stateHolder.state.getValue();
   }

   /**
    * Joins prefix, first, middle and second in that order, so (3, "a=", ", b=", 4) gives a=3, b=4.
    */
   public static String joinIntInt(int first, String prefix, String middle, int second) {
      return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
   }

   public static String joinIntString(int number, String prefix, String middle, String suffix) {
      return new StringBuilder(prefix).append(number).append(middle).append(suffix).toString();
   }

   public static String joinIntStrings(int number, String prefix, String first, String second, String third) {
      return new StringBuilder(prefix).append(number).append(first).append(second).append(third).toString();
   }

   /**
    * (7L, "n=", ";") gives n=7;.
    */
   public static String joinLong(long number, String prefix, String suffix) {
      return new StringBuilder(prefix).append(number).append(suffix).toString();
   }

   public static String replaceCharAndTrim(String text, char oldChar, char newChar) {
      return ah.q_2.l1(ah.x_2.i0(text, oldChar, newChar)).toString();
   }

   public static String joinLimits(String prefix, FormatLimits limits, String suffix) {
      return new StringBuilder(prefix).append(limits).append(suffix).toString();
   }

   public static String joinStrings(String prefix, String first, String second, String third) {
      return new StringBuilder(prefix).append(first).append(second).append(third).toString();
   }

   public static String replaceAllChecked(String regex, String compileMessage, String input, String replacement, String replaceMessage) {
      // Compiles the regex on every call, and an invalid pattern throws PatternSyntaxException.
      // Matcher.replaceAll treats $ and backslash in replacement as group references and escapes.
      Pattern pattern = Pattern.compile(regex);
      ee.l_2.h(compileMessage, pattern);
      String replaced = pattern.matcher(input).replaceAll(replacement);
      ee.l_2.h(replaceMessage, replaced);
      return replaced;
   }

   public static String getStringChecked(String value, String valueMessage, String key, String resultMessage, JSONObject object) throws JSONException {
      ee.l_2.h(valueMessage, value);
      // getString throws JSONException when key is absent.
      String string = object.getString(key);
      ee.l_2.h(resultMessage, string);
      return string;
   }

   public static String appendFlagAndStrings(String first, String second, String third, StringBuilder builder, boolean flag) {
      // The flag comes first and prints as true or false, followed by the three strings.
      builder.append(flag);
      builder.append(first);
      builder.append(second);
      builder.append(third);
      return builder.toString();
   }

   public static String joinList(String prefix, String suffix, List list) {
      return new StringBuilder(prefix).append(list).append(suffix).toString();
   }

   public static String appendPair(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }

   /** appendPair under the name WorkflowNodeContext.toString calls. */
   public static String appendLastAndBuild(StringBuilder builder, String first, String second) {
      return appendPair(builder, first, second);
   }

   /**
    * Returns the builder without calling toString, so the caller can append more.
    */
   public static StringBuilder describeState(String prefix, MainUiState state, String middle, List list, String suffix) {
      return new StringBuilder(prefix).append(state).append(middle).append(list).append(suffix);
   }

   public static ke.l_2 propertyOf(Class owner, String name, String signature, int flags, ee.z_2 factory) {
      return factory.e(new ee.o_2(owner, name, signature, flags));
   }

   public static ki.q_2 buildFrom(String text) {
      return new ki.q_2(text).F();
   }

   public static void addIssue(String first, String second, String third, pd.b_2 list) {
      list.add(new ImageProfileValidationIssue(first, second, third));
   }

   /**
    * Appends first, firstFlag, second and secondFlag in that order and returns nothing, so the
    * caller reads builder.
    */
   public static void appendFlags(String first, String second, StringBuilder builder, boolean firstFlag, boolean secondFlag) {
      builder.append(first);
      builder.append(firstFlag);
      builder.append(second);
      builder.append(secondFlag);
   }

   public static void addPair(String first, String second, pd.b_2 list) {
      list.add(new Pair(first, second));
   }

   /**
    * A null Integer appends as null.
    */
   public static void appendIntegers(StringBuilder builder, Integer first, String separator, Integer second, String suffix) {
      builder.append(first);
      builder.append(separator);
      builder.append(second);
      builder.append(suffix);
   }
}
