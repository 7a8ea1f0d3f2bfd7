package com.dalnoren.sdk.domain.repository

interface PreferenceRepository {
    /**
     * The same id for the life of the installation.
     */
    fun getInstallId(): String

    var hasDisplayedGamificationSheet: Boolean
}
