package com.dalnoren.sdk.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.GrpcModelProto.Content.KindCase
import com.dalnoren.GrpcModelProto.OctoObject
import com.dalnoren.sdk.BuildConfig
import com.dalnoren.sdk.domain.model.OctopusPrefilledPost
import com.dalnoren.sdk.ui.components.UrlOpeningStrategy
import com.dalnoren.sdk.ui.profile.StandInUi.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The post, comment, post creation and current user's profile screens, reached through the graph. */
@RunWith(AndroidJUnit4::class)
class ContentScreensTest {
    @get:Rule(order = 0)
    val standIn = StandInUi()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private lateinit var navController: NavHostController
    private val tappedUrls = ArrayList<String>()

    private fun waitForText(text: String) = compose.waitFor { shows(text) }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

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
        waitForText("Patch notes are out")
    }

    private fun stored(kind: KindCase, text: String): OctoObject? = standIn.server.store.locked {
        objects.values.firstOrNull {
            it.content.kindCase == kind && text in listOf(it.content.post.text, it.content.comment.text, it.content.reply.text)
        }
    }

    private fun input(placeholder: String) = compose.onNode(hasSetTextAction() and hasText(placeholder))

    @Test
    fun aPostOpensFromHomeWithItsCommentsAndTakesANewComment() {
        showGraph()
        compose.onNode(hasContentDescription("My castle build", substring = true)).performClick()
        waitForText("Stunning!")

        compose.onNodeWithContentDescription("Send").assertIsNotEnabled()
        input("Write a comment").performTextInput("Nice to meet you all.")
        compose.onNodeWithContentDescription("Send").performClick()

        compose.waitFor { stored(KindCase.COMMENT, "Nice to meet you all.") != null }
        waitForText("Nice to meet you all.")
        val castle = stored(KindCase.POST, "My castle build after three weeks of work.")!!
        assertEquals(castle.id, stored(KindCase.COMMENT, "Nice to meet you all.")!!.parentId)
    }

    @Test
    fun aReplyWrittenInCommentDetailsShowsUnderTheComment() {
        showGraph()
        val hello = stored(KindCase.COMMENT, "Hi all, Bao here.")!!
        compose.runOnUiThread { navController.navigate(OctopusDestination.CommentDetails(hello.id)) }
        waitForText("Welcome, Bao!")

        input("Write a reply").performTextInput("Good to have you, Bao.")
        compose.onNodeWithContentDescription("Send").performClick()

        compose.waitFor { stored(KindCase.REPLY, "Good to have you, Bao.") != null }
        waitForText("Good to have you, Bao.")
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
        compose.onNodeWithContentDescription("Choose a group").performClick()
        waitForText("Events")
        compose.onNodeWithText("Events").performClick()
        compose.onNodeWithText("Publish").performClick()

        waitForText("Patch notes are out")
        // The feed keeps its first visible post in place: the new one comes in above it.
        val feed = compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Patch notes are out", substring = true)))
        compose.waitFor { feed.performScrollToIndex(0); shows("Which map do you like best?") }
        val post = stored(KindCase.POST, "Which map do you like best?")!!
        assertEquals(listOf("Harbor", "Desert"), post.content.post.poll.answersList.map { it.text })
        standIn.server.store.locked { assertEquals("Events", objects.getValue(post.parentId).content.topic.name) }
    }

    @Test
    fun aTooShortOrEmptyPostTheHostPrefilledIsRefused() {
        showGraph()
        compose.runOnUiThread { navController.navigateToOctopusCreatePost(OctopusPrefilledPost(text = "Hi")) }
        compose.onNodeWithText("Publish").performClick()

        waitForText("Write at least 10 characters.")
        assertEquals(null, stored(KindCase.POST, "Hi"))
        compose.onNode(hasSetTextAction() and hasText("Hi")).performTextClearance()
        compose.onNodeWithText("Publish").assertIsNotEnabled()
    }

    @Test
    fun aPostTheHostPrefilledWithoutATokenIsPublishedInTheGroupItGave() {
        showGraph()
        val events = standIn.server.store.locked { objects.values.first { it.content.topic.name == "Events" }.id }
        val text = "Shared from my app: level 12 cleared!"
        compose.runOnUiThread { navController.navigateToOctopusCreatePost(OctopusPrefilledPost(text = text, groupId = events)) }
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
        listOf("Posts", "Comments").forEach { assertEquals(it, true, shows(it)) }
        val tabRow = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.SelectableGroup) and hasAnyChild(hasText("Notifications")))
        val header = compose.onNodeWithText("Edit the profile").fetchSemanticsNode().boundsInRoot
        assertTrue(tabRow.fetchSemanticsNode().boundsInRoot.top >= header.bottom)

        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Terms of use").performClick()

        compose.waitFor { tappedUrls.isNotEmpty() }
        assertEquals(listOf("https://${BuildConfig.OCTOPUS_LINKS_HOST}/terms-of-use"), tappedUrls)
    }
}
