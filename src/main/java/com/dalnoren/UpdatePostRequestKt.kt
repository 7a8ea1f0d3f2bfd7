/*
 * Lets Kotlin code build UpdatePostRequest and its nested Update message through Dsl classes whose
 * properties read and write a wrapped protobuf builder directly. Callers never construct a Dsl.
 * The update function here, plus updatePostRequest and the copy extensions, call _create with a
 * fresh or copied builder, run the block on it and finish with _build. Each assignment goes
 * straight to the builder, so the last assignment to a field wins and a later clear call undoes an
 * earlier set. An Update is built in its own block and then assigned to the outer update property.
 */
package com.dalnoren

object UpdatePostRequestKt {
    /**
     * The opt-in lets this class use protobuf Kotlin members that are marked for restricted use.
     * The DSL marker stops a nested block from resolving a name to this outer receiver: inside
     * update { } a bare octoObjectId does not compile and needs an explicitly qualified this.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Builder
    ) {
        companion object {
            /**
             * _create is internal but published, so public inline functions can still call it once
             * they are inlined into another module. JvmSynthetic hides it from Java callers.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Builder): Dsl = Dsl(builder)
        }

        /**
         * Calls build on the wrapped builder and returns an immutable message that holds the
         * builder's field values at this moment.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.dalnoren.OctoObjectServiceProto.UpdatePostRequest = _builder.build()

        /**
         * octoObjectId has no has method, so reading it cannot tell an unset value from one set to
         * the default. clearOctoObjectId resets it to that default.
         */
        var octoObjectId: kotlin.String
            @JvmName("getOctoObjectId")
            get() = _builder.getOctoObjectId()
            @JvmName("setOctoObjectId")
            set(value) {
                _builder.setOctoObjectId(value)
            }
        fun clearOctoObjectId() {
            _builder.clearOctoObjectId()
        }

        /**
         * Reading update when it was never set returns the Update default instance, not null. Use
         * hasUpdate, or updateOrNull on the built message, to tell the two apart. Assigning
         * replaces the whole Update, so to change one field keep the rest with copy, as in update
         * = update.copy { shadowBanned = true }.
         */
        var update: com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update
            @JvmName("getUpdate")
            get() = _builder.getUpdate()
            @JvmName("setUpdate")
            set(value) {
                _builder.setUpdate(value)
            }
        fun clearUpdate() {
                _builder.clearUpdate()
            }
        /**
         * @return Whether the update field is set.
         */
        fun hasUpdate(): kotlin.Boolean {
            return _builder.hasUpdate()
        }
    }

    /**
     * Builds an Update from an empty builder, and only Kotlin can call it because a hyphen is not
     * valid in a Java identifier. For example, update { topicId = "t"; maxActivityScore = 10 }
     * yields an Update where hasTopicId and hasMaxActivityScore are true and every other has
     * method is false.
     */
    @kotlin.jvm.JvmName("-initializeupdate")
    inline fun update(block: com.dalnoren.UpdatePostRequestKt.UpdateKt.Dsl.() -> kotlin.Unit): com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update =
        com.dalnoren.UpdatePostRequestKt.UpdateKt.Dsl._create(com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update.newBuilder()).apply { block() }._build()

    /**
     * Holds the Dsl for Update, which follows the same create, apply and build path as the outer
     * Dsl.
     */
    object UpdateKt {
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        class Dsl private constructor(
            private val _builder: com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update.Builder
        ) {
            companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.dalnoren.OctoObjectServiceProto.UpdatePostRequest.Update = _builder.build()

            /**
             * Unlike octoObjectId, topicId tracks presence, so it records that a value was given
             * even when that value equals the default. clearTopicId makes hasTopicId false again.
             */
            var topicId: kotlin.String
                @JvmName("getTopicId")
                get() = _builder.getTopicId()
                @JvmName("setTopicId")
                set(value) {
                    _builder.setTopicId(value)
                }
            fun clearTopicId() {
                _builder.clearTopicId()
            }
            /**
             * @return Whether the topicId field is set.
             */
            fun hasTopicId(): kotlin.Boolean {
                return _builder.hasTopicId()
            }

            /**
             * An unset postContent reads as the Post default instance, so check hasPostContent or
             * use postContentOrNull before treating it as supplied.
             */
            var postContent: com.dalnoren.GrpcModelProto.Post
                @JvmName("getPostContent")
                get() = _builder.getPostContent()
                @JvmName("setPostContent")
                set(value) {
                    _builder.setPostContent(value)
                }
            fun clearPostContent() {
                _builder.clearPostContent()
            }
            /**
             * @return Whether the postContent field is set.
             */
            fun hasPostContent(): kotlin.Boolean {
                return _builder.hasPostContent()
            }
            /**
             * Reads through the wrapped builder, which is itself an UpdateOrBuilder, so it reuses
             * the has-then-get extension. It returns null when postContent was never set.
             */
            val com.dalnoren.UpdatePostRequestKt.UpdateKt.Dsl.postContentOrNull: com.dalnoren.GrpcModelProto.Post?
                get() = this._builder.postContentOrNull

            var maxActivityScore: kotlin.Long
                @JvmName("getMaxActivityScore")
                get() = _builder.getMaxActivityScore()
                @JvmName("setMaxActivityScore")
                set(value) {
                    _builder.setMaxActivityScore(value)
                }
            fun clearMaxActivityScore() {
                _builder.clearMaxActivityScore()
            }
            /**
             * @return Whether the maxActivityScore field is set.
             */
            fun hasMaxActivityScore(): kotlin.Boolean {
                return _builder.hasMaxActivityScore()
            }

            /**
             * Because this Boolean tracks presence, hasDeleteMaxActivityScore turns true even when
             * false is assigned, which keeps an assigned false distinct from an unset field.
             */
            var deleteMaxActivityScore: kotlin.Boolean
                @JvmName("getDeleteMaxActivityScore")
                get() = _builder.getDeleteMaxActivityScore()
                @JvmName("setDeleteMaxActivityScore")
                set(value) {
                    _builder.setDeleteMaxActivityScore(value)
                }
            fun clearDeleteMaxActivityScore() {
                _builder.clearDeleteMaxActivityScore()
            }
            /**
             * @return Whether the deleteMaxActivityScore field is set.
             */
            fun hasDeleteMaxActivityScore(): kotlin.Boolean {
                return _builder.hasDeleteMaxActivityScore()
            }

            /**
             * Like maxActivityScore, this Long reads as zero when unset, and hasMinActivityScore
             * tells an assigned zero apart from an absent value.
             */
            var minActivityScore: kotlin.Long
                @JvmName("getMinActivityScore")
                get() = _builder.getMinActivityScore()
                @JvmName("setMinActivityScore")
                set(value) {
                    _builder.setMinActivityScore(value)
                }
            fun clearMinActivityScore() {
                _builder.clearMinActivityScore()
            }
            /**
             * @return Whether the minActivityScore field is set.
             */
            fun hasMinActivityScore(): kotlin.Boolean {
                return _builder.hasMinActivityScore()
            }

            var deleteMinActivityScore: kotlin.Boolean
                @JvmName("getDeleteMinActivityScore")
                get() = _builder.getDeleteMinActivityScore()
                @JvmName("setDeleteMinActivityScore")
                set(value) {
                    _builder.setDeleteMinActivityScore(value)
                }
            fun clearDeleteMinActivityScore() {
                _builder.clearDeleteMinActivityScore()
            }
            /**
             * @return Whether the deleteMinActivityScore field is set.
             */
            fun hasDeleteMinActivityScore(): kotlin.Boolean {
                return _builder.hasDeleteMinActivityScore()
            }

            /**
             * clearShadowBanned returns the field to unset, which is not the same as assigning
             * false: only the clear makes hasShadowBanned false.
             */
            var shadowBanned: kotlin.Boolean
                @JvmName("getShadowBanned")
                get() = _builder.getShadowBanned()
                @JvmName("setShadowBanned")
                set(value) {
                    _builder.setShadowBanned(value)
                }
            fun clearShadowBanned() {
                _builder.clearShadowBanned()
            }
            /**
             * @return Whether the shadowBanned field is set.
             */
            fun hasShadowBanned(): kotlin.Boolean {
                return _builder.hasShadowBanned()
            }

            /**
             * Assigning replaces the whole EntitlementList message rather than merging into it.
             * Reading the field when unset yields the default instance.
             */
            var createCommentsRepliesOverride: com.dalnoren.GrpcModelProto.EntitlementList
                @JvmName("getCreateCommentsRepliesOverride")
                get() = _builder.getCreateCommentsRepliesOverride()
                @JvmName("setCreateCommentsRepliesOverride")
                set(value) {
                    _builder.setCreateCommentsRepliesOverride(value)
                }
            fun clearCreateCommentsRepliesOverride() {
                _builder.clearCreateCommentsRepliesOverride()
            }
            /**
             * @return Whether the createCommentsRepliesOverride field is set.
             */
            fun hasCreateCommentsRepliesOverride(): kotlin.Boolean {
                return _builder.hasCreateCommentsRepliesOverride()
            }
            /**
             * Returns null rather than the default EntitlementList when the field has no presence.
             */
            val com.dalnoren.UpdatePostRequestKt.UpdateKt.Dsl.createCommentsRepliesOverrideOrNull: com.dalnoren.GrpcModelProto.EntitlementList?
                get() = this._builder.createCommentsRepliesOverrideOrNull

            /**
             * This Boolean's name begins with clear, so its reset method is
             * clearClearCreateCommentsRepliesOverride. Calling
             * clearCreateCommentsRepliesOverride() resets the EntitlementList field instead, while
             * assigning clearCreateCommentsRepliesOverride = true sets this Boolean.
             */
            var clearCreateCommentsRepliesOverride: kotlin.Boolean
                @JvmName("getClearCreateCommentsRepliesOverride")
                get() = _builder.getClearCreateCommentsRepliesOverride()
                @JvmName("setClearCreateCommentsRepliesOverride")
                set(value) {
                    _builder.setClearCreateCommentsRepliesOverride(value)
                }
            fun clearClearCreateCommentsRepliesOverride() {
                _builder.clearClearCreateCommentsRepliesOverride()
            }
            /**
             * @return Whether the clearCreateCommentsRepliesOverride field is set.
             */
            fun hasClearCreateCommentsRepliesOverride(): kotlin.Boolean {
                return _builder.hasClearCreateCommentsRepliesOverride()
            }
        }
    }
}
