/*
 * Converts media descriptions between the domain model (Resource, Media, Medias), the local
 * storage forms (ResourceEntity, ImageData, MediasEntity) and gRPC messages, and builds
 * upload-ready Image protos. The plain mappers only copy fields, but the proto path for images
 * decodes each source through the Coil ImageLoader and re-encodes it. In that path, toProto and
 * toFingerprint call toByteString or encodeToByteString, and every decode and encode happens in
 * encodeToByteString. Failures there become MediaEncodingException, which callers either let
 * through or turn into null.
 */
package com.dalnoren.sdk.data.mapper

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.util.Size
import coil3.ImageLoader
import coil3.toBitmap
import coil3.request.allowHardware
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size as CoilSize
import com.google.protobuf.ByteString
import com.dalnoren.GrpcModelProto.Image
import com.dalnoren.GrpcModelProto.MediaContent
import com.dalnoren.GrpcModelProto.StrictMedia
import com.dalnoren.image
import com.dalnoren.sdk.data.local.data.ImageData
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediaEntity.ResourceEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.utils.ImageRequestBuilder
import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Medias
import com.dalnoren.sdk.domain.model.Resource
import com.dalnoren.videoOrNull
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state; the loader and request builder are only used by the encoding path, so
 * the pure mapping methods can be called from any thread.
 */
class MediaMapper(
    private val imageLoader: ImageLoader,
    private val imageRequestBuilder: ImageRequestBuilder,
) {

    private companion object {
        const val LOG_TAG = "OctopusMedia"
    }

    /**
     * A LOCAL value is expected to be a string made by Uri.toString in toEntity, so parsing it
     * back gives an equal Uri; REMOTE values are kept as raw URL strings.
     */
    fun toDomain(entity: ResourceEntity): Resource = when (entity.type) {
        ResourceEntity.Type.LOCAL -> Resource.Local(Uri.parse(entity.value))
        ResourceEntity.Type.REMOTE -> Resource.Remote(entity.value)
    }

    fun toEntity(resource: Resource): ResourceEntity = when (resource) {
        is Resource.Local -> ResourceEntity(
            type = ResourceEntity.Type.LOCAL,
            value = resource.uri.toString(),
        )
        is Resource.Remote -> ResourceEntity(
            type = ResourceEntity.Type.REMOTE,
            value = resource.url,
        )
    }

    /**
     * Mirrors the ResourceEntity mapping for ImageData, with the same LOCAL and REMOTE string
     * rules.
     */
    fun toDomain(data: ImageData): Resource =
        when (data.type) {
            ImageData.Type.LOCAL -> Resource.Local(Uri.parse(data.value))
            ImageData.Type.REMOTE -> Resource.Remote(data.value)
        }

    fun toData(resource: Resource): ImageData =
        when (resource) {
            is Resource.Local -> ImageData(
                type = ImageData.Type.LOCAL,
                value = resource.uri.toString(),
            )
            is Resource.Remote -> ImageData(
                type = ImageData.Type.REMOTE,
                value = resource.url,
            )
        }

    fun toEntity(image: Media.Image): MediaEntity.ImageEntity = MediaEntity.ImageEntity(
        source = toEntity(image.source),
        width = image.dimensions?.width,
        height = image.dimensions?.height,
        size = image.fileSize,
        name = image.name,
        contentType = image.contentType,
    )

    fun toEntity(video: Media.Video): MediaEntity.VideoEntity = MediaEntity.VideoEntity(
        source = toEntity(video.source),
        width = video.dimensions?.width,
        height = video.dimensions?.height,
        size = video.fileSize,
        id = video.id,
        thumbnailUrl = video.thumbnailUrl,
        duration = video.duration?.inWholeMilliseconds,
    )

    /**
     * Dimensions are rebuilt only when both sides are stored; for example width 800 with height
     * null gives null dimensions rather than a half-filled Size.
     */
    fun toDomain(entity: MediaEntity.ImageEntity): Media.Image = Media.Image(
        source = toDomain(entity.source),
        dimensions = entity.width?.let { w -> entity.height?.let { h -> Size(w, h) } },
        fileSize = entity.size,
        name = entity.name,
        contentType = entity.contentType,
    )

    /**
     * Duration is stored in whole milliseconds, so a 90 second video round-trips as 90000; any
     * sub-millisecond part was already dropped by toEntity.
     */
    fun toDomain(entity: MediaEntity.VideoEntity): Media.Video = Media.Video(
        id = entity.id,
        source = toDomain(entity.source),
        dimensions = entity.width?.let { w -> entity.height?.let { h -> Size(w, h) } },
        fileSize = entity.size,
        thumbnailUrl = entity.thumbnailUrl,
        duration = entity.duration?.toDuration(DurationUnit.MILLISECONDS),
    )

    /**
     * Width and height are read only when the proto marks them present, so an unset field becomes
     * null instead of the proto default; the proto gives no file size, so size is null.
     */
    fun toEntity(image: Image): MediaEntity.ImageEntity =
        MediaEntity.ImageEntity(
            source = ResourceEntity(
                value = image.url,
            ),
            name = image.name,
            contentType = image.contentType,
            width = image.takeIf { it.hasWidth() }?.width,
            height = image.takeIf { it.hasHeight() }?.height,
            size = null,
        )

    /**
     * Only content.data.videoData is read, and the video id comes from the outer content message.
     */
    fun toEntity(content: MediaContent): MediaEntity.VideoEntity {
        val video = content.data.videoData
        return MediaEntity.VideoEntity(
            source = ResourceEntity(
                value = video.url,
            ),
            width = video.takeIf { it.hasWidth() }?.width,
            height = video.takeIf { it.hasHeight() }?.height,
            size = null,
            id = content.id,
            thumbnailUrl = video.takeIf { it.hasThumbnailUrl() }
                ?.thumbnailUrl?.takeIf { it.isNotEmpty() },
            duration = video.takeIf { it.hasDurationMs() }?.durationMs,
        )
    }

    /**
     * Image order is kept as given, and a missing video stays null.
     */
    fun toEntity(medias: Medias): MediasEntity = MediasEntity(
        images = medias.images.map { toEntity(it) },
        video = medias.video?.let { toEntity(it) },
    )

    fun toDomain(entity: MediasEntity): Medias = Medias(
        images = entity.images.map { toDomain(it) },
        video = entity.video?.let { toDomain(it) },
    )

    /**
     * Null image entries are skipped, so the entity may hold fewer images than the proto list.
     */
    fun toEntity(strictMedia: StrictMedia): MediasEntity =
        MediasEntity(
            images = strictMedia.imagesList.mapNotNull { image -> image?.let { toEntity(it) } },
            video = strictMedia.videoOrNull?.let { toEntity(it) }
        )

    /**
     * Convert a domain [Media.Image] to a gRPC [Image] proto message.
     *
     * The image source (local or remote) is scaled to fit within [imageMaxSize] pixels
     * and its encoded payload is sent inline as a [ByteString].
     */
    suspend fun toProto(
        image: Media.Image,
        imageMaxSize: Int? = ClientPost.IMAGE_UPLOAD_MAX_SIZE,
        imageQuality: Int = ClientPost.IMAGE_UPLOAD_QUALITY,
    ): Image =
        toProto(
            resource = image.source,
            maxSize = imageMaxSize,
            quality = imageQuality,
            name = image.name,
            contentType = image.contentType,
            localDownload = true,
            failOnEncodingError = true
        )

    suspend fun toProto(
        resource: Resource,
        maxSize: Int? = ClientPost.IMAGE_UPLOAD_MAX_SIZE,
        quality: Int = ClientPost.IMAGE_UPLOAD_QUALITY,
        name: String = System.currentTimeMillis().toString(),
        contentType: String = "image/*",
        localDownload: Boolean,
        failOnEncodingError: Boolean,
    ): Image =
        image {
            this.name = name
            this.contentType = contentType
            // Bytes are sent inline for every local resource, and for remote ones only when
            // localDownload is set; otherwise just the URL is sent.
            if (resource is Resource.Local || localDownload) {
                if (failOnEncodingError) {
                    val (bytes, isOptimized) = encodeToByteString(
                        resource = resource,
                        maxSize = maxSize,
                        quality = quality,
                    )
                    this.bytes = bytes
                    this.isOptimized = isOptimized
                } else {
                    this@MediaMapper.toByteString(
                        resource = resource,
                        maxSize = maxSize,
                        quality = quality,
                    )?.let { (bytes, optimized) ->
                        this.bytes = bytes
                        this.isOptimized = optimized
                    }
                }
            } else {
                // This cast holds because this branch is reached only when the resource is not
                // Local and localDownload is false.
                this.url = (resource as Resource.Remote).url
            }
        }

    /**
     * Local images are fingerprinted by their re-encoded content with the default size and
     * quality, and remote ones by their URL; a failed local encode gives null.
     */
    suspend fun toFingerprint(resource: Resource): String? {
        return when (resource) {
            is Resource.Local -> {
                toBase64String(resource)
            }
            is Resource.Remote -> {
                resource.url
            }
        }
    }

    suspend fun toBase64String(resource: Resource.Local): String? {
        // The flags give one line of Base64 with no trailing padding, using '-' and '_' in place
        // of '+' and '/', so the result can sit in a URL or key.
        return withContext(Dispatchers.IO) {
            toByteString(resource)?.let { pair ->
                Base64.encodeToString(
                    pair.first.toByteArray(),
                    Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                )
            }
        }
    }

    /** Encoded bytes plus whether the payload was lossy-optimized (JPEG), or null if encoding fails. */
    suspend fun toByteString(
        resource: Resource,
        maxSize: Int? = ClientPost.IMAGE_UPLOAD_MAX_SIZE,
        quality: Int = ClientPost.IMAGE_UPLOAD_QUALITY,
    ): Pair<ByteString, Boolean>? =
        try {
            // Only MediaEncodingException is turned into null; cancellation and anything else pass
            // through.
            encodeToByteString(resource, maxSize, quality)
        } catch (_: MediaEncodingException) {
            null
        }

    /** Like [toByteString] but throws a [MediaEncodingException] instead of returning null. */
    internal suspend fun encodeToByteString(
        resource: Resource,
        maxSize: Int? = ClientPost.IMAGE_UPLOAD_MAX_SIZE,
        quality: Int = ClientPost.IMAGE_UPLOAD_QUALITY,
    ): Pair<ByteString, Boolean> = withContext(Dispatchers.IO) {
        val description = resource.describeForLog()
        // Declared outside the try so that finally can recycle the bitmap whatever path the block
        // takes.
        var bitmap: Bitmap? = null
        try {
            val uriOrUrl: Any = when (resource) {
                is Resource.Local -> resource.uri
                is Resource.Remote -> resource.url
            }
            // Both caches are off, so each call decodes the source again and the bitmap is not
            // handed to the loader's memory cache.
            val request = imageRequestBuilder.create(
                data = uriOrUrl,
                useMemoryCache = false,
                useDiskCache = false,
            )
                .size(
                    maxSize?.let { CoilSize(it, it) }
                        ?: CoilSize.ORIGINAL,
                )
                .scale(Scale.FIT)
                .precision(Precision.INEXACT)
                .allowHardware(false)
                .build()

            val image = imageLoader.execute(request).image
                ?: throw MediaEncodingException(
                    description,
                    MediaEncodingException.Reason.UNREADABLE_IMAGE,
                )

            val decoded = image.toBitmap()
            bitmap = decoded

            // Keep transparency with PNG, otherwise use lossy JPEG
            val (format, isOptimized) = if (decoded.hasAlpha()) {
                Bitmap.CompressFormat.PNG to false
            } else {
                Bitmap.CompressFormat.JPEG to true
            }
            // The compress result and the written bytes are both passed on, so
            // compressedBytesOrThrow gets both the success flag and the output.
            val payload = ByteArrayOutputStream().use { output ->
                compressedBytesOrThrow(
                    compressed = decoded.compress(format, quality, output),
                    bytes = output.toByteArray(),
                    resourceDescription = description,
                )
            }
            payload to isOptimized
        } catch (e: CancellationException) {
            throw e
        } catch (e: MediaEncodingException) {
            // Exceptions already raised in this block are logged and rethrown unchanged, so their
            // reason is kept.
            Log.w(LOG_TAG, e.message, e.cause)
            throw  e
        } catch (e: OutOfMemoryError) {
            val encodingException = MediaEncodingException(
                description,
                MediaEncodingException.Reason.ENCODING_FAILED,
                e,
            )
            Log.w(LOG_TAG, encodingException.message, encodingException.cause)
            throw encodingException
        } catch (e: Exception) {
            val encodingException = MediaEncodingException(
                description,
                MediaEncodingException.Reason.ENCODING_FAILED,
                e,
            )
            Log.w(LOG_TAG, encodingException.message, encodingException.cause)
            throw encodingException
        } finally {
            // Runs on success and on failure; the isRecycled check avoids recycling a bitmap
            // twice.
            bitmap?.let { if (!it.isRecycled) it.recycle() }
        }
    }

    // Local paths are left out of the log description
    private fun Resource.describeForLog(): String = when (this) {
        is Resource.Local -> "local ${uri.scheme}://${uri.authority ?: ""}/\u2026"
        is Resource.Remote -> "remote $url"
    }

}
