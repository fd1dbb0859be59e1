/*
 * Renders one row of a list, picking the row type by kind: kinds 0 and 1 show an AgentModelOption
 * as a model status card, and kind 2 shows a GenerationPresetUiItem as a preset card listing the
 * names of its bound models. Each call reads the row at the given index from items and wraps
 * onStart and onEnd into start and end actions. It caches those actions in the composer, so the
 * same objects are reused while the callback and the row stay unchanged. What config and onAction
 * hold depends on which constructor set kind.
 */
package app.agent.ui2;

import app.agent4.AgentModelOption;
import app.agent4.AgentModelPickerUiState;
import app.models.ModelConfig;
import app.ui2.CallbackAction;
import app.ui2.CloudModelUiItem;
import app.ui2.DownloadComposables;
import app.ui2.GenerationPresetUiItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ItemListLambda2 implements de.p_2 {
	public final int kind;
	public final List items;
	public final de.k_2 onStart;
	public final de.k_2 onEnd;
	/**
	 * For kind 2, a Map from local model id to ModelConfig; otherwise the AgentModelPickerUiState
	 * whose selectedKey marks the chosen option.
	 */
	public final Object config;
	/**
	 * For kind 2, a Map from cloud model id to CloudModelUiItem; otherwise a de.a_2 action handed
	 * unchanged to every status card.
	 */
	public final Object onAction;

	public ItemListLambda2(List list, de.k_2 startCallback, de.k_2 endCallback, Map map, Map map2) {
		kind = 2;
		items = list;
		onStart = startCallback;
		onEnd = endCallback;
		config = map;
		onAction = map2;
	}

	/**
	 * Any i other than 0 or 1 runs the preset branch, which casts config to Map, so this
	 * constructor suits kinds 0 and 1.
	 */
	public ItemListLambda2(List list, AgentModelPickerUiState agentModelPickerUiState, de.k_2 startCallback, de.k_2 endCallback, de.a_2 action, int i) {
		kind = i;
		items = list;
		config = agentModelPickerUiState;
		onStart = startCallback;
		onEnd = endCallback;
		onAction = action;
	}

	@Override
	public final Object k(Object p0, Object p1, Object p2, Object p3) {
		switch (kind) {
			case 0 -> {
				y.b_2 itemScope = (y.b_2) p0;
				int index = ((Number) p1).intValue();
				Composer composer = (Composer) p2;
				int changed = ((Number) p3).intValue();
				int dirty;
				// The caller's scope bits are filled in only when it left them empty: 4 when
				// itemScope changed and 2 when it did not. index gets the same treatment with 32
				// and 16.
				if ((changed & 6) == 0) {
					dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
				} else {
					dirty = changed;
				}
				if ((changed & 0x30) == 0) {
					dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
				}
				// 0x93 is 147, covering bits 128, 16, 2 and 1. For changed 128 with scope and
				// index unchanged, dirty is 128|2|16 = 146, so the result is false; changed 0
				// gives dirty 18 and true.
				boolean parametersChanged = (dirty & 0x93) != 146;
				int skipFlag = dirty & 1;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.U(skipFlag, parametersChanged)) {
					// index must lie within items, or List.get throws.
					AgentModelOption item = (AgentModelOption) items.get(index);
					// Each d0 call in this method is closed by q(false) at the end of the same
					// branch; the constant passed differs per kind.
					composerImpl.d0(706769661);
					boolean selected = ee.l_2.e(item.key, ((AgentModelPickerUiState) config).selectedKey);
					de.k_2 startCallback = onStart;
					boolean startInvalid = composerImpl.changed(startCallback) | composerImpl.changed(item);
					Object startDownload = composerImpl.rememberedValue();
					androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
					// A new StringSetter is built only when the callback or the item changed, or
					// when the slot still holds the sentinel l_2.a; otherwise the cached action is
					// reused.
					if (startInvalid || startDownload == empty) {
						startDownload = new StringSetter(de.Adapt.unary(startCallback), item, 0);
						composerImpl.updateRememberedValue(startDownload);
					}
					de.a_2 startAction = (de.a_2) startDownload;
					de.k_2 endCallback = onEnd;
					boolean endInvalid = composerImpl.changed(endCallback) | composerImpl.changed(item);
					// In each branch the start action is read and stored before the end action, so
					// the two remembered slots keep a fixed order; swapping the blocks would pair
					// each action with the other's slot.
					Object endAction = composerImpl.rememberedValue();
					if (endInvalid || endAction == empty) {
						endAction = new StringSetter(de.Adapt.unary(endCallback), item, 1);
						composerImpl.updateRememberedValue(endAction);
					}
					AgentScreens.ModelStatusCard(item, selected, startAction, (de.a_2) endAction, (de.a_2) onAction, composer, 0);
					s0.s_2.f(null, 0.0F, ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).B, composer, 0, 3);
					composerImpl.q(false);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return nd.a0_2.a;
			}
			case 1 -> {
				y.b_2 itemScope = (y.b_2) p0;
				int index = ((Number) p1).intValue();
				Composer composer = (Composer) p2;
				int changed = ((Number) p3).intValue();
				int dirty;
				if ((changed & 6) == 0) {
					dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
				} else {
					dirty = changed;
				}
				if ((changed & 0x30) == 0) {
					dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
				}
				boolean parametersChanged = (dirty & 0x93) != 146;
				int skipFlag = dirty & 1;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.U(skipFlag, parametersChanged)) {
					AgentModelOption item = (AgentModelOption) items.get(index);
					composerImpl.d0(794476198);
					boolean selected = ee.l_2.e(item.key, ((AgentModelPickerUiState) config).selectedKey);
					de.k_2 startCallback = onStart;
					boolean startInvalid = composerImpl.changed(startCallback) | composerImpl.changed(item);
					Object startDownload = composerImpl.rememberedValue();
					androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
					if (startInvalid || startDownload == empty) {
						// Same two actions as kind 0, but with StringSetter modes 2 and 3 instead
						// of 0 and 1.
						startDownload = new StringSetter(de.Adapt.unary(startCallback), item, 2);
						composerImpl.updateRememberedValue(startDownload);
					}
					de.a_2 startAction = (de.a_2) startDownload;
					de.k_2 endCallback = onEnd;
					boolean endInvalid = composerImpl.changed(endCallback) | composerImpl.changed(item);
					Object endAction = composerImpl.rememberedValue();
					if (endInvalid || endAction == empty) {
						endAction = new StringSetter(de.Adapt.unary(endCallback), item, 3);
						composerImpl.updateRememberedValue(endAction);
					}
					AgentScreens.ModelStatusCard(item, selected, startAction, (de.a_2) endAction, (de.a_2) onAction, composer, 0);
					s0.s_2.f(null, 0.0F, ((s0.z0_2) composerImpl.consume(s0.a1_2.a)).B, composer, 0, 3);
					composerImpl.q(false);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return nd.a0_2.a;
			}
			default -> {
				y.b_2 itemScope = (y.b_2) p0;
				int index = ((Number) p1).intValue();
				Composer composer = (Composer) p2;
				int changed = ((Number) p3).intValue();
				int dirty;
				if ((changed & 6) == 0) {
					dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
				} else {
					dirty = changed;
				}
				if ((changed & 0x30) == 0) {
					dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
				}
				boolean parametersChanged = (dirty & 0x93) != 146;
				int skipFlag = dirty & 1;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.U(skipFlag, parametersChanged)) {
					GenerationPresetUiItem preset = (GenerationPresetUiItem) items.get(index);
					composerImpl.d0(450222201);
					// Names of the local models this preset refers to; unknown ids are skipped
					Iterable modelIds = (Iterable) preset.boundLocalModelIds;
					ArrayList modelNames = new ArrayList<>();
					Iterator iterator = modelIds.iterator();
					while (iterator.hasNext()) {
						String id = (String) iterator.next();
						ModelConfig modelConfig = (ModelConfig) ((Map) config).get(id);
						String name = null;
						if (modelConfig != null) {
							name = modelConfig.name;
						}
						if (name != null) {
							modelNames.add(name);
						}
					}
					// Names of the cloud models this preset refers to; unknown ids are skipped
					Iterable cloudModelIds = (Iterable) preset.boundCloudModelIds;
					ArrayList cloudNames = new ArrayList<>();
					for (String id : (Iterable<String>) cloudModelIds) {
						CloudModelUiItem cloudModel = (CloudModelUiItem) ((Map) onAction).get(id);
						String displayName;
						if (cloudModel != null) {
							displayName = cloudModel.displayName;
						} else {
							displayName = null;
						}
						if (displayName != null) {
							cloudNames.add(displayName);
						}
					}
					// Local names come first, then cloud names, each in the order of the preset's
					// id lists. For local ids [a, x] with x absent from config and cloud ids [c]
					// present, the lists are [name of a] and [displayName of c].
					ArrayList allNames = od.p_2.f1(modelNames, cloudNames);
					de.k_2 startCallback = onStart;
					boolean startInvalid = composerImpl.changed(startCallback) | composerImpl.changed(preset);
					Object startAction = composerImpl.rememberedValue();
					androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
					if (startInvalid || startAction == empty) {
						// Preset rows wrap the raw callback in CallbackAction with modes 0 and 1
						// instead of adapting it into a StringSetter.
						startAction = new CallbackAction(startCallback, preset, 0);
						composerImpl.updateRememberedValue(startAction);
					}
					de.a_2 startSupplier = (de.a_2) startAction;
					de.k_2 endCallback = onEnd;
					boolean endInvalid = composerImpl.changed(endCallback) | composerImpl.changed(preset);
					Object endAction = composerImpl.rememberedValue();
					if (endInvalid || endAction == empty) {
						endAction = new CallbackAction(endCallback, preset, 1);
						composerImpl.updateRememberedValue(endAction);
					}
					DownloadComposables.GenerationPresetCard(preset, allNames, startSupplier, (de.a_2) endAction, null, composer, 0);
					composerImpl.q(false);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return nd.a0_2.a;
			}
		}
	}
}
