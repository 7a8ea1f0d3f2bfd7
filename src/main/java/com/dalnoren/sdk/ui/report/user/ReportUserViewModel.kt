/*
 * Sends a profile report with the reasons picked from the shared list, and hands the repository's
 * result back to ReportViewModel.
 */
package com.dalnoren.sdk.ui.report.user

import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.report.common.ReportViewModel
import com.dalnoren.sdk.ui.report.common.reportReasons

/** Reports a member's profile. */
internal class ReportUserViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val profileRepository: ProfileRepository,
    private val profileId: String,
) : ReportViewModel(commonParameters, reportReasons) {

    /**
     * Only the profile id and the reasons are passed on; the result is returned unchanged, and the
     * base class decides what happens next.
     */
    override suspend fun sendReport(reasons: List<Moderation.ReportReason>): OctopusResult<*, *> =
        profileRepository.reportUser(profileId, reasons)
}
