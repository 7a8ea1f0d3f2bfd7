/*
 * Holds one shared composable lambda that draws NotificationsList filling all available space,
 * passing false as its second argument.
 */
package com.dalnoren.sdk.ui.notifications.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

object `ComposableSingletons$NotificationsListKt` {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1899492892, false, @Composable {
        NotificationsList(Modifier.Companion.fillMaxSize(), false)
    }) as Function2<Composer, Int, Unit>
}
