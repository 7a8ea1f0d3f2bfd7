/*
 * One page of user comments, with a cursor for the next page that may be null.
 */
package com.dalnoren.sdk.domain.model

data class UserCommentsPage(val comments: List<UserComment>, val nextPageCursor: String?)
