/*
 * Dispatches one-argument UI callbacks to a ChatPresenter's action handlers, with index choosing
 * the target. Indexes 0 to 6 go to chatActions (input, session select and delete, range, message
 * copy, delete, edit), 10 and 18 to navigationActions (tab, route), and the rest to editorActions,
 * one per assistant field. Each case casts the argument to the type its handler expects, casts the
 * bound receiver to ChatPresenter and forwards the value unchanged. One class thus serves many
 * setter references, and the index fixed at construction decides both the argument type and the
 * target.
 */
package app.chat3;

import java.util.List;

// Bound setter reference on a ChatPresenter; the index selects which setter is invoked.
public final class ChatStateSetter extends ee.j_2 implements app.callbacks.UnaryFunction {

    /**
     * Fixed at construction; any value outside 0 to 28 falls into the default branch, which
     * expects a Boolean.
     */
    public final int index;

    /**
     * The first seven arguments go to ee.j_2 unchanged; only index is kept here.
     */
    public ChatStateSetter(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int index) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.index = index;
    }

    @Override
    public final Object c(Object obj) {
        // Arguments are cast before use, so a value of the wrong type for the index throws
        // ClassCastException; for example, index 10 with a String fails at the Number cast.
        switch (this.index) {
            case 0: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                // getClass on the receiver throws NullPointerException if it is null, before any
                // of its fields is reached.
                presenter.getClass();
                ((de.k_2) presenter.capabilities.chatActions.onInputChange).c(value);
                return nd.a0_2.a;
            }
            case 1: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.chatActions.onSessionSelected).c(value);
                return nd.a0_2.a;
            }
            case 2: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.chatActions.onSessionDeleted).c(value);
                return nd.a0_2.a;
            }
            case 3: {
                // Case 3 is the only chat action taking a ChatScope instead of a String.
                ChatScope range = (ChatScope) obj;
                ee.l_2.i("p0", range);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                presenter.capabilities.chatActions.onRangeSelected.c(range);
                return nd.a0_2.a;
            }
            case 4: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                presenter.capabilities.chatActions.onMessageCopied.c(value);
                return nd.a0_2.a;
            }
            case 5: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.chatActions.onMessageDeleted).c(value);
                return nd.a0_2.a;
            }
            case 6: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                presenter.capabilities.chatActions.onMessageEdited.c(value);
                return nd.a0_2.a;
            }
            case 7: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onNameChange).c(value);
                return nd.a0_2.a;
            }
            case 8: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onDescriptionChange).c(value);
                return nd.a0_2.a;
            }
            case 9: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onPersonalityChange).c(value);
                return nd.a0_2.a;
            }
            case 10: {
                // The tab may arrive as any Number and is narrowed with intValue, so an Integer 2
                // and a Long 2 both select tab 2; a null argument throws here.
                int intValue = ((Number) obj).intValue();
                ((de.k_2) ((ChatPresenter) this.s_3).capabilities.navigationActions.onTabSelected).c(intValue);
                return nd.a0_2.a;
            }
            case 11: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onScenarioChange).c(value);
                return nd.a0_2.a;
            }
            case 12: {
                // Unlike case 15, the tag list is forwarded without the ee.l_2.i call and without
                // the receiver check.
                List list = (List) obj;
                ((ChatPresenter) this.s_3).capabilities.editorActions.onTagsChange.c(list);
                return nd.a0_2.a;
            }
            case 13: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onGreetingChange).c(value);
                return nd.a0_2.a;
            }
            case 14: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onExampleDialogueChange).c(value);
                return nd.a0_2.a;
            }
            case 15: {
                List list = (List) obj;
                // Alternate greetings arrive as a List but get the same p0 call as the String
                // cases.
                ee.l_2.i("p0", list);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onAlternateGreetingsChange).c(list);
                return nd.a0_2.a;
            }
            case 16: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onSystemPromptChange).c(value);
                return nd.a0_2.a;
            }
            case 17: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onPostHistoryChange).c(value);
                return nd.a0_2.a;
            }
            case 18: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                // Case 18 is a navigation action although it sits among the editor cases; route
                // changes go to navigationActions.onRouteChange.
                presenter.capabilities.navigationActions.onRouteChange.c(value);
                return nd.a0_2.a;
            }
            case 19: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onCreatorNotesChange).c(value);
                return nd.a0_2.a;
            }
            case 20: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onAvatarChange).c(value);
                return nd.a0_2.a;
            }
            case 21: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onModelChange).c(value);
                return nd.a0_2.a;
            }
            case 22: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                // Temperature, top-p, max tokens and context length are forwarded as the raw
                // String, so "0.7" reaches onTemperatureChange as text with no parsing here.
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onTemperatureChange).c(value);
                return nd.a0_2.a;
            }
            case 23: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onTopPChange).c(value);
                return nd.a0_2.a;
            }
            case 24: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onMaxTokensChange).c(value);
                return nd.a0_2.a;
            }
            case 25: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onContextLengthChange).c(value);
                return nd.a0_2.a;
            }
            case 26: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onVoiceChange).c(value);
                return nd.a0_2.a;
            }
            case 27: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onLanguageChange).c(value);
                return nd.a0_2.a;
            }
            case 28: {
                String value = (String) obj;
                ee.l_2.i("p0", value);
                ChatPresenter presenter = (ChatPresenter) this.s_3;
                presenter.getClass();
                ((de.k_2) presenter.capabilities.editorActions.onBackgroundChange).c(value);
                return nd.a0_2.a;
            }
            // Covers index 29 and any other unlisted index; the Boolean cast fails for anything
            // that is not a Boolean, and getClass throws on null.
            default: {
                Boolean enabled = (Boolean) obj;
                enabled.getClass();
                ((de.k_2) ((ChatPresenter) this.s_3).capabilities.editorActions.onMemoryEnabledChange).c(enabled);
                return nd.a0_2.a;
            }
        }
    }
}
