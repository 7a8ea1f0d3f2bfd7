/*
 * Lists why moderators hide content and which reasons users may give when they report something.
 * These are two separate sealed sets. Each is made of singleton objects plus one Other case that
 * carries free text. A content's Status.Moderated holds the list of Reason values.
 */
package com.dalnoren.sdk.domain.model

object Moderation {

    /**
     * Why the moderation hid a content. Other carries the moderator's own words, if any.
     */
    sealed interface Reason {
        /**
         * The fixed reasons are data objects, so `when` matching and equality need no fields.
         */
        data object HatefulConduct : Reason
        data object BullyingOrHarassment : Reason
        data object GraphicViolence : Reason
        data object Aggressive : Reason
        data object ViolentInstigation : Reason
        data object SexuallySuggestive : Reason
        data object AdultNudityOrSexualActivity : Reason
        data object SexualSolicitationOrExplicitLanguage : Reason
        data object AdultSexualExploitation : Reason
        data object ChildSexualAbuseMaterial : Reason
        data object SuicideOrSelfHarm : Reason
        data object RegulatedGoods : Reason
        data object HumanExploitation : Reason
        data object TerrorismOrganizedHateDangerousOrganizationsOrIndividual : Reason
        data object HarmOrCrime : Reason
        data object SpamOrScams : Reason
        data object Impersonation : Reason
        data object Misinformation : Reason
        data object PersonallyIdentifiableInformation : Reason
        data object UsernamePolicy : Reason
        data object CopyrightOrIntellectualPropertyInfringement : Reason
        /**
         * Because Other is a data class, two Others are equal only when their messages match, and
         * a null message is allowed.
         */
        data class Other(val message: String?) : Reason
    }

    /**
     * What a user may pick when reporting a content or a profile.
     */
    sealed interface ReportReason {
        /**
         * There are fewer report reasons than moderation reasons, and the code here maps neither
         * set onto the other.
         */
        data object HateSpeechOrDiscriminatoryContent : ReportReason
        data object ExplicitOrInappropriateContent : ReportReason
        data object ViolenceAndTerrorism : ReportReason
        data object SpamAndScams : ReportReason
        data object SuicideAndSelfHarm : ReportReason
        data object FakeProfilesAndImpersonation : ReportReason
        data object ChildExploitationOrAbuse : ReportReason
        data object IntellectualPropertyViolation : ReportReason
        /**
         * This holds the reporter's own text, which may be null.
         */
        data class Other(val message: String?) : ReportReason
    }
}
