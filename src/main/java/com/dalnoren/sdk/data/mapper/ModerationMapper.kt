/*
 * Converts moderation reasons between the server's protobuf, the stored entity and the domain
 * model, and turns report reasons into the codes sent when reporting. A server reason is first
 * stored with its raw code and optional message. It becomes a domain reason only when read back,
 * by looking the code up in the shared reasonsByCode table, with "other" handled apart because it
 * carries text. The reverse conversion searches the same table, so both directions agree on every
 * code. The members are extension functions declared in the class, so callers need a
 * ModerationMapper in scope as receiver, for example with(mapper).
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.GrpcModelProto
import com.dalnoren.sdk.data.local.entity.ModerationEntity
import com.dalnoren.sdk.domain.model.Moderation

/**
 * Moderation and report reasons travel and are stored as the server's codes; only Other carries a
 * message.
 */
internal class ModerationMapper {

    /**
     * A code this SDK does not know gives null, so the reason is dropped rather than shown wrong.
     */
    fun ModerationEntity.ReasonEntity.toDomain(): Moderation.Reason? =
        if (code == OTHER) Moderation.Reason.Other(message) else reasonsByCode[code]

    /**
     * Looks up the code by scanning reasonsByCode for the entry whose value equals this reason.
     * Each reason appears once in the table, so the match is unique. Every non-Other reason must
     * be listed there, or first throws NoSuchElementException. Example: SpamOrScams gives code
     * "spam_or_scams" and a null message.
     */
    fun Moderation.Reason.toEntity(): ModerationEntity.ReasonEntity = when (this) {
        is Moderation.Reason.Other -> ModerationEntity.ReasonEntity(code = OTHER, message = message)
        else -> ModerationEntity.ReasonEntity(
            code = reasonsByCode.entries.first { it.value == this }.key,
            message = null,
        )
    }

    /**
     * Copies the code as it is, even one this SDK does not know, so unknown codes are kept in
     * storage and dropped only when converted to the domain. The message is kept only when the
     * proto marks it as set.
     */
    fun GrpcModelProto.ModerationReason.toEntity(): ModerationEntity.ReasonEntity =
        ModerationEntity.ReasonEntity(
            code = code,
            message = message.takeIf { hasMessage() },
        )

    /**
     * The code sent when reporting; the words of Other go in the report's own text.
     */
    fun Moderation.ReportReason.toCode(): String = when (this) {
        // Report codes are a separate set from the moderation codes in reasonsByCode. For example,
        // spam is "spam_and_scams" here but "spam_or_scams" there, so the two tables must not be
        // merged.
        Moderation.ReportReason.HateSpeechOrDiscriminatoryContent -> "hate_speech_or_discriminatory_content"
        Moderation.ReportReason.ExplicitOrInappropriateContent -> "explicit_or_inappropriate_content"
        Moderation.ReportReason.ViolenceAndTerrorism -> "violence_and_terrorism"
        Moderation.ReportReason.SpamAndScams -> "spam_and_scams"
        Moderation.ReportReason.SuicideAndSelfHarm -> "suicide_and_self_harm"
        Moderation.ReportReason.FakeProfilesAndImpersonation -> "fake_profiles_and_impersonation"
        Moderation.ReportReason.ChildExploitationOrAbuse -> "child_exploitation_or_abuse"
        Moderation.ReportReason.IntellectualPropertyViolation -> "intellectual_property_violation"
        is Moderation.ReportReason.Other -> OTHER
    }

    private companion object {
        /**
         * Kept out of reasonsByCode because Other carries a message and cannot be a single shared
         * value; both Other branches test for this code first.
         */
        const val OTHER = "other"

        val reasonsByCode: Map<String, Moderation.Reason> = mapOf(
            "hateful_conduct" to Moderation.Reason.HatefulConduct,
            "bullying_or_harassment" to Moderation.Reason.BullyingOrHarassment,
            "graphic_violence" to Moderation.Reason.GraphicViolence,
            "aggressive" to Moderation.Reason.Aggressive,
            "violent_instigation" to Moderation.Reason.ViolentInstigation,
            "sexually_suggestive" to Moderation.Reason.SexuallySuggestive,
            "adult_nudity_or_sexual_activity" to Moderation.Reason.AdultNudityOrSexualActivity,
            "sexual_solicitation_or_explicit_language" to Moderation.Reason.SexualSolicitationOrExplicitLanguage,
            "adult_sexual_exploitation" to Moderation.Reason.AdultSexualExploitation,
            "child_sexual_abuse_material" to Moderation.Reason.ChildSexualAbuseMaterial,
            "suicide_or_self_harm" to Moderation.Reason.SuicideOrSelfHarm,
            "regulated_goods" to Moderation.Reason.RegulatedGoods,
            "human_exploitation" to Moderation.Reason.HumanExploitation,
            "terrorism_organized_hate_dangerous_organizations_or_individual" to
                Moderation.Reason.TerrorismOrganizedHateDangerousOrganizationsOrIndividual,
            "harm_or_crime" to Moderation.Reason.HarmOrCrime,
            "spam_or_scams" to Moderation.Reason.SpamOrScams,
            "impersonation" to Moderation.Reason.Impersonation,
            "misinformation" to Moderation.Reason.Misinformation,
            "personally_identifiable_information" to Moderation.Reason.PersonallyIdentifiableInformation,
            "username_policy" to Moderation.Reason.UsernamePolicy,
            "copyright_or_intellectual_property_infringement" to
                Moderation.Reason.CopyrightOrIntellectualPropertyInfringement,
        )
    }
}
