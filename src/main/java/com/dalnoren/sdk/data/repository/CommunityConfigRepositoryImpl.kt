/*
 * Serves the community configuration from the local DAO, refreshes it from the remote key service,
 * and lays in-memory debug overrides over every config it hands out. Both the one-shot read and
 * the flow turn the stored entity into the domain model and then apply the overrides. A fetch
 * writes the remote config to the DAO first and returns the domain form of that written entity.
 * The override setters write into state flows. The combined flow watches those state flows, so
 * changing an override re-emits the config even when the database has not changed.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.sdk.data.local.dao.CommunityConfigDao
import com.dalnoren.sdk.data.mapper.CommunityConfigMapper
import com.dalnoren.sdk.data.remote.service.ApiKeyService
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.ProfileFieldsLock
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class CommunityConfigRepositoryImpl(
    private val communityConfigDao: CommunityConfigDao,
    private val apiKeyService: ApiKeyService,
    private val communityConfigMapper: CommunityConfigMapper
) : CommunityConfigRepository {
    /**
     * Each override is null when unset; a non-null value replaces the matching field of every
     * config this repository returns, and setting null removes it again.
     */
    private val profileFieldsLockOverride = MutableStateFlow<ProfileFieldsLock?>(null)
    private val contentOptionsOverride = MutableStateFlow<CommunityConfig.ContentOptions?>(null)
    private val exposeClientUserIdOverride = MutableStateFlow<Boolean?>(null)
    private val termsAcceptanceModeOverride = MutableStateFlow<CommunityConfig.TermsAcceptanceMode?>(null)

    override suspend fun getCommunityConfig(): CommunityConfig? {
        val dbConfig = communityConfigDao.getCommunityConfig() ?: return null
        return with(communityConfigMapper) { dbConfig.toDomain() }.applyOverride()
    }

    /**
     * A new combined flow is built on each access; the four override values only act as triggers,
     * and applyOverride reads the flows' current values itself.
     */
    override val communityConfigFlow: Flow<CommunityConfig?> get() =
        combine(
            communityConfigDao.getCommunityConfigFlow().map { entity -> entity?.let { with(communityConfigMapper) { it.toDomain() } } },
            profileFieldsLockOverride,
            contentOptionsOverride,
            exposeClientUserIdOverride,
            termsAcceptanceModeOverride
        ) { config, _, _, _, _ -> config?.applyOverride() }

    override suspend fun fetchCommunityConfig(): OctopusResult<CommunityConfig, OctopusResult.Failure.Connection> =
        try {
            val remoteConfig = apiKeyService.getConfig()
            // Converting to the entity and back makes the returned value match what later reads of
            // the stored row produce.
            val dbConfig = with(communityConfigMapper) { remoteConfig.apiKeyConfig.toEntity() }
            communityConfigDao.upsertCommunityConfig(dbConfig)
            OctopusResult.Success(with(communityConfigMapper) { dbConfig.toDomain() }.applyOverride())
        } catch (exception: Exception) {
            // Every exception is logged before it is classified, including those that are rethrown
            // below.
            Log.e("OctopusRepository", "Error + ${exception.message}", exception)
            when (exception) {
                is StatusException -> {
                    // An empty status description is treated as null, so callers see either null
                    // or non-empty text.
                    val description = exception.status.description?.takeIf { it.isNotEmpty() }
                    // Only four codes get dedicated results; any other code, such as INTERNAL,
                    // becomes StatusError with its numeric value and the original exception.
                    when (exception.status.code) {
                        Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                        Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(description)
                        Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                        Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(description)
                        else -> OctopusResult.Failure.StatusError(
                            code = exception.status.code.value(),
                            description = description,
                            cause = exception
                        )
                    }
                }
                else -> {
                    // Exceptions that are not StatusException, including DAO, mapper and coroutine
                    // cancellation exceptions, reach the caller.
                    throw exception
                }
            }
        }

    override fun debugOverrideProfileFieldsLock(lock: ProfileFieldsLock?) {
        profileFieldsLockOverride.value = lock
    }

    override fun debugOverrideContentOptions(options: CommunityConfig.ContentOptions?) {
        contentOptionsOverride.value = options
    }

    override fun debugOverrideExposeClientUserId(enabled: Boolean?) {
        exposeClientUserIdOverride.value = enabled
    }

    override fun debugOverrideTermsAcceptanceMode(mode: CommunityConfig.TermsAcceptanceMode?) {
        termsAcceptanceModeOverride.value = mode
    }

    /**
     * Overrides are applied one after another, each copying only when set; for example, with only
     * the terms mode set there is a single copy, and every other field keeps its stored value.
     */
    private fun CommunityConfig.applyOverride(): CommunityConfig =
        (profileFieldsLockOverride.value?.let { override -> copy(profileFieldsLock = override) } ?: this)
            .let { config ->
                contentOptionsOverride.value
                    ?.let { override -> config.copy(contentOptions = override) }
                    ?: config
            }
            .let { config ->
                exposeClientUserIdOverride.value
                    ?.let { override -> config.copy(exposeClientUserId = override) }
                    ?: config
            }
            .let { config ->
                termsAcceptanceModeOverride.value
                    ?.let { override -> config.copy(termsAcceptanceMode = override) }
                    ?: config
            }
}
