/*
 * Stamps fixed client headers onto gRPC calls and adds per-call credentials that load the locale,
 * session ids and the user's JWT from repositories on a coroutine. The interceptor is handed to
 * the channel factory, and for each call it builds a RepositoryCallCredentials that records the
 * JWT it sent. When the server's response headers carry an access token that differs from that
 * JWT, the session repository is refreshed before the headers reach the caller's listener.
 * shutdown cancels the shared credentials scope, ending any pending header work, and then shuts
 * the channel down.
 */
package com.dalnoren.sdk.data.remote.client

import android.content.Context
import android.os.Build
import com.dalnoren.sdk.domain.repository.LanguageRepository
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import io.grpc.CallCredentials
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.CompositeCallCredentials
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.ManagedChannel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import io.grpc.android.AndroidChannelBuilder
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * App package name and OS version are lambdas, so they are read again at every call start rather
 * than once at construction.
 */
class OctopusGrpcClient(
    private val appPackageName: () -> String,
    private val osVersion: () -> String,
    apiKey: String,
    userRepositoryLazy: Lazy<UserRepository>,
    preferencesRepositoryLazy: Lazy<PreferenceRepository>,
    sessionRepositoryLazy: Lazy<SessionRepository>,
    languageRepositoryLazy: Lazy<LanguageRepository>,
    dispatcher: CoroutineDispatcher,
    private val logFailure: (String?, Status) -> Unit,
    channelFactory: (ClientInterceptor) -> ManagedChannel
) {
    /**
     * Fills in Android values, the IO dispatcher and a no-op failure logger, and builds a TLS
     * channel that installs the interceptor and runs call callbacks on the IO dispatcher.
     */
    constructor(
        context: Context,
        serverHost: String,
        serverPort: Int,
        apiKey: String,
        userRepositoryLazy: Lazy<UserRepository>,
        preferencesRepositoryLazy: Lazy<PreferenceRepository>,
        sessionRepositoryLazy: Lazy<SessionRepository>,
        languageRepositoryLazy: Lazy<LanguageRepository>
    ) : this(
        appPackageName = { context.packageName },
        osVersion = { Build.VERSION.SDK_INT.toString() },
        apiKey = apiKey,
        userRepositoryLazy = userRepositoryLazy,
        preferencesRepositoryLazy = preferencesRepositoryLazy,
        sessionRepositoryLazy = sessionRepositoryLazy,
        languageRepositoryLazy = languageRepositoryLazy,
        dispatcher = Dispatchers.IO,
        logFailure = { _, _ -> },
        channelFactory = { interceptor ->
            AndroidChannelBuilder.forAddress(serverHost, serverPort)
                .context(context)
                .intercept(interceptor)
                .executor(Dispatchers.IO.asExecutor())
                .useTransportSecurity()
                .build()
        }
    )

    /**
     * Each repository is resolved from its Lazy on first use, which happens inside a call, not
     * while the client is being built.
     */
    val userRepository: UserRepository by userRepositoryLazy
    val preferencesRepository: PreferenceRepository by preferencesRepositoryLazy
    val sessionRepository: SessionRepository by sessionRepositoryLazy
    val languageRepository: LanguageRepository by languageRepositoryLazy
    /**
     * The SupervisorJob is the parent of every call's callJob, so a failing header job does not
     * cancel the scope or other calls, while cancelling the scope reaches all of them.
     */
    private val credentialsScope = CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * Read at each call start; null is sent as "not_provided", so a change only affects calls
     * started afterwards.
     */
    var hasAccessToCommunity: Boolean? = null

    private val interceptor = object : ClientInterceptor {
        val apiKeyKey: Metadata.Key<String> =
            Metadata.Key.of("apikey", Metadata.ASCII_STRING_MARSHALLER)
        val appKey: Metadata.Key<String> =
            Metadata.Key.of("app", Metadata.ASCII_STRING_MARSHALLER)
        val platformKey: Metadata.Key<String> =
            Metadata.Key.of("platform", Metadata.ASCII_STRING_MARSHALLER)
        val osVersionKey: Metadata.Key<String> =
            Metadata.Key.of("osversion", Metadata.ASCII_STRING_MARSHALLER)
        val sdkVersionKey: Metadata.Key<String> =
            Metadata.Key.of("sdkversion", Metadata.ASCII_STRING_MARSHALLER)
        val installIdKey: Metadata.Key<String> =
            Metadata.Key.of("installid", Metadata.ASCII_STRING_MARSHALLER)
        val hasCommunityAccessKey: Metadata.Key<String> =
            Metadata.Key.of("hascommunityaccess", Metadata.ASCII_STRING_MARSHALLER)
        val accessTokenKey: Metadata.Key<String> =
            Metadata.Key.of("access-token", Metadata.ASCII_STRING_MARSHALLER)

        // Every call gets fresh credentials; if the caller already set credentials in callOptions,
        // both are combined with ours first, and a null callOptions falls back to
        // CallOptions.DEFAULT.
        override fun <ReqT, RespT> interceptCall(
            method: MethodDescriptor<ReqT, RespT>,
            callOptions: CallOptions?,
            next: Channel
        ): ClientCall<ReqT, RespT> {
            val credentials = RepositoryCallCredentials()
            val rawCredentials = callOptions?.credentials
            val compositeCredentials = if (rawCredentials == null) {
                credentials
            } else {
                CompositeCallCredentials(credentials, rawCredentials)
            }
            val nextCall = next.newCall(
                method,
                (callOptions ?: CallOptions.DEFAULT).withCallCredentials(compositeCredentials)
            )

            return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(nextCall) {
                override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                    headers.put(apiKeyKey, apiKey)
                    headers.put(appKey, appPackageName())
                    headers.put(platformKey, "Android")
                    headers.put(osVersionKey, osVersion())
                    headers.put(sdkVersionKey, SDK_VERSION)
                    // getInstallId is called on every call start, on the thread that starts the
                    // call.
                    headers.put(installIdKey, preferencesRepository.getInstallId())
                    headers.put(
                        hasCommunityAccessKey,
                        hasAccessToCommunity?.toString() ?: "not_provided"
                    )
                    val interceptedListener = object :
                        ForwardingClientCallListener<RespT>() {
                        override fun delegate(): Listener<RespT> = responseListener

                        // The token is compared with the JWT these credentials sent; if header
                        // preparation failed or found no user, jwt is null and any returned token
                        // counts as changed. runBlocking holds this callback thread until
                        // refreshSession finishes, so the caller's listener sees the headers only
                        // after the session is updated.
                        override fun onHeaders(headers: Metadata) {
                            val accessToken = headers.get(accessTokenKey)

                            accessToken?.let {
                                val accessTokenChanged = accessToken != credentials.jwt
                                if (accessTokenChanged) {
                                    runBlocking {
                                        sessionRepository.refreshSession(accessToken)
                                    }
                                }
                            }
                            super.onHeaders(headers)
                        }

                        // Closing ends the call's header job. logFailure runs for every close,
                        // including an OK status, and receives the full method name.
                        override fun onClose(status: Status, trailers: Metadata) {
                            credentials.cancel()
                            logFailure(method.fullMethodName, status)
                            super.onClose(status, trailers)
                        }
                    }
                    super.start(interceptedListener, headers)
                }

                // The finally block cancels the header job even if the forwarded cancel throws.
                override fun cancel(message: String?, cause: Throwable?) {
                    try {
                        super.cancel(message, cause)
                    } finally {
                        credentials.cancel()
                    }
                }
            }
        }
    }

    /**
     * Must stay below the interceptor property: initializers run in declaration order, so moving
     * it up would pass a null interceptor to the factory.
     */
    val unaryChannel: ManagedChannel = channelFactory(interceptor)

    /**
     * Does not wait for in-flight calls; pending header jobs end as CANCELLED failures through
     * their completion handler.
     */
    fun shutdown() {
        credentialsScope.cancel()
        unaryChannel.shutdown()
    }

    private inner class RepositoryCallCredentials : CallCredentials() {
        @Volatile
        var jwt: String? = null
        /**
         * A child of the scope's job, so shutdown cancels it, and cancel() stops only this call's
         * work.
         */
        private val callJob = SupervisorJob(credentialsScope.coroutineContext[Job])

        override fun applyRequestMetadata(
            requestInfo: RequestInfo,
            appExecutor: Executor,
            applier: MetadataApplier
        ) {
            // Both the catch block and the completion handler may report an outcome; the flag lets
            // only the first of apply or fail reach the applier.
            val applied = AtomicBoolean()
            val metadataJob = credentialsScope.launch(callJob) {
                try {
                    // A header load taking over 30 seconds throws TimeoutCancellationException,
                    // which the catch turns into DEADLINE_EXCEEDED.
                    val metadata = withTimeout(HEADERS_TIMEOUT_MS) {
                        Metadata().apply {
                            val acceptLanguageKey = Metadata.Key.of(
                                "accept-language",
                                Metadata.ASCII_STRING_MARSHALLER
                            )
                            put(
                                acceptLanguageKey,
                                languageRepository.getLocaleIdentifier()
                            )

                            sessionRepository.getAppSession()?.id?.let { appSessionId ->
                                put(
                                    Metadata.Key.of(
                                        "appsessionid",
                                        Metadata.ASCII_STRING_MARSHALLER
                                    ),
                                    appSessionId
                                )
                            }

                            sessionRepository.getOctopusSession()?.id?.let { octoSessionId ->
                                put(
                                    Metadata.Key.of(
                                        "octosessionid",
                                        Metadata.ASCII_STRING_MARSHALLER
                                    ),
                                    octoSessionId
                                )
                            }

                            // Stored even when null, because onHeaders compares the server's token
                            // with this value.
                            jwt = userRepository.getUser()?.jwt
                            jwt?.let { currentJwt ->
                                put(
                                    Metadata.Key.of(
                                        "authorization",
                                        Metadata.ASCII_STRING_MARSHALLER
                                    ),
                                    "Bearer $currentJwt"
                                )
                            }
                        }
                    }

                    if (applied.compareAndSet(false, true)) {
                        applier.apply(metadata)
                    }
                } catch (t: Throwable) {
                    applyRequestMetadataFail(applied, applier, t)
                }
            }
            // Covers a job cancelled before its body ran, such as a call cancelled right after
            // start; the body's catch never runs, so this reports CANCELLED instead.
            metadataJob.invokeOnCompletion { throwable ->
                if (throwable != null) {
                    applyRequestMetadataFail(applied, applier, throwable)
                }
            }
        }

        private fun applyRequestMetadataFail(
            applied: AtomicBoolean,
            applier: MetadataApplier,
            t: Throwable
        ) {
            // The timeout check must come first because TimeoutCancellationException is itself a
            // CancellationException; any other error maps to INTERNAL with no description.
            if (applied.compareAndSet(false, true)) {
                applier.fail(
                    when (t) {
                        is TimeoutCancellationException -> Status.DEADLINE_EXCEEDED
                            .withDescription("Unable to prepare request headers")
                        is CancellationException -> Status.CANCELLED
                            .withDescription("Unable to prepare request headers")
                        else -> Status.INTERNAL
                    }.withCause(t)
                )
            }
        }

        fun cancel() {
            callJob.cancel()
        }
    }

    companion object {
        /**
         * Header preparation timeout: 30,000 ms, 30 seconds.
         */
        private const val HEADERS_TIMEOUT_MS = 30_000L
        private const val SDK_VERSION = "1.14.2"
    }
}
