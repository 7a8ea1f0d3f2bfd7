/*
 * Checks the host validation in the ApiServer constructor. Accepted hosts must come back through
 * unbracketedHost without brackets, and each kind of malformed host must throw one specific
 * ValidationError case.
 */
package com.dalnoren.sdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ApiServerTest {
    /**
     * Builds the server from the host alone and compares the thrown error to the expected case by
     * equality. The message names the host, so a failing loop iteration shows which input got
     * through.
     */
    private fun rejects(host: String, expected: ApiServer.ValidationError) {
        val error = assertThrows(ApiServer.ValidationError::class.java) { ApiServer(host) }
        assertEquals("host '$host'", expected, error)
    }

    @Test
    fun `plain hosts and IPv6 literals are accepted`() {
        assertEquals("api.example.com", ApiServer("api.example.com", 8443).unbracketedHost)
        assertEquals("::1", ApiServer("::1").unbracketedHost)
        // A bracketed literal and a bare one give the same unbracketedHost, so the brackets are
        // removed rather than kept.
        assertEquals("::1", ApiServer("[::1]").unbracketedHost)
        assertEquals("fe80::1", ApiServer("[fe80::1]").unbracketedHost)
    }

    @Test
    fun `empty, blank and scheme hosts are refused`() {
        rejects("", ApiServer.ValidationError.EmptyHost)
        // A lone space gives HostContainsWhitespace and not EmptyHost, so a blank host is not
        // treated as empty.
        rejects(" ", ApiServer.ValidationError.HostContainsWhitespace)
        rejects("api .example.com", ApiServer.ValidationError.HostContainsWhitespace)
        rejects("https://api.example.com", ApiServer.ValidationError.HostContainsScheme)
    }

    @Test
    fun `path, query, fragment, user info and a single colon are refused`() {
        // The last entry has a single colon, which counts as a port, while multi-colon hosts such
        // as ::1 are accepted as IPv6 above.
        for (host in listOf("api.example.com/v1", "api.example.com?a=b", "api.example.com#x", "user@api.example.com", "api.example.com:8080")) {
            rejects(host, ApiServer.ValidationError.HostContainsPortOrPath)
        }
    }

    @Test
    fun `malformed brackets are refused`() {
        // Each entry breaks the pairing in a different way: empty brackets, an unmatched side,
        // doubled brackets, or brackets inside a name.
        for (host in listOf("[]", "[::1", "::1]", "[[::1]]", "a[b]c")) {
            rejects(host, ApiServer.ValidationError.InvalidIPv6Bracketing)
        }
    }
}
