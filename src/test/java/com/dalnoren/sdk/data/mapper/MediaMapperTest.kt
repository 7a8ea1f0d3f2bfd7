/*
 * Checks how MediaMapper turns local image files into upload protos, using Robolectric's native
 * graphics. Each test writes a real file into the cache directory, hands its Uri to the mapper,
 * and then decodes or inspects what comes back. The first test covers downscaling, sending the
 * bytes inline, and choosing a format for opaque and transparent images. The second covers an
 * unreadable file under both settings of failOnEncodingError, and how its exception maps to a
 * post-creation error.
 */
package com.dalnoren.sdk.data.mapper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import coil3.ImageLoader
import com.dalnoren.sdk.data.utils.ImageRequestBuilder
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Resource
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PostCreationError
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Coil decodes with the platform's ImageDecoder and BitmapFactory, which only Robolectric's native
 * graphics really run: the legacy shadows fail every decode or accept any bytes as an image.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaMapperTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A default Coil ImageLoader on the application context, so no fakes stand between the mapper
     * and the platform decoders.
     */
    private val mapper = MediaMapper(ImageLoader.Builder(context).build(), ImageRequestBuilder(context))

    /**
     * Runs write on the cache file before its Uri is taken, so the Resource points at finished
     * content. Reusing a name overwrites the earlier file.
     */
    private fun file(name: String, write: (File) -> Unit): Resource.Local =
        Resource.Local(Uri.fromFile(File(context.cacheDir, name).also(write)))

    /** An RGB_565 bitmap has no alpha channel, so its PNG is opaque. */
    private fun png(name: String, width: Int, height: Int, color: Int, config: Bitmap.Config) = file(name) { file ->
        val bitmap = Bitmap.createBitmap(width, height, config)
        bitmap.eraseColor(color)
        // PNG is lossless, so the quality argument of 100 has no effect here.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun `a large image is scaled to at most 1500 px and sent inline`() = runBlocking {
        // 3000 x 2000 is twice the 1500 px limit on its long side, so scaling is needed. RGB_565
        // keeps the source opaque.
        val source = png("large.png", 3000, 2000, Color.BLUE, Bitmap.Config.RGB_565)
        val image = Media.Image(source, dimensions = null, fileSize = null, name = "large.png", contentType = "image/png")

        val proto = mapper.toProto(image)

        assertEquals("large.png", proto.name)
        assertEquals("image/png", proto.contentType)
        // An empty url means the image travels as bytes inside the proto rather than by reference.
        assertTrue(proto.url.isEmpty())
        val decoded = BitmapFactory.decodeByteArray(proto.bytes.toByteArray(), 0, proto.bytes.size())
        // The message shows the actual size if the long side ends up above 1500.
        assertTrue("${decoded.width}x${decoded.height}", maxOf(decoded.width, decoded.height) <= 1500)
        // The 3000:2000 ratio of 1.5 must survive scaling, for example as 1500 x 1000. The 0.01
        // tolerance allows for rounding to whole pixels.
        assertEquals(1.5f, decoded.width.toFloat() / decoded.height, 0.01f)
        // An opaque image is sent as JPEG, a transparent one as PNG.
        assertTrue(proto.isOptimized)
        val transparent = png("transparent.png", 40, 40, Color.TRANSPARENT, Bitmap.Config.ARGB_8888)
        // For a fully transparent 40 x 40 ARGB_8888 image, the second element of the pair is
        // expected to be false, unlike the opaque case above.
        assertEquals(false, mapper.toByteString(transparent)?.second)
    }

    @Test
    fun `an unreadable image fails as a bad file format or is sent without bytes`() = runBlocking {
        // The file has a .png name but text content, so nothing except the extension looks like an
        // image.
        val source = file("not-an-image.png") { it.writeText("plain text") }

        val error = assertThrows(MediaEncodingException::class.java) {
            // assertThrows takes a plain blocking lambda, so the suspending call needs its own
            // runBlocking.
            runBlocking { mapper.toProto(source, localDownload = true, failOnEncodingError = true) }
        }
        assertEquals(MediaEncodingException.Reason.UNREADABLE_IMAGE, error.reason)

        // When catchingMediaEncoding catches the same exception, it must produce an
        // InvalidArguments failure holding BadFileFormat with the exception's user message.
        val result = catchingMediaEncoding<Unit, PostCreationError>({ it.toPostFileError() }) {
            mapper.toProto(source, localDownload = true, failOnEncodingError = true)
            OctopusResult.Success(Unit)
        }
        assertEquals(
            OctopusResult.Failure.InvalidArguments(PostCreationError.FileError.BadFileFormat(error.userMessage)),
            result,
        )

        // With failOnEncodingError off, the unreadable file yields a proto with empty bytes and
        // isOptimized false instead of an exception.
        val withoutBytes = mapper.toProto(source, name = "n", localDownload = true, failOnEncodingError = false)
        assertTrue(withoutBytes.bytes.isEmpty)
        assertFalse(withoutBytes.isOptimized)
        // For the same file, toByteString returns null rather than throwing.
        assertNull(mapper.toByteString(source))
    }
}
