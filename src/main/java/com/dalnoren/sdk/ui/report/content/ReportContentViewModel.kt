package com.dalnoren.sdk.ui.report.content

import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.report.common.ReportViewModel
import com.dalnoren.sdk.ui.report.common.reportReasons

/**
 * Reports a post, a comment or a reply. The server tells them apart by id, so [contentKind] only
 * keys the sheet's view model.
 */
internal class ReportContentViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val postRepository: PostRepository,
    private val contentId: String,
    contentKind: OctopusItem.ContentKind,
) : ReportViewModel(commonParameters, reportReasons) {

    override suspend fun sendReport(reasons: List<Moderation.ReportReason>): OctopusResult<*, *> =
        postRepository.reportContent(contentId, reasons)
}
