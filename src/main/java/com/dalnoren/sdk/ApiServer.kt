/*
 * Validates the host when an ApiServer is built, so a bad host makes the constructor throw one of
 * the ValidationError objects, which are all IllegalArgumentException subclasses. The port
 * defaults to 443. unbracketedHost gives the host with any IPv6 brackets removed.
 */
package com.dalnoren.sdk

public data class ApiServer public constructor(public val host: String, public val port: Int = 443) {
    public sealed class ValidationError(message: String) : IllegalArgumentException(message) {
        public object EmptyHost : ValidationError(
            "ApiServer.ValidationError.EmptyHost: host must not be empty.",
        )

        public object HostContainsScheme : ValidationError(
            "ApiServer.ValidationError.HostContainsScheme: host must not contain a scheme (e.g. 'https://').",
        )

        public object HostContainsPortOrPath : ValidationError(
            "ApiServer.ValidationError.HostContainsPortOrPath: host must not contain a path, a port, or URL-authority " +
                "metacharacters ('/', '?', '#', '@', ':'). Use the port parameter instead.",
        )

        public object HostContainsWhitespace : ValidationError(
            "ApiServer.ValidationError.HostContainsWhitespace: host must not contain whitespace.",
        )

        public object InvalidIPv6Bracketing : ValidationError(
            "ApiServer.ValidationError.InvalidIPv6Bracketing: host is a malformed IPv6 bracketed literal.",
        )
    }

    init {
        validate(host)
    }

    internal companion object {
        internal fun validate(host: String) {
            if (host.isEmpty()) throw ValidationError.EmptyHost
            if (host.any { it.isWhitespace() }) {
                throw ValidationError.HostContainsWhitespace
            }

            if ("://" in host) throw ValidationError.HostContainsScheme

            val forbiddenMetaCharacters = setOf('/', '?', '#', '@')
            if (host.any { it in forbiddenMetaCharacters }) {
                throw ValidationError.HostContainsPortOrPath
            }

            // An IPv6 literal is host-safe when fully bracketed; a single ':' outside
            // brackets reads as a port, so reject it.
            if (host.first() == '[') {
                // The length check rejects "[]". A lone "[" fails earlier because its last
                // character is not ']'.
                if (host.last() != ']' || host.length < 3) {
                    throw ValidationError.InvalidIPv6Bracketing
                }

                // For "[::1]", inner is "::1". Only stray brackets inside are rejected, and the
                // early return skips the colon count, so any colons inside the brackets are
                // accepted.
                val inner = host.substring(1, host.length - 1)
                if ('[' in inner || ']' in inner) {
                    throw ValidationError.InvalidIPv6Bracketing
                }

                return
            }

            if ('[' in host || ']' in host) throw ValidationError.InvalidIPv6Bracketing

            // Exactly one colon, as in "example.com:8080", is treated as a port. Two or more, as
            // in an unbracketed "::1", pass as a bare IPv6 address.
            if (host.count { it == ':' } == 1) {
                throw ValidationError.HostContainsPortOrPath
            }
        }

        /**
         * Validated hosts that start with '[' are at least three characters long and end with ']'.
         * Any other host is returned unchanged.
         */
        private fun String.stripIPv6Brackets(): String =
            if (length >= 2 && first() == '[' && last() == ']') substring(1, length - 1) else this
    }

    // The host without the brackets of an IPv6 literal.
    internal val unbracketedHost: String
        get() = host.stripIPv6Brackets()
}
