package com.dalnoren

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object EntitlementListKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.dalnoren.GrpcModelProto.EntitlementList.Builder
  ) {
    public companion object {
      /**
       * Published so the inline entitlementList and copy functions can call it. JvmSynthetic hides
       * it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.dalnoren.GrpcModelProto.EntitlementList.Builder): Dsl =
          Dsl(builder)
    }

    /**
     * Runs after the block. Builder changes made after this do not reach the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.dalnoren.GrpcModelProto.EntitlementList = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class EntitlementsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <code>repeated string entitlements</code>
     */
     public val entitlements: com.google.protobuf.kotlin.DslList<kotlin.String, EntitlementsProxy>
      /**
       * Read-only view of the entries. Changes go through the add, set and clear extensions below,
       * which write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getEntitlementsList()
      )
    /**
     * <code>repeated string entitlements</code>
     * @param value The entitlements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addEntitlements")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, EntitlementsProxy>.add(value: kotlin.String) {
      // Appends at the end. Duplicates are kept, because the field is a plain repeated string.
      _builder.addEntitlements(value)
    }
    /**
     * <code>repeated string entitlements</code>
     * @param value The entitlements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignEntitlements")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, EntitlementsProxy>.plusAssign(value: kotlin.String) {
      // Same as add, so entitlements += value appends exactly one entry.
      add(value)
    }
    /**
     * <code>repeated string entitlements</code>
     * @param values The entitlements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllEntitlements")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, EntitlementsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends in iteration order. An empty iterable leaves the list unchanged.
      _builder.addAllEntitlements(values)
    }
    /**
     * <code>repeated string entitlements</code>
     * @param values The entitlements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllEntitlements")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, EntitlementsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * <code>repeated string entitlements</code>
     * @param index The index to set the value at.
     * @param value The entitlements to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setEntitlements")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, EntitlementsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces an existing entry only, so index must be in 0 until the list size.
      _builder.setEntitlements(index, value)
    }
    /**
     * <code>repeated string entitlements</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearEntitlements")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, EntitlementsProxy>.clear() {
      // Removes every entry and leaves an empty repeated field.
      _builder.clearEntitlements()
    }

  }
}
