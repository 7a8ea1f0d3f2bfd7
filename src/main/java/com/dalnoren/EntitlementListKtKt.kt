/*
 * Creates an EntitlementList through the EntitlementListKt.Dsl block, where entitlements are
 * added, set or cleared. It can also copy an existing list with the block's changes applied.
 */
@file:JvmName("EntitlementListKtKt")

package com.dalnoren

@JvmName("_initializeentitlementList")
public inline fun entitlementList(block: EntitlementListKt.Dsl.() -> Unit):
    GrpcModelProto.EntitlementList =
  EntitlementListKt.Dsl._create(GrpcModelProto.EntitlementList.newBuilder()).apply { block() }._build()
public inline fun GrpcModelProto.EntitlementList.copy(block: EntitlementListKt.Dsl.() -> Unit):
    GrpcModelProto.EntitlementList =
  EntitlementListKt.Dsl._create(this.toBuilder()).apply { block() }._build()
