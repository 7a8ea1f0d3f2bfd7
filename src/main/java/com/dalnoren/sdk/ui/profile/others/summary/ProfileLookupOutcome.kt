package com.dalnoren.sdk.ui.profile.others.summary

import com.dalnoren.sdk.domain.model.OtherUserProfile

/** A client user id was given in place of a user id, and no profile answers to it. */
internal fun profileClientLookupFailed(userId: String?, clientUserId: String?, resolvedUserId: String?): Boolean =
    userId == null && clientUserId != null && resolvedUserId == null

/** The profile asked for by its user id could not be had. */
internal fun userIdProfileNotFound(userId: String?, profile: OtherUserProfile?): Boolean =
    userId != null && profile == null
