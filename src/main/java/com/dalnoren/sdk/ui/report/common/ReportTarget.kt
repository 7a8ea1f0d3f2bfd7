/*
 * Identifies what a report is about: either a content item, with its id and kind, or a profile by
 * id.
 */
package com.dalnoren.sdk.ui.report.common

import com.dalnoren.sdk.domain.model.OctopusItem

sealed interface ReportTarget {

    data class Content(
        val contentId: String,
        val contentKind: OctopusItem.ContentKind
    ) : ReportTarget

    data class Profile(
        val profileId: String
    ) : ReportTarget
}
