package com.dalnoren.sdk.ui.profile

import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import com.dalnoren.sdk.data.repository.StandInSdk
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.common.OctopusNavigator
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.di.octopusValidationModule
import com.dalnoren.sdk.ui.events.OctopusSnackbarEvents
import com.dalnoren.sdk.ui.notifications.list.NotificationsListViewModel
import com.dalnoren.sdk.ui.posts.list.PostCommentViewModel
import com.dalnoren.sdk.ui.profile.activity.ActivityViewModel
import com.dalnoren.sdk.ui.profile.posts.ProfilePostsListViewModel
import com.dalnoren.sdk.ui.profile.comments.ProfileCommentPostViewModel
import com.dalnoren.sdk.ui.profile.comments.ProfileCommentReplyViewModel
import com.dalnoren.sdk.ui.profile.comments.ProfileCommentsListViewModel
import com.dalnoren.sdk.ui.profile.current.edit.CurrentUserProfileEditViewModel
import com.dalnoren.sdk.ui.profile.current.nickname.ValidateNicknameViewModel
import com.dalnoren.sdk.ui.profile.others.menu.ProfileMenuSheetViewModel
import com.dalnoren.sdk.ui.profile.others.summary.ProfileSummaryViewModel
import com.dalnoren.sdk.ui.report.content.ReportContentViewModel
import com.dalnoren.sdk.ui.report.user.ReportUserViewModel
import com.dalnoren.sdk.ui.settings.profile.delete.DeleteAccountViewModel
import java.io.Closeable
import org.junit.rules.ExternalResource
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * The SDK against the stand-in backend, with the view models of the profile, report and settings
 * screens registered as the UI's Koin module registers them.
 */
internal class StandInUi : Closeable {
    val sdk = StandInSdk()

    init {
        sdk.koin.loadModules(
            listOf(
                octopusValidationModule,
                module {
                    single { OctopusNavigator() }
                    single { OctopusSnackbarEvents(get(), get()) }
                    single { OctopusViewModel.CommonParameters(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
                    factory { OctopusScreenViewModel(get(), get(), get()) }
                    factory { (profileId: String) -> ReportUserViewModel(get(), get(), profileId) }
                    factory { (contentId: String, contentKind: OctopusItem.ContentKind) -> ReportContentViewModel(get(), get(), contentId, contentKind) }
                    factory { ProfileMenuSheetViewModel(get()) }
                    factory { OctopusSnackbarViewModel(get()) }
                    factory { DeleteAccountViewModel(get()) }
                    factory { (feedId: String) -> ProfileCommentsListViewModel(get(), get(), get(), get(), get(), feedId) }
                    factory { ProfileCommentPostViewModel(get(), get(), get(), get(), get()) }
                    factory { PostCommentViewModel(get(), get(), get(), get()) }
                    factory { ProfileCommentReplyViewModel(get(), get(), get(), get()) }
                    factory { params -> ActivityViewModel(get(), get(), get(), params.values[0] as String?, params.values[1] as String?) }
                    factory { NotificationsListViewModel(get(), get()) }
                    factory { CurrentUserProfileEditViewModel(get(), get(), get(), get()) }
                    factory { ValidateNicknameViewModel(get(), get()) }
                    factory { params -> ProfileSummaryViewModel(get(), get(), params.values[0] as String?, params.values[1] as String?) }
                    factory { (feedId: String) -> ProfilePostsListViewModel(get(), get(), get(), get(), get(), get(), feedId) }
                },
            ),
        )
    }

    inline fun <reified T : Any> get(): T = sdk.get()

    override fun close() = sdk.close()

    companion object {
        /**
         * Waits in real time for [condition], running the main looper and the frames between
         * checks: the compose rule's waitUntil can spin without leaving time for a stand-in
         * call's answer.
         */
        fun ComposeTestRule.waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + timeoutMillis
            while (!condition()) {
                check(System.currentTimeMillis() < deadline) { "Condition still not met after $timeoutMillis ms" }
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
                mainClock.advanceTimeBy(50)
            }
        }


        /**
         * The SDK's manifest declares no activity; the compose rule's ComponentActivity is
         * registered with Robolectric's package manager before the rule starts it.
         */
        fun registerComposeActivity() = object : ExternalResource() {
            override fun before() {
                val context = ApplicationProvider.getApplicationContext<Context>()
                shadowOf(context.packageManager)
                    .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
            }
        }
    }
}
