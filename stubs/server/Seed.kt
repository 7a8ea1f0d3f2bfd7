// Stand-in for the community backend: the community config it serves and the small community it
// starts with (profiles, groups with sections, posts, a poll, comments, a reply, reactions), so
// that the SDK's screens show content.
package com.dalnoren.stubs.server

import com.dalnoren.ApiKeyServiceProto.ApiKeyConfig
import com.dalnoren.ApiKeyServiceProto.BioFieldLock
import com.dalnoren.ApiKeyServiceProto.ContentOptions
import com.dalnoren.ApiKeyServiceProto.FieldLock
import com.dalnoren.ApiKeyServiceProto.GamificationConfig
import com.dalnoren.ApiKeyServiceProto.GamificationLevel
import com.dalnoren.ApiKeyServiceProto.ProfileFieldsLock
import com.dalnoren.ApiKeyServiceProto.TermsAcceptanceMode
import com.dalnoren.GrpcModelProto.Comment
import com.dalnoren.GrpcModelProto.Content
import com.dalnoren.GrpcModelProto.Poll
import com.dalnoren.GrpcModelProto.PollAnswer
import com.dalnoren.GrpcModelProto.PollVote
import com.dalnoren.GrpcModelProto.Post
import com.dalnoren.GrpcModelProto.ProfileTag
import com.dalnoren.GrpcModelProto.Reaction
import com.dalnoren.GrpcModelProto.Reply
import com.dalnoren.GrpcModelProto.Section
import com.dalnoren.GrpcModelProto.Topic
import com.dalnoren.GrpcModelProto.Topic.FollowStatus

/**
 * Builds a fresh community config on each call, in which the third gamification level has no
 * next-level threshold and each badge's dark colors swap its light ones. It fills a store by
 * calling the store's create in order, so ids and creation times follow that order. Poll answer
 * ids are read back from the stored post before the votes cite them. Because create notifies
 * parent authors, the seeded comments, reply and reactions by others leave notifications for Ada,
 * Bao and Chloé.
 */
internal object Seed {
    /** The client user id that the seed marks banned: signing it in gets USER_BANNED. */
    const val BANNED_CLIENT_USER_ID = "banned-player"

    fun config(): ApiKeyConfig = ApiKeyConfig.newBuilder()
        .setGamificationConfig(
            GamificationConfig.newBuilder().setPointsName("Octopoints")
                .setShortenPointSingular("pt").setShortenPointPlural("pts")
                .setPostPts(50).setCommentPts(20).setReplyPts(10).setReactPts(5).setVotePts(5)
                .addGamificationLevels(level(1, "Newcomer", 100, "#D6E4FF", "#1D3A8A"))
                .addGamificationLevels(level(2, "Regular", 300, "#FFE8C2", "#7A4A00"))
                .addGamificationLevels(level(3, "Legend", null, "#E9D7FF", "#4B1D8A"))
        )
        .setDisplayAccountAge(true)
        .setTermsAcceptanceMode(TermsAcceptanceMode.TERMS_ACCEPTANCE_MODE_IMPLICIT)
        .setShowCommentsOnOtherProfiles(true)
        .setProfileFieldsLock(
            ProfileFieldsLock.newBuilder().setNickname(FieldLock.FIELD_LOCK_EDITABLE)
                .setBio(BioFieldLock.BIO_FIELD_LOCK_EDITABLE).setAvatar(FieldLock.FIELD_LOCK_EDITABLE)
        )
        .setContentOptions(
            ContentOptions.newBuilder()
                .setPost(ContentOptions.PostConfig.newBuilder().setEnablePictures(true).setEnablePolls(true))
                .setComment(ContentOptions.CommentConfig.newBuilder().setEnablePictures(true))
                .setReply(ContentOptions.ReplyConfig.newBuilder().setEnablePictures(true))
        )
        .build()

    private fun level(index: Int, name: String, next: Int?, background: String, text: String) =
        GamificationLevel.newBuilder().setLevel(index).setName(name).setBadgeLightColorHex(background)
            .setBadgeTextLightColorHex(text).setBadgeDarkColorHex(text).setBadgeTextDarkColorHex(background)
            .apply { if (next != null) nextLevelAt = next }.build()

    fun fill(store: Store) = with(store) {
        val ada = newUser(nickname = "Ada").apply { profile.setBio("Community manager.").addTags(ProfileTag.ADMIN) }
        val bao = newUser(nickname = "Bao").apply { profile.setBio("Playing since the beta.") }
        val chloe = newUser(nickname = "Chloé")
        newUser(clientUserId = BANNED_CLIENT_USER_ID, nickname = "Griefer").banned = true

        fun content(build: Content.Builder.() -> Unit) = Content.newBuilder().apply(build).build()
        val community = create(null, "", content { section = Section.newBuilder().setLabel("Community").build() })
        val game = create(null, "", content { section = Section.newBuilder().setLabel("Game").build() })
        fun topic(name: String, description: String, status: FollowStatus, section: String) = create(
            null, "", content {
                topic = Topic.newBuilder().setName(name).setDescription(description)
                    .addSectionIds(section).setFollowStatus(status).build()
            }
        ).id
        val general = topic("General", "Everything about the community.", FollowStatus.TOPIC_FORCE_FOLLOWED, community.id)
        val events = topic("Events", "Tournaments and meetups.", FollowStatus.TOPIC_FOLLOWED, community.id)
        val creations = topic("Creations", "Fan art and builds.", FollowStatus.TOPIC_NOT_FOLLOWED, game.id)

        fun post(author: Store.User, topicId: String, text: String, vararg answers: String) = create(
            author, topicId, content {
                post = Post.newBuilder().setText(text).apply {
                    if (answers.isNotEmpty()) poll = Poll.newBuilder().addAllAnswers(answers.map {
                        PollAnswer.newBuilder().setId(newId("answer")).setText(it).build()
                    }).build()
                }.build()
            }
        ).id
        fun comment(author: Store.User, postId: String, text: String) =
            create(author, postId, content { comment = Comment.newBuilder().setText(text).build() }).id
        fun react(author: Store.User, id: String, unicode: String) =
            create(author, id, content { reaction = Reaction.newBuilder().setUnicode(unicode).build() })

        val welcome = post(ada, general, "Welcome to the community! Introduce yourself below.")
        val hello = comment(bao, welcome, "Hi all, Bao here.")
        create(ada, hello, content { reply = Reply.newBuilder().setText("Welcome, Bao!").build() })
        react(bao, welcome, "❤️")
        react(chloe, welcome, "👏")
        val tournament = post(bao, events, "Who is joining the Saturday tournament?", "I'm in", "Maybe", "Not this time")
        val answers = objects.getValue(tournament).content.post.poll.answersList
        create(ada, tournament, content { pollVote = PollVote.newBuilder().setPollAnswerId(answers[0].id).build() })
        create(chloe, tournament, content { pollVote = PollVote.newBuilder().setPollAnswerId(answers[1].id).build() })
        val castle = post(chloe, creations, "My castle build after three weeks of work.")
        comment(ada, castle, "Stunning!")
        react(ada, castle, "😮")
        post(ada, events, "Patch notes are out: new maps and a ranked mode.")
    }
}
