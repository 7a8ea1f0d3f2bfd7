/*
 * Enumerates post tags; its only value is Moderated.
 */
package com.dalnoren.sdk.ui.posts

public enum class PostTag { Moderated }
