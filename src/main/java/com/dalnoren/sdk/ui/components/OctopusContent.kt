package com.dalnoren.sdk.ui.components

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalResources
import com.dalnoren.sdk.domain.repository.LanguageRepository
import org.koin.compose.koinInject
import java.util.Locale

/** Root of every SDK screen part: its content shows in the SDK's language. */
@Composable
fun OctopusContent(content: @Composable () -> Unit) {
    OctopusLocaleWrapper(content)
}

/**
 * Shows [content] in the language the host chose for the SDK, when it differs from the device's.
 * Dialogs and sheets open windows of their own, so they wrap their content again.
 */
@Composable
internal fun OctopusLocaleWrapper(content: @Composable () -> Unit) {
    // Previews run without Koin, and show the device language.
    if (LocalInspectionMode.current) {
        content()
        return
    }
    val languageRepository: LanguageRepository = koinInject()
    val identifier by produceState<String?>(null, languageRepository) {
        value = languageRepository.getLocaleIdentifier()
    }
    val configuration = LocalConfiguration.current
    val locale = identifier?.takeIf { it.isNotEmpty() }?.let { Locale.forLanguageTag(it) }
    if (locale == null || locale == configuration.locales[0]) {
        content()
        return
    }
    val context = LocalContext.current
    val localized = remember(configuration, context, locale) {
        val localizedConfiguration = Configuration(configuration).apply { setLocale(locale) }
        LocalizedContext(context, context.createConfigurationContext(localizedConfiguration).resources)
    }
    CompositionLocalProvider(
        LocalConfiguration provides localized.resources.configuration,
        LocalContext provides localized,
        LocalResources provides localized.resources,
        content = content,
    )
}

// Keeps the activity behind the context reachable (windows, back dispatcher) while the resources
// speak the SDK's language.
private class LocalizedContext(base: Context, private val localizedResources: Resources) : ContextWrapper(base) {
    override fun getResources(): Resources = localizedResources
}
