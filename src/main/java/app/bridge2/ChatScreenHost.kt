package app.bridge2

/**
 * The chat screen as com.ralbetro.mca.ImageSupport.launchWithNotice reads it: its messenger (a
 * com.ralbetro.mca.UiMessenger), through which a task's progress notice is posted.
 */
interface ChatScreenHost {
    val messenger: Any?
}
