/*
 * Adapts a coroutine service implementation into a suspend function value that passes each
 * SyncFollowTopicsRequest to its syncFollowTopics method.
 */
package com.dalnoren

import com.dalnoren.UserServiceGrpcKt.UserServiceCoroutineImplBase
import com.dalnoren.UserServiceProto.SyncFollowTopicsRequest
import com.dalnoren.UserServiceProto.SyncFollowTopicsResponse

private class SyncFollowTopicsFunctionReference(val receiver: UserServiceCoroutineImplBase) :
		suspend (SyncFollowTopicsRequest) -> SyncFollowTopicsResponse {
	override suspend fun invoke(request: SyncFollowTopicsRequest): SyncFollowTopicsResponse {
		// Plain delegation: the response, exceptions and coroutine cancellation all pass through
		// unchanged to the caller.
		return receiver.syncFollowTopics(
			request = request)
	}
}
