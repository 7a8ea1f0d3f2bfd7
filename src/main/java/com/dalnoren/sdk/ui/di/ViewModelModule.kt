/*
 * Declares the Koin dependency graph for the SDK's UI layer. It holds a few shared singletons and
 * one factory for each screen or component view model. Every get() inside a definition resolves
 * that constructor argument by its expected type from whichever Koin modules are loaded alongside
 * this one, so each of those types must be bound somewhere or the lookup throws when the
 * definition first runs. Runtime values such as ids, posts and flags arrive as Koin parameters and
 * are mostly read by position, so call sites must pass them in the order each lambda destructures
 * them.
 */
package com.dalnoren.sdk.ui.di

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.access.CommunityAccessDeniedViewModel
import com.dalnoren.sdk.ui.comments.create.CommentInputFieldViewModel
import com.dalnoren.sdk.ui.comments.details.CommentDetailsViewModel
import com.dalnoren.sdk.ui.comments.list.CommentsListViewModel
import com.dalnoren.sdk.ui.comments.medias.CommentMediasViewModel
import com.dalnoren.sdk.ui.comments.menu.CommentMenuSheetViewModel
import com.dalnoren.sdk.ui.comments.replies.create.ReplyInputFieldViewModel
import com.dalnoren.sdk.ui.comments.replies.list.RepliesListViewModel
import com.dalnoren.sdk.ui.comments.replies.medias.ReplyMediasViewModel
import com.dalnoren.sdk.ui.comments.replies.menu.ReplyMenuSheetViewModel
import com.dalnoren.sdk.ui.common.OctopusNavigator
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.components.reactions.ReactionsListViewModel
import com.dalnoren.sdk.ui.components.video.OctopusVideoViewModel
import com.dalnoren.sdk.ui.connection.confirm.MagicLinkConfirmViewModel
import com.dalnoren.sdk.ui.connection.email.MagicLinkEmailViewModel
import com.dalnoren.sdk.ui.events.OctopusSnackbarEvents
import com.dalnoren.sdk.ui.groups.GroupsScreenViewModel
import com.dalnoren.sdk.ui.groups.details.GroupDetailsViewModel
import com.dalnoren.sdk.ui.groups.details.GroupPostsListViewModel
import com.dalnoren.sdk.ui.groups.list.GroupsListViewModel
import com.dalnoren.sdk.ui.home.HomePostsListViewModel
import com.dalnoren.sdk.ui.home.OctopusHomeViewModel
import com.dalnoren.sdk.ui.notifications.list.NotificationsListViewModel
import com.dalnoren.sdk.ui.posts.create.CreatePostParams
import com.dalnoren.sdk.ui.posts.create.CreatePostViewModel
import com.dalnoren.sdk.ui.posts.details.PostDetailsViewModel
import com.dalnoren.sdk.ui.posts.list.PostCommentViewModel
import com.dalnoren.sdk.ui.posts.medias.PostMediasViewModel
import com.dalnoren.sdk.ui.posts.menu.PostMenuSheetViewModel
import com.dalnoren.sdk.ui.profile.activity.ActivityViewModel
import com.dalnoren.sdk.ui.profile.avatar.ProfileAvatarViewModel
import com.dalnoren.sdk.ui.profile.comments.ProfileCommentPostViewModel
import com.dalnoren.sdk.ui.profile.comments.ProfileCommentReplyViewModel
import com.dalnoren.sdk.ui.profile.comments.ProfileCommentsListViewModel
import com.dalnoren.sdk.ui.profile.current.avatar.CurrentUserProfileAvatarViewModel
import com.dalnoren.sdk.ui.profile.current.edit.CurrentUserProfileEditViewModel
import com.dalnoren.sdk.ui.profile.current.nickname.ValidateNicknameViewModel
import com.dalnoren.sdk.ui.profile.current.summary.CurrentUserProfileSummaryViewModel
import com.dalnoren.sdk.ui.profile.others.menu.ProfileMenuSheetViewModel
import com.dalnoren.sdk.ui.profile.others.summary.ProfileSummaryViewModel
import com.dalnoren.sdk.ui.profile.posts.ProfilePostsListViewModel
import com.dalnoren.sdk.ui.report.content.ReportContentViewModel
import com.dalnoren.sdk.ui.report.user.ReportUserViewModel
import com.dalnoren.sdk.ui.settings.SettingsViewModel
import com.dalnoren.sdk.ui.settings.profile.ProfileSettingsViewModel
import com.dalnoren.sdk.ui.settings.profile.delete.DeleteAccountViewModel
import com.dalnoren.sdk.ui.settings.report.HowToReportContentViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Definitions here are not checked when the module is loaded, only when one is requested, so a
 * missing binding surfaces at the first lookup that needs it rather than at startup.
 */
internal val octopusViewModelModule: Module = module {
    // single gives one instance per Koin context. It is created on first request, and every later
    // request for OctopusNavigator gets that same object.
    single { OctopusNavigator() }
    single { OctopusSnackbarEvents(get(), get()) }
    // The nine dependencies are resolved once, when CommonParameters is first requested, and the
    // resulting object is then shared by every constructor that asks for it.
    single { OctopusViewModel.CommonParameters(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // From here on every definition is a factory, so each lookup builds a new view model. Keeping
    // one alive across recompositions or configuration changes is left to however the call site
    // resolves it.
    factory { OctopusSnackbarViewModel(get()) }
    factory { GroupsScreenViewModel(get()) }
    // Exactly one String parameter is expected. A lookup made without parameters throws instead of
    // building the view model.
    factory { (groupId: String) -> GroupDetailsViewModel(get(), get(), get(), groupId) }
    factory { OctopusHomeViewModel(get(), get(), get(), get(), get()) }
    factory { (rootFeed: RootFeed) -> HomePostsListViewModel(get(), get(), get(), get(), get(), get(), rootFeed) }
    // Positional: feedId comes before groupId, and both are Strings, so the call site's order
    // is the only thing keeping them apart. origin must be third.
    factory { (feedId: String, groupId: String, origin: OctopusDestination.Origin) -> GroupPostsListViewModel(get(), get(), get(), get(), get(), get(), feedId, groupId, origin) }
    // Unlike the destructured definitions, the create-post parameters are fetched from the holder
    // by type. Their position among the supplied values therefore does not matter, but a holder
    // without a CreatePostParams makes resolution fail.
    factory { params -> CreatePostViewModel(get(), get(), get(), get(), get(), params.get<CreatePostParams>()) }
    factory { GroupsListViewModel(get(), get(), get()) }
    // userId comes before clientUserId, and the two String values are only told apart by their
    // order; one of them is null.
    factory { (userId: String?, clientUserId: String?) -> ActivityViewModel(get(), get(), get(), userId, clientUserId) }
    factory { (post: Post) -> CommentInputFieldViewModel(get(), get(), get(), get(), post) }
    // The order is post, scrollToLatest, then scrollToId. Because the first two have distinct
    // types, a misplaced value fails with a cast error when the definition runs. Only scrollToId
    // may be null.
    factory { (post: Post, scrollToLatest: Boolean, scrollToId: String?) -> CommentsListViewModel(get(), get(), get(), get(), get(), post, scrollToLatest, scrollToId) }
    factory { PostCommentViewModel(get(), get(), get(), get()) }
    // Parameters are destructured by position. Both are Strings, so if the caller swaps commentId
    // and replyId it still resolves, but each value lands in the wrong argument. replyId may be null.
    factory { (commentId: String, replyId: String?) -> CommentDetailsViewModel(get(), get(), get(), get(), get(), commentId, replyId) }
    factory { (comment: Comment) -> CommentMenuSheetViewModel(get(), get(), comment) }
    factory { (reply: Comment.Reply) -> ReplyMenuSheetViewModel(get(), get(), reply) }
    // postId, origin and openComment all have different types. Passing them out of order fails at
    // resolution instead of silently mixing values, and omitting any of the three throws.
    factory { (postId: String, origin: OctopusDestination.Origin, openComment: Boolean) -> PostDetailsViewModel(get(), get(), get(), get(), get(), get(), postId, origin, openComment) }
    factory { (post: Post) -> PostMenuSheetViewModel(get(), get(), post) }
    // profileId is the only caller-supplied value. The six other arguments come from the graph by
    // type.
    factory { (profileId: String) -> ProfilePostsListViewModel(get(), get(), get(), get(), get(), get(), profileId) }
    factory { (commentId: String) -> CommentMediasViewModel(get(), get(), commentId) }
    factory { (replyId: String) -> ReplyMediasViewModel(get(), get(), replyId) }
    // The list element type is taken from the view model's constructor
    factory { params -> ReactionsListViewModel(get(), get(), params.component1<String>(), params.component2()) }
    // Positional order is comment, scrollToLatest, scrollToId. Every call site must pass all three
    // values; scrollToId may be null.
    factory { (comment: Comment, scrollToLatest: Boolean, scrollToId: String?) ->
        RepliesListViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            comment,
            scrollToLatest,
            scrollToId
        )
    }
    factory { (postId: String) -> PostMediasViewModel(get(), get(), postId) }
    // A single profileId String identifies the user being reported. The remaining two arguments
    // are resolved from the graph.
    factory { (profileId: String) -> ReportUserViewModel(get(), get(), profileId) }
    factory { (comment: Comment) ->
        ReplyInputFieldViewModel(
            get(),
            get(),
            get(),
            get(),
            comment
        )
    }
    factory { (profileId: String) -> ProfileAvatarViewModel(get(), get(), profileId) }
    factory { (profileId: String) -> ProfileCommentsListViewModel(get(), get(), get(), get(), get(), profileId) }
    // This and the next definition take no parameters, so they can be resolved with a plain
    // lookup. Their constructors are satisfied entirely from the graph.
    factory { ProfileCommentReplyViewModel(get(), get(), get(), get()) }
    factory { ProfileCommentPostViewModel(get(), get(), get(), get(), get()) }
    factory { ProfileMenuSheetViewModel(get()) }
    factory { SettingsViewModel(get()) }
    factory { NotificationsListViewModel(get(), get()) }
    factory { OctopusScreenViewModel(get(), get(), get()) }
    // contentId and contentKind differ in type, so a swapped call fails with a cast error rather
    // than resolving with mismatched values.
    factory { (contentId: String, contentKind: OctopusItem.ContentKind) -> ReportContentViewModel(get(), get(), contentId, contentKind) }
    factory { CurrentUserProfileSummaryViewModel(get(), get(), get()) }
    factory { MagicLinkEmailViewModel(get(), get()) }
    factory { MagicLinkConfirmViewModel(get()) }
    factory { CurrentUserProfileEditViewModel(get(), get(), get(), get()) }
    // videoId and url are both Strings, so their order is the only thing keeping them apart. A
    // swapped call still resolves, with each value in the wrong argument.
    factory { (videoId: String, url: String) -> OctopusVideoViewModel(get(), get(), videoId, url) }
    factory { CurrentUserProfileAvatarViewModel(get()) }
    factory { HowToReportContentViewModel(get()) }
    factory { ValidateNicknameViewModel(get(), get()) }
    factory { DeleteAccountViewModel(get()) }
    factory { CommunityAccessDeniedViewModel(get()) }
    // userId comes first and clientUserId second. Both are Strings, so a swapped call still
    // resolves; one of them is null.
    factory { (userId: String?, clientUserId: String?) -> ProfileSummaryViewModel(get(), get(), userId, clientUserId) }
    // Adding a view model means adding a definition here with one get() per graph-supplied
    // constructor argument. Each of those argument types must be bound in some loaded module.
    factory { ProfileSettingsViewModel(get()) }
}
