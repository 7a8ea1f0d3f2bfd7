// Stand-in for the community backend: the real service can't be had here, so this small gRPC
// server on loopback answers the SDK's calls from an in-memory store, over TLS with a certificate
// for localhost that it makes at start.
package com.dalnoren.stubs.server

import io.grpc.Context
import io.grpc.Contexts
import io.grpc.Metadata
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.Status
import io.grpc.TlsServerCredentials
import io.grpc.okhttp.OkHttpServerBuilder
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.Date
import javax.net.ssl.KeyManagerFactory
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

class StandInServer private constructor(private val server: Server, val store: Store) {
    /** The loopback port it listens on; the SDK reaches it through ApiServer("localhost", port). */
    val port: Int get() = server.port

    fun stop() {
        server.shutdownNow().awaitTermination()
    }

    companion object {
        /**
         * Starts a server with a fresh seeded store on [port] (0 picks a free one) that accepts
         * only [apiKey], and makes this JVM trust its certificate, so the SDK's own TLS channel
         * connects to it unchanged.
         */
        fun start(apiKey: String, port: Int = 0): StandInServer {
            Certificate.trustInThisJvm()
            val store = Store()
            val services = listOf(
                ApiKeyStandIn(store), FeedStandIn(store), ObjectStandIn(store), UserStandIn(store),
                MagicLinkStandIn(store), TrackingStandIn(store), NotificationStandIn(store),
            )
            val builder = OkHttpServerBuilder.forPort(
                InetSocketAddress(InetAddress.getLoopbackAddress(), port),
                Certificate.serverCredentials()
            )
            services.forEach { builder.addService(ServerInterceptors.intercept(it, Headers(apiKey))) }
            return StandInServer(builder.build().start(), store)
        }
    }
}

/** The bearer token of the call, read by the services to find the requesting user. */
internal val BEARER: Context.Key<String?> = Context.key("bearer")

/**
 * Refuses calls without the community's api key, as the real service does, and hands the bearer
 * token on to the services.
 */
private class Headers(private val apiKey: String) : ServerInterceptor {
    override fun <ReqT, RespT> interceptCall(
        call: ServerCall<ReqT, RespT>,
        headers: Metadata,
        next: ServerCallHandler<ReqT, RespT>
    ): ServerCall.Listener<ReqT> {
        if (headers.get(API_KEY) != apiKey) {
            call.close(Status.UNAUTHENTICATED.withDescription("Unknown api key"), Metadata())
            return object : ServerCall.Listener<ReqT>() {}
        }
        val bearer = headers.get(AUTHORIZATION)?.removePrefix("Bearer ")
        return Contexts.interceptCall(Context.current().withValue(BEARER, bearer), call, headers, next)
    }

    companion object {
        val API_KEY: Metadata.Key<String> = Metadata.Key.of("apikey", Metadata.ASCII_STRING_MARSHALLER)
        val AUTHORIZATION: Metadata.Key<String> =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)
    }
}

/**
 * One self-signed certificate for localhost and the loopback address per JVM, so that servers
 * started one after another in a test run all match the trust store the JVM has already read.
 * Each Robolectric sandbox loads this class anew: the first keeps the key and certificate in a
 * file that a system property names, and the others read them from it.
 */
private object Certificate {
    private const val PASSWORD = "stand-in"
    private const val KEYS_PROPERTY = "com.dalnoren.stubs.server.keys"
    private val keys: KeyStore = KeyStore.getInstance("PKCS12").apply {
        val saved = System.getProperty(KEYS_PROPERTY)
        if (saved != null) {
            File(saved).inputStream().use { load(it, PASSWORD.toCharArray()) }
        } else {
            load(null, null)
            val keyPair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
            setKeyEntry("stand-in", keyPair.private, PASSWORD.toCharArray(), arrayOf(newCertificate(keyPair)))
            val file = File.createTempFile("stand-in-keys", ".p12").apply { deleteOnExit() }
            file.outputStream().use { store(it, PASSWORD.toCharArray()) }
            System.setProperty(KEYS_PROPERTY, file.path)
        }
    }
    private val certificate = keys.getCertificate("stand-in")

    private fun newCertificate(keyPair: KeyPair): X509Certificate {
        val name = X500Name("CN=localhost")
        val now = System.currentTimeMillis()
        val alternativeNames = GeneralNames(
            arrayOf(
                GeneralName(GeneralName.dNSName, "localhost"),
                GeneralName(GeneralName.iPAddress, InetAddress.getLoopbackAddress().hostAddress),
            )
        )
        val builder = JcaX509v3CertificateBuilder(
            name, BigInteger.valueOf(now), Date(now - 3_600_000), Date(now + 30 * 86_400_000L), name, keyPair.public
        ).addExtension(Extension.subjectAlternativeName, false, alternativeNames)
        return JcaX509CertificateConverter()
            .getCertificate(builder.build(JcaContentSignerBuilder("SHA256withECDSA").build(keyPair.private)))
    }

    /** A JKS trust store holding the certificate; another JVM can trust it through the same path. */
    val trustStore: File by lazy {
        File.createTempFile("stand-in-trust", ".jks").apply {
            deleteOnExit()
            val store = KeyStore.getInstance("JKS").apply { load(null, null); setCertificateEntry("stand-in", certificate) }
            outputStream().use { store.store(it, PASSWORD.toCharArray()) }
        }
    }

    fun trustInThisJvm() {
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStoreType", "JKS")
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
    }

    fun serverCredentials(): io.grpc.ServerCredentials {
        val factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        factory.init(keys, PASSWORD.toCharArray())
        return TlsServerCredentials.newBuilder().keyManager(*factory.keyManagers).build()
    }
}

/**
 * `--port N` (default 0: a free one) and `--api-key KEY` (default `stand-in-api-key`); prints
 * the port and the trust store that a JVM running the SDK against it passes as
 * `-Djavax.net.ssl.trustStore=PATH`.
 */
fun main(args: Array<String>) {
    val options = args.toList().chunked(2).associate { it[0] to it.getOrElse(1) { "" } }
    val server = StandInServer.start(
        apiKey = options["--api-key"] ?: "stand-in-api-key",
        port = options["--port"]?.toInt() ?: 0
    )
    println("Stand-in community backend on localhost:${server.port} (trust store ${Certificate.trustStore.path})")
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    Thread.currentThread().join()
}
