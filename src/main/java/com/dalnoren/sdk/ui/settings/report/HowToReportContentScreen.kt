/*
 * Builds the help page on how to report content. The public entry wraps the page in OctopusContent
 * and OctopusScreenContent, which supplies a view model to a private BoxScope overload with the
 * same name. That overload fills HowToScaffold with three title and description rows, for posts,
 * comments and members, and ends with an info card.
 */
package com.dalnoren.sdk.ui.settings.report

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScreenContent

/** The help page on reporting, as a destination of the SDK's navigation graph. */
@Composable
internal fun HowToReportContentScreen(navController: NavHostController) {
  OctopusContent {
    // Because this call passes a view model rather than a NavHostController, it resolves to the
    // private BoxScope overload below.
    OctopusScreenContent(navController = navController) { HowToReportContentScreen(it) }
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BoxScope.HowToReportContentScreen(viewModel: OctopusScreenViewModel) {
  HowToScaffold(viewModel, stringResource(R.string.octopus_main_how_to_report_content_title)) {

    HowToRow(
      stringResource(R.string.octopus_main_how_to_report_content_post_title),
      stringResource(R.string.octopus_main_how_to_report_content_post_description),
    )

    // Separators go only between rows, so there is none before the info card.
    Separator()

    HowToRow(
      stringResource(R.string.octopus_main_how_to_report_content_comment_title),
      stringResource(R.string.octopus_main_how_to_report_content_comment_description),
    )

    Separator()

    HowToRow(
      stringResource(R.string.octopus_main_how_to_report_content_member_title),
      stringResource(R.string.octopus_main_how_to_report_content_member_description),
    )

    // This text is a literal, not a string resource, so it reads the same in every locale.
    InfoCard("Cela ne supprime pas le contenu directement. Le signalement est envoyé à l’équipe de modération de la plateforme.")
  }
}
