/*
 * Turns moderation domain values into UiText for display. Each moderation reason and each report
 * reason maps to its own string resource. The one exception is Other, which prefers its own
 * message when it has one. The list form builds on the single-reason mapping: it joins each
 * reason's text into one argument of a summary resource, so the caller gets one UiText for the
 * whole list.
 */
package com.dalnoren.sdk.ui.common

import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.ui.R

/**
 * Builds a single UiText whose only format argument is a JoinedResource. Each element is mapped
 * through the single-reason getUiText below, and the results are joined with ", ". For example,
 * [SpamOrScams, Impersonation] gives the reasons resource with one argument that joins those two
 * reason texts. List order is kept, and duplicate reasons are not removed, so the same reason can
 * appear twice.
 */
internal fun List<Moderation.Reason>.getUiText(): UiText.StringResource {
    return UiText.StringResource(
        resId = R.string.post_list_moderated_post_reason_reasons,
        args = listOf(
            UiText.JoinedResource(
                items = map { it.getUiText() },
                separator = ", ",
            ),
        ),
    )
}

/**
 * The when is the returned expression and has no else branch, so it must cover every Reason
 * subtype. Adding a new subtype will stop this from compiling until a branch is added here. Every
 * branch except Other returns a fixed StringResource.
 */
internal fun Moderation.Reason.getUiText(): UiText {
    return when (this) {
        is Moderation.Reason.HatefulConduct -> UiText.StringResource(R.string.moderation_reason_hateful_conduct)
        is Moderation.Reason.BullyingOrHarassment -> UiText.StringResource(R.string.moderation_reason_bullying_or_harassment)
        is Moderation.Reason.GraphicViolence -> UiText.StringResource(R.string.moderation_reason_graphic_violence)
        is Moderation.Reason.Aggressive -> UiText.StringResource(R.string.moderation_reason_aggressive)
        is Moderation.Reason.ViolentInstigation -> UiText.StringResource(R.string.moderation_reason_violent_instigation)
        is Moderation.Reason.SexuallySuggestive -> UiText.StringResource(R.string.moderation_reason_sexually_suggestive)
        is Moderation.Reason.AdultNudityOrSexualActivity -> UiText.StringResource(R.string.moderation_reason_adult_nudity_or_sexual_activity)
        is Moderation.Reason.SexualSolicitationOrExplicitLanguage -> UiText.StringResource(R.string.moderation_reason_sexual_solicitation_or_explicit_language)
        is Moderation.Reason.AdultSexualExploitation -> UiText.StringResource(R.string.moderation_reason_adult_sexual_exploitation)
        is Moderation.Reason.ChildSexualAbuseMaterial -> UiText.StringResource(R.string.moderation_reason_child_sexual_abuse_material)
        is Moderation.Reason.SuicideOrSelfHarm -> UiText.StringResource(R.string.moderation_reason_suicide_or_self_harm)
        is Moderation.Reason.RegulatedGoods -> UiText.StringResource(R.string.moderation_reason_regulated_goods)
        is Moderation.Reason.HumanExploitation -> UiText.StringResource(R.string.moderation_reason_human_exploitation)
        is Moderation.Reason.TerrorismOrganizedHateDangerousOrganizationsOrIndividual -> UiText.StringResource(
            R.string.moderation_reason_terrorism_organized_hate_dangerous_organizations_or_individual,
        )
        is Moderation.Reason.HarmOrCrime -> UiText.StringResource(R.string.moderation_reason_harm_or_crime)
        is Moderation.Reason.SpamOrScams -> UiText.StringResource(R.string.moderation_reason_spam_or_scams)
        is Moderation.Reason.Impersonation -> UiText.StringResource(R.string.moderation_reason_impersonation)
        is Moderation.Reason.Misinformation -> UiText.StringResource(R.string.moderation_reason_misinformation)
        is Moderation.Reason.PersonallyIdentifiableInformation -> UiText.StringResource(
            R.string.moderation_reason_personally_identifiable_information,
        )
        is Moderation.Reason.UsernamePolicy -> UiText.StringResource(R.string.moderation_reason_username_policy)
        is Moderation.Reason.CopyrightOrIntellectualPropertyInfringement -> UiText.StringResource(
            R.string.moderation_reason_copyright_or_intellectual_property_infringement,
        )
        is Moderation.Reason.Other -> {
            // A non-null message is shown as the raw text the reason carries, not a translated
            // resource. Only a null message falls back to the generic localized "other" string.
            message?.let { UiText.DynamicString(it) }
                ?: UiText.StringResource(R.string.moderation_reason_other)
        }
    }
}

/**
 * Report reasons use their own resources, separate from the moderation-reason strings above. The
 * fixed cases are matched by equality, while Other is matched by type because it carries a
 * message. As in the reason mapping, the when has no else branch, so a new ReportReason case must
 * get a branch here.
 */
internal fun Moderation.ReportReason.getUiText(): UiText {
    return when (this) {
        Moderation.ReportReason.HateSpeechOrDiscriminatoryContent -> UiText.StringResource(R.string.report_reason_hate_speech_or_discrimination_or_harassment)
        Moderation.ReportReason.ExplicitOrInappropriateContent -> UiText.StringResource(R.string.report_reason_explicit_or_inappropriate_content)
        Moderation.ReportReason.ViolenceAndTerrorism -> UiText.StringResource(R.string.report_reason_violence_and_terrorism)
        Moderation.ReportReason.SpamAndScams -> UiText.StringResource(R.string.report_reason_spam_and_scams)
        Moderation.ReportReason.SuicideAndSelfHarm -> UiText.StringResource(R.string.report_reason_suicide_and_self_harm)
        Moderation.ReportReason.FakeProfilesAndImpersonation -> UiText.StringResource(R.string.report_reason_fake_profiles_and_impersonation)
        Moderation.ReportReason.ChildExploitationOrAbuse -> UiText.StringResource(R.string.report_reason_child_exploitation_or_abuse)
        Moderation.ReportReason.IntellectualPropertyViolation -> UiText.StringResource(R.string.report_reason_intellectual_property_violation)
        is Moderation.ReportReason.Other -> {
            // Same fallback as the moderation Other case: a non-null message is shown verbatim,
            // and null gives the localized report "other" string.
            message?.let { UiText.DynamicString(it) }
                ?: UiText.StringResource(R.string.report_reason_other)
        }
    }
}
