/*
 * Draws the fallback-search settings section: a hint line, then three rows built the same way, one
 * per fallback source. For each row it reads the current enabled flag, API key, base URL and model
 * from its four state holders, obtains one remembered setter per holder, and passes values,
 * setters, a label and the shared fallbackSources list to SettingsFields.BooleanSwitchField.
 * Values flow out to the field as plain values read on this pass; edits come back only through the
 * setters, each built around one of those holders. When U returns false, X runs and nothing is
 * drawn.
 */
package app.settings2;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.ui2.ValueSetter;
import app.animation.AppColors;
import app.animation.AppColorsLocal;
import app.animation.AppColors;
import app.animation.LocalTypography;
import app.animation.TextComposables;


public final class FallbackSourcesSection implements BinaryFunction {
   /**
    * Passed unchanged to all three rows, so every row receives the same list instance.
    */
   public final List fallbackSources;
   /**
    * Each fallback has four holders: enabled must hold a Boolean and the other three a String,
    * because invoke casts the values; a null in an enabled holder would throw NullPointerException
    * on unboxing.
    */
   public final androidx.compose.runtime.e1_2 fallback1Enabled;
   public final androidx.compose.runtime.e1_2 fallback1ApiKey;
   public final androidx.compose.runtime.e1_2 fallback1BaseUrl;
   public final androidx.compose.runtime.e1_2 fallback1Model;
   public final androidx.compose.runtime.e1_2 fallback2Enabled;
   public final androidx.compose.runtime.e1_2 fallback2ApiKey;
   public final androidx.compose.runtime.e1_2 fallback2BaseUrl;
   public final androidx.compose.runtime.e1_2 fallback2Model;
   public final androidx.compose.runtime.e1_2 fallback3Enabled;
   public final androidx.compose.runtime.e1_2 fallback3ApiKey;
   public final androidx.compose.runtime.e1_2 fallback3BaseUrl;
   public final androidx.compose.runtime.e1_2 fallback3Model;

   public FallbackSourcesSection(List $fallbackSources, androidx.compose.runtime.e1_2 $fallback1Enabled, androidx.compose.runtime.e1_2 $fallback1ApiKey, androidx.compose.runtime.e1_2 $fallback1BaseUrl, androidx.compose.runtime.e1_2 $fallback1Model, androidx.compose.runtime.e1_2 $fallback2Enabled, androidx.compose.runtime.e1_2 $fallback2ApiKey, androidx.compose.runtime.e1_2 $fallback2BaseUrl, androidx.compose.runtime.e1_2 $fallback2Model, androidx.compose.runtime.e1_2 $fallback3Enabled, androidx.compose.runtime.e1_2 $fallback3ApiKey, androidx.compose.runtime.e1_2 $fallback3BaseUrl, androidx.compose.runtime.e1_2 $fallback3Model) {
      super();
      this.fallbackSources = $fallbackSources;
      this.fallback1Enabled = $fallback1Enabled;
      this.fallback1ApiKey = $fallback1ApiKey;
      this.fallback1BaseUrl = $fallback1BaseUrl;
      this.fallback1Model = $fallback1Model;
      this.fallback2Enabled = $fallback2Enabled;
      this.fallback2ApiKey = $fallback2ApiKey;
      this.fallback2BaseUrl = $fallback2BaseUrl;
      this.fallback2Model = $fallback2Model;
      this.fallback3Enabled = $fallback3Enabled;
      this.fallback3ApiKey = $fallback3ApiKey;
      this.fallback3BaseUrl = $fallback3BaseUrl;
      this.fallback3Model = $fallback3Model;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The pass may be skipped only when the low two bits of changed equal 2: changed = 2 gives 2
      // & 3 = 2, so shouldCompose is false, while 0, 1 or 3 give true. Bit 0 is passed to U
      // separately.
      boolean shouldCompose = (changed & 3) != 2;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if (composerImpl.U(changed & 1, shouldCompose)) {
         u2.m0_2 hintStyle = ((AppColors)composerImpl.k(LocalTypography.local)).bodySmall;
         // The hint says fallback hands over only to the services explicitly configured below when
         // the main source is limited, rejected or has no results; it uses bodySmall in the
         // secondary text color.
         TextComposables.text("主搜索源限流、鉴权失败或没有可用结果时，MCA 只会按这里显式配置过的服务接力，不会调用未授权服务。", null, ((AppColors)composerImpl.k(AppColorsLocal.local)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
         androidx.compose.runtime.e1_2 fallback1Enabled = this.fallback1Enabled;
         // Values are read once per pass and the row receives these values, not the holders, so
         // changes appear only when this lambda runs again.
         boolean enabled1 = (Boolean)fallback1Enabled.getValue();
         androidx.compose.runtime.e1_2 fallback1ApiKey = this.fallback1ApiKey;
         String apiKey1 = (String)fallback1ApiKey.getValue();
         androidx.compose.runtime.e1_2 fallback1BaseUrl = this.fallback1BaseUrl;
         String baseUrl1 = (String)fallback1BaseUrl.getValue();
         androidx.compose.runtime.e1_2 fallback1Model = this.fallback1Model;
         String model1 = (String)fallback1Model.getValue();
         // each setter is remembered and recreated only when its state changes
         boolean enabled1Changed = composerImpl.g(fallback1Enabled);
         Object enabled1Setter = composerImpl.R();
         androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
         // A setter is rebuilt and handed to n0 when g reports a change for its holder or when R
         // returns the empty sentinel; otherwise the object from R is reused. The twelve blocks
         // must run unconditionally and in this order, because remembered values are matched by
         // position.
         if (enabled1Changed || enabled1Setter == empty) {
            enabled1Setter = new ValueSetter(23, fallback1Enabled);
            composerImpl.n0(enabled1Setter);
         }

         UnaryFunction onEnabled1 = (UnaryFunction)enabled1Setter;
         boolean apiKey1Changed = composerImpl.g(fallback1ApiKey);
         Object apiKey1Setter = composerImpl.R();
         if (apiKey1Changed || apiKey1Setter == empty) {
            apiKey1Setter = new ValueSetter(26, fallback1ApiKey);
            composerImpl.n0(apiKey1Setter);
         }

         UnaryFunction onApiKey1 = (UnaryFunction)apiKey1Setter;
         boolean baseUrl1Changed = composerImpl.g(fallback1BaseUrl);
         Object baseUrl1Setter = composerImpl.R();
         if (baseUrl1Changed || baseUrl1Setter == empty) {
            baseUrl1Setter = new ValueSetter(27, fallback1BaseUrl);
            composerImpl.n0(baseUrl1Setter);
         }

         UnaryFunction onBaseUrl1 = (UnaryFunction)baseUrl1Setter;
         boolean model1Changed = composerImpl.g(fallback1Model);
         Object model1Setter = composerImpl.R();
         if (model1Changed || model1Setter == empty) {
            model1Setter = new ValueSetter(28, fallback1Model);
            composerImpl.n0(model1Setter);
         }

         UnaryFunction onModel1 = (UnaryFunction)model1Setter;
         // Read once and reused by rows 2 and 3.
         List fallbackSources = this.fallbackSources;
         // Row 1 gets its label, the four values, the list and the four setters, with the setters
         // passed in the same order as the values, enabled first and model last.
         SettingsFields.BooleanSwitchField("备用 1", enabled1, apiKey1, baseUrl1, model1, fallbackSources, onEnabled1, onApiKey1, onBaseUrl1, onModel1, composer, 196614);
         // Row 2 repeats the row 1 steps with its own four holders; only the setter classes and
         // their first arguments differ.
         androidx.compose.runtime.e1_2 fallback2Enabled = this.fallback2Enabled;
         boolean enabled2 = (Boolean)fallback2Enabled.getValue();
         androidx.compose.runtime.e1_2 fallback2ApiKey = this.fallback2ApiKey;
         String apiKey2 = (String)fallback2ApiKey.getValue();
         androidx.compose.runtime.e1_2 fallback2BaseUrl = this.fallback2BaseUrl;
         String baseUrl2 = (String)fallback2BaseUrl.getValue();
         androidx.compose.runtime.e1_2 fallback2Model = this.fallback2Model;
         String model2 = (String)fallback2Model.getValue();
         boolean enabled2Changed = composerImpl.g(fallback2Enabled);
         Object enabled2Setter = composerImpl.R();
         if (enabled2Changed || enabled2Setter == empty) {
            enabled2Setter = new ValueSetter(29, fallback2Enabled);
            composerImpl.n0(enabled2Setter);
         }

         UnaryFunction onEnabled2 = (UnaryFunction)enabled2Setter;
         boolean apiKey2Changed = composerImpl.g(fallback2ApiKey);
         Object apiKey2Setter = composerImpl.R();
         if (apiKey2Changed || apiKey2Setter == empty) {
            // Setters for the remaining fields of row 2 and the first two of row 3 are StateSetter
            // objects rather than ValueSetter; either way each wraps only its own holder and is
            // cast to UnaryFunction before use.
            apiKey2Setter = new StateSetter(0, fallback2ApiKey);
            composerImpl.n0(apiKey2Setter);
         }

         UnaryFunction onApiKey2 = (UnaryFunction)apiKey2Setter;
         boolean baseUrl2Changed = composerImpl.g(fallback2BaseUrl);
         Object baseUrl2Setter = composerImpl.R();
         if (baseUrl2Changed || baseUrl2Setter == empty) {
            baseUrl2Setter = new StateSetter(1, fallback2BaseUrl);
            composerImpl.n0(baseUrl2Setter);
         }

         UnaryFunction onBaseUrl2 = (UnaryFunction)baseUrl2Setter;
         boolean model2Changed = composerImpl.g(fallback2Model);
         Object model2Setter = composerImpl.R();
         if (model2Changed || model2Setter == empty) {
            model2Setter = new StateSetter(2, fallback2Model);
            composerImpl.n0(model2Setter);
         }

         // The model setter is cast inline instead of through a local; the argument order matches
         // row 1.
         SettingsFields.BooleanSwitchField("备用 2", enabled2, apiKey2, baseUrl2, model2, fallbackSources, onEnabled2, onApiKey2, onBaseUrl2, (UnaryFunction)model2Setter, composer, 196614);
         // Row 3 follows the same read, remember and pass sequence, so a fourth row would need
         // four more holders, four more setter blocks and another BooleanSwitchField call.
         androidx.compose.runtime.e1_2 fallback3Enabled = this.fallback3Enabled;
         boolean enabled3 = (Boolean)fallback3Enabled.getValue();
         androidx.compose.runtime.e1_2 fallback3ApiKey = this.fallback3ApiKey;
         String apiKey3 = (String)fallback3ApiKey.getValue();
         androidx.compose.runtime.e1_2 fallback3BaseUrl = this.fallback3BaseUrl;
         String baseUrl3 = (String)fallback3BaseUrl.getValue();
         androidx.compose.runtime.e1_2 fallback3Model = this.fallback3Model;
         String model3 = (String)fallback3Model.getValue();
         boolean enabled3Changed = composerImpl.g(fallback3Enabled);
         Object enabled3Setter = composerImpl.R();
         if (enabled3Changed || enabled3Setter == empty) {
            enabled3Setter = new StateSetter(3, fallback3Enabled);
            composerImpl.n0(enabled3Setter);
         }

         UnaryFunction onEnabled3 = (UnaryFunction)enabled3Setter;
         boolean apiKey3Changed = composerImpl.g(fallback3ApiKey);
         Object apiKey3Setter = composerImpl.R();
         if (apiKey3Changed || apiKey3Setter == empty) {
            apiKey3Setter = new StateSetter(4, fallback3ApiKey);
            composerImpl.n0(apiKey3Setter);
         }

         UnaryFunction onApiKey3 = (UnaryFunction)apiKey3Setter;
         boolean baseUrl3Changed = composerImpl.g(fallback3BaseUrl);
         Object baseUrl3Setter = composerImpl.R();
         if (baseUrl3Changed || baseUrl3Setter == empty) {
            baseUrl3Setter = new ValueSetter(24, fallback3BaseUrl);
            composerImpl.n0(baseUrl3Setter);
         }

         UnaryFunction onBaseUrl3 = (UnaryFunction)baseUrl3Setter;
         boolean model3Changed = composerImpl.g(fallback3Model);
         Object model3Setter = composerImpl.R();
         if (model3Changed || model3Setter == empty) {
            model3Setter = new ValueSetter(25, fallback3Model);
            composerImpl.n0(model3Setter);
         }

         SettingsFields.BooleanSwitchField("备用 3", enabled3, apiKey3, baseUrl3, model3, fallbackSources, onEnabled3, onApiKey3, onBaseUrl3, (UnaryFunction)model3Setter, composer, 196614);
      } else {
         // Reached when U returns false; X is called in place of drawing, and no state is read or
         // setter created on this pass.
         composerImpl.X();
      }

      return Unit.INSTANCE;
   }
}
