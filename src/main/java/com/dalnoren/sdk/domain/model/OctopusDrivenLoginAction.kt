package com.dalnoren.sdk.domain.model

/** User action requiring login */
enum class OctopusDrivenLoginAction(internal val trackingValue: String) {

    /** Create post */
    POST("post"),

    /** Comment a post */
    COMMENT("comment"),

    /** Reply to a comment */
    REPLY("reply"),

    /** React to a post or comment */
    REACTION("reaction"),

    /** Vote in a poll */
    VOTE("vote"),

    /** Send a report for moderation */
    MODERATION("moderation"),

    /** Block a user */
    BLOCK_USER("blockUser"),

    /** View your own profile */
    VIEW_OWN_PROFILE("viewOwnProfile")
}
