/*
 * Compose UI for the image-generation screen: a fixed catalog of prompt templates, a panel for
 * picking a model source and a model, a bar shown for one generation job, and a card for one
 * template. Each composable follows the same shape. It records which arguments changed in a dirty
 * bit set and runs its body only when something changed or the composer demands it. It emits its
 * layout nodes step by step, then registers a restart lambda that calls it again with the same
 * arguments. Colors come from the theme when q.n_2.u returns true, and from fixed packed values
 * otherwise.
 */
package app.chat3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members; nothing here needs an instance.
 */
public abstract class ImageGenerationScreens {

    /**
     * Eight templates in display order. Each takes an image resource, an accent color built by
     * r1.z_2.d from a packed value, a title, a descriptive prompt and a comma-separated list of
     * traits to avoid. TemplateCard reads the title and tints its border with the accent.
     */
    public static final List templates = app.importer.SharedHelpers.listOfElements(new ImagePromptTemplate[]{new ImagePromptTemplate(ImageResourceIds.template_liquid_garden, r1.z_2.d(4286491125L), "液态金属花园", "luminous blue-white liquid metal garden, flowing chrome blossoms, polished silver petals, soft studio lighting, delicate cinematic 3D render, shallow depth of field, pristine reflective surfaces, elegant futuristic atmosphere", "blurry, low quality, distorted geometry, warped metal, misshapen flowers, oversaturated colors, harsh shadows, watermark, text, logo, jpeg artifacts"), new ImagePromptTemplate(ImageResourceIds.template_work_island, r1.z_2.d(4285833960L), "晨光工作岛", "morning light island desk, blue-white minimalist workspace, clean futuristic office setup, soft sunrise glow through large windows, tidy surfaces, gentle reflections, professional 3D product render, inviting calm atmosphere", "clutter, messy cables, low quality, blurry, dim lighting, warped perspective, reflected glare, watermark, text, logo, oversaturated colors"), new ImagePromptTemplate(ImageResourceIds.template_mountain_memo, r1.z_2.d(4287344553L), "山海便签", "mountain and sea sticky-note collage, misty blue ink-wash painting style, embossed paper texture, layered memo cards, tranquil distant landscape, soft fog, delicate brushwork, harmonious balanced composition", "sharp harsh edges, overly bright, low contrast, smudged notes, illegible handwriting, cluttered layout, blurry, watermark, text, logo, jpeg artifacts"), new ImagePromptTemplate(ImageResourceIds.template_paper_avatar, r1.z_2.d(4287346672L), "纸雕分身", "paper-cut character portrait, layered pale blue background, glowing blue pencil accent, delicate cut-paper shadows, crisp clean silhouette, dreamy studio lighting, minimal elegant illustration, subtle paper grain", "low resolution, blurry edges, torn paper fragments, distorted face, harsh shadows, oversaturated colors, text, watermark, logo, messy composition"), new ImagePromptTemplate(ImageResourceIds.template_travel_journal, r1.z_2.d(4292125549L), "旅行手帐", "travel journal collage, mountain and sea vista, warm analog film tones, vintage paper ticket and map layers, sunlit horizon, nostalgic handmade texture, rich layered composition, gentle photographic grain", "cold blue cast, washed-out colors, cluttered layout, unreadable text, low quality, blurry, watermark, logo, oversaturated highlights, harsh contrast"), new ImagePromptTemplate(ImageResourceIds.template_mono_comic, r1.z_2.d(4286547861L), "黑白漫画感", "black and white comic illustration, small hand-drawn robot character, bold clean ink lines, white background, expressive pose, retro manga style, strong visual hierarchy, no text, crisp monochrome artwork", "color, text, speech bubbles, sound effects, watermark, noise, blurry, awkward anatomy, broken linework, low quality, gray gradient"), new ImagePromptTemplate(ImageResourceIds.template_future_city, r1.z_2.d(4286166760L), "未来城市", "glass-domed futuristic city, blue-white soft lighting, lush green plants along clean boulevards, soaring transparent architecture, morning mist, optimistic sci-fi atmosphere, detailed wide cinematic 3D render", "dark grungy dystopia, neon overload, smog, low quality, blurry, warped buildings, text, watermark, logo, overcrowded scene, harsh shadows"), new ImagePromptTemplate(ImageResourceIds.template_ceramic_dessert, r1.z_2.d(4290238887L), "陶瓷甜点", "delicate pale blue ceramic dessert, pastel glaze, soft morning window light, minimalist still life photography, gentle shadows, smooth porcelain texture, airy elegant styling, high-end food photography", "harsh shadows, overexposed, dull colors, cracked ceramic, messy background, text, watermark, logo, low quality, blurry, plasticky texture")});

    /**
     * Draws a full-width row: a bordered source button with its dropdown, then a weighted box
     * holding the model selector and a dropdown of models from the resolved source. hasCustomKey
     * gates both parts: it is the buttons' enabled argument, and it must be true for either
     * dropdown to show.
     */
    public static final void ModelSelectionPanel(final List models, final String selectedModelId, final String selectedModelName, final boolean cloudEnabled, final boolean hasCustomKey, final boolean showCustomKeyOnlyWhenNeeded, final app.callbacks.Function1 onSelectModel, androidx.compose.runtime.m_2 composer, final int i) {
        ee.Intrinsics.i("models", models);
        ee.Intrinsics.i("onSelectModel", onSelectModel);
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(1915767946);
        // Each tracked argument sets its higher bit when the composer reports a change and its
        // lower bit otherwise. For example, an unchanged models adds 2 and a changed one adds 4.
        // When all six tracked arguments are unchanged, the lower bits sum to
        // 2+128+1024+8192+65536+524288 = 599170.
        int dirty = i | (composerImpl.g(models) ? 4 : 2) | (composerImpl.g(selectedModelName) ? 256 : 128) | (composerImpl.h(cloudEnabled) ? 2048 : 1024) | (composerImpl.h(hasCustomKey) ? 16384 : 8192) | (composerImpl.h(showCustomKeyOnlyWhenNeeded) ? 131072 : 65536) | (composerImpl.i(onSelectModel) ? 1048576 : 524288);
        // 599171 masks those lower bits plus bit 0, so the body is skipped only when everything is
        // unchanged and bit 0 is clear. X() then keeps what was emitted last time.
        if (composerImpl.U(dirty & 1, (599171 & dirty) != 599170)) {
            boolean useThemeColors = q.n_2.u(composerImpl);
            long sourceContainerColor;
            // Each color branch opens and closes its own group with a distinct key. This keeps the
            // remembered slots that follow aligned when the app switches between theme and fixed
            // colors.
            if (useThemeColors) {
                composerImpl.d0(-1487962383);
                sourceContainerColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).p;
                composerImpl.q(false);
            } else {
                sourceContainerColor = ComposeUtilsKt.readColorGroup(composerImpl, -1487961957, false, 4294244089L);
            }
            long selectorContainerColor;
            if (useThemeColors) {
                composerImpl.d0(-1487959279);
                selectorContainerColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).p;
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1487958673);
                composerImpl.q(false);
                // The fixed selector color is r1.t_2.c, the same value TemplateCard uses for its
                // card.
                selectorContainerColor = r1.t_2.c;
            }
            long borderColor;
            if (useThemeColors) {
                composerImpl.d0(-1487956003);
                // The theme border takes the B color with a 0.72 factor applied through r1.t_2.b.
                borderColor = r1.t_2.b(0.72F, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).B);
                composerImpl.q(false);
            } else {
                borderColor = ComposeUtilsKt.readColorGroup(composerImpl, -1487955205, false, 4292928487L);
            }
            long primaryTextColor;
            if (useThemeColors) {
                composerImpl.d0(-1487952557);
                primaryTextColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).q;
                composerImpl.q(false);
            } else {
                primaryTextColor = ComposeUtilsKt.readColorGroup(composerImpl, -1487952069, false, 4280295716L);
            }
            long secondaryTextColor;
            if (useThemeColors) {
                composerImpl.d0(-1487949382);
                secondaryTextColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                composerImpl.q(false);
            } else {
                secondaryTextColor = ComposeUtilsKt.readColorGroup(composerImpl, -1487948677, false, 4284441448L);
            }
            Object[] sourceMenuInputs = new Object[0];
            // R() returns the value remembered in this slot, or the empty marker on first
            // composition. The provider is created only then and stored with n0, so later passes
            // reuse the same instance.
            Object initSourceMenu = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (initSourceMenu == empty) {
                initSourceMenu = new DefaultValueProvider(20);
                composerImpl.n0(initSourceMenu);
            }
            // Holds whether the source dropdown is open. It is created through h1.k_2.d with no
            // inputs, so it is tied only to its position in the composition.
            androidx.compose.runtime.e1_2 sourceMenuExpanded = (androidx.compose.runtime.e1_2) h1.k_2.d(sourceMenuInputs, (app.callbacks.Function0) initSourceMenu, composerImpl, 48);
            Object[] activeSourceInputs = new Object[0];
            Object initActiveSource = composerImpl.R();
            if (initActiveSource == empty) {
                initActiveSource = new DefaultValueProvider(21);
                composerImpl.n0(initActiveSource);
            }
            // Holds the source chosen for the model dropdown. It may hold null, in which case
            // defaultSource is used further down.
            androidx.compose.runtime.e1_2 activeSource = (androidx.compose.runtime.e1_2) h1.k_2.d(activeSourceInputs, (app.callbacks.Function0) initActiveSource, composerImpl, 48);
            ImageModelSourceOption defaultSource = cloudEnabled ? ImageModelSourceOption.CLOUD : ImageModelSourceOption.LOCAL;
            // Models are split by their cloud flag into two lists, both in input order, so each
            // model lands in exactly one of them.
            ArrayList localModels = new ArrayList<>();
            Iterator iterator = models.iterator();
            while (iterator.hasNext()) {
                Object model = iterator.next();
                if (!((ChatModelChoice) model).cloud) {
                    localModels.add(model);
                }
            }
            // Starts with the cloud models; swapped for the local ones below unless the cloud source is shown.
            ArrayList shownModels = new ArrayList<>();
            Iterator cloudIterator = models.iterator();
            while (cloudIterator.hasNext()) {
                Object model = cloudIterator.next();
                if (((ChatModelChoice) model).cloud) {
                    shownModels.add(model);
                }
            }
            Boolean effectKey = hasCustomKey;
            // 57344 masks the three hasCustomKey bits, and equality with 16384 means the flag was
            // reported changed; a lower bit of 8192 there gives false. The effect object is
            // rebuilt when the flag changes or either state holder is a different object.
            boolean effectChanged = (57344 & dirty) == 16384 | composerImpl.g(sourceMenuExpanded) | composerImpl.g(activeSource);
            Object resetEffect = composerImpl.R();
            if (effectChanged || resetEffect == empty) {
                resetEffect = new app.importer.ImportStateCoroutine(hasCustomKey, sourceMenuExpanded, activeSource, null);
                composerImpl.n0(resetEffect);
            }
            // The effect receives both state holders and is registered with hasCustomKey as its
            // key.
            androidx.compose.runtime.s_2.g(composerImpl, (app.callbacks.Function2) resetEffect, effectKey);
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 rowModifier = w.w1_2.e(modifierCompanion, 1.0F);
            w.s1_2 rowPolicy = w.r1_2.a(w.i_2.g(8), k1.b_2.t0, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 rowMaterialized = k1.a_2.c(composerImpl, rowModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeConstructor = j2.g.b;
            // Emits the row node. On first composition (S true) a node is made with
            // nodeConstructor; otherwise q0 reuses the existing one. Then the measure policy,
            // composition locals, key hash and modifier are set, in that order. Each box below
            // repeats the same sequence.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            j2.e_2 setMeasurePolicy = j2.g.f;
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, rowPolicy);
            j2.e_2 setLocalMap = j2.g.e;
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            j2.e_2 setKeyHash = j2.g.g;
            androidx.compose.runtime.s_2.P(composerImpl, setKeyHash, keyHashValue);
            j2.d_2 applyKeyHash = j2.g.h;
            androidx.compose.runtime.s_2.L(composerImpl, applyKeyHash);
            j2.e_2 setModifier = j2.g.d;
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, rowMaterialized);
            k1.i_2 topStart = k1.b_2.a;
            h2.s0_2 sourceBoxPolicy = w.o_2.d(topStart, false);
            int sourceBoxKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 sourceBoxLocalMap = composerImpl.m();
            k1.q_2 sourceBoxModifier = k1.a_2.c(composerImpl, modifierCompanion);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, sourceBoxPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, sourceBoxLocalMap);
            // applyCompositeKeyHash performs the key-hash steps that the row spells out inline.
            ComposeUtilsKt.applyCompositeKeyHash(sourceBoxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, sourceBoxModifier);
            b0.d_2 shape = b0.e_2.a;
            float borderWidth = 1;
            q.t_2 sourceBorder = q.n_2.a(borderWidth, borderColor);
            // The open action captures sourceMenuExpanded, so it is rebuilt only when that state
            // object changes.
            boolean sourceMenuChanged = composerImpl.g(sourceMenuExpanded);
            Object openSourceMenu = composerImpl.R();
            if (sourceMenuChanged || openSourceMenu == empty) {
                openSourceMenu = new EditorStateAction(20, sourceMenuExpanded);
                composerImpl.n0(openSourceMenu);
            }
            app.callbacks.Function0 onSourceClick = (app.callbacks.Function0) openSourceMenu;
            e1.f_2 sourceButtonContent = e1.l_2.d(1886708469, new SourceButtonContent(primaryTextColor, defaultSource, secondaryTextColor), composerImpl);
            // Moves hasCustomKey's change bits into the slot for the button's third argument, its
            // enabled flag: 16384 >> 6 = 256 and 8192 >> 6 = 128, both inside the 896 mask.
            int enabledFlags = dirty >> 6 & 896;
            boolean modelMenuVisible = false;
            s0.r9_2.c(onSourceClick, null, hasCustomKey, shape, sourceContainerColor, 0L, 0.0F, 0.0F, sourceBorder, null, sourceButtonContent, composerImpl, enabledFlags, 738);
            // The source dropdown shows only when a custom key exists and the expanded state is
            // true; without a key it stays closed even if the state is true.
            boolean sourceMenuVisible = hasCustomKey && (Boolean) sourceMenuExpanded.getValue();
            boolean dismissSourceChanged = composerImpl.g(sourceMenuExpanded);
            Object dismissSourceMenu = composerImpl.R();
            if (dismissSourceChanged || dismissSourceMenu == empty) {
                dismissSourceMenu = new EditorStateAction(21, sourceMenuExpanded);
                composerImpl.n0(dismissSourceMenu);
            }
            // The dropdown content receives both state holders, so its entries can act on the
            // expanded state and on activeSource.
            s0.n_2.a(sourceMenuVisible, (app.callbacks.Function0) dismissSourceMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, e1.l_2.d(1048370907, new ButtonOrMenuContent(sourceMenuExpanded, activeSource, 1), composerImpl), composerImpl, 0, 2044);
            // Closes the source box; the model box below is its sibling inside the row.
            composerImpl.q(true);
            // Example: with activeSource holding null and cloudEnabled false, source becomes
            // LOCAL, so shownModels is swapped for localModels.
            ImageModelSourceOption source = (ImageModelSourceOption) activeSource.getValue();
            if (source == null) {
                source = defaultSource;
            }
            if (source != ImageModelSourceOption.CLOUD) {
                shownModels = localModels;
            }
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 lets the model box take the row space left after the source button.
            w.c1_2 weightModifier = new w.c1_2(1.0F, true);
            h2.s0_2 modelBoxPolicy = w.o_2.d(topStart, false);
            int modelBoxKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 modelBoxLocalMap = composerImpl.m();
            k1.q_2 modelBoxModifier = k1.a_2.c(composerImpl, weightModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, setMeasurePolicy, modelBoxPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, setLocalMap, modelBoxLocalMap);
            ComposeUtilsKt.applyCompositeKeyHash(modelBoxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.s_2.P(composerImpl, setModifier, modelBoxModifier);
            // The selector fills the box width and is tagged "image.model.selector" so it can be
            // found by that tag.
            k1.q_2 selectorModifier = k2.f0_2.w(w.w1_2.e(modifierCompanion, 1.0F), "image.model.selector");
            q.t_2 selectorBorder = q.n_2.a(borderWidth, borderColor);
            float selectorShadowElevation = 2;
            // The click action captures the resolved source, so it is rebuilt when activeSource or
            // that source's ordinal changes.
            boolean selectorChanged = composerImpl.g(activeSource) | composerImpl.e(source.ordinal());
            Object openModelMenu = composerImpl.R();
            if (selectorChanged || openModelMenu == empty) {
                openModelMenu = new app.actions.StateActions(18, source, activeSource);
                composerImpl.n0(openModelMenu);
            }
            s0.r9_2.c((app.callbacks.Function0) openModelMenu, selectorModifier, hasCustomKey, shape, selectorContainerColor, 0L, 0.0F, selectorShadowElevation, selectorBorder, null, e1.l_2.d(387539614, new ModelButtonContent(source, defaultSource, selectedModelName, primaryTextColor, secondaryTextColor), composerImpl), composerImpl, enabledFlags | 12582960, 608);
            // The model dropdown needs activeSource to hold the resolved source itself. Example:
            // with activeSource null and cloudEnabled true, source is CLOUD but the held value is
            // null, so the menu stays hidden.
            if (hasCustomKey && (ImageModelSourceOption) activeSource.getValue() == source) {
                modelMenuVisible = true;
            }
            boolean dismissModelChanged = composerImpl.g(activeSource);
            Object dismissModelMenu = composerImpl.R();
            if (dismissModelChanged || dismissModelMenu == empty) {
                dismissModelMenu = new EditorStateAction(22, activeSource);
                composerImpl.n0(dismissModelMenu);
            }
            // The dropdown lists shownModels and passes the resolved source,
            // showCustomKeyOnlyWhenNeeded and onSelectModel to its content; its size is bounded
            // through the 220, 320 and 360 values in the modifier.
            s0.n_2.a(modelMenuVisible, (app.callbacks.Function0) dismissModelMenu, w.w1_2.i(w.w1_2.u(modifierCompanion, 220, 320), 0.0F, 360, 1), 0L, null, null, null, 0L, 0.0F, 0.0F, null, e1.l_2.d(-2095973116, new app.common.MenuContents(shownModels, activeSource, source, showCustomKeyOnlyWhenNeeded, onSelectModel, 3), composerImpl), composerImpl, 384, 2040);
            // Closes the model box, then the row; this order must match the order the nodes were
            // opened in.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        // The restart lambda captures every argument, so a later recomposition of only this scope
        // calls the function again with the same values.
        androidx.compose.runtime.t1_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new ChatTopBarContent(models, selectedModelId, selectedModelName, cloudEnabled, hasCustomKey, showCustomKeyOnlyWhenNeeded, de.Adapt.unary(onSelectModel), i);
        }
    }

    /**
     * Draws a full-width surface with rounded corners of 22. The job, the retry callback, the
     * theme flag and whether the job is cancelled go to ImageAssetContentLambda, which lays out
     * the contents.
     */
    public static final void JobRetryBar(final ImageGenerationJob job, final app.callbacks.Function0 onRetry, androidx.compose.runtime.m_2 composer, final int i) {
        ee.Intrinsics.i("job", job);
        ee.Intrinsics.i("onRetry", onRetry);
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(-241802196);
        int dirty;
        // Bits the caller already supplied in i, anything set within 6 or 48, are kept; only
        // missing ones are computed here.
        if ((i & 6) == 0) {
            dirty = (composerImpl.g(job) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.i(onRetry) ? 32 : 16;
        }
        // 19 masks both lower "unchanged" bits and bit 0, so the body is skipped only when job and
        // onRetry are both unchanged (18).
        if (composerImpl.U(dirty & 1, (dirty & 19) != 18)) {
            boolean useThemeColors = q.n_2.u(composerImpl);
            // This is an exact string match, so any other statusLabel, including null, counts as
            // not cancelled.
            final boolean cancelled = ee.Intrinsics.e(job.statusLabel, "已取消");
            k1.q_2 barModifier = w.w1_2.e(k1.n_2.a, 1.0F);
            long containerColor;
            if (useThemeColors) {
                composerImpl.d0(-443667302);
                containerColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).r;
                composerImpl.q(false);
            } else {
                containerColor = ComposeUtilsKt.readColorGroup(composerImpl, -443666659, false, 4294244089L);
            }
            s0.r9_2.a(barModifier, b0.e_2.b(22), containerColor, 0L, 0.0F, 0.0F, null, e1.l_2.d(-70641615, new ImageAssetContentLambda(cancelled, job, onRetry, useThemeColors), composerImpl), composerImpl, 12582918, 120);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new ComposableAction2(job, de.Adapt.valueSupplier(onRetry), i, 0);
        }
    }

    /**
     * Draws a clickable column of the given width with the template's image card and its title
     * beneath, spaced 6 apart and centered horizontally.
     */
    public static final void TemplateCard(final ImagePromptTemplate imagePromptTemplate, final float width, final app.callbacks.Function0 onClick, androidx.compose.runtime.m_2 composer, final int i) {
        ee.Intrinsics.i("template", imagePromptTemplate);
        ee.Intrinsics.i("onClick", onClick);
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        composerImpl.e0(328951599);
        // 147 masks the three lower bits and bit 0; the body is skipped only at 146, when
        // template, width and onClick are all unchanged.
        int dirty = (composerImpl.g(imagePromptTemplate) ? 4 : 2) | i | (composerImpl.d(width) ? 32 : 16) | (composerImpl.i(onClick) ? 256 : 128);
        if (composerImpl.U(dirty & 1, (dirty & 147) != 146)) {
            boolean useThemeColors = q.n_2.u(composerImpl);
            k1.n_2 modifierCompanion = k1.n_2.a;
            // The clickable modifier sits on the whole column, so tapping either the image or the
            // title calls onClick.
            k1.q_2 clickableModifier = q.n_2.m(w.w1_2.t(modifierCompanion, width), false, null, null, onClick, 15);
            k1.g centerHorizontally = k1.b_2.w0;
            w.v_2 columnPolicy = w.u_2.a(w.i_2.g(6), centerHorizontally, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 localMap = composerImpl.m();
            k1.q_2 columnMaterialized = k1.a_2.c(composerImpl, clickableModifier);
            j2.h_2.W.getClass();
            j2.f_2 nodeConstructor = j2.g.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.f, columnPolicy);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.e, localMap);
            Integer keyHashValue = keyHash;
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.g, keyHashValue);
            androidx.compose.runtime.s_2.L(composerImpl, j2.g.h);
            androidx.compose.runtime.s_2.P(composerImpl, j2.g.d, columnMaterialized);
            // The card's height is 1.42 times its width; a width of 100 gives a card 142 tall.
            k1.q_2 cardModifier = w.w1_2.g(w.w1_2.t(modifierCompanion, width), 1.42F * width);
            long cardColor;
            if (useThemeColors) {
                composerImpl.d0(628537216);
                cardColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).p;
                composerImpl.q(false);
            } else {
                composerImpl.d0(628537822);
                composerImpl.q(false);
                cardColor = r1.t_2.c;
            }
            // The border is 1 wide, using the accent with a 0.18 factor applied through r1.t_2.b.
            // ContentLambda draws the template's contents inside the card.
            s0.r9_2.a(cardModifier, b0.e_2.b(18), cardColor, 0L, 0.0F, 2, q.n_2.a(1, r1.t_2.b(0.18F, imagePromptTemplate.accent)), e1.l_2.d(2138487422, new app.agent.ui2.ContentLambda(imagePromptTemplate, 27), composerImpl), composerImpl, 12779520, 24);
            String title = imagePromptTemplate.title;
            long titleColor;
            if (useThemeColors) {
                composerImpl.d0(628557417);
                titleColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s;
                composerImpl.q(false);
            } else {
                titleColor = ComposeUtilsKt.readColorGroup(composerImpl, 628558122, false, 4286942360L);
            }
            // The title uses the s color in theme mode and a fixed packed color otherwise.
            s0.xa_2.b(title, null, titleColor, ge.a_2.Q(11), y2.k_2.Z, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 1597440, 24960, 241578);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 restartScope = composerImpl.u();
        if (restartScope != null) {
            restartScope.d = new TemplateCardRestart(imagePromptTemplate, width, onClick, i);
        }
    }
}
