package com.dalnoren.bridge

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.dalnoren.sdk.ApiServer
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.DalnoRenData
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OctopusGroup
import com.dalnoren.sdk.domain.model.OctopusPost
import com.dalnoren.sdk.domain.model.OctopusPrefilledPost
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.model.Resource
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.ui.OctopusColorScheme
import com.dalnoren.sdk.ui.OctopusColorSchemeDefaults
import com.dalnoren.sdk.ui.OctopusTypography
import com.dalnoren.sdk.ui.OctopusTypographyDefaults
import com.unity3d.player.UnityPlayer
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * What a Unity game calls, as static methods of this class, and what calls the game back. A
 * callback goes to the listener when the game gave one, otherwise to UnitySendMessage on the
 * OctopusChannel game object; the callbacks the listener has no method for always take that way.
 */
object Bridge {
    @JvmStatic
    @Volatile
    var listener: OctopusBridgeListener? = null

    internal var ssoMode = false

    /**
     * Completed by setToken with what the game answered to the last token request.
     */
    @Volatile
    internal var tokenDeferred = CompletableDeferred<String>()
    internal val clientPostSignatures = ConcurrentHashMap<Int, CompletableDeferred<String>>()
    internal var communityDataJob: Job? = null

    /**
     * Buffers the SDK's events between their flow and the game, so a slow listener only holds up
     * the events and not the SDK.
     */
    internal val eventChannel = Channel<OctopusEvent>(Channel.BUFFERED)

    // Unity calls come on its own threads and must not wait for the SDK. IO rather than Default:
    // the SDK's gRPC interceptor blocks its thread while it reads the install id from a store that
    // runs on Default, so the bridge's concurrent calls would otherwise take every Default thread.
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.IO)

    /**
     * Starts the SDK with the game's activity as context and starts what reports to the game. In
     * SSO mode the game signs its own users in with connectUser; apiServer is for a backend other
     * than the default one.
     */
    @JvmStatic
    @JvmOverloads
    fun initialize(apiKey: String, ssoMode: Boolean, apiServer: ApiServer? = null) {
        this.ssoMode = ssoMode
        val connectionMode = if (ssoMode) ConnectionMode.SSO() else ConnectionMode.OctopusAuth
        OctopusSDK.initialize(UnityPlayer.currentActivity.applicationContext, apiKey, connectionMode, apiServer)
        scope.launch { observeProfile() }
        scope.launch { observeHasAccessToCommunity() }
        scope.launch { observeGroups() }
        scope.launch { observeNotSeenNotificationsCount() }
        scope.launch { startEventForwarding() }
        scope.launch { forwardEvents() }
    }

    /**
     * Ends what initialize started, so that it can be called again.
     */
    internal fun stop() {
        job.cancelChildren()
        OctopusSDK.stop()
    }

    /**
     * Signs the game's user in; the token is asked for through the listener's requestToken, or
     * OnTokenRequested, and given with setToken. A failure is only logged.
     */
    @JvmStatic
    fun connectUser(clientUserId: String, nickname: String?, bio: String?, pictureUrl: String?) {
        scope.launch {
            val result = OctopusSDK.connectUser(clientUser(clientUserId, nickname, bio, pictureUrl), ::connectUserToken)
            if (result is OctopusResult.Failure) Log.w("OctopusForUnity", "connectUser failed: $result")
        }
    }

    /**
     * As connectUser, and tells the game the outcome: the client user id on success, otherwise
     * the kind of failure and a message on two lines.
     */
    @JvmStatic
    fun connectUserWithResult(clientUserId: String, nickname: String?, bio: String?, pictureUrl: String?) {
        scope.launch {
            when (val result = OctopusSDK.connectUser(clientUser(clientUserId, nickname, bio, pictureUrl), ::connectUserWithResultToken)) {
                is OctopusResult.Success ->
                    send("OnConnectUserSucceeded", clientUserId) { onConnectUserSucceeded(it) }
                is OctopusResult.Failure.InvalidArguments -> {
                    val error = result.errors.firstOrNull()
                    val kind = if (error is ClientUserError.UserBanned) "userBanned" else "unknown"
                    send("OnConnectUserFailed", "$kind\n${error?.errorMessage ?: "Unknown error"}") { onConnectUserFailed(it) }
                }
                is OctopusResult.Failure.Connection ->
                    send("OnConnectUserFailed", "unknown\n${readableConnectionMessage(result)}") { onConnectUserFailed(it) }
            }
        }
    }

    private fun clientUser(clientUserId: String, nickname: String?, bio: String?, pictureUrl: String?) =
        ClientUser(clientUserId, ClientUser.Profile(nickname, bio, pictureUrl?.let { Resource.Remote(it) }))

    /**
     * The game's answer to the last token request.
     */
    @JvmStatic
    fun setToken(token: String) {
        tokenDeferred.complete(token)
    }

    @JvmStatic
    fun disconnectUser() {
        scope.launch { OctopusSDK.disconnectUser() }
    }

    /**
     * Reports the community data of one user, by Octopus profile id or else by client user id, to
     * onCommunityDataChanged; a new call replaces the user observed before.
     */
    @JvmStatic
    fun observeCommunityData(profileId: String?, clientUserId: String?) {
        communityDataJob?.cancel()
        communityDataJob = scope.launch { bindCommunityDataObservation(profileId, clientUserId) }
    }

    /**
     * The outcome goes to onGroupFollowUnfollowResult or onGroupFollowUnfollowError with requestId.
     */
    @JvmStatic
    fun setGroupFollowing(followed: Boolean, groupId: String, requestId: Int) {
        scope.launch { com.dalnoren.bridge.setGroupFollowing(followed, groupId, requestId) }
    }

    // The game's requests that the listener answers: a post about a game object, a reaction,
    // community data and config, and the signatures the SDK asks the game for.

    internal var clientObjectRelatedPostJob: Job? = null

    /**
     * Completed by setBridgeShareSignature with what the game answered to the last request.
     */
    @Volatile
    internal var bridgeShareSignatureDeferred = CompletableDeferred<String>()

    /**
     * The post about a game object, made on the first call: its id goes to onClientPostResult,
     * a failure to onClientPostError, with requestId. The attachment is an image URL or a local
     * file URI. When signed, the game is asked to sign the post through
     * requestClientPostSignature and answers with setClientPostSignature.
     */
    @JvmStatic
    fun getOrCreateClientPost(
        requestId: Int,
        objectId: String,
        text: String,
        attachment: String?,
        catchPhrase: String?,
        viewObjectButtonText: String?,
        groupId: String?,
        signed: Boolean,
    ) {
        val resource = attachment?.let { if (it.startsWith("http")) Resource.Remote(it) else Resource.Local(Uri.parse(it)) }
        val clientPost = ClientPost(objectId, text, resource, catchPhrase, viewObjectButtonText, groupId)
        scope.launch { com.dalnoren.bridge.getOrCreateClientPost(requestId, clientPost, signed) }
    }

    /**
     * The game's answer to the signature request under requestId; an empty one is a refusal.
     */
    @JvmStatic
    fun setClientPostSignature(requestId: Int, signature: String) {
        clientPostSignatures[requestId]?.complete(signature)
    }

    /**
     * Reports the post about a game object to onClientObjectRelatedPostChanged; a new call
     * replaces the object observed before.
     */
    @JvmStatic
    fun observeClientObjectRelatedPost(objectId: String) {
        clientObjectRelatedPostJob?.cancel()
        clientObjectRelatedPostJob = scope.launch { com.dalnoren.bridge.observeClientObjectRelatedPost(objectId) }
    }

    /**
     * Sets the user's reaction, as its emoji, on a post, or removes it for null; the outcome goes
     * to onSetReactionResult or onSetReactionError with requestId.
     */
    @JvmStatic
    fun setReaction(requestId: Int, postId: String, unicode: String?) {
        scope.launch { com.dalnoren.bridge.setReaction(requestId, postId, unicode) }
    }

    /**
     * The community data of one user, fetched once, as observeCommunityData takes the user; it
     * goes to onFetchCommunityDataResult or onFetchCommunityDataError with requestId.
     */
    @JvmStatic
    fun fetchCommunityData(requestId: Int, profileId: String?, clientUserId: String?) {
        scope.launch { com.dalnoren.bridge.fetchCommunityData(requestId, profileId, clientUserId) }
    }

    /**
     * The community config as JSON, for debugging, to onDebugGetCommunityConfigResult or
     * onDebugGetCommunityConfigError with requestId.
     */
    @JvmStatic
    fun debugGetCommunityConfig(requestId: Int) {
        scope.launch { com.dalnoren.bridge.debugGetCommunityConfig(requestId) }
    }

    /**
     * The game's answer to the last requestBridgeShareSignature.
     */
    @JvmStatic
    fun setBridgeShareSignature(signature: String) {
        bridgeShareSignatureDeferred.complete(signature)
    }

    internal fun onClientPostResult(requestId: Int, postId: String) {
        send("OnClientPostResult", "$requestId\n$postId") { onClientPostResult(it) }
    }

    internal fun onClientPostError(requestId: Int, kind: String, message: String) {
        send("OnClientPostError", "$requestId\n$kind\n$message") { onClientPostError(it) }
    }

    internal fun onClientPostObservationStarted(objectId: String) {
        send("OnClientPostObservationStarted", objectId) { onClientPostObservationStarted(it) }
    }

    internal fun onSetReactionResult(requestId: Int) {
        send("OnSetReactionResult", requestId.toString()) { onSetReactionResult(it) }
    }

    internal fun onSetReactionError(requestId: Int, kind: String, message: String) {
        send("OnSetReactionError", "$requestId\n$kind\n$message") { onSetReactionError(it) }
    }

    internal fun onFetchCommunityDataResult(requestId: Int, json: String) {
        send("OnFetchCommunityDataResult", "$requestId\n$json") { onFetchCommunityDataResult(it) }
    }

    internal fun onFetchCommunityDataError(requestId: Int, kind: String, message: String) {
        send("OnFetchCommunityDataError", "$requestId\n$kind\n$message") { onFetchCommunityDataError(it) }
    }

    internal fun onDebugGetCommunityConfigResult(requestId: Int, json: String) {
        send("OnDebugGetCommunityConfigResult", "$requestId\n$json") { onDebugGetCommunityConfigResult(it) }
    }

    internal fun onDebugGetCommunityConfigError(requestId: Int, kind: String, message: String) {
        send("OnDebugGetCommunityConfigError", "$requestId\n$kind\n$message") { onDebugGetCommunityConfigError(it) }
    }

    internal fun onBridgeShareSignatureRequested(fingerprint: String) {
        send("OnBridgeShareSignatureRequested", fingerprint) { requestBridgeShareSignature(it) }
    }

    internal fun communityConfigToJson(config: CommunityConfig): String = JSONObject()
        .put("forceLoginOnStrongActions", config.forceLoginOnStrongActions)
        .put("displayAccountAge", config.displayAccountAge)
        .put("poweredByOctopus", config.poweredByOctopus.javaClass.simpleName)
        .put("profileFieldsLock", config.profileFieldsLock.let {
            JSONObject().put("nickname", it.nickname.name).put("avatar", it.avatar.name).put("bio", it.bio.name)
        })
        .put("contentOptions", config.contentOptions.let {
            JSONObject().put("postPictures", it.post.enablePictures).put("postPolls", it.post.enablePolls)
                .put("commentPictures", it.comment.enablePictures).put("replyPictures", it.reply.enablePictures)
        })
        .put("exposeClientUserId", config.exposeClientUserId)
        .put("termsAcceptanceMode", config.termsAcceptanceMode.name)
        .put("showCommentsOnOtherProfiles", config.showCommentsOnOtherProfiles)
        .put("gamification", config.gamification?.let { gamification ->
            JSONObject()
                .put("pointsName", gamification.pointsName.public)
                .put("pointsFromActions", JSONObject(gamification.pointsFromActions.mapKeys { it.key.name }))
                .put("levels", JSONArray(gamification.levels.values.sortedBy { it.index }.map {
                    JSONObject().put("index", it.index).put("name", it.name).put("nextLevelPoints", it.nextLevelPoints ?: JSONObject.NULL)
                }))
        } ?: JSONObject.NULL)
        .toString()

    private fun send(method: String, payload: String, toListener: OctopusBridgeListener.(String) -> Unit) {
        val listener = listener
        if (listener != null) listener.toListener(payload)
        else UnityPlayer.UnitySendMessage("OctopusChannel", method, payload)
    }

    internal fun onHasAccessToCommunity(hasAccess: Boolean) {
        UnityPlayer.UnitySendMessage("OctopusChannel", "OnHasAccessToCommunity", hasAccess.toString())
    }

    internal fun onGroupsChanged(json: String) {
        UnityPlayer.UnitySendMessage("OctopusChannel", "OnGroupsChanged", json)
    }

    internal fun onNotSeenNotificationsCount(count: Int) {
        UnityPlayer.UnitySendMessage("OctopusChannel", "OnNotSeenNotificationsCount", count.toString())
    }

    internal fun onTokenRequested() {
        UnityPlayer.UnitySendMessage("OctopusChannel", "OnTokenRequested", "")
    }

    internal fun onCommunityDataChanged(json: String) {
        send("OnCommunityDataChanged", json) { onCommunityDataChanged(it) }
    }

    internal fun onGroupFollowUnfollowResult(requestId: Int) {
        send("OnGroupFollowUnfollowResult", requestId.toString()) { onGroupFollowUnfollowResult(it) }
    }

    internal fun onGroupFollowUnfollowError(requestId: Int, kind: String, message: String) {
        send("OnGroupFollowUnfollowError", "$requestId\n$kind\n$message") { onGroupFollowUnfollowError(it) }
    }

    internal fun readableConnectionMessage(failure: OctopusResult.Failure.Connection): String = when (failure) {
        OctopusResult.Failure.NoNetwork -> "No network"
        OctopusResult.Failure.ContentUnavailable -> "Content unavailable"
        is OctopusResult.Failure.UserNotAuthenticated -> "User not authenticated: ${failure.description}"
        is OctopusResult.Failure.PermissionDenied -> "Permission denied: ${failure.description}"
        is OctopusResult.Failure.StatusError -> "Server error ${failure.code}: ${failure.description}"
    }

    internal fun communityDataToJson(data: DalnoRenData?): String = data?.let {
        JSONObject()
            .put("userId", it.userId)
            .put("messageCount", it.messageCount ?: JSONObject.NULL)
            .put("gamification", it.gamification?.let { gamification ->
                JSONObject().put("levelIndex", gamification.levelIndex).put("score", gamification.score ?: JSONObject.NULL)
            } ?: JSONObject.NULL)
            .toString()
    } ?: "null"

    internal fun groupsToJson(groups: List<OctopusGroup>): String = JSONArray(
        groups.map {
            JSONObject()
                .put("id", it.id)
                .put("name", it.name)
                .put("description", it.description ?: JSONObject.NULL)
                .put("isFollowed", it.isFollowed)
                .put("canChangeFollowStatus", it.canChangeFollowStatus)
                .put("canAccess", it.canAccess)
        }
    ).toString()

    internal fun clientPostToJson(post: OctopusPost): String = JSONObject()
        .put("id", post.id)
        .put("commentCount", post.commentCount)
        .put("viewCount", post.viewCount)
        .put("reactions", JSONArray(post.reactions.map { JSONObject().put("unicode", it.reactionKind.unicode).put("count", it.count) }))
        .toString()

    /**
     * The type is the event's name inside OctopusEvent, e.g. "PostCreated" or
     * "ScreenDisplayed.GroupDetail", beside the event's own values.
     */
    internal fun eventToJson(event: OctopusEvent): String {
        val json = JSONObject().put("type", event.javaClass.name.substringAfter("OctopusEvent$").replace('$', '.'))
        when (event) {
            is OctopusEvent.PostCreated -> json.put("postId", event.postId)
                .put("content", JSONArray(event.content.map { it.name }))
                .put("parentId", event.parentId)
                .put("textLength", event.textLength)
            is OctopusEvent.CommentCreated -> json.put("commentId", event.comment.id).put("postId", event.comment.parentId)
            is OctopusEvent.ReplyCreated -> json.put("replyId", event.reply.id).put("commentId", event.commentId)
            is OctopusEvent.PostDeleted -> json.put("postId", event.postId)
            is OctopusEvent.CommentDeleted -> json.put("commentId", event.commentId)
            is OctopusEvent.ReplyDeleted -> json.put("replyId", event.replyId).put("commentId", event.commentId)
            is OctopusEvent.ReactionModified -> json.put("contentId", event.contentId)
                .put("reaction", event.reaction?.unicode ?: JSONObject.NULL)
            is OctopusEvent.PollVote -> json.put("postId", event.postId).put("answerId", event.answerId)
            is OctopusEvent.GamificationPointsGained -> json.put("action", event.toast.action.name)
                .put("points", event.toast.points.value)
            is OctopusEvent.GroupFollowingChanged -> json.put("groupId", event.groupId).put("follow", event.follow)
            is OctopusEvent.CommentButtonClicked -> json.put("postId", event.postId)
            is OctopusEvent.ReplyButtonClicked -> json.put("commentId", event.commentId)
            is OctopusEvent.SeeRepliesButtonClicked -> json.put("commentId", event.commentId)
            is OctopusEvent.ScreenDisplayed.CommentDetail -> json.put("commentId", event.commentId)
            is OctopusEvent.ScreenDisplayed.GroupDetail -> json.put("groupId", event.groupId).put("source", event.source.name)
            is OctopusEvent.ScreenDisplayed.OtherUserPosts -> json.put("userId", event.userId)
            is OctopusEvent.ScreenDisplayed.OtherUserProfile -> json.put("userId", event.userId)
            // The others carry no values.
            else -> Unit
        }
        return json.toString()
    }

    // The community UI: the start target, look and switches OctopusUIActivity reads, the game's
    // calls that set them and open or close it, and the UI's calls back to the game.

    internal var opensProfile = false
    internal var initialProfileClientUserId: String? = null
    internal var opensActivity = false
    internal var initialActivityProfileId: String? = null
    internal var initialActivityClientUserId: String? = null
    internal var initialGroupId: String? = null
    internal var initialPostId: String? = null
    internal var prefilledPost: OctopusPrefilledPost? = null
    internal var deepLink: String? = null

    /** The title of the top bar when no logo is set. */
    @JvmStatic
    var appName: String? = null

    /** A drawable of the game shown as the top bar's logo; empty for none. */
    @JvmStatic
    var logoDrawableName = ""

    /** Whether the top bar takes the primary colour rather than the background. */
    @JvmStatic
    var navBarUsesPrimaryColor = false

    /** 1 portrait, 2 landscape, anything else the device's orientation. */
    @JvmStatic
    var forcedOrientation = 0

    /** Whether a tapped link is first offered to the listener's resolveUrlStrategy. */
    @JvmStatic
    var urlInterceptionEnabled = false

    /** Whether a tap on a member's profile goes back to the game, with the client user id. */
    @JvmStatic
    var profileTapsIntercepted = false

    internal var typography: OctopusTypography? = null
    internal var navBarFontWeight: FontWeight? = null
    internal var iconOverrides: Map<String, String> = emptyMap()
    private var primaryColors = listOf<Color?>(null, null, null, null)

    /** The UI that is open, which opens the pages the game lets the SDK open. */
    internal var uiActivity = WeakReference<Activity>(null)

    /** Opens the community UI on Home. */
    @JvmStatic
    fun openUI() = openUI {}

    /** Opens the UI on another member's profile by client user id, or on the current user's. */
    @JvmStatic
    fun openProfile(clientUserId: String?) = openUI {
        opensProfile = true
        initialProfileClientUserId = clientUserId
    }

    /** Opens the UI on a member's activity, by profile id or else client user id; with neither, the current user's. */
    @JvmStatic
    fun openActivity(profileId: String?, clientUserId: String?) = openUI {
        opensActivity = true
        initialActivityProfileId = profileId
        initialActivityClientUserId = clientUserId
    }

    @JvmStatic
    fun openGroup(groupId: String) = openUI { initialGroupId = groupId }

    @JvmStatic
    fun openPost(postId: String) = openUI { initialPostId = postId }

    /** Opens the post creation form filled with what the game gives; the game signs what is published. */
    @JvmStatic
    fun openCreatePost(text: String?, imageUri: String?, customActionLabel: String?, customActionUrl: String?, groupId: String?) = openUI {
        prefilledPost = OctopusPrefilledPost(text, imageUri, customActionLabel, customActionUrl, groupId)
        OctopusSDK.bridgeShareTokenProvider = ::bridgeShareSignature
    }

    /** Opens the UI on a route of its navigation graph. */
    @JvmStatic
    fun openDeepLink(route: String) = openUI { deepLink = route }

    private fun openUI(target: () -> Unit) {
        opensProfile = false
        initialProfileClientUserId = null
        opensActivity = false
        initialActivityProfileId = null
        initialActivityClientUserId = null
        initialGroupId = null
        initialPostId = null
        prefilledPost = null
        deepLink = null
        target()
        val activity = UnityPlayer.currentActivity
        activity.startActivity(Intent(activity, OctopusUIActivity::class.java))
    }

    /** Finishes the open UI, through the broadcast its activity waits for. */
    @JvmStatic
    fun closeUI() {
        val activity = UnityPlayer.currentActivity
        activity.sendBroadcast(Intent("com.dalnoren.bridge.CLOSE_UI").setPackage(activity.packageName))
    }

    /** The primary colours as hex strings ("#RRGGBB"); an empty or null one keeps the default. */
    @JvmStatic
    fun setColors(primary: String?, primaryLow: String?, primaryHigh: String?, onPrimary: String?) {
        primaryColors = listOf(primary, primaryLow, primaryHigh, onPrimary).map { hex ->
            hex?.takeIf { it.isNotEmpty() }?.let { Color(android.graphics.Color.parseColor(it)) }
        }
    }

    /** A font of the game (res/font) for every text style; an unknown name keeps the default. */
    @JvmStatic
    fun setFont(fontName: String) {
        val context = UnityPlayer.currentActivity
        val id = context.resources.getIdentifier(fontName, "font", context.packageName)
        typography = if (id == 0) null else OctopusTypographyDefaults.typography().run {
            val font = FontFamily(Font(id))
            copy(
                title1.copy(fontFamily = font), h2.copy(fontFamily = font), h4.copy(fontFamily = font), subtitle1.copy(fontFamily = font),
                body1.copy(fontFamily = font), body2.copy(fontFamily = font), caption1.copy(fontFamily = font), caption2.copy(fontFamily = font),
            )
        }
    }

    /** The weight (1 to 1000) of the top bar's title; 0 keeps the title style's. */
    @JvmStatic
    fun setNavBarFontWeight(weight: Int) {
        navBarFontWeight = if (weight > 0) FontWeight(weight) else null
    }

    /** Icon overrides as a JSON array of {"slot", "resource"}, the resource a drawable of the game. */
    @JvmStatic
    fun setIcons(json: String) {
        iconOverrides = BridgeIcons.parse(json)
    }

    /** The default light or dark scheme, as the device's night mode says, with the game's colours. */
    @Composable
    internal fun resolveColorScheme(): OctopusColorScheme {
        val scheme = if (isSystemInDarkTheme()) OctopusColorSchemeDefaults.darkColorScheme() else OctopusColorSchemeDefaults.colorScheme()
        val (primary, primaryLow, primaryHigh, onPrimary) = primaryColors
        return scheme.copy(
            primary = primary ?: scheme.primary,
            primaryLow = primaryLow ?: scheme.primaryLow,
            primaryHigh = primaryHigh ?: scheme.primaryHigh,
            onPrimary = onPrimary ?: scheme.onPrimary,
        )
    }

    internal fun openUrlInOctopus(url: String) {
        uiActivity.get()?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    internal fun onLoginRequired() {
        UnityPlayer.UnitySendMessage("OctopusChannel", "OnLoginRequired", "")
    }

    internal fun onModifyUser(field: ProfileField?) {
        UnityPlayer.UnitySendMessage("OctopusChannel", "OnModifyUser", field?.name ?: "")
    }

    internal fun onNavigateToClientObject(objectId: String) {
        UnityPlayer.UnitySendMessage("OctopusChannel", "OnNavigateToClientObject", objectId)
    }

    internal fun onNavigateToProfile(clientUserId: String) {
        send("OnNavigateToProfile", clientUserId) { onNavigateToProfile(it) }
    }

    internal fun onGroupAccessDenied(groupId: String) {
        send("OnGroupAccessDenied", groupId) { onGroupAccessDenied(it) }
    }
}
