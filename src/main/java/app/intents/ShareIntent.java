package app.intents;

/** A share request held while the document picker is open (LambdaDispatcher branch 8). */
public class ShareIntent {
}
