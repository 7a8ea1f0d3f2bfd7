package com.dalnoren.sdk

/**
 * Thrown when an SDK screen shows in SSO mode and the host gave no login callback: the SDK cannot
 * sign the user in itself then.
 */
class MissingOnNavigateToLoginException :
    IllegalStateException("In SSO mode, the host app must give onNavigateToLogin to the SDK's screens")

/**
 * Thrown when an SDK screen shows while the host app manages profile fields and gave no callback
 * to edit them.
 */
class MissingOnNavigateToProfileEditException :
    IllegalStateException("The host app manages profile fields, so it must give onNavigateToProfileEdit to the SDK's screens")
