package com.dalnoren.sdk.domain.model

/**
 * Backward compatible alias for accessing Post's Group.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated(message = "Use group", replaceWith = ReplaceWith("group"))
val Post.topic: OctopusGroup
    get() = this.group

/**
 * Backward compatible alias for accessing Draft's Group.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated(message = "Use group", replaceWith = ReplaceWith("group"))
val Post.Draft.topic: OctopusGroup
    get() = this.group

/**
 * Backward compatible alias for accessing ClientPost's groupId.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated(message = "Use groupId", replaceWith = ReplaceWith("groupId"))
val ClientPost.topicId: String
    get() = this.groupId
