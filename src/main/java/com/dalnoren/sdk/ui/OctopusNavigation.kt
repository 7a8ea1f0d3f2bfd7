package com.dalnoren.sdk.ui

import androidx.navigation.NavController
import com.dalnoren.sdk.domain.model.OctopusPrefilledPost

/** Opens the activity of the user with this Octopus id. */
fun NavController.navigateToOctopusActivity(userId: String) =
    navigate(OctopusDestination.Activity(userId = userId))

/** Opens the activity of the user the host app knows by this id. */
fun NavController.navigateToOctopusActivityByClientUserId(clientUserId: String) =
    navigate(OctopusDestination.Activity(clientUserId = clientUserId))

/** Opens the profile of the user the host app knows by this id. */
fun NavController.navigateToOctopusProfileByClientUserId(clientUserId: String) =
    navigate(OctopusDestination.ProfileSummary(clientUserId = clientUserId))

/** Opens a post, as the host app asked for it. */
fun NavController.navigateToOctopusPost(postId: String) =
    navigate(OctopusDestination.PostDetails(postId, origin = OctopusDestination.Origin.CLIENT_APP))

/** Opens the post creation form filled with what the host app gives. */
fun NavController.navigateToOctopusCreatePost(prefilledPost: OctopusPrefilledPost) =
    navigate(
        OctopusDestination.CreatePost(
            groupId = prefilledPost.groupId,
            prefilledText = prefilledPost.text,
            prefilledImageUri = prefilledPost.imageUri,
            prefilledCustomActionLabel = prefilledPost.customActionLabel,
            prefilledCustomActionUrl = prefilledPost.customActionUrl,
        )
    )
