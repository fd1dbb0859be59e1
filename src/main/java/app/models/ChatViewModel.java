package app.models;

import java.util.List;

/** The view model LambdaDispatcher branch 11 reads: its state's model options. */
public class ChatViewModel {
    public State state;

    public static class State {
        public List models;
    }
}
