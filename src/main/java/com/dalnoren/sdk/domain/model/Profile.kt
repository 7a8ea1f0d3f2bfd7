package com.dalnoren.sdk.domain.model

import java.util.Date

interface Profile : MinimalProfile, OctopusProfile {

    override val bio: String?

    /**
     * List of feeds visible on the profile.
     */
    val postsFeeds: OctopusItem.Feeds
    
    /**
     * Optional default property implementation.
     * List of feeds where user commented.
     * Implementations can override this with actual feeds data.
     */
    val commentsFeeds: OctopusItem.Feeds
        get() = OctopusItem.Feeds()

    val messageCount: Int?

    val creationDate: Date?

    val gamificationScore: Int?
        get() = null


    enum class Tag{ADMIN}


    /**
     * When the client is a CurrentUserProfile,
     * we can check if a profile can be blocked
     */
    fun canBeBlocked(currentUserProfile: CurrentUserProfile?) : Boolean {
        // Without a current user, neither blocking nor reporting is offered.
        if (currentUserProfile == null) return false
        // The blocked-list check runs first; either it or the ADMIN tag rules blocking out.
        if (this.isBlocked(currentUserProfile.blockedProfiles)) return false
        // ADMIN-tagged profiles can never be blocked, though they can still be reported.
        if (this.tags.contains(Tag.ADMIN)) return false
        return true
    }



    /**
     * When the client is a CurrentUserProfile,
     * we can check if a profile can be reported
     */
    fun canBeReported(currentUserProfile: CurrentUserProfile?) : Boolean {
        if (currentUserProfile == null) return false
        return true
    }

    val hasPicture: Boolean get() = picture != null

}
