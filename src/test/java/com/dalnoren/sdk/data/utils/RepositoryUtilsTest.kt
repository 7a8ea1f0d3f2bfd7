/*
 * Checks the four wrappers (call, call with a mapper, callWithValidation, and callWithValidation
 * with a mapper), each of which runs a block and turns its outcome into an OctopusResult. A
 * returned value becomes Success, a gRPC StatusException becomes the Failure matching its status
 * code, and any other exception escapes unchanged. The shared wrappers list lets every failure
 * case run against all four wrappers.
 */
package com.dalnoren.sdk.data.utils

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import io.grpc.Status
import io.grpc.StatusException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class RepositoryUtilsTest {
    /** The four wrappers, each running a block that throws the given exception. */
    private val wrappers: List<(Exception) -> OctopusResult<Unit, ServerError>> = listOf(
        { e -> call { throw e } },
        { e -> call(mapper = "m") { throw e } },
        { e -> callWithValidation<Unit, ServerError> { throw e } },
        { e -> callWithValidation<Unit, ServerError, String>(mapper = "m") { throw e } },
    )

    @Test
    fun `each wrapper returns the block's value as a success`() {
        assertEquals(OctopusResult.Success(3), call { 3 })
        // With a mapper, the block runs with the mapper as its receiver, so "m" + "!" gives "m!".
        assertEquals(OctopusResult.Success("m!"), call(mapper = "m") { this + "!" })
        assertEquals(OctopusResult.Success(3), callWithValidation<Int, ServerError> { 3 })
        assertEquals(OctopusResult.Success("m!"), callWithValidation<String, ServerError, String>(mapper = "m") { this + "!" })
    }

    @Test
    fun `each status code maps to its connection failure`() {
        // Every wrapper must map the codes the same way. UNAVAILABLE becomes NoNetwork and
        // NOT_FOUND becomes ContentUnavailable, while UNAUTHENTICATED and PERMISSION_DENIED keep
        // their description.
        for (wrapper in wrappers) {
            assertEquals(OctopusResult.Failure.NoNetwork, wrapper(StatusException(Status.UNAVAILABLE)))
            assertEquals(OctopusResult.Failure.ContentUnavailable, wrapper(StatusException(Status.NOT_FOUND)))
            assertEquals(
                OctopusResult.Failure.UserNotAuthenticated("expired"),
                wrapper(StatusException(Status.UNAUTHENTICATED.withDescription("expired"))),
            )
            // An empty description is reported as none.
            assertEquals(
                OctopusResult.Failure.PermissionDenied(null),
                wrapper(StatusException(Status.PERMISSION_DENIED.withDescription(""))),
            )
            // DEADLINE_EXCEEDED has no failure of its own, so it falls through to StatusError,
            // which keeps the numeric gRPC code (4), the description and the original exception
            // object.
            val timeout = StatusException(Status.DEADLINE_EXCEEDED.withDescription("slow"))
            val failure = wrapper(timeout) as OctopusResult.Failure.StatusError
            assertEquals(Status.Code.DEADLINE_EXCEEDED.value(), failure.code)
            assertEquals("slow", failure.description)
            assertSame(timeout, failure.cause)
        }
    }

    @Test
    fun `exceptions other than StatusException are rethrown`() {
        for (wrapper in wrappers) {
            // Only StatusException is mapped, so the IllegalStateException must leave the wrapper
            // with its message intact.
            val error = assertThrows(IllegalStateException::class.java) { wrapper(IllegalStateException("bug")) }
            assertEquals("bug", error.message)
        }
    }
}
