/*
 * Holds the fields of an imported character card together with its raw JSON, and turns the card
 * into an AssistantConfig layered over a base config. applyTo parses rawJson twice: first through
 * RuntimeParamsJson.applyJson to get settings and a prompt, then to find the object whose card
 * text feeds the new system prompt. equals, hashCode and toString each cover all nineteen fields
 * in constructor order. A field added to the constructor has to be added to all three.
 * withDefaultSystemPrompt builds a base config from a fixed Chinese system prompt and applies the
 * card to it.
 */
package com.ralbetro.mca;

import app.inference.GenerationParams;
import app.inference.ReasoningMode;
import app.localapi.Utils;
import app.metadata.MetadataUtils;
import collections.CollectionHashUtils;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class CharacterCard {
   public final List alternateGreetings;
   public final String characterVersion;
   public final String creator;
   public final String creatorNotes;
   public final String description;
   public final String exampleDialogue;
   public final CardFormat format;
   public final String extensionsJson;
   public final String firstMessage;
   public final List groupOnlyGreetings;
   public final String name;
   public final String personality;
   public final String postHistoryInstructions;
   public final String rawDataJson;
   /**
    * Full card JSON text. applyTo parses it and also stores it in the resulting config, so text
    * that JSONObject cannot parse makes applyTo throw.
    */
   public final String rawJson;
   public final String scenario;
   public final String specVersion;
   public final String systemPrompt;
   public final List tags;

   /**
    * Every argument is kept as given. The three lists are stored by reference, so later changes to
    * them also change this card's equals and hashCode results.
    */
   public CharacterCard(CardFormat format, String specVersion, String name, String description, String personality, String scenario, String firstMessage, String exampleDialogue, String systemPrompt, String postHistoryInstructions, String creatorNotes, String creator, String characterVersion, List alternateGreetings, List groupOnlyGreetings, List tags, String rawJson, String extensionsJson, String rawDataJson) {
      super();
      ee.l_2.i("alternateGreetings", alternateGreetings);
      ee.l_2.i("groupOnlyGreetings", groupOnlyGreetings);
      ee.l_2.i("tags", tags);
      this.format = format;
      this.specVersion = specVersion;
      this.name = name;
      this.description = description;
      this.personality = personality;
      this.scenario = scenario;
      this.firstMessage = firstMessage;
      this.exampleDialogue = exampleDialogue;
      this.systemPrompt = systemPrompt;
      this.postHistoryInstructions = postHistoryInstructions;
      this.creatorNotes = creatorNotes;
      this.creator = creator;
      this.characterVersion = characterVersion;
      this.alternateGreetings = alternateGreetings;
      this.groupOnlyGreetings = groupOnlyGreetings;
      this.tags = tags;
      this.rawJson = rawJson;
      this.extensionsJson = extensionsJson;
      this.rawDataJson = rawDataJson;
   }

   /**
    * Returns a config derived from base. The settings come from applying rawJson to base. The
    * prompt text is built from the card's system prompt, its card text and its post-history
    * instructions, and the chosen request kind is attached to the combined prompt.
    */
   public final AssistantConfig applyTo(AssistantConfig base) {
      try {
         String json = this.rawJson;
         AssistantConfig parsed = RuntimeParamsJson.applyJson(new JSONObject(json), base);
         String prompt = parsed.prompt;
         // Parsed a second time to read the card body. A card that nests its fields under a "data"
         // object uses that object, and a flat card uses the root.
         JSONObject root = new JSONObject(json);
         JSONObject dataObject = root.optJSONObject("data");
         JSONObject data;
         if (dataObject == null) {
            data = root;
         } else {
            data = dataObject;
         }

         ModelRequest request;
         // detectRequest inspects the parsed prompt only for a LEGACY_JSON card whose optString
         // "schema" passes the ee.l_2.e test against "mca.assistant.card". Every other card is
         // marked IMPORTED_DERIVED.
         if (this.format == CardFormat.LEGACY_JSON && ee.l_2.e(root.optString("schema"), "mca.assistant.card")) {
            request = ImageInputReader.detectRequest(prompt);
         } else {
            request = ModelRequest.IMPORTED_DERIVED;
         }

         String cardSystemPrompt;
         // When skipsSystemPrompt holds for this card, its own systemPrompt is left out, and an
         // empty string takes its place in the parts below.
         if (ReconciliationRunner.skipsSystemPrompt(this)) {
            cardSystemPrompt = null;
         } else {
            cardSystemPrompt = this.systemPrompt;
         }

         // The parts come in a fixed order: card system prompt, card text built from the data
         // object, then post-history instructions. Parts flagged by ah.q_2.J0 are dropped before
         // joining with "\n\n".
         Iterable parts = ad.n0_2.P(new String[]{cardSystemPrompt == null ? "" : cardSystemPrompt, RuntimeParamsJson.cardText(data), this.postHistoryInstructions});
         ArrayList nonBlank = new ArrayList<>();
         for (Object part : parts) {
            if (!ah.q_2.J0((String)part)) {
               nonBlank.add(part);
            }
         }

         String joined = od.p_2.T0(od.p_2.H0(nonBlank), "\n\n", null, null, null, 62);
         // If J0 flags the joined text, fallbackPrompt built from the card name stands in for it.
         // The chosen text then goes through ah.q_2.j1 with 12000.
         String text = ah.q_2.j1(12000, ah.q_2.J0(joined) ? ReconciliationRunner.fallbackPrompt(this.name) : joined);
         // Combines three inputs: the parsed config's prompt, base's prompt resolved against
         // default GenerationParams and base.options, and the card text.
         String combined = CancelledException.combine(prompt, LocalImageSupport.resolvePrompt(base.prompt, new GenerationParams(0, 0, 0, 0, 0.0F, 0.0F, null, null, null, 131071), base.options), text);
         // The result is a copy of parsed that carries the card text, the combined prompt wrapped
         // with the request kind, and this card's rawJson.
         return AssistantConfig.copy(parsed, null, null, null, null, text, null, null, ImageInputReader.withRequest(combined, request), json, false, 0, false, false, null, 0L, 0L, 65135);
      } catch (Throwable thrown) {
         // Any Throwable from parsing or building, checked or unchecked, leaves the method as the
         // same object without wrapping.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CharacterCard) {
            CharacterCard card = (CharacterCard)other;
            if (this.format != card.format) {
               return false;
            }

            if (!ee.l_2.e(this.specVersion, card.specVersion)) {
               return false;
            }

            if (!ee.l_2.e(this.name, card.name)) {
               return false;
            }

            if (!ee.l_2.e(this.description, card.description)) {
               return false;
            }

            if (!ee.l_2.e(this.personality, card.personality)) {
               return false;
            }

            if (!ee.l_2.e(this.scenario, card.scenario)) {
               return false;
            }

            if (!ee.l_2.e(this.firstMessage, card.firstMessage)) {
               return false;
            }

            if (!ee.l_2.e(this.exampleDialogue, card.exampleDialogue)) {
               return false;
            }

            if (!ee.l_2.e(this.systemPrompt, card.systemPrompt)) {
               return false;
            }

            if (!ee.l_2.e(this.postHistoryInstructions, card.postHistoryInstructions)) {
               return false;
            }

            if (!ee.l_2.e(this.creatorNotes, card.creatorNotes)) {
               return false;
            }

            if (!ee.l_2.e(this.creator, card.creator)) {
               return false;
            }

            if (!ee.l_2.e(this.characterVersion, card.characterVersion)) {
               return false;
            }

            if (!ee.l_2.e(this.alternateGreetings, card.alternateGreetings)) {
               return false;
            }

            if (!ee.l_2.e(this.groupOnlyGreetings, card.groupOnlyGreetings)) {
               return false;
            }

            if (!ee.l_2.e(this.tags, card.tags)) {
               return false;
            }

            if (!ee.l_2.e(this.rawJson, card.rawJson)) {
               return false;
            }

            if (!ee.l_2.e(this.extensionsJson, card.extensionsJson)) {
               return false;
            }

            if (!ee.l_2.e(this.rawDataJson, card.rawDataJson)) {
               return false;
            }
         } else {
            // Anything that is not a CharacterCard, null included, is never equal to a card.
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int formatHash = this.format.hashCode();
      int result = HashUtils.addHash(formatHash * 31, 31, this.specVersion);
      result = HashUtils.addHash(result, 31, this.name);
      String value = this.description;
      result = HashUtils.addHash(result, 31, value);
      result = HashUtils.addHash(result, 31, this.personality);
      result = HashUtils.addHash(result, 31, this.scenario);
      result = HashUtils.addHash(result, 31, this.firstMessage);
      result = HashUtils.addHash(result, 31, this.exampleDialogue);
      result = HashUtils.addHash(result, 31, this.systemPrompt);
      result = HashUtils.addHash(result, 31, this.postHistoryInstructions);
      result = HashUtils.addHash(result, 31, this.creatorNotes);
      result = HashUtils.addHash(result, 31, this.creator);
      result = HashUtils.addHash(result, 31, this.characterVersion);
      result = CollectionHashUtils.addHash(result, 31, this.alternateGreetings);
      result = CollectionHashUtils.addHash(result, 31, this.groupOnlyGreetings);
      result = CollectionHashUtils.addHash(result, 31, this.tags);
      result = HashUtils.addHash(result, 31, this.rawJson);
      value = this.extensionsJson;
      byte zero = 0;
      int fieldHash;
      // A null extensionsJson contributes 0, and the same holds for rawDataJson below.
      if (value == null) {
         fieldHash = 0;
      } else {
         fieldHash = value.hashCode();
      }

      // Example: with result 2 and both trailing strings null, partial is (2 + 0) * 31 = 62 and
      // the method returns 62 + 0 = 62. Larger values wrap as int arithmetic does.
      int partial = (result + fieldHash) * 31;
      value = this.rawDataJson;
      fieldHash = zero;
      if (value != null) {
         fieldHash = value.hashCode();
      }

      return partial + fieldHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CharacterCard(format=");
      builder.append(this.format);
      builder.append(", specVersion=");
      builder.append(this.specVersion);
      builder.append(", name=");
      StringBuilderUtils.appendFields(builder, this.name, ", description=", this.description, ", personality=");
      StringBuilderUtils.appendFields(builder, this.personality, ", scenario=", this.scenario, ", firstMessage=");
      StringBuilderUtils.appendFields(builder, this.firstMessage, ", exampleDialogue=", this.exampleDialogue, ", systemPrompt=");
      StringBuilderUtils.appendFields(builder, this.systemPrompt, ", postHistoryInstructions=", this.postHistoryInstructions, ", creatorNotes=");
      StringBuilderUtils.appendFields(builder, this.creatorNotes, ", creator=", this.creator, ", characterVersion=");
      Utils.appendAllList(this.characterVersion, ", alternateGreetings=", ", groupOnlyGreetings=", builder, this.alternateGreetings);
      Utils.appendListPair(builder, this.groupOnlyGreetings, ", tags=", this.tags, ", rawJson=");
      StringBuilderUtils.appendFields(builder, this.rawJson, ", extensionsJson=", this.extensionsJson, ", rawDataJson=");
      return MetadataUtils.appendTwo(builder, this.rawDataJson, ")");
   }

   /**
    * Builds a base config from a fixed Chinese system prompt and default GenerationParams, then
    * returns card.applyTo on that base. The prompt describes an offline assistant on the device
    * that answers in Chinese and puts code in Markdown blocks labelled with the language.
    */
   public static final AssistantConfig withDefaultSystemPrompt(CharacterCard card) {
      qf.d_2.i(8192);
      Runtime.getRuntime().availableProcessors();
      ReasoningMode reasoningMode = ReasoningMode.OFF;
      return card.applyTo(
         RuntimeParamsJson.createConfig(
            "你是青禾Chat Agent（MCA），一名运行在本机的离线助手。默认使用中文回答，回答要清晰、直接、自然。用户要求代码时，必须使用 Markdown 代码块并标注语言，代码块内保留正确换行和缩进。",
            new GenerationParams(0, 0, 0, 0, 0.0F, 0.0F, null, null, null, 131071)
         )
      );
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
