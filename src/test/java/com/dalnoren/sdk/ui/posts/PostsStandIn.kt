/*
 * Gives tests the SDK's data layer and the UI's post and comment view models through one JUnit
 * rule. before() registers the compose activity, builds a StandInSdk, adds uiModule to Koin and
 * connects as a guest, and after() closes the SDK, so tests must use it between those two calls.
 * The helpers block on repository calls to find the root feed and its seeded posts. waitFor polls
 * a condition while running the main looper, which lets asynchronous view model work advance.
 */
package com.dalnoren.sdk.ui.posts

import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.dalnoren.sdk.data.repository.StandInSdk
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.comments.create.CommentInputFieldViewModel
import com.dalnoren.sdk.ui.comments.list.CommentsListViewModel
import com.dalnoren.sdk.ui.comments.menu.CommentMenuSheetViewModel
import com.dalnoren.sdk.ui.comments.replies.list.RepliesListViewModel
import com.dalnoren.sdk.ui.comments.replies.menu.ReplyMenuSheetViewModel
import com.dalnoren.sdk.ui.common.OctopusNavigator
import com.dalnoren.sdk.ui.common.validation.ValidateImage
import com.dalnoren.sdk.ui.common.validation.ValidateText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.events.OctopusSnackbarEvents
import com.dalnoren.sdk.ui.posts.create.CreatePostParams
import com.dalnoren.sdk.ui.posts.create.CreatePostViewModel
import com.dalnoren.sdk.ui.posts.details.PostDetailsViewModel
import com.dalnoren.sdk.ui.posts.list.PostCommentViewModel
import com.dalnoren.sdk.ui.posts.list.PostsListViewModel
import com.dalnoren.sdk.ui.posts.menu.PostMenuSheetViewModel
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * The SDK's data layer against the stand-in backend, signed in as a guest, with the post and
 * comment view models registered as the UI's Koin module registers them, for Compose tests.
 */
internal class PostsStandIn : ExternalResource() {
    /**
     * Assigned in before(); reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sdk: StandInSdk

    override fun before() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The SDK's manifest declares no activity; the compose rule's ComponentActivity is
        // registered with Robolectric's package manager before the rule starts it.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        sdk = StandInSdk()
        // loadKoinModules adds the definitions below to the globally started Koin.
        loadKoinModules(uiModule)
        // Blocks until the guest connection finishes, so each test starts connected.
        runBlocking { sdk.get<ConnectionRepository>().connectAsGuest() }
    }

    override fun after() = sdk.close()

    /**
     * Resolves from the SDK; being inline and reified, it lets callers name only the type.
     */
    inline fun <reified T : Any> get(): T = sdk.get()

    /**
     * The result is cast to Success, so any failure throws ClassCastException; the first root feed
     * returned is used.
     */
    fun rootFeedId(): String = runBlocking {
        (get<RootFeedRepository>().fetchRootFeeds() as OctopusResult.Success).data.first().id
    }

    /** The seeded posts of the first root feed, newest first, each with its group. */
    fun feedPosts(): List<Post> = runBlocking {
        (get<PostRepository>().getFeedFirstPage(rootFeedId(), 10) as OctopusResult.Success).data.posts
    }

    /**
     * Matches the original text exactly and throws NoSuchElementException when no post in that
     * page has it.
     */
    fun post(text: String): Post = feedPosts().first { it.text.original.text == text }

    /** Runs the main looper, where view models work, until [condition] holds. */
    fun waitFor(describe: () -> Any? = { null }, condition: () -> Boolean) {
        // The ten-second budget starts before the first check.
        val end = System.currentTimeMillis() + 10_000
        // The condition is checked before the deadline, so a condition that holds from the start
        // returns at once without running the looper.
        while (!condition()) {
            // check throws IllegalStateException with describe()'s value in its message, for
            // example the state being polled.
            check(System.currentTimeMillis() < end) { "Timed out: ${describe()}" }
            // Runs every task queued on Robolectric's paused main looper, where view model work is
            // posted.
            shadowOf(Looper.getMainLooper()).idle()
            // Leaves time for work on other threads, such as Dispatchers.IO, before the next
            // check.
            Thread.sleep(20)
        }
    }

    /**
     * Singles are shared for the whole test, so the OctopusNavigator that a test reads is the one
     * the view models get; factories build a new view model on each get.
     */
    private val uiModule = module {
        single { OctopusNavigator() }
        single { OctopusSnackbarEvents(get(), get()) }
        single { OctopusViewModel.CommonParameters(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        single { ValidateText() }
        single { ValidateImage() }
        // A destructured lambda takes parameters by position, so callers must pass them in this
        // order.
        factory { (feedId: String) -> PostsListViewModel(get(), get(), get(), get(), get(), get(), feedId) }
        factory { PostCommentViewModel(get(), get(), get(), get()) }
        factory { (postId: String, origin: OctopusDestination.Origin, openComment: Boolean) ->
            PostDetailsViewModel(get(), get(), get(), get(), get(), get(), postId, origin, openComment)
        }
        factory { (post: Post) -> PostMenuSheetViewModel(get(), get(), post) }
        factory { (comment: Comment) -> CommentMenuSheetViewModel(get(), get(), comment) }
        factory { (reply: Comment.Reply) -> ReplyMenuSheetViewModel(get(), get(), reply) }
        factory { (post: Post) -> CommentInputFieldViewModel(get(), get(), get(), get(), post) }
        factory { params -> CreatePostViewModel(get(), get(), get(), get(), get(), params.get<CreatePostParams>()) }
        // Two required parameters followed by an optional one; the tests pass a post, false and
        // null.
        factory { params -> CommentsListViewModel(get(), get(), get(), get(), get(), params.get(), params.get(), params.getOrNull()) }
        // Same shape as the comments list, with a comment instead of a post as the first
        // parameter.
        factory { params -> RepliesListViewModel(get(), get(), get(), get(), get(), params.get(), params.get(), params.getOrNull()) }
    }
}
