package com.dalnoren

import com.google.protobuf.kotlin.DslProxy

/**
 * DSL builder for `Topic` messages.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object TopicKt {
  /**
   * copy() hands this class toBuilder() of an existing Topic, so fields the block leaves alone
   * keep their current values.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.Topic.Builder
  ) {
    public companion object {
      /**
       * PublishedApi so the inline topic and copy() can call this internal factory once
       * inlined.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.Topic.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.Topic = _builder.build()

    /**
     * `string name`
     */
    public var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    /**
     * `string name`
     */
    public fun clearName() {
      // Restores the proto default; this string keeps no presence bit, so a cleared name cannot be
      // told apart from one set to the default.
      _builder.clearName()
    }

    /**
     * `string description`
     */
    public var description: kotlin.String
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    /**
     * `string description`
     */
    public fun clearDescription() {
      _builder.clearDescription()
    }

    /**
     * `repeated string sectionIds`
     */
     public val sectionIds: com.google.protobuf.kotlin.DslList<kotlin.String, SectionIdsProxy>
      /**
       * Read view of the builder's sectionIds; change it only through the SectionIdsProxy
       * extensions below.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSectionIdsList()
      )
    /**
     * `repeated string sectionIds`
     * @param value The sectionIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addSectionIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, SectionIdsProxy>.add(value: kotlin.String) {
      _builder.addSectionIds(value)
    }
    /**
     * `repeated string sectionIds`
     * @param value The sectionIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignSectionIds")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SectionIdsProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * `repeated string sectionIds`
     * @param values The sectionIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllSectionIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, SectionIdsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllSectionIds(values)
    }
    /**
     * `repeated string sectionIds`
     * @param values The sectionIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllSectionIds")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SectionIdsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * `repeated string sectionIds`
     * @param index The index to set the value at.
     * @param value The sectionIds to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSectionIds")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SectionIdsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // index must be below the current size or the builder throws IndexOutOfBoundsException; set
      // never appends.
      _builder.setSectionIds(index, value)
    }
    /**
     * `repeated string sectionIds`
     * Removes all sectionIds.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSectionIds")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, SectionIdsProxy>.clear() {
      _builder.clearSectionIds()
    }

    /**
     * `Topic.FollowStatus followStatus`
     */
    public var followStatus: com.dalnoren.GrpcModelProto.Topic.FollowStatus
      @JvmName("getFollowStatus")
      get() = _builder.getFollowStatus()
      @JvmName("setFollowStatus")
      set(value) {
        // Passing UNRECOGNIZED throws IllegalArgumentException; write unknown numbers through
        // followStatusValue instead.
        _builder.setFollowStatus(value)
      }
    /**
     * `Topic.FollowStatus followStatus`, as its raw enum number.
     */
    public var followStatusValue: kotlin.Int
      /**
       * Accepts numbers with no FollowStatus constant; followStatus then reads as UNRECOGNIZED
       * while this keeps the exact number.
       */
      @JvmName("getFollowStatusValue")
      get() = _builder.getFollowStatusValue()
      @JvmName("setFollowStatusValue")
      set(value) {
        _builder.setFollowStatusValue(value)
      }
    /**
     * `Topic.FollowStatus followStatus`
     */
    public fun clearFollowStatus() {
      _builder.clearFollowStatus()
    }

    /**
     * `CTA cta`
     */
    public var cta: com.dalnoren.GrpcModelProto.CTA
      /**
       * When unset this yields the default CTA, never null; use hasCta() or ctaOrNull to tell
       * unset from empty.
       */
      @JvmName("getCta")
      get() = _builder.getCta()
      @JvmName("setCta")
      set(value) {
        _builder.setCta(value)
      }
    /**
     * `CTA cta`
     */
    public fun clearCta() {
      // Afterwards hasCta() is false and ctaOrNull returns null.
      _builder.clearCta()
    }
    /**
     * `CTA cta`
     * @return Whether the cta field is set.
     */
    public fun hasCta(): kotlin.Boolean {
      return _builder.hasCta()
    }
    /**
     * `CTA cta`, or null when it is not set.
     */
    public val TopicKt.Dsl.ctaOrNull: com.dalnoren.GrpcModelProto.CTA?
      get() = _builder.ctaOrNull

    /**
     * Marker type for the `sectionIds` [com.google.protobuf.kotlin.DslList].
     */
    public class SectionIdsProxy private constructor() : DslProxy()
  }
}
