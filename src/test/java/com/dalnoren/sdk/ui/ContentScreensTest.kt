package com.dalnoren.sdk.ui

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.GrpcModelProto.Comment
import com.dalnoren.GrpcModelProto.Content
import com.dalnoren.GrpcModelProto.Content.KindCase
import com.dalnoren.GrpcModelProto.Image
import com.dalnoren.GrpcModelProto.OctoObject
import com.dalnoren.GrpcModelProto.Post
import com.dalnoren.GrpcModelProto.Reply
import com.dalnoren.GrpcModelProto.StrictMedia
import com.dalnoren.sdk.BuildConfig
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.OctopusPrefilledPost
import com.dalnoren.sdk.ui.components.UrlOpeningStrategy
import com.dalnoren.sdk.ui.profile.StandInUi.Companion.waitFor
import com.google.protobuf.ByteString
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The post, comment, post creation and current user's profile screens, reached through the graph. */
@RunWith(AndroidJUnit4::class)
class ContentScreensTest {
    /**
     * Order 0 makes this the outer rule. The SDK is initialised and signed in before the compose
     * rule starts its activity, and it is stopped only after that activity is torn down.
     */
    @get:Rule(order = 0)
    val standIn = StandInUi()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private lateinit var navController: NavHostController
    /**
     * Filled by the onUrlTapped callback in showGraph. Each test gets a fresh list with its own
     * instance of the class.
     */
    private val tappedUrls = ArrayList<String>()

    private fun waitForText(text: String) = compose.waitFor { shows(text) }

    /**
     * fetchSemanticsNodes returns an empty list instead of failing when nothing matches, so this
     * gives a boolean that waits can poll. Substring matching lets a test look for the start of a
     * longer text.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * The graph starts on Home. Tapped URLs are recorded and reported back as HandledByApp.
     */
    private fun showGraph() {
        compose.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = OctopusDestination.Home) {
                octopusComposables(
                    navController = navController,
                    onLoginClick = {},
                    onNavigateToProfileEdit = {},
                    onNavigateToClientObject = {},
                    onUrlTapped = { tappedUrls += it; UrlOpeningStrategy.HandledByApp },
                    onBackClick = {},
                )
            }
        }
        // Returns only once Home shows the seeded patch-notes post, so every test starts from a
        // loaded feed.
        waitForText("Patch notes are out")
    }

    private fun stored(kind: KindCase, text: String): OctoObject? = standIn.server.store.locked {
        objects.values.firstOrNull {
            // The kind check stops a comment or reply whose text equals a post's from being
            // returned for KindCase.POST. The first match wins, and null means nothing is stored
            // yet, which the waits rely on.
            it.content.kindCase == kind && text in listOf(it.content.post.text, it.content.comment.text, it.content.reply.text)
        }
    }

    /** Stores a content that the signed-in user wrote under [parentId]. */
    private fun writeAsMe(parentId: String, content: Content.Builder): OctoObject =
        standIn.server.store.locked { create(users.getValue(standIn.userId), parentId, content.build()) }

    /** Changes the stored post of [text], as the backend serves it from then on. */
    private fun changePost(text: String, change: Post.Builder.() -> Unit): OctoObject = standIn.server.store.locked {
        val stored = stored(KindCase.POST, text)!!
        val post = stored.content.post.toBuilder().apply(change)
        // The rebuilt object replaces the entry under the same id, so later fetches get the
        // changed post. Tests call this before showGraph so the screens load the new version.
        stored.toBuilder().setContent(stored.content.toBuilder().setPost(post)).build().also { objects[it.id] = it }
    }

    /** A small picture, stored by the stand-in as an upload is. */
    private fun picture(name: String): StrictMedia {
        // An 8 by 8 bitmap encoded as PNG. PNG is lossless, so the quality of 100 has no effect.
        // Only the test run in native graphics mode calls this.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val image = Image.newBuilder().setName(name).setContentType("image/png").setWidth(8).setHeight(8)
            .setBytes(ByteString.copyFrom(png.toByteArray()))
        // The returned media is what a post or comment then refers to.
        return standIn.server.store.locked { storeMedia(StrictMedia.newBuilder().addImages(image).build()) }
    }

    /**
     * An empty text field is found by the placeholder it shows. The set-text action is also
     * required, so a label elsewhere with the same words does not match.
     */
    private fun input(placeholder: String) = compose.onNode(hasSetTextAction() and hasText(placeholder))

    @Test
    fun aPostOpensFromHomeWithItsCommentsAndTakesANewComment() {
        showGraph()
        compose.onNode(hasContentDescription("My castle build", substring = true)).performClick()
        waitForText("Stunning!")

        // Send stays disabled until the comment field has text.
        compose.onNodeWithContentDescription("Send").assertIsNotEnabled()
        input("Write a comment").performTextInput("Nice to meet you all.")
        compose.onNodeWithContentDescription("Send").performClick()

        // Waits on the store and then on the screen, so the test checks both the saved comment and
        // its display.
        compose.waitFor { stored(KindCase.COMMENT, "Nice to meet you all.") != null }
        waitForText("Nice to meet you all.")
        val castle = stored(KindCase.POST, "My castle build after three weeks of work.")!!
        // The new comment's parent must be the post that was opened.
        assertEquals(castle.id, stored(KindCase.COMMENT, "Nice to meet you all.")!!.parentId)
    }

    @Test
    fun aReplyWrittenInCommentDetailsShowsUnderTheComment() {
        showGraph()
        val hello = stored(KindCase.COMMENT, "Hi all, Bao here.")!!
        // The controller is driven on the UI thread, jumping straight to a comment that the seeded
        // data holds.
        compose.runOnUiThread { navController.navigate(OctopusDestination.CommentDetails(hello.id)) }
        waitForText("Welcome, Bao!")

        input("Write a reply").performTextInput("Good to have you, Bao.")
        compose.onNodeWithContentDescription("Send").performClick()

        compose.waitFor { stored(KindCase.REPLY, "Good to have you, Bao.") != null }
        waitForText("Good to have you, Bao.")
        // Writing a reply also shows the points it earned.
        waitForText("+10 pts for your response")
        assertEquals(hello.id, stored(KindCase.REPLY, "Good to have you, Bao.")!!.parentId)
    }

    @Test
    fun aPostWithAPollWrittenFromHomeIsPublishedInItsGroupAndShowsInTheFeed() {
        showGraph()
        compose.onNodeWithText("What do you want to share?").performClick()
        input("What do you want to share?").performTextInput("Which map do you like best?")
        compose.onNodeWithText("Poll").performClick()
        input("Answer 1").performTextInput("Harbor")
        input("Answer 2").performTextInput("Desert")
        // The groups appear only after this tap, so the test waits for Events before choosing it.
        compose.onNodeWithContentDescription("Choose a group").performClick()
        waitForText("Events")
        compose.onNodeWithText("Events").performClick()
        compose.onNodeWithText("Publish").performClick()

        waitForText("Patch notes are out")
        // The feed keeps its first visible post in place: the new one comes in above it.
        val feed = compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Patch notes are out", substring = true)))
        // The scroll is retried inside the wait, because the new post may arrive after a first
        // scroll to index 0 has already run.
        compose.waitFor { feed.performScrollToIndex(0); shows("Which map do you like best?") }
        val post = stored(KindCase.POST, "Which map do you like best?")!!
        assertEquals(listOf("Harbor", "Desert"), post.content.post.poll.answersList.map { it.text })
        // The post's parent is the group object, whose topic carries the name chosen on screen.
        standIn.server.store.locked { assertEquals("Events", objects.getValue(post.parentId).content.topic.name) }
    }

    @Test
    fun aTooShortOrEmptyPostTheHostPrefilledIsRefused() {
        showGraph()
        // The prefilled text has only two characters, below the ten that the error message asks
        // for.
        compose.runOnUiThread { navController.navigateToOctopusCreatePost(OctopusPrefilledPost(text = "Hi")) }
        compose.onNodeWithText("Publish").performClick()

        waitForText("Write at least 10 characters.")
        assertEquals(null, stored(KindCase.POST, "Hi"))
        compose.onNode(hasSetTextAction() and hasText("Hi")).performTextClearance()
        // Once the text is cleared, Publish is disabled outright instead of showing the error.
        compose.onNodeWithText("Publish").assertIsNotEnabled()
    }

    @Test
    fun aPostTheHostPrefilledWithoutATokenIsPublishedInTheGroupItGave() {
        showGraph()
        // Finds the id of the group named Events in the store, to pass it as the prefilled group.
        val events = standIn.server.store.locked { objects.values.first { it.content.topic.name == "Events" }.id }
        val text = "Shared from my app: level 12 cleared!"
        compose.runOnUiThread { navController.navigateToOctopusCreatePost(OctopusPrefilledPost(text = text, groupId = events)) }
        // The creation screen shows the given group as already chosen, so Publish can be tapped
        // without opening the picker.
        waitForText("Events")
        compose.onNodeWithText("Publish").performClick()

        compose.waitFor { stored(KindCase.POST, text) != null }
        assertEquals(events, stored(KindCase.POST, text)!!.parentId)
    }

    @Test
    fun theCurrentUsersProfileOpensWithItsTabsAndItsTermsOfUseLinkReachesTheHost() {
        showGraph()
        compose.runOnUiThread { navController.navigate(OctopusDestination.CurrentUserProfileGraph) }
        waitForText("Notifications")
        // The message argument names the missing tab when a check fails.
        listOf("Posts", "Comments").forEach { assertEquals(it, true, shows(it)) }
        val tabRow = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.SelectableGroup) and hasAnyChild(hasText("Notifications")))
        val header = compose.onNodeWithText("Edit the profile").fetchSemanticsNode().boundsInRoot
        // The tab row is found as the selectable group that holds the Notifications tab. It must
        // start at or below the bottom of the header with the edit button, so the two do not
        // overlap.
        assertTrue(tabRow.fetchSemanticsNode().boundsInRoot.top >= header.bottom)

        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Terms of use").performClick()

        compose.waitFor { tappedUrls.isNotEmpty() }
        // The expected URL is built from the build's configured links host, so the check follows
        // whatever host the build sets.
        assertEquals(listOf("https://${BuildConfig.OCTOPUS_LINKS_HOST}/terms-of-use"), tappedUrls)
    }

    @Test
    fun myOwnReplyAndCommentAreDeletedFromTheirMenus() {
        val patchNotes = stored(KindCase.POST, "Patch notes are out: new maps and a ranked mode.")!!
        val comment = writeAsMe(patchNotes.id, Content.newBuilder().setComment(Comment.newBuilder().setText("A comment I take back.")))
        // The comment and reply are stored before showGraph, so the screens load them with the
        // rest of the data.
        val reply = writeAsMe(comment.id, Content.newBuilder().setReply(Reply.newBuilder().setText("A reply I take back.")))
        showGraph()

        compose.runOnUiThread { navController.navigate(OctopusDestination.CommentDetails(comment.id)) }
        // The reply is deleted from the comment's details screen first, and then the comment from
        // the post's screen.
        deleteWithItsMenu(reply.id, "A reply I take back.", "Delete the reply")
        compose.runOnUiThread { navController.navigate(OctopusDestination.PostDetails(patchNotes.id)) }
        deleteWithItsMenu(comment.id, "A comment I take back.", "Delete the comment")
    }

    private fun deleteWithItsMenu(id: String, text: String, action: String) {
        waitForText(text)
        // Each item has its own More actions button. Matching the one whose ancestor carries the
        // item's text picks the menu of the right item.
        compose.onNode(hasContentDescription("More actions") and hasAnyAncestor(hasContentDescription(text, substring = true))).performClick()
        compose.onNodeWithText(action).performClick()
        compose.onNodeWithText("Delete").performClick()
        // Finishes only when the object is gone from the store and its text no longer shows.
        compose.waitFor { standIn.server.store.locked { id !in objects } && !shows(text) }
    }

    /**
     * Uses Robolectric's native graphics mode, under which picture builds and compresses a real
     * bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPostsPictureAndACommentsPictureOpenFullScreen() {
        val castle = changePost("My castle build after three weeks of work.") { media = picture("castle.png") }
        val comment = writeAsMe(castle.id, Content.newBuilder().setComment(Comment.newBuilder().setText("The gate, up close.").setMedia(picture("gate.png"))))
        showGraph()
        compose.runOnUiThread { navController.navigate(OctopusDestination.PostDetails(castle.id)) }

        // The unmerged tree is searched so the click reaches the image node itself.
        compose.onNodeWithContentDescription("castle.png", useUnmergedTree = true).performClick()
        // The route check shows that tapping the post's picture opened the post media screen,
        // which then shows the same picture.
        compose.waitFor { navController.currentBackStackEntry?.destination?.hasRoute<OctopusDestination.PostMedias>() == true }
        compose.waitFor { compose.onAllNodesWithContentDescription("castle.png").fetchSemanticsNodes().isNotEmpty() }
        compose.runOnUiThread { navController.popBackStack() }

        // The comment lies below the post, so the list is scrolled until the comment is on screen.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasContentDescription("The gate, up close.", substring = true))
        compose.onNodeWithContentDescription("gate.png", useUnmergedTree = true).performClick()
        compose.waitFor { navController.currentBackStackEntry?.destination?.hasRoute<OctopusDestination.CommentMedias>() == true }
        // The route argument must be the id of the comment whose picture was tapped.
        assertEquals(comment.id, navController.currentBackStackEntry!!.toRoute<OctopusDestination.CommentMedias>().commentId)
        compose.waitFor { compose.onAllNodesWithContentDescription("gate.png").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aTranslatedPostShowsItsTranslationAndATapShowsTheOriginal() {
        // The stored text becomes French, with the English text as its translation. The wait
        // inside showGraph then passes only if the translation is shown by default.
        changePost("Patch notes are out: new maps and a ranked mode.") {
            setText("Les notes de version sont sorties.").setOriginalLanguage("fr")
                .setTranslatedText("Patch notes are out: new maps and a ranked mode.")
        }
        // The app starts, as Android's process lifecycle tells the SDK.
        compose.runOnUiThread { OctopusSDK.lifecycleEvents.onStart(ProcessLifecycleOwner.get()) }
        showGraph()

        waitForText("View the original (fr)")
        compose.onNodeWithText("View the original (fr)").performClick()
        waitForText("Les notes de version sont sorties.")
        waitForText("View the translation")
        // After the tap, the English translation must be gone rather than shown beside the
        // original.
        assertEquals(false, shows("Patch notes are out"))
    }

    @Test
    fun theGamificationSheetShowsByItselfOnTheFirstVisitToMyProfileOnly() {
        showGraph()
        compose.runOnUiThread { navController.navigate(OctopusDestination.CurrentUserProfileGraph) }
        // On the first visit the sheet opens without any tap.
        waitForText("How to earn Octopoints")
        compose.runOnUiThread { navController.popBackStack() }
        waitForText("Patch notes are out")

        compose.runOnUiThread { navController.navigate(OctopusDestination.CurrentUserProfileGraph) }
        waitForText("Edit the profile")
        // Waiting for idle lets any sheet that would open on this visit compose before the test
        // checks that it is absent.
        compose.waitForIdle()
        assertEquals(false, shows("How to earn Octopoints"))
    }
}
