/*
 * Tests GroupMapper in both directions. A server OctoObject's follow status becomes a stored
 * TopicEntity status, and that entity becomes an OctopusGroup whose isFollowed and
 * canChangeFollowStatus derive from it. toEntityFollowStatus then turns the group back into the
 * same stored status. The test also maps each FollowUnfollowTopicResponse error detail to a
 * GroupFollowUnfollowError case that carries the message. The mapper gets a real
 * PreferencesDataStore on a scope cancelled after each test, plus the nested mappers it needs.
 */
package com.dalnoren.sdk.data.mapper

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.CommonProto.ErrorDetails
import com.dalnoren.GrpcModelProto
import com.dalnoren.GrpcModelProto.Topic.FollowStatus
import com.dalnoren.UserServiceProto.FollowUnfollowTopicResponse
import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.local.entity.TopicEntity
import com.dalnoren.sdk.domain.repository.GroupFollowUnfollowError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class GroupMapperTest {
    /**
     * The data store's work runs in this scope, and cancelling it after each test stops that
     * store.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())
    private val mapper = GroupMapper(
        PreferencesDataStore(ApplicationProvider.getApplicationContext(), scope),
        StatusMapper(ModerationMapper()),
        SectionMapper(),
        TranslationMapper(),
    )

    @After
    fun cancel() = scope.cancel()

    /**
     * With null, no content is set at all, which gives an object without group content.
     */
    private fun group(followStatus: FollowStatus?) = GrpcModelProto.OctoObject.newBuilder()
        .setId("group")
        .apply {
            if (followStatus != null) {
                setContent(GrpcModelProto.Content.newBuilder().setTopic(GrpcModelProto.Topic.newBuilder().setFollowStatus(followStatus)))
            }
        }
        .build()

    @Test
    fun `the server's follow status decides whether a group is followed and can change`() = runBlocking {
        // Server status to the stored status, then isFollowed and canChangeFollowStatus.
        val cases = listOf(
            Triple(FollowStatus.TOPIC_FOLLOWED, TopicEntity.FollowStatus.FOLLOWED, true to true),
            Triple(FollowStatus.TOPIC_FORCE_FOLLOWED, TopicEntity.FollowStatus.FORCE_FOLLOWED, true to false),
            Triple(FollowStatus.TOPIC_FORCE_NOT_FOLLOWED, TopicEntity.FollowStatus.NOT_FOLLOWABLE, false to false),
            Triple(FollowStatus.TOPIC_NOT_FOLLOWED, TopicEntity.FollowStatus.NOT_FOLLOWED, false to true),
        )
        // The mapping functions are members of GroupMapper, so they are only in scope inside
        // with(mapper).
        with(mapper) {
            for ((server, stored, domain) in cases) {
                val entity = group(server).toEntity()
                assertEquals(stored, entity.followStatus)
                val octopusGroup = entity.toDomain()
                // For example, TOPIC_FORCE_FOLLOWED is stored as FORCE_FOLLOWED and shows as
                // followed but not changeable, true to false.
                assertEquals(domain, octopusGroup.isFollowed to octopusGroup.canChangeFollowStatus)
                // The four cases give four distinct boolean pairs, so the group holds enough to
                // rebuild each stored status.
                assertEquals(stored, octopusGroup.toEntityFollowStatus())
            }
            // An object without group content is stored as not followed.
            assertEquals(TopicEntity.FollowStatus.NOT_FOLLOWED, group(null).toEntity().followStatus)
        }
    }

    @Test
    fun `follow errors map by their details, and unknown details to Unknown`() {
        // Builds an error whose message is "why", plus whatever detail the block sets.
        fun error(details: FollowUnfollowTopicResponse.Error.Builder.() -> Unit) =
            FollowUnfollowTopicResponse.Error.newBuilder().setMessage("why").apply(details).build()

        with(mapper) {
            assertEquals(
                GroupFollowUnfollowError.MissingGroup("why"),
                error { setMissingParent(ErrorDetails.MissingParent.getDefaultInstance()) }.toGroupError(),
            )
            assertEquals(
                GroupFollowUnfollowError.UnfollowableGroup("why"),
                error { setUnFollowableTopic(ErrorDetails.UnFollowableTopic.getDefaultInstance()) }.toGroupError(),
            )
            assertEquals(
                GroupFollowUnfollowError.GroupAlreadyFollowed("why"),
                error { setTopicAlreadyFollowed(ErrorDetails.TopicAlreadyFollowed.getDefaultInstance()) }.toGroupError(),
            )
            assertEquals(
                GroupFollowUnfollowError.GroupAlreadyUnfollowed("why"),
                error { setTopicAlreadyUnfollowed(ErrorDetails.TopicAlreadyUnfollowed.getDefaultInstance()) }.toGroupError(),
            )
            // With no detail set, the error maps to Unknown and still keeps the message.
            assertEquals(GroupFollowUnfollowError.Unknown("why"), error {}.toGroupError())
        }
    }
}
