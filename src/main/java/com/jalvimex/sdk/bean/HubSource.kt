package com.jalvimex.sdk.bean

/**
 * Source hub of a model.
 * @property value The integer value of the source.
 */
enum class HubSource(val value: Int) {
    AUTO(0),
    HUGGINGFACE(1),
    MODELSCOPE(2),
    AIHUB(3),
    VOLCES(4),
    DOCKER(5),
    /**
     * Values are set explicitly, so reordering entries keeps them; LOCALFS stands apart at 127.
     */
    LOCALFS(127)
}
