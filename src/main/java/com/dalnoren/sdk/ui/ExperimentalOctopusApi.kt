package com.dalnoren.sdk.ui

/**
 * Marks SDK API that may still change. A warning rather than an error, so hosts that call such API
 * without opting in still build.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class ExperimentalOctopusApi
