package com.dalnoren.sdk.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import com.dalnoren.sdk.domain.model.ProfileField

/**
 * Gives the SDK's screens in [content] the host's callbacks: back when the SDK's own back stack is
 * empty, the edition of a profile field the host manages, and the links the user opens. Each link
 * is reported to [onUrlClick]; [urlOpeningStrategy] then tells whether the SDK opens it or
 * [onOpenUrl] does. Callbacks given by an enclosing handler and not replaced here stay.
 */
@Composable
fun OctopusNavigationHandler(
    onNavigationBack: (() -> Unit)? = null,
    onProfileFieldClick: ((ProfileField) -> Unit)? = null,
    onUrlClick: ((String) -> Unit)? = null,
    urlOpeningStrategy: (String) -> UrlOpeningStrategy = { UrlOpeningStrategy.HandledByOctopus },
    onOpenUrl: ((String) -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val outer = LocalNavigationHandler.current
    val handler = OctopusNavigationHandler(
        onNavigateToLogin = outer?.onNavigateToLogin,
        onNavigateToProfileEdit = onProfileFieldClick ?: outer?.onNavigateToProfileEdit,
        onNavigateToClientObject = outer?.onNavigateToClientObject,
        onGroupAccessDenied = outer?.onGroupAccessDenied,
        onNavigateToProfile = outer?.onNavigateToProfile,
        onBack = onNavigationBack ?: outer?.onBack,
    )
    val uriHandler = LocalUriHandler.current
    val hostUriHandler = object : UriHandler {
        override fun openUri(uri: String) {
            onUrlClick?.invoke(uri)
            when (urlOpeningStrategy(uri)) {
                UrlOpeningStrategy.HandledByOctopus -> uriHandler.openUri(uri)
                UrlOpeningStrategy.HandledByApp -> onOpenUrl?.invoke(uri)
            }
        }
    }
    CompositionLocalProvider(
        LocalNavigationHandler provides handler,
        LocalUriHandler provides hostUriHandler,
        content = content,
    )
}
