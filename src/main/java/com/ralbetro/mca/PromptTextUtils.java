/*
 * Protects special spans of prompt text and checks output against them. parsePrompt swaps
 * angle-bracket LoRA or embedding tags, (text:1.2) and [text:0.8] weights, bare lora:/embedding:
 * references and Arabic or Chinese numbers through placeholder callbacks, and returns the text
 * with two maps in a SessionEvent that applyReplacements later uses on an output string.
 * findNonOverlappingMatches and collectKeywords scan the same patterns, and matchesReplacement
 * tests whether a value such as a count still appears in emitted text, using parseChineseNumber,
 * toEnglishOrdinal and numberToWords for number forms.
 */
package com.ralbetro.mca;

import app.importer.DispatchLambda2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Pair;

public abstract class PromptTextUtils {
   public static final ah.o_2 NEGATIVE_PREFIX_PATTERN;
   public static final ah.o_2 POSITIVE_PREFIX_PATTERN;
   public static final ah.o_2 ANGLE_TAG_PATTERN;
   public static final ah.o_2 NUMBER_PATTERN;
   public static final ah.o_2 COUNTED_NUMBER_PATTERN;
   public static final ah.o_2 CHINESE_NUMBER_PATTERN;
   public static final ah.o_2 MCA_KEEP_PATTERN;

   /**
    * All passes feed the same counter holder and both maps, so the SessionEvent returned at the
    * end carries the final text together with everything recorded along the way.
    */
   public static final SessionEvent parsePrompt(String prompt, boolean keepAllNumbers) {
      ee.l_2.i("prompt", prompt);
      LinkedHashMap replacements = new LinkedHashMap<>();
      LinkedHashMap originals = new LinkedHashMap<>();
      ee.v_2 nextTokenId = new ee.v_2(0);
      ee.x_2 text = new ee.x_2(0);
      text.a = prompt;
      // Each pass rewrites text.a and the next pass reads that result, so this order decides which
      // pattern sees overlapping text first: angle tags, then (text:1.2) weights, then [text:0.8]
      // weights, then bare references whose optional trailing :number weight is part of the match.
      replaceMatches(text, nextTokenId, replacements, originals, ANGLE_TAG_PATTERN, "TOKEN");
      replaceMatches(text, nextTokenId, replacements, originals, new ah.o_2("\\([^\\r\\n()]{1,160}:[+-]?\\d+(?:\\.\\d+)?\\)"), "TOKEN");
      replaceMatches(text, nextTokenId, replacements, originals, new ah.o_2("\\[[^\\r\\n\\[\\]]{1,160}:[+-]?\\d+(?:\\.\\d+)?\\]"), "TOKEN");
      replaceMatches(text, nextTokenId, replacements, originals, new ah.o_2("(?i)(?:lora|lyco|lycoris|embedding):[A-Za-z0-9_+./-]{1,120}(?::[+-]?\\d+(?:\\.\\d+)?)?"), "TOKEN");
      ah.o_2 chineseNumbers = CHINESE_NUMBER_PATTERN;
      // With keepAllNumbers every standalone integer or decimal is taken; otherwise only integers
      // followed by a count word, such as "3 girls" or "2张". Chinese numerals are handled
      // afterwards in both branches, which differ only in the GenerationRequest argument, 24
      // versus 25.
      if (keepAllNumbers) {
         replaceMatches(text, nextTokenId, replacements, originals, NUMBER_PATTERN, "NUMBER");
         String current = (String)text.a;
         GenerationRequest converter = new GenerationRequest(24);
         text.a = chineseNumbers.h((CharSequence)current, new DispatchLambda2("NUMBER", nextTokenId, replacements, converter, text, originals, 1));
      } else {
         replaceMatches(text, nextTokenId, replacements, originals, COUNTED_NUMBER_PATTERN, "NUMBER");
         String current = (String)text.a;
         GenerationRequest converter = new GenerationRequest(25);
         text.a = chineseNumbers.h((CharSequence)current, new DispatchLambda2("NUMBER", nextTokenId, replacements, converter, text, originals, 1));
      }

      return new SessionEvent((String)text.a, replacements, originals);
   }

   // Runs every match of the pattern in the current text through the placeholder callback.
   public static void replaceMatches(ee.x_2 text, ee.v_2 nextTokenId, LinkedHashMap replacements, LinkedHashMap originals, ah.o_2 pattern, String kind) {
      GenerationRequest converter = new GenerationRequest(27);
      text.a = pattern.h((CharSequence)text.a, new DispatchLambda2(kind, nextTokenId, replacements, converter, text, originals, 1));
   }

   /**
    * Each entry of the event's replacements is visited in the map's iteration order; when s0 finds
    * the key in the output, h0 rewrites the output with that key and value.
    */
   public static final String applyReplacements(String output, SessionEvent event) {
      ee.l_2.i("output", output);
      Iterator entries = ((Set<Map.Entry>)event.replacements.entrySet()).iterator();

      while(entries.hasNext()) {
         Map.Entry entry = (Map.Entry)entries.next();
         String key = (String)entry.getKey();
         String value = (String)entry.getValue();
         if (ah.q_2.s0(output, key, false)) {
            output = ah.x_2.h0(output, key, value, false);
         }
      }

      // Output still matching MCA_KEEP_<capitals>_<digits>, for example MCA_KEEP_NUMBER_2, makes
      // the method return null instead of the text.
      if (MCA_KEEP_PATTERN.a(output)) {
         return null;
      } else {
         return output;
      }
   }

   /**
    * Spells a number for matchesReplacement, with ones holding words for 0 to 19 and tens indexed
    * by the tens digit. For 345: hundreds 3 gives "three hundred", rest 45 gives tens.get(4)
    * "forty" plus "-five", so the parts are "three hundred" and "forty-five". For 0 both parts are
    * empty, which is why matchesReplacement spells zero itself.
    */
   public static final String numberToWords(int number, List ones, List tens) {
      int hundreds = number / 100;
      int rest = number % 100;
      String restWords = "";
      // ones.get(hundreds) indexes the 20-entry list, so number must be below 2000 and not
      // negative; callers pass at most 999.
      String hundredWords = hundreds > 0 ? ones.get(hundreds) + " hundred" : "";
      if (rest != 0) {
         if (rest < 20) {
            restWords = (String)ones.get(rest);
         } else {
            Object tensWord = tens.get(rest / 10);
            int unit = rest % 10;
            if (unit != 0) {
               restWords = "-" + ones.get(unit);
            }

            restWords = tensWord + restWords;
         }
      }

      Iterable parts = ad.n0_2.P(new String[]{hundredWords, restWords});
      ArrayList nonBlank = new ArrayList<>();
      for (Object part : parts) {
         if (!ah.q_2.J0((String)part)) {
            nonBlank.add(part);
         }
      }

      return od.p_2.T0(nonBlank, " ", null, null, null, 62);
   }

   // Converts Chinese numerals to an Arabic number string; null when the text is not a positive number.
   public static final String parseChineseNumber(String text) {
      if (ah.q_2.J0(text)) {
         return null;
      } else {
         Map digits = od.c0_2.R(new Pair[]{new Pair('零', 0), new Pair('〇', 0), new Pair('一', 1), new Pair('二', 2), new Pair('两', 2), new Pair('三', 3), new Pair('四', 4), new Pair('五', 5), new Pair('六', 6), new Pair('七', 7), new Pair('八', 8), new Pair('九', 9)});
         // A single digit character returns its value directly, so "零" gives "0"; every other
         // input goes through the unit loop, where a total of zero or below gives null.
         if (text.length() == 1 && digits.containsKey(text.charAt(0))) {
            return String.valueOf(digits.get(Character.valueOf(text.charAt(0))));
         } else {
            int total = 0;
            int section = 0;
            int digit = 0;

            // digit holds the latest digit, section the amount below 万 and total the finished 万
            // and 亿 groups. For 三百二十五: 三 sets digit 3, 百 adds 300 to section, 二 then 十 add 20, and
            // the final 五 leaves digit 5, giving 325.
            for(int index = 0; index < text.length(); ++index) {
               char ch = text.charAt(index);
               if (digits.containsKey(ch)) {
                  digit = ((Number)od.c0_2.P(ch, digits)).intValue();
               } else if (ch == '十') {
                  // A unit with no digit before it counts once, so 十五 gives 10 + 5 = 15.
                  if (digit == 0) {
                     digit = 1;
                  }

                  section += digit * 10;
                  digit = 0;
               } else if (ch == '百') {
                  if (digit == 0) {
                     digit = 1;
                  }

                  section += digit * 100;
                  digit = 0;
               } else if (ch == '千') {
                  if (digit == 0) {
                     digit = 1;
                  }

                  section += digit * 1000;
                  digit = 0;
               } else if (ch == '万') {
                  // 万 closes the current group: 两万三千 gives total 20000, then section 3000, for
                  // 23000.
                  total += (section + digit) * 10000;
                  section = 0;
                  digit = 0;
               } else {
                  // Any character outside the digit map and the five units makes the whole text
                  // unparseable.
                  if (ch != '亿') {
                     return null;
                  }

                  total += (section + digit) * 100000000;
                  section = 0;
                  digit = 0;
               }
            }

            int result = total + section + digit;
            return result <= 0 ? null : String.valueOf(result);
         }
      }
   }

   // Collects protected spans, dropping any span that lies inside a longer one.
   public static final ArrayList findNonOverlappingMatches(String prompt) {
      // Angle tags and bare references are tagged LORA_OR_EMBEDDING and both weight patterns
      // WEIGHT; each match becomes an element through FailureCode(6, prompt, kind) and is later
      // read as a ProtectedPromptSpan.
      ee.l_2.i("prompt", prompt);
      Pair[] patterns = new Pair[4];
      DefinitionDto loraKind = DefinitionDto.LORA_OR_EMBEDDING;
      patterns[0] = new Pair(ANGLE_TAG_PATTERN, loraKind);
      patterns[1] = new Pair(new ah.o_2("(?i)(?:lora|lyco|lycoris|embedding):[A-Za-z0-9_+./-]{1,120}(?::[+-]?\\d+(?:\\.\\d+)?)?"), loraKind);
      DefinitionDto weightKind = DefinitionDto.WEIGHT;
      patterns[2] = new Pair(new ah.o_2("\\([^\\r\\n()]{1,160}:[+-]?\\d+(?:\\.\\d+)?\\)"), weightKind);
      patterns[3] = new Pair(new ah.o_2("\\[[^\\r\\n\\[\\]]{1,160}:[+-]?\\d+(?:\\.\\d+)?\\]"), weightKind);
      Iterable patternList = ad.n0_2.P(patterns);
      ArrayList spans = new ArrayList<>();

      for (Pair pair : (Iterable<Pair>)patternList) {
         ah.o_2 pattern = (ah.o_2)pair.getFirst();
         DefinitionDto kind = (DefinitionDto)pair.getSecond();
         od.u_2.y0(spans, zg.l_2.t0(zg.l_2.n0(pattern.c(prompt, 0), new FailureCode(6, prompt, kind))));
      }

      List sorted = od.p_2.n1(spans, new CacheRequest(7));
      ArrayList result = new ArrayList<>();
      Iterator iterator = sorted.iterator();

      outer:
      while(iterator.hasNext()) {
         Object element = iterator.next();
         ProtectedPromptSpan span = (ProtectedPromptSpan)element;
         if (!sorted.isEmpty()) {
            for (ProtectedPromptSpan other : (List<ProtectedPromptSpan>)sorted) {
               // A span is dropped when another starts at or before it, ends at or after it and
               // has longer rawText. For "<lora:a:1>" at offset 0 the bare match "lora:a:1" at
               // offset 1 lies inside it and is dropped; two equally long spans at one offset are
               // both kept. Every span is compared with every other, so cost grows with the square
               // of the count.
               if (other != span && other.originalOffset <= span.originalOffset && other.rawText.length() + other.originalOffset >= span.rawText.length() + span.originalOffset && other.rawText.length() > span.rawText.length()) {
                  continue outer;
               }
            }
         }

         result.add(element);
      }

      return result;
   }

   /**
    * Keywords are kept once each, in pattern order, and numbers are added only when includeNumbers
    * is set.
    */
   public static final ArrayList collectKeywords(String prompt, boolean includeNumbers) {
      ee.l_2.i("prompt", prompt);
      ah.o_2[] patterns = new ah.o_2[4];
      patterns[0] = ANGLE_TAG_PATTERN;
      patterns[1] = new ah.o_2("(?i)(?:lora|lyco|lycoris|embedding):[A-Za-z0-9_+./-]{1,120}(?::[+-]?\\d+(?:\\.\\d+)?)?");
      patterns[2] = new ah.o_2("\\([^\\r\\n()]{1,160}:[+-]?\\d+(?:\\.\\d+)?\\)");
      patterns[3] = new ah.o_2("\\[[^\\r\\n\\[\\]]{1,160}:[+-]?\\d+(?:\\.\\d+)?\\]");
      Iterable patternList = ad.n0_2.P(patterns);
      pd.b_2 keywords = ad.n0_2.r();

      for (ah.o_2 pattern : (Iterable<ah.o_2>)patternList) {
         c1.d_2 matches = new c1.d_2(pattern.c(prompt, 0));

         while(matches.hasNext()) {
            ah.k_2 match = (ah.k_2)matches.next();
            if (!keywords.contains(match.c())) {
               keywords.add(match.c());
            }
         }
      }

      if (includeNumbers) {
         c1.d_2 numberMatches = new c1.d_2(NUMBER_PATTERN.c(prompt, 0));

         while(numberMatches.hasNext()) {
            ah.k_2 match = (ah.k_2)numberMatches.next();
            if (!keywords.contains(match.c())) {
               keywords.add(match.c());
            }
         }

         c1.d_2 chineseMatches = new c1.d_2(CHINESE_NUMBER_PATTERN.c(prompt, 0));

         while(chineseMatches.hasNext()) {
            ah.k_2 match = (ah.k_2)chineseMatches.next();
            // Chinese numerals are stored converted, so 第三 becomes "third" and 三百 becomes "300";
            // when conversion gives null the raw match text is kept.
            String keyword = toEnglishOrdinal(match.c());
            if (keyword == null) {
               keyword = match.c();
            }

            if (!keywords.contains(keyword)) {
               keywords.add(keyword);
            }
         }
      }

      pd.b_2 built = ad.n0_2.l(keywords);
      ArrayList result = new ArrayList<>();
      ListIterator iterator = built.listIterator(0);

      outer:
      while(true) {
         i1.w_2 cursor = (i1.w_2)iterator;
         if (!cursor.hasNext()) {
            return result;
         }

         Object element = cursor.next();
         String keyword = (String)element;
         if (!built.isEmpty()) {
            ListIterator otherIterator = built.listIterator(0);

            while(true) {
               i1.w_2 otherCursor = (i1.w_2)otherIterator;
               if (!otherCursor.hasNext()) {
                  break;
               }

               String other = (String)otherCursor.next();
               // A keyword is skipped when a different, longer keyword contains it by s0, so the
               // bare "lora:a:1" from the second pattern gives way to "<lora:a:1>" from the first.
               if (!ee.l_2.e(other, keyword) && other.length() > keyword.length() && ah.q_2.s0(other, keyword, false)) {
                  continue outer;
               }
            }
         }

         result.add(element);
      }
   }

   // Numbers prefixed with 第 become English ordinals; other Chinese numerals become digits.
   public static final String toEnglishOrdinal(String text) {
      if (!ah.q_2.Z0(text, '第')) {
         return parseChineseNumber(text);
      }

      String number = parseChineseNumber(ah.q_2.S0("第", text));
      if (number != null) {
         Integer parsed = ah.x_2.p0(number);
         if (parsed != null) {
            int value = parsed;
            // Values 1 to 12 are spelled as words and 0 gives "0th"; every other value gets a
            // numeric suffix below.
            switch (value) {
               case 0:
                  return "0th";
               case 1:
                  return "first";
               case 2:
                  return "second";
               case 3:
                  return "third";
               case 4:
                  return "fourth";
               case 5:
                  return "fifth";
               case 6:
                  return "sixth";
               case 7:
                  return "seventh";
               case 8:
                  return "eighth";
               case 9:
                  return "ninth";
               case 10:
                  return "tenth";
               case 11:
                  return "eleventh";
               case 12:
                  return "twelfth";
               default:
                  // Values ending in 11, 12 or 13 take "th", so 111 gives "111th" and 13 gives
                  // "13th"; otherwise the last digit picks the suffix, as in 21st, 22nd, 23rd and
                  // 24th.
                  switch (value % 100) {
                     case 11:
                     case 12:
                     case 13:
                        return value + "th";
                     default:
                        int lastDigit = value % 10;
                        if (lastDigit == 1) {
                           return value + "st";
                        } else if (lastDigit == 2) {
                           return value + "nd";
                        } else if (lastDigit == 3) {
                           return value + "rd";
                        } else {
                           return value + "th";
                        }
                  }
            }
         }
      }

      return null;
   }

   /**
    * Text containing any letter is searched as a whole word, case-insensitively; a numeric value
    * passes when its digits appear before a count word or its English spelling appears as a whole
    * word.
    */
   public static final boolean matchesReplacement(String replacement, String emitted) {
      ee.l_2.i("replacement", replacement);
      ee.l_2.i("emitted", emitted);
      String normalized = ah.q_2.l1(replacement).toString().toLowerCase(Locale.ROOT);
      ee.l_2.h("toLowerCase(...)", normalized);
      if (ah.q_2.J0(normalized)) {
         return false;
      } else {
         int index = 0;
         // The outer loop only looks for a letter; once one exists, the inner loop finds a
         // non-digit, non-dot character at or before it, so the method always returns there. Text
         // without letters, such as "3" or "2.5", falls through to the numeric check.
         while(index < normalized.length()) {
            if (!Character.isLetter(normalized.charAt(index))) {
               ++index;
               continue;
            }

            for(int position = 0; position < normalized.length(); ++position) {
               char ch = normalized.charAt(position);
               if (!Character.isDigit(ch) && ch != '.') {
                  String quoted = Pattern.quote(normalized);
                  ee.l_2.h("quote(...)", quoted);
                  // Boundaries are ASCII letters, digits and underscore, so "cat" matches in "a
                  // cat," but not in "cats".
                  String regex = "(?i)(?<![A-Za-z0-9_])" + quoted + "(?![A-Za-z0-9_])";
                  ee.l_2.i("pattern", regex);
                  Pattern pattern = Pattern.compile(regex);
                  ee.l_2.h("compile(...)", pattern);
                  return pattern.matcher(emitted).find();
               }
            }

            break;
         }

         Integer parsed = ah.x_2.p0(normalized);
         if (parsed == null) {
            return false;
         } else {
            int value = parsed;
            String literal = String.valueOf(value);
            ee.l_2.i("literal", literal);
            String quoted = Pattern.quote(literal);
            ee.l_2.h("quote(...)", quoted);
            // For value 3, "3 girls" and "3cats" match because a count noun follows, while "13
            // girls" fails the lookbehind and a bare "3" fails for lack of a noun.
            String regex = "(?i)(?<![A-Za-z0-9_])" + quoted + "(?:\\s*(?:girls?|boys?|women?|men?|people|persons?|humans?|characters?|figures?|cats?|dogs?|birds?|horses?|cars?|trees?|flowers?|faces?|eyes?|hands?|images?|pictures?|panels?|scenes?|objects?|subjects?)|(?=(?:girls?|boys?|women?|men?|people|persons?|humans?|characters?|figures?|cats?|dogs?|birds?|horses?|cars?|trees?|flowers?|faces?|eyes?|hands?|images?|pictures?|panels?|scenes?|objects?|subjects?)))";
            ee.l_2.i("pattern", regex);
            Pattern countPattern = Pattern.compile(regex);
            ee.l_2.h("compile(...)", countPattern);
            if (countPattern.matcher(emitted).find()) {
               return true;
            } else {
               String words = null;
               // English spelling is built only for 0 to 999999; other values give false once the
               // count pattern has failed.
               if (value >= 0 && value < 1000000) {
                  List ones = ad.n0_2.P(new String[]{"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"});
                  List tens = ad.n0_2.P(new String[]{"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"});
                  if (value < 1000) {
                     words = value == 0 ? (String)ones.get(0) : numberToWords(value, ones, tens);
                  } else {
                     // For 12005: thousands 12 gives "twelve thousand" and rest 5 sets words to
                     // "five"; for 12000 words is still null when the list of parts is formed.
                     int thousands = value / 1000;
                     int rest = value % 1000;
                     String thousandWords = numberToWords(thousands, ones, tens) + " thousand";
                     String restWords = numberToWords(rest, ones, tens);
                     if (rest > 0) {
                        words = restWords;
                     }

                     words = od.p_2.T0(od.p_2.K0(ad.n0_2.P(new String[]{thousandWords, words})), " ", null, null, null, 62);
                  }
               }

               if (words == null) {
                  return false;
               } else {
                  String quotedWords = Pattern.quote(words);
                  ee.l_2.h("quote(...)", quotedWords);
                  String wordRegex = "(?i)(?<![A-Za-z0-9_])" + quotedWords + "(?![A-Za-z0-9_])";
                  ee.l_2.i("pattern", wordRegex);
                  Pattern wordPattern = Pattern.compile(wordRegex);
                  ee.l_2.h("compile(...)", wordPattern);
                  return wordPattern.matcher(emitted).find();
               }
            }
         }
      }
   }

   static {
      // Matches a negative-prompt label at the start of a line or after a comma, semicolon (ASCII
      // or full-width) or newline, ending in :, ： or =, such as "negative prompt:" or
      // "Negative_Prompt ="; the Chinese labels are accepted the same way.
      ah.o_2 pattern = new ah.o_2("(?im)(?:^|[,;，；\\n])\\s*(?:negative(?:[\\s_-]+prompt)?|negative_prompt|负面提示词|负向|负面)\\s*[:：=]");
      NEGATIVE_PREFIX_PATTERN = pattern;
      // Same shape as the negative label pattern, for positive-prompt labels.
      pattern = new ah.o_2("(?im)(?:^|[,;，；\\n])\\s*(?:positive(?:[\\s_-]+prompt)?|positive_prompt|中文正向|英文正向|正向|正面)\\s*[:：=]");
      POSITIVE_PREFIX_PATTERN = pattern;
      // Tag such as "<lora:style:0.7>" or "<ti:name>": a known prefix, a colon and 1 to 200
      // characters without > or line breaks.
      pattern = new ah.o_2("(?i)<(?:lora|lyco|lycoris|embedding|ti|textual_inversion):[^>\\r\\n]{1,200}>");
      ANGLE_TAG_PATTERN = pattern;
      // Integer or decimal not touching an ASCII letter, digit or underscore on either side: "1.5"
      // and "3" match, "v2" and "2x" do not.
      pattern = new ah.o_2("(?<![A-Za-z0-9_])\\d+(?:\\.\\d+)?(?![A-Za-z0-9_])");
      NUMBER_PATTERN = pattern;
      // Integers only, followed after optional spaces by an English count noun or a Chinese
      // measure word; the noun sits in a lookahead, so only the digits are matched.
      pattern = new ah.o_2("(?i)(?<![A-Za-z0-9_])\\d+(?=(?:\\s*(?:girls?|boys?|women?|men?|people|persons?|humans?|characters?|figures?|cats?|dogs?|birds?|horses?|cars?|trees?|flowers?|faces?|eyes?|hands?|images?|pictures?|panels?|scenes?|objects?|subjects?|张|只|个|位|人|名|幅|辆|匹|头|本|杯|朵|棵|座|间|层|面|颗|粒|枚|台|部|种|组|列|排|行|页|章|套|双|对|方|侧|图)))");
      COUNTED_NUMBER_PATTERN = pattern;
      // Accepts 第 plus numerals, a lone 两, any run of two or more numeral characters, or a single
      // 零, 〇 or 二 to 十 directly before a measure word, as in 三个.
      pattern = new ah.o_2("第[零〇一二三四五六七八九十百千万亿两]+|两|[零〇一二三四五六七八九十百千万亿]{2,}|[零〇二三四五六七八九十](?=[个只张幅位人名条件辆匹头本杯朵棵座间层面颗粒枚台部种组列排行页章套双对方侧图])");
      CHINESE_NUMBER_PATTERN = pattern;
      pattern = new ah.o_2("MCA_KEEP_[A-Z]+_\\d+");
      MCA_KEEP_PATTERN = pattern;
   }
}
