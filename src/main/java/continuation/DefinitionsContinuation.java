package continuation;

import defs.Definitions;

/** Takes loaded definitions (app.chat.DispatchFunction kind 14 hands its argument on to it). */
public interface DefinitionsContinuation {
    void accept(Definitions definitions);
}
