package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.repository.ConnectionRepository

class DisconnectUseCase(
    private val connectionRepository: ConnectionRepository,
) {
    /**
     * Returns once the user is signed out.
     */
    suspend operator fun invoke() {
        connectionRepository.logout()
    }
}
