/*
 * Builds short JSON event strings that describe tool invocations, approvals, commands, results,
 * status changes and side effects. Each format method gathers an ordered list of (key, JsonValue)
 * pairs, clips strings with truncate, and hands the list to encodeEvent. encodeEvent serializes
 * the list through the codec and, when the UTF-8 form exceeds 4096 bytes, returns a plain
 * "tool=... status=..." line instead. formatCommand and formatSideEffect also summarize the
 * argument JSON through formatArgs, which shows only sizes for keys listed in sensitiveKeys. All
 * methods are static; the only shared data is the constant sensitiveKeys set.
 */
package agent.runtime;

import agent.AgentToolResult;
import agent.AgentToolStatus;
import agent.ToolCommand;
import agent.ToolDescriptor;
import agent.ToolSideEffect;
import app.agent5.JsonArray;
import app.agent5.JsonBoolean;
import app.agent5.JsonNull;
import app.agent5.JsonNumber;
import app.agent5.JsonObject;
import app.agent5.JsonString;
import app.agent5.JsonValue;
import app.agent5.ParseResult;
import app.agent5.ParsedValue;
import app.importer.SharedHelpers;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;
import app.text.LowercaseLookup;
import ah.Charsets;
import ci.IdentityUtils;
import ee.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import mcp.McpJsonCodec;
import kotlin.collections.EmptyList;

public abstract class ToolEventFormatter {
   // Argument keys whose values are never shown, only their size.
   public static final Set sensitiveKeys = od.l_2.p1(new String[]{"content", "text", "body", "bytes", "base64"});

   /**
    * Emits the tool, invocation and source keys in that order. The tool key is clipped at 200
    * characters and the invocation id at 128; source is derived from the unclipped tool key.
    */
   public static String formatInvocation(McpJsonCodec codec, ToolCommand command) {
      Intrinsics.i("codec", codec);
      Intrinsics.i("command", command);
      String toolKey = command.toolKey;
      return encodeEvent(
         codec,
         SharedHelpers.listOfElements(
            new Pair[]{
               new Pair("tool", new JsonString(truncate(200, toolKey))),
               new Pair("invocation", new JsonString(truncate(128, command.invocationId))),
               new Pair("source", new JsonString(sourceOf(toolKey)))
            }
         )
      );
   }

   /**
    * Emits the tool, approval and decision keys. The tool key is clipped at 200 and the approval
    * id at 128, while the decision string is written as given.
    */
   public static String formatApproval(McpJsonCodec codec, String toolKey, String approvalId, String decision) {
      Intrinsics.i("codec", codec);
      Intrinsics.i("toolKey", toolKey);
      Intrinsics.i("approvalId", approvalId);
      Intrinsics.i("decision", decision);
      return encodeEvent(
         codec,
         SharedHelpers.listOfElements(
            new Pair[]{
               new Pair("tool", new JsonString(truncate(200, toolKey))),
               new Pair("approval", new JsonString(truncate(128, approvalId))),
               new Pair("decision", new JsonString(decision))
            }
         )
      );
   }

   /**
    * Builds the command event with these keys in order: tool, source, action (the side effect's
    * name), read or write paths, the first write path, network hosts, old hash, device scope
    * summaries and args. Optional keys that have no data are left out. If the argument JSON does
    * not parse to an object, the event has no paths, hash or scopes, but network and args can
    * still appear.
    */
   public static String formatCommand(McpJsonCodec codec, ToolCommand command, ToolDescriptor descriptor, String normalizedArgumentsJson) {
      Intrinsics.i("codec", codec);
      Intrinsics.i("command", command);
      Collection networkHosts = command.networkHosts;
      String toolKey = command.toolKey;
      Intrinsics.i("descriptor", descriptor);
      ToolSideEffect sideEffect = descriptor.sideEffect;
      String argumentsJson = command.argumentsJson;
      // Paths, hash and scopes come from the raw command.argumentsJson, while args below comes
      // from normalizedArgumentsJson, so the two can disagree.
      ParseResult parsed = codec.parseControlResponse(argumentsJson);
      // Starts empty; also serves as the fallback for missing logical paths.
      List scopes = EmptyList.INSTANCE;
      Preconditions preconditions;
      // A parse failure or a non-object top-level value gives an empty path list and a null hash.
      if (!(parsed instanceof ParsedValue)) {
         preconditions = new Preconditions(scopes, null);
      } else {
         JsonValue value = ((ParsedValue)parsed).value;
         JsonObject object;
         if (value instanceof JsonObject) {
            object = (JsonObject)value;
         } else {
            object = null;
         }

         if (object == null) {
            preconditions = new Preconditions(scopes, null);
         } else {
            Map fields = od.c0_2.toMap(object.fields);
            Object pathsValue = fields.get("logicalPaths");
            JsonArray pathsArray;
            if (pathsValue instanceof JsonArray) {
               pathsArray = (JsonArray)pathsValue;
            } else {
               pathsArray = null;
            }

            Iterable pathItems;
            if (pathsArray != null) {
               pathItems = pathsArray.items;
            } else {
               pathItems = null;
            }

            // A missing or non-array logicalPaths counts as empty, and array items that are not
            // strings are skipped rather than failing the event.
            Iterable items = pathItems == null ? scopes : pathItems;
            ArrayList paths = new ArrayList();
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
               JsonValue item = (JsonValue)iterator.next();
               JsonString pathString;
               if (item instanceof JsonString) {
                  pathString = (JsonString)item;
               } else {
                  pathString = null;
               }

               String path;
               if (pathString != null) {
                  path = pathString.value;
               } else {
                  path = null;
               }

               if (path != null) {
                  paths.add(path);
               }
            }

            // Duplicates are removed by distinct before take caps the list at eight paths, and
            // each kept path is clipped at 240. For example, the paths a, a, b keep only a and b.
            Iterable limitedPaths = od.p_2.take(od.p_2.distinct(paths), 8);
            ArrayList truncatedPaths = new ArrayList(od.q_2.collectionSizeOrDefault(limitedPaths, 10));
            Iterator pathIterator = limitedPaths.iterator();

            while(pathIterator.hasNext()) {
               truncatedPaths.add(truncate(240, (String)pathIterator.next()));
            }

            Object hashValue = fields.get("expectedOldHash");
            JsonString hashString;
            if (hashValue instanceof JsonString) {
               hashString = (JsonString)hashValue;
            } else {
               hashString = null;
            }

            // A missing or non-string expectedOldHash becomes null, which later omits the old key.
            // The hash string itself is never clipped.
            String expectedOldHash = hashString != null ? hashString.value : null;
            preconditions = new Preconditions(truncatedPaths, expectedOldHash);
         }
      }

      // Only READ_ONLY tools list their paths under read. Every other side effect lists them under
      // write and also adds a path key.
      int readOnly = sideEffect == ToolSideEffect.READ_ONLY ? 1 : 0;
      ArrayList entries = new ArrayList();
      JsonString entryValue = new JsonString(truncate(200, toolKey));
      entries.add(new Pair("tool", entryValue));
      entryValue = new JsonString(sourceOf(toolKey));
      entries.add(new Pair("source", entryValue));
      entryValue = new JsonString(sideEffect.name());
      entries.add(new Pair("action", entryValue));
      Object logicalPaths = preconditions.logicalPaths;
      JsonArray pathArray;
      Iterator iterator;
      String path;
      if (readOnly != 0) {
         ArrayList readPaths = new ArrayList(od.q_2.collectionSizeOrDefault((Iterable)logicalPaths, 10));
         iterator = ((Iterable)logicalPaths).iterator();

         while(iterator.hasNext()) {
            path = (String)iterator.next();
            readPaths.add(new JsonString(path));
         }

         pathArray = new JsonArray(readPaths);
         entries.add(new Pair("read", pathArray));
      } else {
         ArrayList writePaths = new ArrayList(od.q_2.collectionSizeOrDefault((Iterable)logicalPaths, 10));
         iterator = ((Iterable)logicalPaths).iterator();

         while(iterator.hasNext()) {
            path = (String)iterator.next();
            writePaths.add(new JsonString(path));
         }

         pathArray = new JsonArray(writePaths);
         entries.add(new Pair("write", pathArray));
         // path repeats the first write path for a quick view; an empty path list adds no path
         // key.
         path = (String)od.p_2.firstOrNull((List)logicalPaths);
         if (path != null) {
            JsonString firstPath = new JsonString(truncate(240, path));
            entries.add(new Pair("path", firstPath));
         }
      }

      // Hosts come from the command, not from the argument JSON, so they appear even when the
      // arguments do not parse. At most eight are kept, in the collection's own order, each
      // clipped at 240.
      if (!networkHosts.isEmpty()) {
         Iterable limitedHosts = od.p_2.take(networkHosts, 8);
         ArrayList hosts = new ArrayList(od.q_2.collectionSizeOrDefault(limitedHosts, 10));
         iterator = limitedHosts.iterator();

         while(iterator.hasNext()) {
            hosts.add(new JsonString(truncate(240, (String)iterator.next())));
         }

         pathArray = new JsonArray(hosts);
         entries.add(new Pair("network", pathArray));
      }

      String expectedOldHash = preconditions.expectedOldHash;
      if (expectedOldHash != null) {
         JsonString oldHash = new JsonString(expectedOldHash);
         entries.add(new Pair("old", oldHash));
      }

      // The arguments are parsed a second time for scopes. At this point scopes still holds the
      // initial empty list and is replaced only when the object has a scopes array.
      ParseResult parsedAgain = codec.parseControlResponse(argumentsJson);
      if (parsedAgain instanceof ParsedValue) {
         JsonValue value = ((ParsedValue)parsedAgain).value;
         JsonObject object;
         if (value instanceof JsonObject) {
            object = (JsonObject)value;
         } else {
            object = null;
         }

         if (object != null) {
            Object scopesValue = od.c0_2.toMap(object.fields).get("scopes");
            JsonArray scopesArray;
            if (scopesValue instanceof JsonArray) {
               scopesArray = (JsonArray)scopesValue;
            } else {
               scopesArray = null;
            }

            List scopeItems;
            if (scopesArray != null) {
               scopeItems = scopesArray.items;
            } else {
               scopeItems = null;
            }

            if (scopeItems != null) {
               scopes = scopeItems;
            }

            ArrayList summaries = new ArrayList();
            Iterator scopeIterator = scopes.iterator();

            // Items that are not objects, whose kind is not "device", or whose userVisibleSummary
            // is missing, not a string or blank are skipped. Each summary that is kept is clipped
            // at 240.
            while(scopeIterator.hasNext()) {
               JsonValue item = (JsonValue)scopeIterator.next();
               JsonObject scope;
               if (item instanceof JsonObject) {
                  scope = (JsonObject)item;
               } else {
                  scope = null;
               }

               String summary;
               if (scope != null) {
                  Map scopeFields = od.c0_2.toMap(scope.fields);
                  Object kindValue = scopeFields.get("kind");
                  JsonString kind;
                  if (kindValue instanceof JsonString) {
                     kind = (JsonString)kindValue;
                  } else {
                     kind = null;
                  }

                  // Only device scopes contribute a user-visible summary.
                  if (Intrinsics.areEqual(kind != null ? kind.value : null, "device")) {
                     Object summaryValue = scopeFields.get("userVisibleSummary");
                     JsonString summaryString;
                     if (summaryValue instanceof JsonString) {
                        summaryString = (JsonString)summaryValue;
                     } else {
                        summaryString = null;
                     }

                     if (summaryString != null) {
                        String text = summaryString.value;
                        if (text != null) {
                           if (ah.q_2.isBlank(text)) {
                              text = null;
                           }

                           if (text != null) {
                              summary = truncate(240, text);
                           } else {
                              summary = null;
                           }
                        } else {
                           summary = null;
                        }
                     } else {
                        summary = null;
                     }
                  } else {
                     summary = null;
                  }
               } else {
                  summary = null;
               }

               if (summary != null) {
                  summaries.add(summary);
               }
            }

            // After distinct, at most four summaries remain. From here scopes holds strings
            // instead of JsonValues, which the scope key relies on.
            scopes = od.p_2.take(od.p_2.distinct(summaries), 4);
         }
      }

      Collection scopeCollection = scopes;
      // The summaries go through T0 with a full-width "；" separator, and the result is clipped at
      // 240. An empty list, for example when parsing fails, adds no scope key.
      if (!scopeCollection.isEmpty()) {
         JsonString scopeValue = new JsonString(truncate(240, od.p_2.T0(scopeCollection, "；", null, null, null, 62)));
         entries.add(new Pair("scope", scopeValue));
      }

      // args is always present. It is an empty string when normalizedArgumentsJson is not a JSON
      // object.
      JsonString argsValue = new JsonString(formatArgs(codec, normalizedArgumentsJson));
      entries.add(new Pair("args", argsValue));
      return encodeEvent(codec, entries);
   }

   /**
    * Emits tool and the status name, then three optional keys: errorCode clipped at 64 when it is
    * set, possibleSideEffects when the result is truncated, and artifactCount when there are
    * artifact ids. An optional key is left out rather than written as null.
    */
   public static String formatResult(McpJsonCodec codec, String toolKey, AgentToolResult result) {
      Intrinsics.i("codec", codec);
      Intrinsics.i("toolKey", toolKey);
      Intrinsics.i("result", result);
      List artifactIds = result.artifactIds;
      ArrayList entries = new ArrayList();
      JsonString entryValue = new JsonString(truncate(200, toolKey));
      entries.add(new Pair("tool", entryValue));
      entryValue = new JsonString(result.status.name());
      entries.add(new Pair("status", entryValue));
      String errorCode = result.errorCode;
      if (errorCode != null) {
         JsonString errorValue = new JsonString(truncate(64, errorCode));
         entries.add(new Pair("errorCode", errorValue));
      }

      // The result's truncated flag is reported under the key possibleSideEffects and is only ever
      // written as true.
      if (result.truncated) {
         JsonBoolean sideEffects = new JsonBoolean(true);
         entries.add(new Pair("possibleSideEffects", sideEffects));
      }

      if (!artifactIds.isEmpty()) {
         // The count is written as a JsonNumber built from its decimal text; for example, three
         // artifact ids give artifactCount 3.
         JsonNumber artifactCount = new JsonNumber(String.valueOf(artifactIds.size()));
         entries.add(new Pair("artifactCount", artifactCount));
      }

      return encodeEvent(codec, entries);
   }

   /**
    * Emits the same first keys as formatResult: tool, the status name and errorCode clipped at 64.
    * A null errorCode is allowed and simply leaves that key out.
    */
   public static String formatStatus(McpJsonCodec codec, String toolKey, AgentToolStatus status, String errorCode) {
      Intrinsics.i("codec", codec);
      Intrinsics.i("toolKey", toolKey);
      Intrinsics.i("status", status);
      ArrayList entries = new ArrayList();
      JsonString entryValue = new JsonString(truncate(200, toolKey));
      entries.add(new Pair("tool", entryValue));
      entryValue = new JsonString(status.name());
      entries.add(new Pair("status", entryValue));
      if (errorCode != null) {
         JsonString errorValue = new JsonString(truncate(64, errorCode));
         entries.add(new Pair("errorCode", errorValue));
      }

      return encodeEvent(codec, entries);
   }

   /**
    * Emits exactly four keys: tool, source, action (the side effect's name) and the args summary.
    * It takes no paths, hosts, hash or scopes.
    */
   public static String formatSideEffect(McpJsonCodec codec, String toolKey, ToolSideEffect sideEffect, String normalizedArgumentsJson) {
      Intrinsics.i("codec", codec);
      Intrinsics.i("toolKey", toolKey);
      Intrinsics.i("sideEffect", sideEffect);
      Intrinsics.i("normalizedArgumentsJson", normalizedArgumentsJson);
      Pair tool = new Pair("tool", new JsonString(truncate(200, toolKey)));
      Pair source = new Pair("source", new JsonString(sourceOf(toolKey)));
      Pair action = new Pair("action", new JsonString(sideEffect.name()));
      Pair args = new Pair("args", new JsonString(formatArgs(codec, normalizedArgumentsJson)));
      return encodeEvent(codec, SharedHelpers.listOfElements(new Pair[]{tool, source, action, args}));
   }

   /**
    * Serializes the entries in list order as one JSON object. The 4096 limit counts UTF-8 bytes,
    * not characters, so multi-byte text reaches it sooner. When the limit is passed, the returned
    * text is no longer JSON.
    */
   public static String encodeEvent(McpJsonCodec codec, List entries) {
      String encoded = codec.serializeProtocolValue(IdentityUtils.wrap(new JsonObject(entries)));
      byte[] bytes = encoded.getBytes(Charsets.UTF_8);
      Intrinsics.h("getBytes(...)", bytes);
      if (bytes.length <= 4096) {
         return encoded;
      }

      // Too large: fall back to a short "tool=... status=..." summary.
      Iterator toolIterator = entries.iterator();
      // Takes the first entry whose key is "tool"; a missing or non-string value becomes an empty
      // key.
      Object toolEntry;
      do {
         if (!toolIterator.hasNext()) {
            toolEntry = null;
            break;
         }

         toolEntry = toolIterator.next();
      } while(!Intrinsics.areEqual(((Pair)toolEntry).getFirst(), "tool"));

      Pair toolPair = (Pair)toolEntry;
      JsonValue toolValue;
      if (toolPair != null) {
         toolValue = (JsonValue)toolPair.getSecond();
      } else {
         toolValue = null;
      }

      JsonString toolString;
      if (toolValue instanceof JsonString) {
         toolString = (JsonString)toolValue;
      } else {
         toolString = null;
      }

      String toolKey;
      if (toolString != null) {
         toolKey = toolString.value;
      } else {
         toolKey = null;
      }

      if (toolKey == null) {
         toolKey = "";
      }

      // status is looked up the same way and dropped from the summary when empty. Command and
      // invocation events have no status key, so an oversized one yields just "tool=<key>".
      Iterator statusIterator = entries.iterator();
      Object statusEntry;
      do {
         if (!statusIterator.hasNext()) {
            statusEntry = null;
            break;
         }

         statusEntry = statusIterator.next();
      } while(!Intrinsics.areEqual(((Pair)statusEntry).getFirst(), "status"));

      Pair statusPair = (Pair)statusEntry;
      JsonValue statusValue;
      if (statusPair != null) {
         statusValue = (JsonValue)statusPair.getSecond();
      } else {
         statusValue = null;
      }

      JsonString statusString;
      if (statusValue instanceof JsonString) {
         statusString = (JsonString)statusValue;
      } else {
         statusString = null;
      }

      String status = null;
      if (statusString != null) {
         status = statusString.value;
      }

      if (status == null) {
         status = "";
      }

      // Example: an oversized event with tool "a.b" and status "FAILED" returns "tool=a.b
      // status=FAILED".
      return StringFormatter.concat("tool=", truncate(200, toolKey), status.length() > 0 ? " status=".concat(status) : "");
   }

   /**
    * Summarizes a JSON object's top-level fields, in SortKeyComparator order, as key=value parts.
    * Strings are quoted and clipped at 160 and keys at 64, while arrays and objects show only
    * their counts, for example [3 items] or {2 fields}. Input that does not parse to an object
    * returns an empty string.
    */
   public static String formatArgs(McpJsonCodec codec, String argumentsJson) {
      ParseResult parsed = codec.parseControlResponse(argumentsJson);
      if (parsed instanceof ParsedValue) {
         JsonValue value = ((ParsedValue)parsed).value;
         JsonObject object;
         if (value instanceof JsonObject) {
            object = (JsonObject)value;
         } else {
            object = null;
         }

         if (object != null) {
            ArrayList parts = new ArrayList();
            Iterator iterator = od.p_2.sortedWith(object.fields, new SortKeyComparator(4)).iterator();

            while(iterator.hasNext()) {
               Pair pair = (Pair)iterator.next();
               String key = (String)pair.getFirst();
               JsonValue field = (JsonValue)pair.getSecond();
               // The limit is checked before each field is rendered, so at most eight parts are
               // ever added.
               if (parts.size() >= 8) {
                  break;
               }

               // Matches the key, lowercased with Locale.ROOT, against sensitiveKeys, so keys such
               // as "Content" or "BODY" are redacted as well.
               boolean sensitive = LowercaseLookup.containsLowercased(key, Locale.ROOT, "toLowerCase(...)", sensitiveKeys);
               JsonNull jsonNull = JsonNull.INSTANCE;
               int length;
               String rendered;
               // A sensitive value shows only a size: string length, array items, object fields,
               // the length of the number literal, 1 for a boolean or 0 for null. For example,
               // content "hello" renders as "<redacted 5 chars>" in quotes.
               if (sensitive) {
                  if (field instanceof JsonString) {
                     length = ((JsonString)field).value.length();
                  } else if (field instanceof JsonArray) {
                     length = ((JsonArray)field).items.size();
                  } else if (field instanceof JsonObject) {
                     length = ((JsonObject)field).fields.size();
                  } else if (field instanceof JsonNumber) {
                     length = ((JsonNumber)field).literal.length();
                  } else if (field instanceof JsonBoolean) {
                     length = 1;
                  } else {
                     if (!Intrinsics.areEqual(field, jsonNull)) {
                        throw new androidx.media3.exoplayer.q0(false);
                     }

                     length = 0;
                  }

                  rendered = Formatter.formatCount(length, "\"<redacted ", " chars>\"");
               } else if (field instanceof JsonString) {
                  rendered = StringFormatter.concat("\"", truncate(160, ((JsonString)field).value), "\"");
               } else if (field instanceof JsonNumber) {
                  rendered = ((JsonNumber)field).literal;
               } else if (field instanceof JsonBoolean) {
                  rendered = String.valueOf(((JsonBoolean)field).value);
               } else if (field instanceof JsonArray) {
                  rendered = Formatter.formatCount(((JsonArray)field).items.size(), "[", " items]");
               } else if (!(field instanceof JsonObject)) {
                  if (!Intrinsics.areEqual(field, jsonNull)) {
                     throw new androidx.media3.exoplayer.q0(false);
                  }

                  rendered = "null";
               } else {
                  rendered = Formatter.formatCount(((JsonObject)field).fields.size(), "{", " fields}");
               }

               parts.add(truncate(64, key) + "=" + rendered);
               // Stops early once the parts rendered through T0 with "; " reach 1200 characters.
               // The part that crossed the limit is kept and cut below.
               if (od.p_2.T0(parts, "; ", null, null, null, 62).length() >= 1200) {
                  break;
               }
            }

            String joined = od.p_2.T0(parts, "; ", null, null, null, 62);
            // Longer text is cut through j1 with 1199 and ends in "…".
            if (joined.length() <= 1200) {
               return joined;
            } else {
               return ah.q_2.j1(1199, joined).concat("…");
            }
         }
      }

      return "";
   }

   /**
    * A "mcp:" prefix maps to mcp, a "workspace." or "artifact." prefix maps to builtin, and
    * anything else maps to tool. For example, "workspace.read" gives builtin and "search" gives
    * tool.
    */
   public static String sourceOf(String toolKey) {
      Intrinsics.i("toolKey", toolKey);
      if (ah.x_2.startsWith(toolKey, "mcp:", false)) {
         return "mcp";
      } else {
         String source;
         if (!ah.x_2.startsWith(toolKey, "workspace.", false) && !ah.x_2.startsWith(toolKey, "artifact.", false)) {
            source = "tool";
         } else {
            source = "builtin";
         }

         return source;
      }
   }

   /**
    * Returns the text unchanged when it is at most maxLength characters; longer text becomes
    * j1(maxLength - 1, text) followed by a single "…". Callers in this class pass 64, 128, 160,
    * 200 or 240.
    */
   public static String truncate(int maxLength, String text) {
      return text.length() <= maxLength
         ? text
         : ah.q_2.j1(maxLength - 1, text).concat("…");
   }
}
