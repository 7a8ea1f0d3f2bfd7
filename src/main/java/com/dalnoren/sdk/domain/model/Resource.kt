package com.dalnoren.sdk.domain.model

import android.net.Uri

/**
 * A file on the device, or one the server serves.
 */
sealed interface Resource {

    /**
     * What an image loader is given to load the resource.
     */
    val data: Any

    data class Local(val uri: Uri) : Resource {
        override val data: Any get() = uri
    }

    data class Remote(val url: String) : Resource {
        override val data: Any get() = url
    }
}
