/*
 * Two sample notifications for tests and previews, neither with a link path.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.Notification
import java.util.Date

/**
 * Both dates are taken when the object is first used.
 */
object MockNotifications {

    /** One unread notification and one read. */
    val all = listOf(
        Notification("notification_1", "Alex commented on your post", Date(), isRead = false, linkPath = null),
        Notification("notification_2", "Sam reacted to your content", Date(), isRead = true, linkPath = null),
    )
}
