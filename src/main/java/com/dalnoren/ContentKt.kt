package com.dalnoren

/**
 * Content is a oneof, so at most one of these is non-null: the one that matches the kind of the
 * object that holds it.
 */
val com.dalnoren.GrpcModelProto.ContentOrBuilder.commentOrNull: com.dalnoren.GrpcModelProto.Comment?
  get() = if (hasComment()) getComment() else null
val com.dalnoren.GrpcModelProto.ContentOrBuilder.replyOrNull: com.dalnoren.GrpcModelProto.Reply?
  get() = if (hasReply()) getReply() else null
val com.dalnoren.GrpcModelProto.ContentOrBuilder.topicOrNull: com.dalnoren.GrpcModelProto.Topic?
  get() = if (hasTopic()) getTopic() else null
val com.dalnoren.GrpcModelProto.ContentOrBuilder.sectionOrNull: com.dalnoren.GrpcModelProto.Section?
  get() = if (hasSection()) getSection() else null
val com.dalnoren.GrpcModelProto.ContentOrBuilder.reactionOrNull: com.dalnoren.GrpcModelProto.Reaction?
  get() = if (hasReaction()) getReaction() else null
