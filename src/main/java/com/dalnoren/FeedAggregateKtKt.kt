/*
 * Creates and copies FeedAggregate messages through a Kotlin DSL, and reads their Aggregate as a
 * nullable value.
 */
@file:JvmName("FeedAggregateKtKt")

package com.dalnoren

@JvmName("_initializefeedAggregate")
public inline fun feedAggregate(block: FeedAggregateKt.Dsl.() -> Unit): FeedServiceProto.FeedAggregate =
  FeedAggregateKt.Dsl._create(FeedServiceProto.FeedAggregate.newBuilder()).apply { block() }._build()
public inline fun FeedServiceProto.FeedAggregate.copy(block: FeedAggregateKt.Dsl.() -> Unit):
    FeedServiceProto.FeedAggregate =
  FeedAggregateKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null when hasAggregate is false, instead of the default Aggregate instance the getter
 * would return.
 */
public val FeedServiceProto.FeedAggregateOrBuilder.aggregateOrNull: GrpcModelProto.Aggregate?
  get() = if (hasAggregate()) getAggregate() else null
