package com.dalnoren.sdk.ui.report.common

import com.dalnoren.sdk.domain.model.Moderation

/** What the report sheet offers, in the order it lists them; the other reason comes last. */
internal val reportReasons: List<Moderation.ReportReason> = listOf(
    Moderation.ReportReason.HateSpeechOrDiscriminatoryContent,
    Moderation.ReportReason.ExplicitOrInappropriateContent,
    Moderation.ReportReason.ViolenceAndTerrorism,
    Moderation.ReportReason.SpamAndScams,
    Moderation.ReportReason.SuicideAndSelfHarm,
    Moderation.ReportReason.FakeProfilesAndImpersonation,
    Moderation.ReportReason.ChildExploitationOrAbuse,
    Moderation.ReportReason.IntellectualPropertyViolation,
    Moderation.ReportReason.Other(null),
)
