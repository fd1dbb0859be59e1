/*
 * Rewrites chat text with the tavern regex scripts stored in the generation preset bound to the
 * current model, and expands macros with values from the active character card. applyRegexScripts
 * picks the preset by backend and parses its paramsJson. It compiles at most 64 enabled scripts
 * into a CommandList, then resolves the session, assistant and card to build a TavernMacroContext.
 * User input is regex-replaced before macro expansion, while assistant output is expanded first
 * and then replaced. The text comes back unchanged when it is empty, no model or preset matches,
 * or the parse result reports hasKey false.
 */
package com.ralbetro.mca;

import app.bridge.CommandList;
import app.inference.MiscUtils;
import app.importer.SharedHelpers;
import lang.Compare;
import app.task.CollectionUtils;
import nd.m_2;
import results.ResultFailures;
import text.RegexPattern;
import strings.StringUtils;
import app.tavern.CompiledScript;
import app.tavern.MacroEngine;
import app.tavern.RegexPlacement;
import app.tavern.TavernMacroContext;
import app.tavern.TavernRegexParseResult;
import app.tavern.TavernRegexScript;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public abstract class ChatRegexProcessor {

   /**
    * One MacroEngine instance is created with the class and shared by every call to
    * applyRegexScripts.
    */
   public static final MacroEngine scriptApplier = new MacroEngine();

   /**
    * Returns the rewritten text, or text itself on any early exit; userInput chooses between
    * RegexPlacement.USER_INPUT and ASSISTANT_OUTPUT and also the order of the regex and macro
    * steps.
    */
   public static String applyRegexScripts(MainUiState state, String text, boolean userInput) {
      if (text.length() != 0) {
         Iterable presets = state.generationPresets;
         // A null model id skips the preset lookup, which leaves activePreset null and the text
         // unchanged.
         String modelLabel = SupportUtils.currentModelId(state);
         GenerationPresetRecord activePreset;
         if (modelLabel != null) {
            // Ordinal 0 searches boundLocalModelIds and ordinal 1 searches boundCloudModelIds; any
            // other backend ordinal throws instead of falling back.
            int ordinal = state.selectedChatBackend.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new androidx.media3.exoplayer.q0(false);
               }
               // Linear search for the first preset whose cloud list holds the model id; candidate
               // becomes null when the iterator runs out, so a model bound to two presets uses the
               // earlier one.
               Iterator iterator = presets.iterator();
               Object candidate;
               do {
                  if (!iterator.hasNext()) {
                     candidate = null;
                     break;
                  }
                  candidate = iterator.next();
               } while (!((GenerationPresetRecord) candidate).boundCloudModelIds.contains(modelLabel));
               activePreset = (GenerationPresetRecord) candidate;
            } else {
               // Same first-match search, over the local model lists.
               Iterator iterator = presets.iterator();
               Object candidate;
               do {
                  if (!iterator.hasNext()) {
                     candidate = null;
                     break;
                  }
                  candidate = iterator.next();
               } while (!((GenerationPresetRecord) candidate).boundLocalModelIds.contains(modelLabel));
               activePreset = (GenerationPresetRecord) candidate;
            }
         } else {
            activePreset = null;
         }

         if (activePreset != null) {
            String paramsJson = activePreset.paramsJson;
            Object parsedJson;
            // Parse errors are caught instead of thrown, and an m_2 result is then treated as
            // null, so a bad preset only produces a warning.
            try {
               parsedJson = new JSONObject(paramsJson);
            } catch (Throwable e) {
               parsedJson = ResultFailures.create(e);
            }
            JSONObject object = (JSONObject) (parsedJson instanceof m_2 ? null : parsedJson);
            int index = 0;
            TavernRegexParseResult parsed;
            if (object == null) {
               // Unreadable JSON yields one warning and no scripts, and because hasKey is false
               // the method ends by returning text unchanged.
               parsed = new TavernRegexParseResult(SharedHelpers.listOf("预设 JSON 不可解析，酒馆正则未启用。"), false, 1);
            } else if (!object.has("tavern_regex_scripts")) {
               // A preset without the tavern_regex_scripts key gives no warnings and leaves regex
               // processing off.
               parsed = new TavernRegexParseResult(null, false, 3);
            } else {
               Object rawScripts = object.opt("tavern_regex_scripts");
               parsed = MiscUtils.parseRegexScripts(rawScripts);
            }

            List scripts = parsed.scripts;
            List parseWarnings = parsed.warnings;
            boolean regexEnabled = parsed.hasKey;
            // Copied into a mutable list so that compile warnings can be appended after the
            // parser's own warnings.
            ArrayList warnings = CollectionUtils.toMutableList(parseWarnings);
            ArrayList compiled = new ArrayList();
            // Only the first 64 scripts are compiled.
            if (scripts.size() > 64) {
               // Example: with 70 scripts this warning is added, and scripts 65 to 70 are never
               // compiled or reported.
               warnings.add("正则脚本超过 64 条，仅编译前 64 条。");
            }

            for (Object item : CollectionUtils.take(scripts, 64)) {
               // position is the 1-based number used in warnings; it advances for disabled scripts
               // too, so the numbers match each script's place in the preset list.
               int position = index + 1;
               if (index < 0) {
                  SharedHelpers.throwIndexOverflow();
                  throw null;
               }

               TavernRegexScript script = (TavernRegexScript) item;
               boolean disabled = script.disabled;
               String pattern = script.findRegex;
               // Disabled scripts are dropped without a warning.
               if (!disabled) {
                  Object compiledPattern;
                  try {
                     compiledPattern = new RegexPattern(pattern);
                  } catch (Throwable e) {
                     compiledPattern = ResultFailures.create(e);
                  }
                  if (compiledPattern instanceof m_2) {
                     compiledPattern = null;
                  }
                  RegexPattern regex = (RegexPattern) compiledPattern;
                  if (regex == null) {
                     // A pattern that fails to compile is skipped with a warning that quotes it
                     // through StringUtils.truncate(80, pattern); for example, if script 3 fails,
                     // later scripts still compile and the warning names number 3.
                     warnings.add("第 " + position + " 条正则无法编译，已跳过：" + StringUtils.truncate(80, pattern));
                  } else {
                     compiled.add(new CompiledScript(script, regex));
                  }
               }
               index = position;
            }

            // Built before the enabled check, but used only inside it.
            CommandList scriptList = new CommandList(compiled, warnings, regexEnabled);
            if (regexEnabled) {
               // The assistant whose id equals the selected session's assistantId supplies the
               // character JSON; with no session, or no matching assistant, findSelectedModel is
               // the fallback.
               AssistantConversationSnapshot currentSession = ChatProfileResolver.findSelectedRuntime(state);
               AssistantDefaults defaultModel;
               if (currentSession != null) {
                  Iterator iterator = state.assistants.iterator();
                  Object candidate;
                  do {
                     if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                     }
                     candidate = iterator.next();
                  } while (!Compare.areEqual(((AssistantDefaults) candidate).id, currentSession.assistantId));
                  defaultModel = (AssistantDefaults) candidate;
                  if (defaultModel == null) {
                     defaultModel = ChatProfileResolver.findSelectedModel(state);
                  }
               } else {
                  defaultModel = ChatProfileResolver.findSelectedModel(state);
               }

               CharacterCard card;
               if (defaultModel != null) {
                  String normalizedCharacter = defaultModel.characterJson;
                  // Character JSON that fails to parse, or parses to something other than a
                  // SuccessResult, leaves card null, so the card-derived values become empty
                  // strings and the name comes from the session or model.
                  if (normalizedCharacter != null) {
                     Object parsedCard;
                     try {
                        parsedCard = ChatRuntimeHelpers.parseCharacterCard(normalizedCharacter, SourceKind.JSON);
                     } catch (Throwable e) {
                        parsedCard = ResultFailures.create(e);
                     }
                     if (parsedCard instanceof m_2) {
                        parsedCard = null;
                     }
                     SuccessResult success = parsedCard instanceof SuccessResult ? (SuccessResult) parsedCard : null;
                     if (success != null) {
                        card = success.card;
                     } else {
                        card = null;
                     }
                  } else {
                     card = null;
                  }
               } else {
                  card = null;
               }

               // A null session id becomes an empty string, so TavernMacroContext does not receive
               // null for it.
               String sessionId = state.activeChatSessionId;
               if (sessionId == null) {
                  sessionId = "";
               }

               // A non-blank card name wins over the session and model names.
               String characterName;
               resolveName: {
                  if (card != null) {
                     characterName = card.name;
                     if (StringUtils.isBlank(characterName)) {
                        characterName = null;
                     }
                     if (characterName != null) {
                        break resolveName;
                     }
                  }
                  // The empty-string default applies only on the model-name path; a session name
                  // is passed on as it is.
                  if (currentSession != null) {
                     characterName = currentSession.name;
                  } else {
                     if (defaultModel != null) {
                        characterName = defaultModel.name;
                     } else {
                        characterName = null;
                     }
                     if (characterName == null) {
                        characterName = "";
                     }
                  }
               }

               // Description, personality and scenario each come from the card, with an empty
               // string when the card or that field is null.
               String description;
               if (card != null) {
                  description = card.description;
               } else {
                  description = null;
               }

               if (description == null) {
                  description = "";
               }

               String personality;
               if (card != null) {
                  personality = card.personality;
               } else {
                  personality = null;
               }

               if (personality == null) {
                  personality = "";
               }

               String scenario;
               if (card != null) {
                  scenario = card.scenario;
               } else {
                  scenario = null;
               }

               if (scenario == null) {
                  scenario = "";
               }

               TavernMacroContext scriptContext = new TavernMacroContext(sessionId, characterName, description, personality, scenario);
               MacroEngine engine = scriptApplier;
               String result;
               // For user input the regex runs first, so macro text produced by a replacement is
               // expanded in the same call; for assistant output the macros are expanded first, so
               // the regexes see the final text.
               if (userInput) {
                  result = engine.expandMacros(scriptList.replaceMatching(text, RegexPlacement.USER_INPUT).text, scriptContext);
               } else {
                  String expanded = engine.expandMacros(text, scriptContext);
                  result = scriptList.replaceMatching(expanded, RegexPlacement.ASSISTANT_OUTPUT).text;
               }

               return result;
            }
         }
      }

      return text;
   }
}
