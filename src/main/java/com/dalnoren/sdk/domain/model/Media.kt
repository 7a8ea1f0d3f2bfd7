/*
 * Models a media item attached to content, which is either an image or a video, with its size in
 * pixels and in bytes when they are known. Image's companion builds an Image from a picked content
 * Uri in two steps: it decodes only the image bounds, then queries the resolver for the display
 * name and byte size. Video takes its id, thumbnail URL and duration as they are given.
 */
package com.dalnoren.sdk.domain.model

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Size
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

sealed interface Media {
    val source: Resource
    /**
     * Null when the size is unknown; Image's builder gives null when the decoded width or height
     * is not positive.
     */
    val dimensions: Size?
    val fileSize: Long?

    data class Image(
        override val source: Resource,
        override val dimensions: Size?,
        override val fileSize: Long?,
        val name: String,
        val contentType: String,
    ) : Media {
        companion object {
            /**
             * Reads a picked image's size, name and type on the IO dispatcher without decoding its
             * pixels. What the content resolver cannot tell stays null, or falls back to the last
             * path segment and a generic image type.
             */
            suspend operator fun invoke(context: Context, uri: Uri): Image = withContext(Dispatchers.IO) {
                val resolver = context.contentResolver
                // With inJustDecodeBounds set, decodeStream allocates no pixels and only fills
                // outWidth, outHeight and outMimeType.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                // runCatching absorbs open and decode failures, so an unreadable stream leaves
                // non-positive bounds and the dimensions end up null.
                runCatching { resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) } }
                var name: String? = null
                var fileSize: Long? = null
                // The order of the projection fixes the column indexes read below: 0 is the
                // display name and 1 is the size.
                resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            name = cursor.getString(0)
                            // Providers may leave SIZE null, so isNull is checked before getLong.
                            fileSize = if (cursor.isNull(1)) null else cursor.getLong(1)
                        }
                    }
                // For example, when the resolver gives no name, a Uri whose last segment is
                // "pic.jpg" gets the name "pic.jpg", and a failed decode gives Size(-1, -1), which
                // becomes null dimensions.
                Image(
                    source = Resource.Local(uri),
                    dimensions = Size(bounds.outWidth, bounds.outHeight).takeIf { it.width > 0 && it.height > 0 },
                    fileSize = fileSize,
                    name = name ?: uri.lastPathSegment ?: "image",
                    contentType = resolver.getType(uri) ?: bounds.outMimeType ?: "image/*",
                )
            }
        }
    }

    data class Video(
        val id: String,
        override val source: Resource,
        override val dimensions: Size?,
        override val fileSize: Long?,
        val thumbnailUrl: String?,
        val duration: Duration?,
    ) : Media
}
