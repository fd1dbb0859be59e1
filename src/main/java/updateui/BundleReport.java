/*
 * Builds settings cards through a low-level composer: a confirm-before-acting row, two toggle
 * cards, a device sensor access section, vision and diagnostics panels, prefix cache statistics
 * and cleanup cards, and a data clearing section, plus two plain helpers. Each composable here
 * casts its m_2 argument to l0_2 and calls e0 with its own key. It runs its body only when U
 * returns true and calls X otherwise. If u() then returns non-null, it stores a lambda holding the
 * same arguments in that object's d field. Kept values are read with R(), rebuilt when R() returns
 * the object held in empty or an input check returns true, and written back with n0. The sensor
 * section and saveSensorEnabled share the "sensor.<id>" preference keys and the sensorSpecs list.
 */
package updateui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ralbetro.mca.LazyListContent;
import com.ralbetro.mca.ResultContracts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.t1_2;

import app.adb.AppLocals;
import app.adb.AppScope;
import app.adb.ContextLocal;
import app.agent3.SmsPermissionScreen;
import app.agent6.AgentUtils;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.SurfaceColors;
import app.animation.SurfaceElevation;
import app.animation.ThemeProvider;
import app.base.ErrorReporting;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat.ParamStates;
import app.chat3.ActionButtonsContent;
import app.chat3.ScreenContentLambda2;
import app.checks.NullChecks;
import app.composables.ComposableLambdas;
import app.dialog.Dialogs;
import app.dispatch2.ModifierChains;
import app.dispatch2.SwitchLambda;
import app.graphics.BasicShapes;
import app.graphics.TextColors;
import app.importer.AgentSuspendTask;
import app.importer.SharedHelpers;
import app.launcher.ClickHandler;
import app.layout.ModifierKt;
import layout.PaddingModifiers;
import app.layout.SizeModifiers;
import layout.Spacing;
import platform.CompositionLocals;
import app.memory.ScreenContentLambda;
import app.metadata.MetadataUtils;
import ui.Modifier2;
import ui.ModifierCompanion;
import shape.Shapes;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.task.MapCapacity;
import app.task.MapUtils;
import app.tasks.Formatter;
import app.settings2.CacheSettingsPanel;
import app.settings2.CardContentLambda;
import app.settings2.CleanupCardContent;
import app.settings2.ContentSectionLambda;
import app.settings2.DeviceSensorSetting;
import app.settings2.PrefixCacheCard;
import app.settings2.ScreenContent;
import app.settings2.ScreenLambdas;
import app.settings2.SettingsUiState;
import app.settings2.SmsToggleHandler;
import app.text.PermissionUtils;
import app.text.StringUtils;
import app.ui2.ConstantSupplier;
import app.ui2.RenderLambda;
import app.ui2.VideoScreenContent;
import app.work.DispatchingFunction;

import kotlin.Pair;

/**
 * Declares only static members and constants, so callers use it purely through static calls and
 * need no instance.
 */
public abstract class BundleReport {
    /**
     * Three fixed label strings, kept in list order so that index 0, 1 and 2 each map to one
     * label.
     */
    public static final List backupStatusLabels = SharedHelpers.listOfElements(new String[]{"备份", "可恢复", "无法恢复"});

    // Device sensors the agent may read, with the runtime permission each one needs (if any).
    public static final List sensorSpecs = SharedHelpers.listOfElements(new DeviceSensorSetting[]{new DeviceSensorSetting("light", "光线", null, null, "读取一次环境光强度（lux）"), new DeviceSensorSetting("accelerometer", "加速度", null, null, "读取一次三轴加速度合矢量（m/s²）"), new DeviceSensorSetting("gyroscope", "陀螺仪", null, null, "读取一次三轴角速度合矢量（rad/s）"), new DeviceSensorSetting("magnetometer", "磁力计", null, null, "读取一次三轴磁场合矢量（µT）"), new DeviceSensorSetting("barometer", "气压", null, null, "读取一次大气压（hPa）"), new DeviceSensorSetting("step_counter", "步数", "android.permission.ACTIVITY_RECOGNITION", "身体活动", "读取今日累计步数；需要「身体活动」权限"), new DeviceSensorSetting("location", "定位", "android.permission.ACCESS_FINE_LOCATION", "精确位置", "只取最近已知位置，不主动发起新定位；需要「位置」权限"), new DeviceSensorSetting("torch", "手电筒", null, null, "允许 DSH 开关后置闪光灯（不读取内容）")});

    /**
     * Shows a full-width card with 12dp corners whose content gets str, valueSupplier and a
     * boolean state that starts false. While that state is true, a dialog is added below the card.
     * The dialog receives valueSupplier2 and the same state through its button content. Its first
     * argument is a remembered CommitOutcome built around the state, and its title and text come
     * from ArraySchema.
     */
    public static final void ConfirmableActionRow(String str, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, Modifier2 modifier2, m_2 composer, int i) {
        l0_2 composerImpl = (l0_2) composer;
        composerImpl.e0(1382098983);
        // Each parameter sets one of two bits in its slot: 4 or 2 for str, 32 or 16 for
        // valueSupplier, 256 or 128 for valueSupplier2. The result depends on what the composer
        // check returns. 0xc00 is always ORed in for the modifier slot, so bit 0x400 is always
        // set.
        int i2 = i | (composerImpl.g(str) ? 4 : 2) | (composerImpl.i(valueSupplier) ? 32 : 16) | (composerImpl.i(valueSupplier2) ? 256 : 128) | 0xc00;
        Modifier2 modifier;
        // The mask 0x493 keeps bit 0 and the low bit of each of the four slots. The test is false
        // only when all four low bits are set and bit 0 is clear. For example, 2|16|128|0x400
        // gives exactly 1170, and the else branch then runs X() instead of the body.
        if (composerImpl.U(i2 & 1, (i2 & 0x493) != 1170)) {
            Object rememberedValue = composerImpl.R();
            e_2 empty = l_2.a;
            // The dialog flag is created once with FALSE. Later passes take it from R() because it
            // no longer equals empty.
            if (rememberedValue == empty) {
                rememberedValue = s_2.F(Boolean.FALSE);
                composerImpl.n0(rememberedValue);
            }
            // The card content, the dialog's first argument and its button content all share this
            // one state, so the card can set it and the dialog can clear it.
            e1_2 mutableState = (e1_2) rememberedValue;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier2 fillFraction = ModifierKt.fillFraction(modifierCompanion, 1.0F);
            SurfaceColors surfaceColors = ThemeProvider.surfaceColor(((AppColors2) composerImpl.k(AppColorsLocal.localColors)).surface, composerImpl);
            SurfaceElevation surfaceElevation = ThemeProvider.surfaceSpec(1, 62);
            ThemeProvider.surfaceCard(fillFraction, Shapes.rounded(12), surfaceColors, surfaceElevation, null, ComposableLambdas.rememberComposableLambda(-1671361255, new ScreenContentLambda(str, valueSupplier, mutableState, 14), composerImpl), composerImpl, 196608, 16);
            // Both branches pair a d0 call with q(false) and differ only in the key passed, so the
            // calls on the composer stay matched whichever branch runs.
            if ((Boolean) mutableState.getValue()) {
                composerImpl.d0(-1738180198);
                Object rememberedValue2 = composerImpl.R();
                // The CommitOutcome wrapping the flag state is built only on the first pass, so
                // the dialog receives the same object each time it is shown.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new CommitOutcome(7, mutableState);
                    composerImpl.n0(rememberedValue2);
                }
                // Two rememberComposableLambda calls with fixed keys supply the button and
                // secondary content. The trailing ints are flag words passed through to McaDialog
                // unchanged.
                Dialogs.McaDialog((ValueSupplier) rememberedValue2, ComposableLambdas.rememberComposableLambda(-522720919, new ActionButtonsContent(valueSupplier2, mutableState, 5), composerImpl), null, ComposableLambdas.rememberComposableLambda(1577017511, new VideoScreenContent(2, mutableState), composerImpl), ArraySchema.dialogTitle, ArraySchema.dialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772598, 0, 16276);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1736672389);
                composerImpl.q(false);
            }
            modifier = modifierCompanion;
        } else {
            composerImpl.X();
            modifier = modifier2;
        }
        // u() may return null. Only a non-null result gets the RenderLambda, which carries the
        // caller's original arguments and flags i.
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RenderLambda(str, valueSupplier, valueSupplier2, modifier, i, 2);
        }
    }

    /**
     * Full-width card with 8dp corners whose content is CardContentLambda kind 0, built from the
     * callback and the current value z. ToggleRowAlt has the same layout with kind 1 and a
     * different key.
     */
    public static final void ToggleRow(boolean z, UnaryFunction unaryFunction, m_2 composer, int i) {
        l0_2 composerImpl = (l0_2) composer;
        composerImpl.e0(-1040331942);
        // z sets 4 or 2 and unaryFunction sets 32 or 16. With mask 0x13 the body is skipped only
        // for 2|16 = 18 with bit 0 clear.
        int i2 = (composerImpl.h(z) ? 4 : 2) | i | (composerImpl.i(unaryFunction) ? 32 : 16);
        if (composerImpl.U(i2 & 1, (i2 & 0x13) != 18)) {
            Modifier2 fillFraction = ModifierKt.fillFraction(ModifierCompanion.instance, 1.0F);
            SurfaceColors surfaceColors = ThemeProvider.surfaceColor(((AppColors2) composerImpl.k(AppColorsLocal.localColors)).surface, composerImpl);
            SurfaceElevation surfaceElevation = ThemeProvider.surfaceSpec(1, 62);
            ThemeProvider.surfaceCard(fillFraction, Shapes.rounded(8), surfaceColors, surfaceElevation, null, ComposableLambdas.rememberComposableLambda(1480842280, new CardContentLambda(0, unaryFunction, z), composerImpl), composerImpl, 196614, 16);
        } else {
            composerImpl.X();
        }
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The lambda gets i, kind 0 and the same callback and value. ToggleRowAlt uses kind 1
            // here.
            endRestartGroup.d = new ContentSectionLambda(i, 0, unaryFunction, z);
        }
    }

    /**
     * Builds all state for the device access card before composing it. This includes a private
     * preferences file, a refresh counter tied to the lifecycle, a permission grant map keyed by
     * sensor id, and an enabled map read from preferences. It also keeps a pending sensor slot,
     * SMS flags and three permission launchers. All of these are handed to one SmsPermissionScreen
     * inside an 8dp card, so the order of creation matters only in that each value must exist
     * before the card call.
     */
    public static final void SensorSettingsSection(int i, m_2 composer) {
        l0_2 composerImpl = (l0_2) composer;
        composerImpl.e0(2019812119);
        // This composable takes no other parameters, so i serves directly as the flags word. The
        // body runs when i is non-zero, and i & 1 is passed as the first U argument.
        if (composerImpl.U(i & 1, i != 0)) {
            Context context = (Context) composerImpl.k(ContextLocal.contextKey);
            boolean contextChanged = composerImpl.g(context);
            Object rememberedValue = composerImpl.R();
            e_2 empty = l_2.a;
            if (contextChanged || rememberedValue == empty) {
                // The preferences file "mca_agent_device_access" is opened in private mode and
                // reopened whenever a different Context arrives. All sensor and SMS keys below are
                // read from this one file.
                rememberedValue = context.getSharedPreferences("mca_agent_device_access", Context.MODE_PRIVATE);
                composerImpl.n0(rememberedValue);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) rememberedValue;
            Object rememberedValue2 = composerImpl.R();
            if (rememberedValue2 == empty) {
                // refreshCounter starts at 0. Its g() value is one of the inputs that decide when
                // the grant map below is rebuilt. It is handed to the SwitchLambda and to each
                // SmsToggleHandler.
                rememberedValue2 = s_2.B(0);
                composerImpl.n0(rememberedValue2);
            }
            o2_2 refreshCounter = (o2_2) rememberedValue2;
            androidx.lifecycle.v_2 lifecycle = (androidx.lifecycle.v_2) composerImpl.k(CompositionLocals.LocalLifecycleOwner);
            boolean lifecycleChanged = composerImpl.i(lifecycle);
            Object rememberedValue3 = composerImpl.R();
            if (lifecycleChanged || rememberedValue3 == empty) {
                // The SwitchLambda gets kind 29 with the lifecycle and the counter. It is rebuilt
                // only when the lifecycle object differs, and s_2.c then receives it together with
                // that lifecycle.
                rememberedValue3 = new SwitchLambda(29, lifecycle, refreshCounter);
                composerImpl.n0(rememberedValue3);
            }
            s_2.c(lifecycle, (UnaryFunction) rememberedValue3, composerImpl);
            // Permission grants are re-read whenever the refresh counter or the context changes.
            boolean grantsChanged = composerImpl.e(refreshCounter.g()) | composerImpl.g(context);
            Object rememberedValue4 = composerImpl.R();
            Iterable<DeviceSensorSetting> sensors = sensorSpecs;
            if (grantsChanged || rememberedValue4 == empty) {
                // Whatever mapCapacity returns is raised to at least 16. With the eight sensors
                // listed in sensorSpecs, any result below 16 becomes 16.
                int capacity = MapCapacity.mapCapacity(CollectionUtils2.mapList(sensors, 10));
                LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                rememberedValue4 = granted;
                for (DeviceSensorSetting deviceSensorSetting : sensors) {
                    String id = deviceSensorSetting.id;
                    String permission = deviceSensorSetting.permission;
                    // A sensor counts as granted when it needs no runtime permission (permission
                    // is null) or when the check returns PERMISSION_GRANTED. Entries keep the
                    // order of sensorSpecs because the map is a LinkedHashMap.
                    granted.put(id, permission == null || PermissionUtils.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
                }
                // The new grant map replaces the kept one only in this branch. Otherwise the
                // previous map, with its earlier permission results, is reused.
                composerImpl.n0(rememberedValue4);
            }
            // Maps each sensor id to true or false. Torch, for example, has a null permission and
            // is always true. Step counter needs ACTIVITY_RECOGNITION and is true only if that
            // check passes.
            Map grantedPermissions = (Map) rememberedValue4;
            Object rememberedValue5 = composerImpl.R();
            // Built only on the first pass, from keys such as "sensor.light", each defaulting to
            // false when absent. Unlike the grant map, it is not rebuilt when the context or
            // counter changes. Later values arrive through whoever sets this state, such as
            // saveSensorEnabled, which writes the same keys.
            if (rememberedValue5 == empty) {
                int capacity = MapCapacity.mapCapacity(CollectionUtils2.mapList(sensors, 10));
                Map<String, Boolean> enabled = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                for (DeviceSensorSetting deviceSensorSetting : sensors) {
                    String id = deviceSensorSetting.id;
                    enabled.put(id, sharedPreferences.getBoolean("sensor.".concat(id), false));
                }
                rememberedValue5 = s_2.F(enabled);
                composerImpl.n0(rememberedValue5);
            }
            e1_2 sensorEnabled = (e1_2) rememberedValue5;
            Object rememberedValue6 = composerImpl.R();
            if (rememberedValue6 == empty) {
                // Starts as null and is shared by the two sensor permission handlers and the card
                // content. This lets a permission result be matched to the sensor that asked for
                // it.
                rememberedValue6 = s_2.F(null);
                composerImpl.n0(rememberedValue6);
            }
            e1_2 pendingSensor = (e1_2) rememberedValue6;
            Object rememberedValue7 = composerImpl.R();
            if (rememberedValue7 == empty) {
                // Starts false and is shared between the SMS permission handler and the card
                // content.
                rememberedValue7 = s_2.F(Boolean.FALSE);
                composerImpl.n0(rememberedValue7);
            }
            e1_2 smsPromptShown = (e1_2) rememberedValue7;
            Object rememberedValue8 = composerImpl.R();
            if (rememberedValue8 == empty) {
                // Initial SMS read switch, read once from "sms.read_enabled" with false as
                // default.
                rememberedValue8 = s_2.F(sharedPreferences.getBoolean("sms.read_enabled", false));
                composerImpl.n0(rememberedValue8);
            }
            e1_2 smsReadEnabled = (e1_2) rememberedValue8;
            Object rememberedValue9 = composerImpl.R();
            if (rememberedValue9 == empty) {
                // Read once from "sms.skip_confirmation_session" with false as default. Only the
                // card content receives this state, not any of the handlers.
                rememberedValue9 = s_2.F(sharedPreferences.getBoolean("sms.skip_confirmation_session", false));
                composerImpl.n0(rememberedValue9);
            }
            e1_2 smsSkipConfirmation = (e1_2) rememberedValue9;
            // Each of the three launchers gets its own ResultContracts(7) instance. Its handler is
            // rebuilt only when the SharedPreferences object differs.
            ResultContracts contract = new ResultContracts(7);
            boolean prefsChanged = composerImpl.i(sharedPreferences);
            Object rememberedValue10 = composerImpl.R();
            if (prefsChanged || rememberedValue10 == empty) {
                // Handlers kind 0 and kind 1 receive the same pendingSensor, preferences, enabled
                // map and counter, and differ only in the last argument. The third handler takes
                // the SMS states instead.
                SmsToggleHandler smsToggleHandler = new SmsToggleHandler(pendingSensor, sharedPreferences, sensorEnabled, refreshCounter, 0);
                composerImpl.n0(smsToggleHandler);
                rememberedValue10 = smsToggleHandler;
            }
            // rememberActivityLauncher pairs the contract with handler kind 0, and the returned
            // ClickHandler is what the card uses to launch it.
            ClickHandler permissionLauncher = app.runtime2.SharedHelpers.rememberActivityLauncher(contract, (UnaryFunction) rememberedValue10, composerImpl, 0);
            ResultContracts contract2 = new ResultContracts(7);
            boolean prefsChanged2 = composerImpl.i(sharedPreferences);
            Object rememberedValue11 = composerImpl.R();
            if (prefsChanged2 || rememberedValue11 == empty) {
                rememberedValue11 = new SmsToggleHandler(pendingSensor, sharedPreferences, sensorEnabled, refreshCounter, 1);
                composerImpl.n0(rememberedValue11);
            }
            // Second sensor launcher, built with handler kind 1 and otherwise set up like the
            // first.
            ClickHandler permissionLauncher2 = app.runtime2.SharedHelpers.rememberActivityLauncher(contract2, (UnaryFunction) rememberedValue11, composerImpl, 0);
            ResultContracts contract3 = new ResultContracts(7);
            boolean prefsChanged3 = composerImpl.i(sharedPreferences);
            Object rememberedValue12 = composerImpl.R();
            if (prefsChanged3 || rememberedValue12 == empty) {
                rememberedValue12 = new SmsToggleHandler(sharedPreferences, smsPromptShown, smsReadEnabled, refreshCounter);
                composerImpl.n0(rememberedValue12);
            }
            // SMS launcher, whose handler receives the preferences, smsPromptShown, smsReadEnabled
            // and the refresh counter.
            ClickHandler smsPermissionLauncher = app.runtime2.SharedHelpers.rememberActivityLauncher(contract3, (UnaryFunction) rememberedValue12, composerImpl, 0);
            Modifier2 fillFraction = ModifierKt.fillFraction(ModifierCompanion.instance, 1.0F);
            SurfaceColors surfaceColors = ThemeProvider.surfaceColor(((AppColors2) composerImpl.k(AppColorsLocal.localColors)).surface, composerImpl);
            SurfaceElevation surfaceElevation = ThemeProvider.surfaceSpec(1, 62);
            // Every state, map and launcher built above is passed to SmsPermissionScreen in one
            // call, so adding a new piece of state means extending this argument list too.
            ThemeProvider.surfaceCard(fillFraction, Shapes.rounded(8), surfaceColors, surfaceElevation, null, ComposableLambdas.rememberComposableLambda(-1844160247, new SmsPermissionScreen(context, grantedPermissions, sensorEnabled, sharedPreferences, permissionLauncher, permissionLauncher2, pendingSensor, smsPermissionLauncher, smsReadEnabled, smsPromptShown, smsSkipConfirmation), composerImpl), composerImpl, 196614, 16);
        } else {
            composerImpl.X();
        }
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // The lambda stores only i, because the section takes no other inputs.
            endRestartGroup.d = new ScreenLambdas(i, 15);
        }
    }

    /**
     * Persists one sensor switch, then updates the in-memory map. For id "light" and enabled true
     * it writes "sensor.light" = true via apply(), which does not wait for the disk write. It then
     * stores the result of MapUtils.plus on the current map and the pair ("light", true) as the
     * state's new value.
     */
    public static final void saveSensorEnabled(SharedPreferences sharedPreferences, e1_2 mutableState, DeviceSensorSetting deviceSensorSetting, boolean enabled) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String id = deviceSensorSetting.id;
        editor.putBoolean("sensor.".concat(id), enabled).apply();
        Map value = (Map) mutableState.getValue();
        Boolean enabledValue = enabled;
        mutableState.setValue(MapUtils.plus(value, new Pair(id, enabledValue)));
    }

    /**
     * Marks the vision engine as ready when nativeStatsJson contains the exact text
     * "visionReady":true, and hands that flag, the state and both callbacks to a tool settings
     * box.
     */
    public static final void VisionReadyStatus(SettingsUiState settingsUiState, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, Modifier2 modifier2, m_2 composer, int i) {
        String str = settingsUiState.nativeStatsJson;
        l0_2 composerImpl = (l0_2) composer;
        composerImpl.e0(158051082);
        // Three parameter slots sit at bits 4/2, 32/16 and 256/128. modifier2 adds no slot bits,
        // so its part of the flags comes only from i.
        int i2 = i | (composerImpl.g(settingsUiState) ? 4 : 2) | (composerImpl.i(unaryFunction) ? 32 : 16) | (composerImpl.i(unaryFunction2) ? 256 : 128);
        if (composerImpl.U(i2 & 1, (i2 & 0x493) != 1170)) {
            boolean statsChanged = composerImpl.g(str);
            Object rememberedValue = composerImpl.R();
            e_2 empty = l_2.a;
            if (statsChanged || rememberedValue == empty) {
                // StringUtils.contains does a plain text test against the literal rather than
                // parsing the JSON. The result is recomputed only when str differs.
                rememberedValue = StringUtils.contains(str, "\"visionReady\":true", false);
                composerImpl.n0(rememberedValue);
            }
            boolean booleanValue = (Boolean) rememberedValue;
            // The caller's modifier comes first, then defaultModifier, then the accent colour on a
            // rectangle, then 12dp of padding. Children are spaced 10dp apart.
            Modifier2 chain = PaddingModifiers.padding(ModifierChains.chain(modifier2.then(ModifierKt.defaultModifier), ((AppColors2) composerImpl.k(AppColorsLocal.localColors)).accent, BasicShapes.rectangle), 12);
            Spacing spacing = SizeModifiers.spacedBy(10);
            // Slot checks such as (i2 & 0xe) == 4 read the high bit of each parameter's slot.
            // Combined with the booleanValue check, any match rebuilds the DispatchingFunction.
            boolean changed = (i2 & 0xe) == 4 | composerImpl.h(booleanValue) | (i2 & 0x70) == 32 | (i2 & 0x380) == 256;
            Object rememberedValue2 = composerImpl.R();
            if (changed || rememberedValue2 == empty) {
                // Kind 7 of DispatchingFunction carries the ready flag, the state and both
                // callbacks into the box content.
                DispatchingFunction dispatchingFunction = new DispatchingFunction(booleanValue, settingsUiState, unaryFunction, unaryFunction2, 7);
                composerImpl.n0(dispatchingFunction);
                rememberedValue2 = dispatchingFunction;
            }
            AgentUtils.ToolSettingsBox(chain, null, null, spacing, null, null, false, null, (UnaryFunction) rememberedValue2, composerImpl, 24576, 494);
        } else {
            composerImpl.X();
        }
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RenderLambda(settingsUiState, unaryFunction, unaryFunction2, modifier2, i, 1);
        }
    }

    /**
     * Shows logs and diagnostics in a tool settings box. Three callbacks must be non-null before
     * any composing starts, and checkParameter runs first on each. Both log lists are converted
     * before being passed to the box content, together with a coroutine scope and the app scope.
     */
    public static final void DiagnosticsSection(SettingsUiState settingsUiState, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, Modifier2 modifier2, ValueSupplier valueSupplier4, ValueSupplier valueSupplier5, m_2 composer, int i) {
        ArrayList agentLogs = settingsUiState.agentLogs;
        List logs = settingsUiState.logs;
        NullChecks.checkParameter("onRefreshLogs", valueSupplier);
        NullChecks.checkParameter("onRefreshDiagnostics", valueSupplier2);
        NullChecks.checkParameter("onExportDiagnostics", valueSupplier3);
        l0_2 composerImpl = (l0_2) composer;
        composerImpl.e0(-214694877);
        // Slots are settingsUiState 0xe, the three suppliers 0x70, 0x380 and 0x1c00, then
        // valueSupplier4 0x70000 and valueSupplier5 0x380000. modifier2's slot 0xe000 gets no bits
        // except from i.
        int i2 = i | (composerImpl.g(settingsUiState) ? 4 : 2) | (composerImpl.i(valueSupplier) ? 32 : 16) | (composerImpl.i(valueSupplier2) ? 256 : 128)
                | (composerImpl.i(valueSupplier3) ? 2048 : 1024) | (composerImpl.i(valueSupplier4) ? 131072 : 65536) | (composerImpl.i(valueSupplier5) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and each slot's low bit, including 0x2000 from modifier2's slot,
        // which only i can set. The body is skipped only when the masked value equals 599186
        // (0x92492).
        if (composerImpl.U(i2 & 1, (0x92493 & i2) != 599186)) {
            AppScope appScope = (AppScope) composerImpl.k(AppLocals.appScope);
            Object rememberedValue = composerImpl.R();
            e_2 empty = l_2.a;
            if (rememberedValue == empty) {
                // The coroutine scope from s_2.p is created once and then reused. It is one of the
                // inputs whose check rebuilds the list content.
                rememberedValue = s_2.p(composerImpl);
                composerImpl.n0(rememberedValue);
            }
            dh.a0_2 coroutineScope = (dh.a0_2) rememberedValue;
            boolean logsChanged = composerImpl.g(logs);
            Object rememberedValue2 = composerImpl.R();
            if (logsChanged || rememberedValue2 == empty) {
                // logs go through mapToList with a 10 argument and then toImmutable, and are
                // rebuilt only when the logs reference differs.
                rememberedValue2 = CollectionUtils.toImmutable(CollectionUtils.mapToList(logs, 10));
                composerImpl.n0(rememberedValue2);
            }
            List recentLogs = (List) rememberedValue2;
            boolean agentLogsChanged = composerImpl.g(agentLogs);
            Object rememberedValue3 = composerImpl.R();
            if (agentLogsChanged || rememberedValue3 == empty) {
                // agentLogs become an ArrayList through mapToArrayList, rebuilt only when the
                // agentLogs reference differs.
                rememberedValue3 = CollectionUtils.mapToArrayList(agentLogs, 10);
                composerImpl.n0(rememberedValue3);
            }
            List recentAgentLogs = (List) rememberedValue3;
            Modifier2 chain = PaddingModifiers.padding(ModifierChains.chain(modifier2.then(ModifierKt.defaultModifier), ((AppColors2) composerImpl.k(AppColorsLocal.localColors)).accent, BasicShapes.rectangle), 12);
            Spacing spacing = SizeModifiers.spacedBy(10);
            // Any change among the five callbacks, the state, both scopes or either converted list
            // rebuilds the LazyListContent. A newly converted list therefore always yields new box
            // content.
            boolean changed = (i2 & 0x70) == 32 | (i2 & 0x380) == 256 | (i2 & 0xe) == 4 | composerImpl.i(coroutineScope) | composerImpl.i(appScope)
                    | (i2 & 0x1c00) == 2048 | (0x70000 & i2) == 131072 | (0x380000 & i2) == 1048576
                    | composerImpl.g(recentLogs) | composerImpl.g(recentAgentLogs);
            Object rememberedValue4 = composerImpl.R();
            if (changed || rememberedValue4 == empty) {
                // LazyListContent kind 1 receives every input in a fixed order. Changing this call
                // means matching that argument order exactly.
                LazyListContent lazyListContent = new LazyListContent(settingsUiState, recentLogs, recentAgentLogs, valueSupplier, valueSupplier2, coroutineScope, appScope, valueSupplier3, valueSupplier4, valueSupplier5, 1);
                composerImpl.n0(lazyListContent);
                rememberedValue4 = lazyListContent;
            }
            AgentUtils.ToolSettingsBox(chain, null, null, spacing, null, null, false, null, (UnaryFunction) rememberedValue4, composerImpl, 24576, 494);
        } else {
            composerImpl.X();
        }
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContentLambda2(settingsUiState, valueSupplier, valueSupplier2, valueSupplier3, modifier2, valueSupplier4, valueSupplier5, i, 8);
        }
    }

    /**
     * A full-width card with no elevation, filled with the muted colour at half alpha and given
     * ArraySchema.defaultContent as fixed content.
     */
    public static final void SectionDivider(int i, m_2 composer) {
        l0_2 composerImpl = (l0_2) composer;
        composerImpl.e0(91107118);
        if (composerImpl.U(i & 1, i != 0)) {
            Modifier2 fillFraction = ModifierKt.fillFraction(ModifierCompanion.instance, 1.0F);
            // withAlpha(0.5F, muted) halves only the alpha, so the hue stays tied to the theme's
            // muted colour.
            SurfaceColors surfaceColors = ThemeProvider.surfaceColor(TextColors.withAlpha(0.5F, ((AppColors2) composerImpl.k(AppColorsLocal.localColors)).muted), composerImpl);
            SurfaceElevation surfaceElevation = ThemeProvider.surfaceSpec(0, 62);
            ThemeProvider.surfaceCard(fillFraction, Shapes.rounded(8), surfaceColors, surfaceElevation, null, ArraySchema.defaultContent, composerImpl, 196614, 16);
        } else {
            composerImpl.X();
        }
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenLambdas(i, 14);
        }
    }

    /**
     * Builds a summary line and a statistics line for the cache, then passes them with the raw
     * values and callbacks to PrefixCacheCard. z5 is computed here and also handed to the card.
     */
    public static final void CacheStatsCard(boolean z, int i, long j, Integer num, long j2, long j3, long j4, ArrayList arrayList, boolean z2, boolean z3, boolean z4, UnaryFunction unaryFunction, ValueSupplier valueSupplier, m_2 composer, int i2) {
        l0_2 composerImpl = (l0_2) composer;
        composerImpl.e0(1130893219);
        // Parameter flags fill i3 and then i4 up to bit 29 (536870912 for z3). z4, unaryFunction
        // and valueSupplier start a second word, i5, at bits 4/2 again.
        int i3 = i2 | (composerImpl.h(z) ? 4 : 2) | (composerImpl.e(i) ? 32 : 16);
        int i4 = i3 | (composerImpl.f(j) ? 256 : 128) | (composerImpl.g(num) ? 2048 : 1024) | (composerImpl.f(j2) ? 16384 : 8192)
                | (composerImpl.f(j3) ? 131072 : 65536) | (composerImpl.f(j4) ? 1048576 : 524288) | (composerImpl.g(arrayList) ? 8388608 : 4194304)
                | (composerImpl.h(z2) ? 67108864 : 33554432) | (composerImpl.h(z3) ? 536870912 : 268435456);
        int i5 = (composerImpl.h(z4) ? 4 : 2) | (composerImpl.i(unaryFunction) ? 32 : 16) | (composerImpl.i(valueSupplier) ? 256 : 128);
        // The body runs if either word shows a changed slot or bit 0 of i4 is set. i4 is compared
        // against 306783378 (0x12492492) under mask 0x12492493, and i5 against 146 under 0x93.
        if (composerImpl.U(i4 & 1, (i4 & 0x12492493) != 306783378 || (i5 & 0x93) != 146)) {
            // True only when z2 and z3 are both false.
            boolean z5 = !z2 && !z3;
            boolean sizeChanged = (i4 & 0x70) == 32 | (i4 & 0x380) == 256;
            Object rememberedValue = composerImpl.R();
            e_2 empty = l_2.a;
            if (sizeChanged || rememberedValue == empty) {
                // Rebuilt only when i or j changes. With i = 3 the text starts with the count 3
                // and ends with whatever ArraySchema.formatBytes returns for j.
                rememberedValue = "缓存项 " + i + " 个 · 占用 " + ArraySchema.formatBytes(j);
                composerImpl.n0(rememberedValue);
            }
            String str = (String) rememberedValue;
            boolean statsChanged = (0xe000 & i4) == 16384 | (i4 & 0x1c00) == 2048 | (0x70000 & i4) == 131072 | (0x380000 & i4) == 1048576;
            Object rememberedValue2 = composerImpl.R();
            if (statsChanged || rememberedValue2 == empty) {
                // The statistics text picks one of three forms. j2 of 0 or below gives a fixed
                // hint. A null num gives only the attempt count. Otherwise the full hit rate line
                // is built. It is recomputed when j2, num, j3 or j4 change.
                if (j2 <= 0L) {
                    rememberedValue2 = "还没有可统计的缓存复用记录；先进行几次本地对话即可看到命中率。";
                } else if (num == null) {
                    rememberedValue2 = MetadataUtils.concatWithLong(j2, "已记录 ", " 次缓存尝试。");
                } else {
                    // Shortens the token count. 0 or negative gives "0", 999 stays "999", 1500
                    // gives "1.5k" and 2340000 gives "2.3M". String.format uses the default
                    // locale, so the decimal separator follows the device.
                    String formatLogCount = j4 <= 0L ? "0"
                            : j4 >= 1000000L
                            ? String.format("%.1fM", Arrays.copyOf(new Object[]{Double.valueOf(j4 / 1E06)}, 1))
                            : j4 >= 1000L
                            ? String.format("%.1fk", Arrays.copyOf(new Object[]{Double.valueOf(j4 / 1000.0)}, 1))
                            : String.valueOf(j4);
                    // With num = 42, j3 = 21 and j2 = 50, the line lists 42%, then 21 hits, then
                    // Formatter.appendCounts adds 50 attempts and the reuse label. It ends with
                    // the shortened token count and " tokens".
                    StringBuilder sb = new StringBuilder("命中率 ");
                    sb.append(num);
                    sb.append("% · 命中 ");
                    sb.append(j3);
                    Formatter.appendCounts(j2, " / 尝试 ", " 次 · 复用 ", sb);
                    rememberedValue2 = MetadataUtils.appendAndBuild(sb, formatLogCount, " tokens");
                }
                composerImpl.n0(rememberedValue2);
            }
            String str2 = (String) rememberedValue2;
            Modifier2 fillFraction = ModifierKt.fillFraction(ModifierCompanion.instance, 1.0F);
            SurfaceColors surfaceColors = ThemeProvider.surfaceColor(((AppColors2) composerImpl.k(AppColorsLocal.localColors)).surface, composerImpl);
            SurfaceElevation surfaceElevation = ThemeProvider.surfaceSpec(1, 62);
            // PrefixCacheCard gets both texts, the list, the count i, z5, the callbacks and three
            // of the flags. j, j2, j3 and j4 reach it only through the prebuilt texts.
            ThemeProvider.surfaceCard(fillFraction, Shapes.rounded(8), surfaceColors, surfaceElevation, null, ComposableLambdas.rememberComposableLambda(-2097117455, new PrefixCacheCard(str, str2, arrayList, i, z5, valueSupplier, z2, z, unaryFunction, z4), composerImpl), composerImpl, 196614, 16);
        } else {
            composerImpl.X();
        }
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // CacheSettingsPanel stores all thirteen values plus i2, so a later call rebuilds both
            // texts from the same inputs.
            endRestartGroup.d = new CacheSettingsPanel(z, i, j, num, j2, j3, j4, arrayList, z2, z3, z4, unaryFunction, valueSupplier, i2);
        }
    }

    /**
     * A cleanup card whose content receives the three counts, the three callbacks and seven flags,
     * plus z8 computed from four of them.
     */
    public static final void CacheClearActions(int i, int i2, int i3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, m_2 composer, int i4) {
        l0_2 composerImpl = (l0_2) composer;
        composerImpl.e0(1393347094);
        // Ten parameters fill i5 up to bit 29, and the three suppliers fill i6 at 4/2, 32/16 and
        // 256/128. The skip test compares i5 with 306783378 under 0x12492493 and i6 with 146 under
        // 0x93.
        int i5 = i4 | (composerImpl.e(i) ? 4 : 2) | (composerImpl.e(i2) ? 32 : 16) | (composerImpl.e(i3) ? 256 : 128) | (composerImpl.h(z) ? 2048 : 1024)
                | (composerImpl.h(z2) ? 16384 : 8192) | (composerImpl.h(z3) ? 131072 : 65536) | (composerImpl.h(z4) ? 1048576 : 524288)
                | (composerImpl.h(z5) ? 8388608 : 4194304) | (composerImpl.h(z6) ? 67108864 : 33554432)
                | (composerImpl.h(z7) ? 536870912 : 268435456);
        int i6 = (composerImpl.i(valueSupplier) ? 4 : 2) | (composerImpl.i(valueSupplier2) ? 32 : 16) | (composerImpl.i(valueSupplier3) ? 256 : 128);
        if (composerImpl.U(i5 & 1, (0x12492493 & i5) != 306783378 || (i6 & 0x93) != 146)) {
            // True when any of z4, z, z2 or z3 is true. If all four are false, z8 is false.
            boolean z8 = z4 || z || z2 || z3;
            Modifier2 fillFraction = ModifierKt.fillFraction(ModifierCompanion.instance, 1.0F);
            SurfaceColors surfaceColors = ThemeProvider.surfaceColor(((AppColors2) composerImpl.k(AppColorsLocal.localColors)).surface, composerImpl);
            SurfaceElevation surfaceElevation = ThemeProvider.surfaceSpec(1, 62);
            ThemeProvider.surfaceCard(fillFraction, Shapes.rounded(8), surfaceColors, surfaceElevation, null, ComposableLambdas.rememberComposableLambda(-1537863964, new CleanupCardContent(i3, z8, valueSupplier3, z3, i, valueSupplier, z, i2, valueSupplier2, z2, z5, z6, z7), composerImpl), composerImpl, 196614, 16);
        } else {
            composerImpl.X();
        }
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContent(i, i2, i3, z, z2, z3, z4, z5, z6, z7, valueSupplier, valueSupplier2, valueSupplier3, i4);
        }
    }

    /**
     * Shows the clear chat, images, files and prefix cache actions with one confirmation state per
     * action. It checks that five callbacks are non-null before composing anything. The composer
     * arrives as the second parameter, not the last.
     */
    public static final void DataClearSection(int i, m_2 composer, ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, ValueSupplier valueSupplier4, UnaryFunction unaryFunction, Modifier2 modifier2, SettingsUiState settingsUiState) {
        NullChecks.checkParameter("onClearChatHistory", valueSupplier);
        NullChecks.checkParameter("onClearImageLibrary", valueSupplier2);
        NullChecks.checkParameter("onClearFileLibrary", valueSupplier3);
        NullChecks.checkParameter("onPersistentPrefixCacheEnabledChanged", unaryFunction);
        NullChecks.checkParameter("onClearPersistentPrefixCache", valueSupplier4);
        l0_2 composerImpl = (l0_2) composer;
        composerImpl.e0(-1314086581);
        // Slots are settingsUiState 0xe, the three clear callbacks 0x70, 0x380 and 0x1c00,
        // unaryFunction 0xe000 and valueSupplier4 0x70000. modifier2 adds no slot bits.
        int i2 = i | (composerImpl.g(settingsUiState) ? 4 : 2) | (composerImpl.i(valueSupplier) ? 32 : 16) | (composerImpl.i(valueSupplier2) ? 256 : 128)
                | (composerImpl.i(valueSupplier3) ? 2048 : 1024) | (composerImpl.i(unaryFunction) ? 16384 : 8192) | (composerImpl.i(valueSupplier4) ? 131072 : 65536);
        if (composerImpl.U(i2 & 1, (0x92493 & i2) != 599186)) {
            Object rememberedValue = composerImpl.R();
            e_2 empty = l_2.a;
            if (rememberedValue == empty) {
                // Each ConstantSupplier is built once and kept, so rememberStates always receives
                // the same supplier with an empty key array. The kinds 13 to 16 each create one of
                // the four states.
                rememberedValue = new ConstantSupplier(13);
                composerImpl.n0(rememberedValue);
            }
            e1_2 confirmClearChat = (e1_2) ParamStates.rememberStates(new Object[0], (ValueSupplier) rememberedValue, composerImpl, 48);
            Object rememberedValue2 = composerImpl.R();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ConstantSupplier(14);
                composerImpl.n0(rememberedValue2);
            }
            e1_2 confirmClearImages = (e1_2) ParamStates.rememberStates(new Object[0], (ValueSupplier) rememberedValue2, composerImpl, 48);
            Object rememberedValue3 = composerImpl.R();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ConstantSupplier(15);
                composerImpl.n0(rememberedValue3);
            }
            e1_2 confirmClearFiles = (e1_2) ParamStates.rememberStates(new Object[0], (ValueSupplier) rememberedValue3, composerImpl, 48);
            Object rememberedValue4 = composerImpl.R();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ConstantSupplier(16);
                composerImpl.n0(rememberedValue4);
            }
            e1_2 confirmClearPrefixCache = (e1_2) ParamStates.rememberStates(new Object[0], (ValueSupplier) rememberedValue4, composerImpl, 48);
            // The current cleanupBusy value is read here and passed to s_2.g with the
            // AgentSuspendTask. The task is rebuilt when the state slot or any of the four
            // confirmation states reports a change.
            Boolean cleanupBusy = settingsUiState.cleanupBusy.getValue();
            int stateFlags = i2 & 0xe;
            boolean changed = stateFlags == 4 | composerImpl.g(confirmClearChat) | composerImpl.g(confirmClearImages) | composerImpl.g(confirmClearFiles) | composerImpl.g(confirmClearPrefixCache);
            Object rememberedValue5 = composerImpl.R();
            if (changed || rememberedValue5 == empty) {
                // AgentSuspendTask kind 14 gets the state and all four confirmation states, with
                // null in the sixth position.
                rememberedValue5 = new AgentSuspendTask(settingsUiState, confirmClearChat, confirmClearImages, confirmClearFiles, confirmClearPrefixCache, null, 14);
                composerImpl.n0(rememberedValue5);
            }
            s_2.g(composerImpl, (BinaryFunction) rememberedValue5, cleanupBusy);
            Modifier2 chain = PaddingModifiers.padding(ModifierChains.chain(modifier2.then(ModifierKt.defaultModifier), ((AppColors2) composerImpl.k(AppColorsLocal.localColors)).accent, BasicShapes.rectangle), 12);
            Spacing spacing = SizeModifiers.spacedBy(10);
            // Rebuilds the list content when the state, any confirmation state, or any of the five
            // callback slots reports a change.
            boolean changed2 = stateFlags == 4 | composerImpl.g(confirmClearPrefixCache) | (0xe000 & i2) == 16384 | (0x70000 & i2) == 131072 | composerImpl.g(confirmClearChat)
                    | composerImpl.g(confirmClearImages) | composerImpl.g(confirmClearFiles) | (i2 & 0x70) == 32 | (i2 & 0x380) == 256
                    | (i2 & 0x1c00) == 2048;
            Object rememberedValue6 = composerImpl.R();
            if (changed2 || rememberedValue6 == empty) {
                // LazyListContent kind 2 interleaves callbacks and confirmation states, such as
                // valueSupplier4 after confirmClearPrefixCache. Keep this order when editing.
                LazyListContent lazyListContent = new LazyListContent(settingsUiState, unaryFunction, confirmClearPrefixCache, valueSupplier4, confirmClearChat, valueSupplier, confirmClearImages, confirmClearFiles, valueSupplier2, valueSupplier3, 2);
                composerImpl.n0(lazyListContent);
                rememberedValue6 = lazyListContent;
            }
            AgentUtils.ToolSettingsBox(chain, null, null, spacing, null, null, false, null, (UnaryFunction) rememberedValue6, composerImpl, 24576, 494);
        } else {
            composerImpl.X();
        }
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // BundleVariants receives the arguments reordered, with i last.
            endRestartGroup.d = new BundleVariants(settingsUiState, valueSupplier, valueSupplier2, valueSupplier3, unaryFunction, valueSupplier4, modifier2, i);
        }
    }

    /**
     * Same layout as ToggleRow, but with CardContentLambda kind 1 and restart kind 1, so the two
     * cards differ only in the content those kinds build.
     */
    public static final void ToggleRowAlt(boolean z, UnaryFunction unaryFunction, m_2 composer, int i) {
        l0_2 composerImpl = (l0_2) composer;
        composerImpl.e0(-1723571916);
        int i2 = (composerImpl.h(z) ? 4 : 2) | i | (composerImpl.i(unaryFunction) ? 32 : 16);
        if (composerImpl.U(i2 & 1, (i2 & 0x13) != 18)) {
            Modifier2 fillFraction = ModifierKt.fillFraction(ModifierCompanion.instance, 1.0F);
            SurfaceColors surfaceColors = ThemeProvider.surfaceColor(((AppColors2) composerImpl.k(AppColorsLocal.localColors)).surface, composerImpl);
            SurfaceElevation surfaceElevation = ThemeProvider.surfaceSpec(1, 62);
            ThemeProvider.surfaceCard(fillFraction, Shapes.rounded(8), surfaceColors, surfaceElevation, null, ComposableLambdas.rememberComposableLambda(-807466750, new CardContentLambda(1, unaryFunction, z), composerImpl), composerImpl, 196614, 16);
        } else {
            composerImpl.X();
        }
        t1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentSectionLambda(i, 1, unaryFunction, z);
        }
    }

    /** ToggleRow under the name the settings list calls it by (app.settings2.ApiSectionContent kind 0): the chat local tools card. */
    public static final void ChatLocalToolsSection(boolean enabled, Object onChange, m_2 composer, int changed) {
        // de.Adapt.unary turns the untyped callback into the UnaryFunction that ToggleRow
        // receives. changed passes through unchanged as ToggleRow's flags word.
        ToggleRow(enabled, de.Adapt.unary(onChange), composer, changed);
    }

    /** ToggleRowAlt under the name the settings list calls it by (ApiSectionContent kind 1): the rich block display card. */
    public static final void ToolsStateSection(boolean enabled, Object onChange, m_2 composer, int changed) {
        // Same delegation as ChatLocalToolsSection, targeting ToggleRowAlt.
        ToggleRowAlt(enabled, de.Adapt.unary(onChange), composer, changed);
    }

    /**
     * Opens the system details page for this app. The data URI is "package:" followed by the
     * package name.
     */
    public static final void openAppSettings(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
        // application context.
        Intent addFlags = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checks that the built intent is non-null before it is used.
        NullChecks.checkValue("addFlags(...)", addFlags);
        // startActivity can throw, for example ActivityNotFoundException when nothing handles the
        // intent. Any Throwable is passed to logIgnoredThrowable and not rethrown, so the caller
        // gets no signal that the page failed to open.
        try {
            context.startActivity(addFlags);
        } catch (Throwable th) {
            ErrorReporting.logIgnoredThrowable(th);
        }
    }
}
