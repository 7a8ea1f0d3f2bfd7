package com.dalnoren

/**
 * Null when the server sent no such block, so the mapper can fall back to its defaults instead of
 * reading an empty message.
 */
val com.dalnoren.ApiKeyServiceProto.ApiKeyConfigOrBuilder.gamificationConfigOrNull: com.dalnoren.ApiKeyServiceProto.GamificationConfig?
  get() = if (hasGamificationConfig()) getGamificationConfig() else null
val com.dalnoren.ApiKeyServiceProto.ApiKeyConfigOrBuilder.displayConfigOrNull: com.dalnoren.ApiKeyServiceProto.DisplayConfig?
  get() = if (hasDisplayConfig()) getDisplayConfig() else null
val com.dalnoren.ApiKeyServiceProto.ApiKeyConfigOrBuilder.contentOptionsOrNull: com.dalnoren.ApiKeyServiceProto.ContentOptions?
  get() = if (hasContentOptions()) getContentOptions() else null
