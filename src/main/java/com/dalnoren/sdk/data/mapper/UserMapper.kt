/*
 * Converts users, magic-link requests and client users between local data classes, domain models
 * and protobuf responses from the user and magic-link services. Error responses from the guest and
 * client-token calls become GuestError or ClientUserError, chosen by their error code. Client user
 * avatars go through MediaMapper in both directions.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.MagicLinkServiceProto
import com.dalnoren.UserServiceProto
import com.dalnoren.sdk.data.local.data.ClientUserData
import com.dalnoren.sdk.data.local.data.MagicLinkRequestData
import com.dalnoren.sdk.data.local.data.UserData
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.MagicLinkRequest
import com.dalnoren.sdk.domain.model.User
import com.dalnoren.sdk.domain.repository.ClientUserError
import com.dalnoren.sdk.domain.repository.GuestError

/**
 * The converters are member extension functions, so they can only be called where a UserMapper is
 * in scope, for example inside with(userMapper).
 */
class UserMapper(
    private val mediaMapper: MediaMapper,
) : OctopusMapper {

    /* User */
    fun UserData.toDomain(): User = User(
        id = id,
        jwt = jwt,
    )

    fun User.toData(): UserData = UserData(
        id = id,
        jwt = jwt,
    )

    /**
     * Proto success responses name the field userId, so it is copied into UserData.id.
     */
    fun UserServiceProto.GetGuestJwtResponse.Success.toData(): UserData = UserData(
        id = userId,
        jwt = jwt,
    )

    fun MagicLinkServiceProto.AuthenticationSuccess.toData(): UserData = UserData(
        id = userId,
        jwt = jwt
    )

    fun MagicLinkServiceProto.AuthenticationSuccess.toDomain(): User = User(
        id = userId,
        jwt = jwt,
    )

    fun UserServiceProto.GetJwtFromClientSignedTokenResponse.Success.toData(): UserData = UserData(
        id = userId,
        jwt = jwt,
    )

    /* Magic link */
    fun MagicLinkRequestData.toDomain(): MagicLinkRequest = MagicLinkRequest(
        id = id,
        email = email,
    )

    fun MagicLinkRequest.toData(): MagicLinkRequestData = MagicLinkRequestData(
        id = id,
        email = email,
    )

    /* ClientUser */
    fun ClientUserData.toDomain(): ClientUser = ClientUser(
        userId = id,
        profile = ClientUser.Profile(
            nickname = profile.nickname,
            bio = profile.bio,
            picture = profile.avatar?.let(mediaMapper::toDomain),
        )
    )

    fun ClientUser.toData(): ClientUserData = ClientUserData(
        id = userId,
        profile = ClientUserData.Profile(
            nickname = profile?.nickname,
            bio = profile?.bio,
            avatar = profile?.picture?.let(mediaMapper::toData)
        )
    )

    /* GetGuestJwtResponse.Error */
    fun UserServiceProto.GetGuestJwtResponse.Error.toDomain(): GuestError =
        guestErrorFrom(errorCode, message)

    /* GetJwtFromClientSignedTokenResponse.Error */
    fun UserServiceProto.GetJwtFromClientSignedTokenResponse.Error.toDomain(): ClientUserError =
        when (errorCode) {
            // A banned user keeps the server message in ClientUserError.UserBanned.
            UserServiceProto.GetJwtFromClientSignedTokenResponse.ErrorCode.USER_BANNED -> ClientUserError.UserBanned(
                message
            )

            // A null code, UNKNOWN_ERROR and UNRECOGNIZED all fall back to Other with the server
            // message. UNRECOGNIZED is a code number this enum doesn't define.
            UserServiceProto.GetJwtFromClientSignedTokenResponse.ErrorCode.UNKNOWN_ERROR,
            UserServiceProto.GetJwtFromClientSignedTokenResponse.ErrorCode.UNRECOGNIZED,
            null,
            -> ClientUserError.Other(message)
        }
}

/**
 * Being top-level, it can be called without a UserMapper. The when has no else branch, so a new
 * enum constant must be handled here before this compiles.
 */
fun guestErrorFrom(
    errorCode: UserServiceProto.GetGuestJwtResponse.ErrorCode,
    message: String,
): GuestError = when (errorCode) {
    UserServiceProto.GetGuestJwtResponse.ErrorCode.USER_BANNED -> GuestError.UserBanned(message)
    // Unknown and unrecognized codes collapse into GuestError.Unknown.
    UserServiceProto.GetGuestJwtResponse.ErrorCode.UNKNOWN_ERROR,
    UserServiceProto.GetGuestJwtResponse.ErrorCode.UNRECOGNIZED,
    -> GuestError.Unknown(message)
}
