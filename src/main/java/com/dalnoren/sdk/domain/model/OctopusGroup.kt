package com.dalnoren.sdk.domain.model

import java.util.Date

/**
 * Permission flags default to true and isFollowed to false, so a group built without them is
 * accessible and unfollowed. Sections default to an empty list and postsFeeds to a default
 * Feeds(), never null.
 */
data class OctopusGroup(
    val id: String,                         // Group ID
    val parentId: String,                   // Parent ID
    val creationDate: Date,                 // Creation date
    val localLanguage: String,              // Current language
    val updateDate: Date,                   // Last update
    val status: Status,                     // Status
    val name: String,                       // Name
    val description: String?,               // Description
    val isFollowed: Boolean = false,        // Followed status
    val canChangeFollowStatus: Boolean = true,      // If the user can follow / unfollow
    val canAccess: Boolean = true,          // If the user has access or not
    val canCreateChildren: Boolean = true,          // If the user can create a child group
    val sections: List<Section> = emptyList(),      // Sections
    val postsFeeds: OctopusItem.Feeds = OctopusItem.Feeds(),    // Posts feeds
    val customAction: Post.CustomAction? = null     // Custom action
) {
    data class Section(
        val id: String,                     // ID
        val label: String                   // Label
    )
}
