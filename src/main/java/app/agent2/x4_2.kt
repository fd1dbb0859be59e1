package app.agent2

/**
 * The repository UploadImageCoroutine calls before it stores an uploaded image (`repository.c()`). Its only
 * trace is that call, so it is the one member an implementation gives; nothing in the tree makes one yet.
 */
interface x4_2 {
    fun c()
}
