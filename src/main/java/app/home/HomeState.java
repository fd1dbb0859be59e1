package app.home;

/** The home screen's state, handed to the hero and sections grid items (LambdaDispatcher branch 13). */
public class HomeState {
}
