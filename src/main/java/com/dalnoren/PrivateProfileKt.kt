/*
 * Builds a UserServiceProto.PrivateProfile through a Kotlin receiver block: Dsl wraps one
 * PrivateProfile.Builder, and every property, clear, has and list function reads or writes
 * straight through to it, so Dsl holds no state of its own. Control enters through _create, the
 * caller's block then changes the builder through these members, and _build finally produces the
 * immutable message. Scalar and message fields appear as var properties. The three repeated fields
 * appear as DslList views, and their add, set and clear extensions are told apart by a per-field
 * proxy type. Fields with a has function track presence; the others cannot tell a default value
 * from an unset one.
 */
package com.dalnoren

/**
 * Protobuf type `PrivateProfile`
 */
public object PrivateProfileKt {
  /**
   * The private constructor means instances come only from _create, and ProtoDslMarker stops a
   * nested receiver block from silently calling members of an outer Dsl.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.UserServiceProto.PrivateProfile.Builder
  ) {
    public companion object {
      /**
       * _create and _build are internal but PublishedApi, so the public inline privateProfile and
       * copy functions can call them from code inlined into callers; JvmSynthetic keeps them out
       * of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.UserServiceProto.PrivateProfile.Builder): Dsl = Dsl(builder)
    }

    /**
     * Calls Builder.build after the block has run; the returned message is immutable, so any later
     * write through this Dsl changes only the builder, not that result.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.UserServiceProto.PrivateProfile = _builder.build()

    /**
     * id, isGuest and the four feed-id strings have no has function: reading one that was never
     * set returns its default (empty string or false), and a clear call resets it to that same
     * default.
     */
    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * email tracks presence: after clearEmail, hasEmail() is false and email reads as an empty
     * string, while assigning an empty string makes hasEmail() true even though the read value is
     * identical.
     */
    public var email: kotlin.String
      @JvmName("getEmail")
      get() = _builder.getEmail()
      @JvmName("setEmail")
      set(value) {
        _builder.setEmail(value)
      }
    public fun clearEmail() {
      _builder.clearEmail()
    }
    /**
     * @return Whether the email field is set.
     */
    public fun hasEmail(): kotlin.Boolean {
      return _builder.hasEmail()
    }

    public var nickname: kotlin.String
      @JvmName("getNickname")
      get() = _builder.getNickname()
      @JvmName("setNickname")
      set(value) {
        _builder.setNickname(value)
      }
    /**
     * Clears only nickname; originalNickname is a separate field and keeps its value until
     * clearOriginalNickname is called.
     */
    public fun clearNickname() {
      _builder.clearNickname()
    }
    /**
     * @return Whether the nickname field is set.
     */
    public fun hasNickname(): kotlin.Boolean {
      return _builder.hasNickname()
    }

    public var pictureUrl: kotlin.String
      @JvmName("getPictureUrl")
      get() = _builder.getPictureUrl()
      @JvmName("setPictureUrl")
      set(value) {
        _builder.setPictureUrl(value)
      }
    public fun clearPictureUrl() {
      _builder.clearPictureUrl()
    }
    /**
     * @return Whether the pictureUrl field is set.
     */
    public fun hasPictureUrl(): kotlin.Boolean {
      return _builder.hasPictureUrl()
    }

    public var bio: kotlin.String
      @JvmName("getBio")
      get() = _builder.getBio()
      @JvmName("setBio")
      set(value) {
        _builder.setBio(value)
      }
    public fun clearBio() {
      _builder.clearBio()
    }
    /**
     * @return Whether the bio field is set.
     */
    public fun hasBio(): kotlin.Boolean {
      return _builder.hasBio()
    }

    /**
     * For presence-tracked booleans, false set explicitly and never set both read false; after
     * hasSeenOnboarding = false, hasHasSeenOnboarding() returns true, and after
     * clearHasSeenOnboarding() it returns false.
     */
    public var hasSeenOnboarding: kotlin.Boolean
      @JvmName("getHasSeenOnboarding")
      get() = _builder.getHasSeenOnboarding()
      @JvmName("setHasSeenOnboarding")
      set(value) {
        _builder.setHasSeenOnboarding(value)
      }
    public fun clearHasSeenOnboarding() {
      _builder.clearHasSeenOnboarding()
    }
    /**
     * @return Whether the hasSeenOnboarding field is set.
     */
    public fun hasHasSeenOnboarding(): kotlin.Boolean {
      return _builder.hasHasSeenOnboarding()
    }

    public var hasAcceptedCgu: kotlin.Boolean
      @JvmName("getHasAcceptedCgu")
      get() = _builder.getHasAcceptedCgu()
      @JvmName("setHasAcceptedCgu")
      set(value) {
        _builder.setHasAcceptedCgu(value)
      }
    public fun clearHasAcceptedCgu() {
      _builder.clearHasAcceptedCgu()
    }
    /**
     * @return Whether the hasAcceptedCgu field is set.
     */
    public fun hasHasAcceptedCgu(): kotlin.Boolean {
      return _builder.hasHasAcceptedCgu()
    }

    public var hasConfirmedNickname: kotlin.Boolean
      @JvmName("getHasConfirmedNickname")
      get() = _builder.getHasConfirmedNickname()
      @JvmName("setHasConfirmedNickname")
      set(value) {
        _builder.setHasConfirmedNickname(value)
      }
    public fun clearHasConfirmedNickname() {
      _builder.clearHasConfirmedNickname()
    }
    /**
     * @return Whether the hasConfirmedNickname field is set.
     */
    public fun hasHasConfirmedNickname(): kotlin.Boolean {
      return _builder.hasHasConfirmedNickname()
    }

    public var hasConfirmedPicture: kotlin.Boolean
      @JvmName("getHasConfirmedPicture")
      get() = _builder.getHasConfirmedPicture()
      @JvmName("setHasConfirmedPicture")
      set(value) {
        _builder.setHasConfirmedPicture(value)
      }
    public fun clearHasConfirmedPicture() {
      _builder.clearHasConfirmedPicture()
    }
    /**
     * @return Whether the hasConfirmedPicture field is set.
     */
    public fun hasHasConfirmedPicture(): kotlin.Boolean {
      return _builder.hasHasConfirmedPicture()
    }

    public var hasConfirmedBio: kotlin.Boolean
      @JvmName("getHasConfirmedBio")
      get() = _builder.getHasConfirmedBio()
      @JvmName("setHasConfirmedBio")
      set(value) {
        _builder.setHasConfirmedBio(value)
      }
    public fun clearHasConfirmedBio() {
      _builder.clearHasConfirmedBio()
    }
    /**
     * @return Whether the hasConfirmedBio field is set.
     */
    public fun hasHasConfirmedBio(): kotlin.Boolean {
      return _builder.hasHasConfirmedBio()
    }

    /**
     * isGuest has no presence tracking, so a false value cannot be told apart from a field that
     * was never set.
     */
    public var isGuest: kotlin.Boolean
      @JvmName("getIsGuest")
      get() = _builder.getIsGuest()
      @JvmName("setIsGuest")
      set(value) {
        _builder.setIsGuest(value)
      }
    public fun clearIsGuest() {
      _builder.clearIsGuest()
    }

    /**
     * Like the other feed ids, an unset value reads as an empty string, so an empty id here cannot
     * be told apart from no id.
     */
    public var descPostFeedId: kotlin.String
      @JvmName("getDescPostFeedId")
      get() = _builder.getDescPostFeedId()
      @JvmName("setDescPostFeedId")
      set(value) {
        _builder.setDescPostFeedId(value)
      }
    public fun clearDescPostFeedId() {
      _builder.clearDescPostFeedId()
    }

    public var ascPostFeedId: kotlin.String
      @JvmName("getAscPostFeedId")
      get() = _builder.getAscPostFeedId()
      @JvmName("setAscPostFeedId")
      set(value) {
        _builder.setAscPostFeedId(value)
      }
    public fun clearAscPostFeedId() {
      _builder.clearAscPostFeedId()
    }

    public var originalNickname: kotlin.String
      @JvmName("getOriginalNickname")
      get() = _builder.getOriginalNickname()
      @JvmName("setOriginalNickname")
      set(value) {
        _builder.setOriginalNickname(value)
      }
    public fun clearOriginalNickname() {
      _builder.clearOriginalNickname()
    }
    /**
     * @return Whether the originalNickname field is set.
     */
    public fun hasOriginalNickname(): kotlin.Boolean {
      return _builder.hasOriginalNickname()
    }

    public var descCommentFeedId: kotlin.String
      @JvmName("getDescCommentFeedId")
      get() = _builder.getDescCommentFeedId()
      @JvmName("setDescCommentFeedId")
      set(value) {
        _builder.setDescCommentFeedId(value)
      }
    public fun clearDescCommentFeedId() {
      _builder.clearDescCommentFeedId()
    }

    public var ascCommentFeedId: kotlin.String
      @JvmName("getAscCommentFeedId")
      get() = _builder.getAscCommentFeedId()
      @JvmName("setAscCommentFeedId")
      set(value) {
        _builder.setAscCommentFeedId(value)
      }
    public fun clearAscCommentFeedId() {
      _builder.clearAscCommentFeedId()
    }

    /**
     * The setter stores any 32-bit value, negative ones included, because no range check is made
     * here; a read of 0 may mean set to 0 or unset, which hasNotSeenNotificationsCount()
     * separates.
     */
    public var notSeenNotificationsCount: kotlin.Int
      @JvmName("getNotSeenNotificationsCount")
      get() = _builder.getNotSeenNotificationsCount()
      @JvmName("setNotSeenNotificationsCount")
      set(value) {
        _builder.setNotSeenNotificationsCount(value)
      }
    public fun clearNotSeenNotificationsCount() {
      _builder.clearNotSeenNotificationsCount()
    }
    /**
     * @return Whether the notSeenNotificationsCount field is set.
     */
    public fun hasNotSeenNotificationsCount(): kotlin.Boolean {
      return _builder.hasNotSeenNotificationsCount()
    }

    /**
     * Each read wraps the builder's current tag list in a new DslList, a read-only List; changes
     * go through the extension functions below, which call the builder directly.
     */
    public val tags: com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTagsList()
      )
    /**
     * @param value The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTags")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.add(value: com.dalnoren.GrpcModelProto.ProfileTag) {
      // Appends at the end, so with tags [a, b], tags.add(c) leaves [a, b, c]; duplicates are kept
      // because a repeated field is a list, not a set.
      _builder.addTags(value)
    }
    /**
     * @param value The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTags")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.plusAssign(value: com.dalnoren.GrpcModelProto.ProfileTag) {
      // tags += tag expands inline to add, so both forms append exactly once.
      add(value)
    }
    /**
     * @param values The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTags")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.addAll(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.ProfileTag>) {
      // Appends values in iteration order after the existing tags; an empty Iterable leaves the
      // list unchanged.
      _builder.addAllTags(values)
    }
    /**
     * @param values The tags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTags")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.plusAssign(values: kotlin.collections.Iterable<com.dalnoren.GrpcModelProto.ProfileTag>) {
      // This Iterable overload makes tags += listOf(x, y) append two separate tags rather than
      // treat the list as one element.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The tags to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTags")
    public operator fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.set(index: kotlin.Int, value: com.dalnoren.GrpcModelProto.ProfileTag) {
      // Replaces the tag at index in place; index must lie in 0 until the current size, so with
      // two tags set(2, t) fails instead of appending.
      _builder.setTags(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTags")
    public fun com.google.protobuf.kotlin.DslList<com.dalnoren.GrpcModelProto.ProfileTag, TagsProxy>.clear() {
      // Removes all tags at once; none of these extensions removes a single element.
      _builder.clearTags()
    }

    /**
     * entitlements and usersBlockList are both DslList<String, ...>; only the proxy type parameter
     * lets Kotlin pick the right add, set or clear for each, and the distinct JvmName values keep
     * their erased JVM signatures from clashing.
     */
    public val entitlements: com.google.protobuf.kotlin.DslList<kotlin.String, EntitlementsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getEntitlementsList()
      )
    /**
     * @param value The entitlements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addEntitlements")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, EntitlementsProxy>.add(value: kotlin.String) {
      // Strings are stored as given, so adding the same entitlement twice yields two entries.
      _builder.addEntitlements(value)
    }
    /**
     * @param value The entitlements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignEntitlements")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, EntitlementsProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The entitlements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllEntitlements")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, EntitlementsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllEntitlements(values)
    }
    /**
     * @param values The entitlements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllEntitlements")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, EntitlementsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The entitlements to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setEntitlements")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, EntitlementsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // index must already exist in the entitlements list; this replaces an entry and never grows
      // the list.
      _builder.setEntitlements(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearEntitlements")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, EntitlementsProxy>.clear() {
      _builder.clearEntitlements()
    }

    /**
     * Message field: reading it while unset returns the type's default instance, not null, so use
     * hasGamificationScore() or gamificationScoreOrNull to detect absence.
     */
    public var gamificationScore: com.dalnoren.UserServiceProto.PrivateGamificationScore
      @JvmName("getGamificationScore")
      get() = _builder.getGamificationScore()
      @JvmName("setGamificationScore")
      set(value) {
        // Assigning replaces the whole nested score message rather than merging it field by field
        // into the current one.
        _builder.setGamificationScore(value)
      }
    public fun clearGamificationScore() {
      _builder.clearGamificationScore()
    }
    /**
     * @return Whether the gamificationScore field is set.
     */
    public fun hasGamificationScore(): kotlin.Boolean {
      return _builder.hasGamificationScore()
    }
    /**
     * An extension on Dsl that forwards to the PrivateProfileOrBuilder extension of the same name,
     * which the builder also satisfies, returning null instead of a default instance when the
     * score is unset.
     */
    public val com.dalnoren.PrivateProfileKt.Dsl.gamificationScoreOrNull: com.dalnoren.UserServiceProto.PrivateGamificationScore?
      get() = _builder.gamificationScoreOrNull

    public var totalMessages: kotlin.Int
      @JvmName("getTotalMessages")
      get() = _builder.getTotalMessages()
      @JvmName("setTotalMessages")
      set(value) {
        _builder.setTotalMessages(value)
      }
    public fun clearTotalMessages() {
      _builder.clearTotalMessages()
    }
    /**
     * @return Whether the totalMessages field is set.
     */
    public fun hasTotalMessages(): kotlin.Boolean {
      return _builder.hasTotalMessages()
    }

    /**
     * A Long with presence: 0 set explicitly and never set both read 0L, so check
     * hasAccountCreatedAt() before treating 0 as a real value.
     */
    public var accountCreatedAt: kotlin.Long
      @JvmName("getAccountCreatedAt")
      get() = _builder.getAccountCreatedAt()
      @JvmName("setAccountCreatedAt")
      set(value) {
        _builder.setAccountCreatedAt(value)
      }
    public fun clearAccountCreatedAt() {
      _builder.clearAccountCreatedAt()
    }
    /**
     * @return Whether the accountCreatedAt field is set.
     */
    public fun hasAccountCreatedAt(): kotlin.Boolean {
      return _builder.hasAccountCreatedAt()
    }

    /**
     * Each access gives a fresh DslList over the builder's current block list; entries are stored
     * exactly as added, without de-duplication or validation.
     */
    public val usersBlockList: com.google.protobuf.kotlin.DslList<kotlin.String, UsersBlockListProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUsersBlockListList()
      )
    /**
     * @param value The usersBlockList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUsersBlockList")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, UsersBlockListProxy>.add(value: kotlin.String) {
      _builder.addUsersBlockList(value)
    }
    /**
     * @param value The usersBlockList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUsersBlockList")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, UsersBlockListProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The usersBlockList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUsersBlockList")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, UsersBlockListProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllUsersBlockList(values)
    }
    /**
     * @param values The usersBlockList to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUsersBlockList")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, UsersBlockListProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The usersBlockList to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUsersBlockList")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, UsersBlockListProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // The index must already exist, so on an empty block list every set call fails; use add to
      // grow the list.
      _builder.setUsersBlockList(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUsersBlockList")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, UsersBlockListProxy>.clear() {
      _builder.clearUsersBlockList()
    }

    /**
     * metadata is passed through unchanged as a plain string; hasMetadata() separates an empty
     * value that was set from no value at all.
     */
    public var metadata: kotlin.String
      @JvmName("getMetadata")
      get() = _builder.getMetadata()
      @JvmName("setMetadata")
      set(value) {
        _builder.setMetadata(value)
      }
    public fun clearMetadata() {
      _builder.clearMetadata()
    }
    /**
     * @return Whether the metadata field is set.
     */
    public fun hasMetadata(): kotlin.Boolean {
      return _builder.hasMetadata()
    }
    /**
     * These three proxy classes have private constructors and no members, so they are never
     * instantiated; they serve only as type tags that select the DslList extensions for one field.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class TagsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class EntitlementsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class UsersBlockListProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
