package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Default rules header drawable of the gamification icons. */
internal object OctopusIconsDefaultsGamificationRulesHeader {
    /**
     * Callable only from a composable scope, like every painterResource lookup.
     */
    @Composable
    fun invoke(): Painter =
        painterResource(id = R.drawable.ic_octopus_gamification_rules_header)
}
