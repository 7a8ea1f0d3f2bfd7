package com.dalnoren.sdk.data.local.data

import com.dalnoren.sdk.domain.model.Sessions

/**
 * The app and Octopus sessions as the sessions store holds them; destructuring gives the app
 * session first.
 */
data class SessionsData(
    val app: Sessions.Session.App? = null,
    val octopus: Sessions.Session.Octopus? = null,
)
