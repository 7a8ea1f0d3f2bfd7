/*
 * Checks UserMapper's conversions of JWT responses from the user service protos. Successes become
 * stored user data and the domain User. Error codes become GuestError or ClientUserError:
 * USER_BANNED maps to a ban, and the other codes tried map to generic errors. Protos are built
 * directly with their generated builders, so no network is involved.
 */
package com.dalnoren.sdk.data.mapper

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import coil3.ImageLoader
import com.dalnoren.UserServiceProto.GetGuestJwtResponse
import com.dalnoren.UserServiceProto.GetJwtFromClientSignedTokenResponse
import com.dalnoren.sdk.data.local.data.UserData
import com.dalnoren.sdk.data.utils.ImageRequestBuilder
import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.GuestError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class UserMapperTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val mapper = UserMapper(MediaMapper(ImageLoader.Builder(context).build(), ImageRequestBuilder(context)))

    @Test
    fun `a JWT success becomes the stored user`() = with(mapper) {
        val guest = GetGuestJwtResponse.Success.newBuilder().setUserId("u1").setJwt("jwt1").build().toData()
        assertEquals(UserData(id = "u1", jwt = "jwt1"), guest)
        // A client-token success goes through UserData before becoming the domain User, which
        // carries the same id and JWT.
        val client = GetJwtFromClientSignedTokenResponse.Success.newBuilder().setUserId("u2").setJwt("jwt2").build().toData()
        assertEquals(User(id = "u2", jwt = "jwt2"), client.toDomain())
    }

    @Test
    fun `a banned user is told apart from other JWT errors`() = with(mapper) {
        // guestErrorFrom takes the code and message directly; the full Error proto path is checked
        // for UNKNOWN_ERROR just below.
        assertEquals(GuestError.UserBanned("banned"), guestErrorFrom(GetGuestJwtResponse.ErrorCode.USER_BANNED, "banned"))
        assertEquals(
            GuestError.Unknown("oops"),
            GetGuestJwtResponse.Error.newBuilder().setErrorCode(GetGuestJwtResponse.ErrorCode.UNKNOWN_ERROR)
                .setMessage("oops").build().toDomain(),
        )

        // Local helper that fixes the message to m, so only the code varies between cases.
        fun clientError(code: GetJwtFromClientSignedTokenResponse.ErrorCode) =
            GetJwtFromClientSignedTokenResponse.Error.newBuilder().setErrorCode(code).setMessage("m").build().toDomain()
        assertEquals(ClientUserError.UserBanned("m"), clientError(GetJwtFromClientSignedTokenResponse.ErrorCode.USER_BANNED))
        assertEquals(ClientUserError.Other("m"), clientError(GetJwtFromClientSignedTokenResponse.ErrorCode.UNKNOWN_ERROR))
        // A code this build does not know reads as UNRECOGNIZED and is not a ban either.
        val unknownCode = GetJwtFromClientSignedTokenResponse.Error.newBuilder().setErrorCodeValue(99).setMessage("m").build()
        assertEquals(ClientUserError.Other("m"), unknownCode.toDomain())
    }
}
