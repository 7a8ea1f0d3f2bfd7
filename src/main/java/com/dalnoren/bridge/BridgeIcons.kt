/*
 * Turns a JSON list of slot/resource pairs into a custom SDK icon pack. parse reduces the JSON to
 * a slot → drawable-name map that keeps only keys in ANDROID_KEYS. icons resolves each name to a
 * drawable id in the app package and wraps it in a painter factory. apply then copies the SDK
 * default pack and replaces only the slots that have a factory. Each stage drops entries it cannot
 * use, logging a warning for unknown slots and missing drawables, so those slots keep their
 * default icon. When nothing survives, icons returns null, and the caller in OctopusUI then uses
 * OctopusIconsDefaults.icons().
 */
package com.dalnoren.bridge

import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.dalnoren.sdk.ui.OctopusIcons
import com.dalnoren.sdk.ui.OctopusIconsDefaults
import org.json.JSONArray

/**
 * Parses a JSON array of icon overrides and applies them onto the SDK default
 * icon pack.
 */
internal object BridgeIcons {

    /**
     * Slot keys this Android bridge can render. Any other slot is ignored by
     * [parse] with a warning.
     *
     * On/off controls (radio, checkbox, toggle) are listed as their `.on` and
     * `.off` keys; [apply] only replaces such a control when both are present.
     */
    val ANDROID_KEYS: Set<String> = setOf(
        // groups
        "groups.openList", "groups.selected", "groups.viewGroup",
        // content.post
        "content.post.creation.open", "content.post.creation.topicSelection",
        "content.post.creation.addPicture", "content.post.creation.deletePicture",
        "content.post.creation.addPoll",
        "content.post.creation.addPollOption", "content.post.creation.deletePoll",
        "content.post.creation.deletePollOption",
        "content.post.emptyFeedInGroups", "content.post.emptyFeedInCurrentUserProfile",
        "content.post.emptyFeedInOtherUserProfile", "content.post.notAvailable",
        "content.post.commentCount", "content.post.viewCount",
        "content.post.moreReactions", "content.post.likeNotSelected",
        "content.post.moderated",
        // content.comment / content.reply
        "content.comment.creation.open", "content.comment.creation.create",
        "content.comment.creation.addPicture", "content.comment.creation.deletePicture",
        "content.comment.emptyFeed", "content.comment.notAvailable",
        "content.comment.seeReplies", "content.comment.likeNotSelected",
        "content.reply.creation.open", "content.reply.creation.create",
        "content.reply.creation.addPicture", "content.reply.creation.deletePicture",
        "content.reply.likeNotSelected",
        // content.video / content.poll / content.reaction
        "content.video.muted", "content.video.notMuted", "content.video.pause",
        "content.video.play", "content.video.replay",
        "content.poll.selectedOption",
        "content.reaction.heart", "content.reaction.joy", "content.reaction.mouthOpen",
        "content.reaction.clap", "content.reaction.cry", "content.reaction.rage",
        // content.(common)
        "content.delete", "content.report", "content.views", "content.like",
        // profile
        "profile.defaultAvatar", "profile.addPicture", "profile.editPicture",
        "profile.addBio", "profile.emptyNotifications", "profile.report",
        "profile.notConnected", "profile.blockUser",
        // gamification
        "gamification.badge", "gamification.info", "gamification.rulesHeader",
        // settings
        "settings.account", "settings.help", "settings.info",
        "settings.logout", "settings.deleteAccountWarning",
        // common controls
        "common.radio.on", "common.radio.off", "common.checkbox.on", "common.checkbox.off",
        "common.toggle.on", "common.toggle.off", "common.moreActions",
        "common.activityButton", "common.listCellNavIndicator",
    )

    /**
     * Extracts from a JSON array of `{slot, resource}` entries a {slot → drawableName}
     * map.
     *
     * - An entry with an empty or missing field is skipped (the default icon stays active).
     * - A slot with no Android rendering ([ANDROID_KEYS]) is ignored with a
     *   warning (tag OctopusForUnity).
     */
    fun parse(json: String): Map<String, String> {
        // A blank string, including whitespace only, returns at once without parsing. Any other
        // text must be a JSON array, or the JSONArray constructor throws a JSONException, which
        // this method does not catch and passes to its caller.
        if (json.isBlank()) return emptyMap()
        val root = JSONArray(json)
        val out = mutableMapOf<String, String>()
        for (i in 0 until root.length()) {
            // getJSONObject throws a JSONException when an element is not an object, so one
            // malformed entry aborts the whole parse rather than being skipped.
            val icon = root.getJSONObject(i)
            // optString yields an empty string for an absent key, which is why the emptiness check
            // below covers both missing and empty fields.
            val slot = icon.optString("slot")
            val resource = icon.optString("resource")
            // Entries missing either field are skipped silently.
            if (slot.isEmpty() || resource.isEmpty()) continue
            // Membership is an exact, case-sensitive string match: "Groups.openList" is rejected
            // and logged even though "groups.openList" is accepted.
            if (slot !in ANDROID_KEYS) {
                Log.w("OctopusForUnity", "setIcons: '$slot' has no Android icon, ignored")
                continue
            }
            // A slot listed twice keeps the last resource:
            // [{slot:"content.like",resource:"a"},{slot:"content.like",resource:"b"}] yields
            // {"content.like" → "b"}.
            out[slot] = resource
        }
        return out
    }

    /**
     * The OctopusIcons built from the overrides, or null when there are no usable
     * overrides (SDK default).
     *
     * A name without a matching drawable (Resources.getIdentifier == 0) falls back
     * to the default icon for that slot, with a warning logged.
     */
    fun icons(context: Context, overrides: Map<String, String>): OctopusIcons? {
        // null here, and again below when no name resolves, tells the caller to use the SDK
        // default pack instead of a rebuilt copy.
        if (overrides.isEmpty()) return null
        val painters = mutableMapOf<String, @Composable () -> Painter>()
        for ((slot, name) in overrides) {
            // The lookup is by resource name in the drawable type of the app's own package, and it
            // returns 0 when no such drawable exists.
            val id = context.resources.getIdentifier(name, "drawable", context.packageName)
            if (id == 0) {
                Log.w("OctopusForUnity", "setIcons: drawable '$name' not found for '$slot', default kept")
                continue
            }
            // The lambda only captures the resolved id; painterResource runs later, inside
            // composition, whenever the slot is drawn.
            painters[slot] = { painterResource(id) }
        }
        // Reached when every override named a missing drawable. This gives the same result as
        // passing no overrides at all.
        if (painters.isEmpty()) return null
        // The base is always a fresh default pack, so overrides never stack on an earlier
        // customised pack.
        return apply(OctopusIconsDefaults.icons(), painters)
    }

    /** The override painter for a slot, or the fallback when there is none. */
    private fun pickPainter(
        painters: Map<String, @Composable () -> Painter>,
        slot: String,
        fallback: @Composable () -> Painter,
    ): @Composable () -> Painter = painters[slot] ?: fallback

    /** The `.on`/`.off` pair of a `common.<kind>` control, used only when both are overridden. */
    private fun pickOnOff(
        painters: Map<String, @Composable () -> Painter>,
        kind: String,
        default: OctopusIcons.OnOff,
    ): OctopusIcons.OnOff {
        // Both halves of an on/off control must be overridden together. Otherwise a single custom
        // image would sit beside a default one.
        val on = painters["$kind.on"]
        val off = painters["$kind.off"]
        // Example: painters holding only "common.toggle.on" keeps the whole default toggle; adding
        // "common.toggle.off" replaces both states.
        return if (on != null && off != null) {
            OctopusIcons.OnOff(on, off)
        } else {
            default
        }
    }

    /**
     * Applies the overrides (slot → painter factory) over a base pack, rebuilding
     * it with the copy() of each nested model.
     */
    internal fun apply(
        base: OctopusIcons,
        painters: Map<String, @Composable () -> Painter>,
    ): OctopusIcons {
        // These locals only shorten the nested copy() calls below. Each nested model is copied
        // rather than changed, so base itself is left as it was.
        val groups = base.groups
        val content = base.content
        val post = content.post
        val comment = content.comment
        val reply = content.reply
        // Every field whose key is absent from painters keeps its value from base. Some keys feed
        // fields with other names: content.post.creation.open sets post.creation.create,
        // content.comment.creation.open sets post.openCommentCreation, content.reply.creation.open
        // sets comment.openReplyCreation, content.post.viewCount sets post.views,
        // profile.emptyNotifications sets notifications.emptyNotifications, and
        // common.listCellNavIndicator sets cellNavIndicator.
        return base.copy(
            groups = groups.copy(
                openList = pickPainter(painters, "groups.openList", groups.openList),
                selected = pickPainter(painters, "groups.selected", groups.selected),
                viewGroup = pickPainter(painters, "groups.viewGroup", groups.viewGroup),
            ),
            content = content.copy(
                post = post.copy(
                    creation = post.creation.copy(
                        create = pickPainter(painters, "content.post.creation.open", post.creation.create),
                        topicSelection = pickPainter(painters, "content.post.creation.topicSelection", post.creation.topicSelection),
                        addPicture = pickPainter(painters, "content.post.creation.addPicture", post.creation.addPicture),
                        deletePicture = pickPainter(painters, "content.post.creation.deletePicture", post.creation.deletePicture),
                        addPoll = pickPainter(painters, "content.post.creation.addPoll", post.creation.addPoll),
                        addPollOption = pickPainter(painters, "content.post.creation.addPollOption", post.creation.addPollOption),
                        deletePoll = pickPainter(painters, "content.post.creation.deletePoll", post.creation.deletePoll),
                        deletePollOption = pickPainter(painters, "content.post.creation.deletePollOption", post.creation.deletePollOption),
                    ),
                    emptyFeedInGroups = pickPainter(painters, "content.post.emptyFeedInGroups", post.emptyFeedInGroups),
                    emptyFeedInCurrentUserProfile = pickPainter(painters, "content.post.emptyFeedInCurrentUserProfile", post.emptyFeedInCurrentUserProfile),
                    emptyFeedInOtherUserProfile = pickPainter(painters, "content.post.emptyFeedInOtherUserProfile", post.emptyFeedInOtherUserProfile),
                    notAvailable = pickPainter(painters, "content.post.notAvailable", post.notAvailable),
                    moderated = pickPainter(painters, "content.post.moderated", post.moderated),
                    commentCount = pickPainter(painters, "content.post.commentCount", post.commentCount),
                    openCommentCreation = pickPainter(painters, "content.comment.creation.open", post.openCommentCreation),
                    views = pickPainter(painters, "content.post.viewCount", post.views),
                    likeNotSelected = pickPainter(painters, "content.post.likeNotSelected", post.likeNotSelected),
                    moreReactions = pickPainter(painters, "content.post.moreReactions", post.moreReactions),
                ),
                comment = comment.copy(
                    creation = comment.creation.copy(
                        create = pickPainter(painters, "content.comment.creation.create", comment.creation.create),
                        addPicture = pickPainter(painters, "content.comment.creation.addPicture", comment.creation.addPicture),
                        deletePicture = pickPainter(painters, "content.comment.creation.deletePicture", comment.creation.deletePicture),
                    ),
                    emptyFeed = pickPainter(painters, "content.comment.emptyFeed", comment.emptyFeed),
                    notAvailable = pickPainter(painters, "content.comment.notAvailable", comment.notAvailable),
                    openReplyCreation = pickPainter(painters, "content.reply.creation.open", comment.openReplyCreation),
                    seeReplies = pickPainter(painters, "content.comment.seeReplies", comment.seeReplies),
                    likeNotSelected = pickPainter(painters, "content.comment.likeNotSelected", comment.likeNotSelected),
                ),
                reply = reply.copy(
                    creation = reply.creation.copy(
                        create = pickPainter(painters, "content.reply.creation.create", reply.creation.create),
                        addPicture = pickPainter(painters, "content.reply.creation.addPicture", reply.creation.addPicture),
                        deletePicture = pickPainter(painters, "content.reply.creation.deletePicture", reply.creation.deletePicture),
                    ),
                    likeNotSelected = pickPainter(painters, "content.reply.likeNotSelected", reply.likeNotSelected),
                ),
                video = content.video.copy(
                    muted = pickPainter(painters, "content.video.muted", content.video.muted),
                    notMuted = pickPainter(painters, "content.video.notMuted", content.video.notMuted),
                    pause = pickPainter(painters, "content.video.pause", content.video.pause),
                    play = pickPainter(painters, "content.video.play", content.video.play),
                    replay = pickPainter(painters, "content.video.replay", content.video.replay),
                ),
                poll = content.poll.copy(
                    selectedOption = pickPainter(painters, "content.poll.selectedOption", content.poll.selectedOption),
                ),
                delete = pickPainter(painters, "content.delete", content.delete),
                views = pickPainter(painters, "content.views", content.views),
                report = pickPainter(painters, "content.report", content.report),
                like = pickPainter(painters, "content.like", content.like),
                reaction = content.reaction.copy(
                    heart = pickPainter(painters, "content.reaction.heart", content.reaction.heart),
                    joy = pickPainter(painters, "content.reaction.joy", content.reaction.joy),
                    mouthOpen = pickPainter(painters, "content.reaction.mouthOpen", content.reaction.mouthOpen),
                    clap = pickPainter(painters, "content.reaction.clap", content.reaction.clap),
                    cry = pickPainter(painters, "content.reaction.cry", content.reaction.cry),
                    rage = pickPainter(painters, "content.reaction.rage", content.reaction.rage),
                ),
            ),
            profile = base.profile.copy(
                defaultAvatar = pickPainter(painters, "profile.defaultAvatar", base.profile.defaultAvatar),
                editPicture = pickPainter(painters, "profile.editPicture", base.profile.editPicture),
                addPicture = pickPainter(painters, "profile.addPicture", base.profile.addPicture),
                addBio = pickPainter(painters, "profile.addBio", base.profile.addBio),
                report = pickPainter(painters, "profile.report", base.profile.report),
                notConnected = pickPainter(painters, "profile.notConnected", base.profile.notConnected),
                blockUser = pickPainter(painters, "profile.blockUser", base.profile.blockUser),
            ),
            notifications = base.notifications.copy(
                emptyNotifications = pickPainter(painters, "profile.emptyNotifications", base.notifications.emptyNotifications),
            ),
            gamification = base.gamification.copy(
                badge = pickPainter(painters, "gamification.badge", base.gamification.badge),
                info = pickPainter(painters, "gamification.info", base.gamification.info),
                rulesHeader = pickPainter(painters, "gamification.rulesHeader", base.gamification.rulesHeader),
            ),
            settings = base.settings.copy(
                account = pickPainter(painters, "settings.account", base.settings.account),
                help = pickPainter(painters, "settings.help", base.settings.help),
                info = pickPainter(painters, "settings.info", base.settings.info),
                logout = pickPainter(painters, "settings.logout", base.settings.logout),
                deleteAccountWarning = pickPainter(painters, "settings.deleteAccountWarning", base.settings.deleteAccountWarning),
            ),
            radio = pickOnOff(painters, "common.radio", base.radio),
            checkbox = pickOnOff(painters, "common.checkbox", base.checkbox),
            toggle = pickOnOff(painters, "common.toggle", base.toggle),
            moreActions = pickPainter(painters, "common.moreActions", base.moreActions),
            cellNavIndicator = pickPainter(painters, "common.listCellNavIndicator", base.cellNavIndicator),
            activityButton = pickPainter(painters, "common.activityButton", base.activityButton),
        )
    }
}
