package com.dalnoren.sdk.data.utils

import com.dalnoren.sdk.domain.model.Feed

/// Joins an ordered feed against an entity collection, preserving the feed's order. Items
/// that fail to resolve (missing from the collection, or transformed to null) are omitted
/// from the result rather than crashing.
internal fun <EntityT, ResultT> List<Feed.Item>.joinLocalEntities(
    entities: List<EntityT>,
    entityId: (EntityT) -> String,
    transform: (Feed.Item, EntityT) -> ResultT?,
): List<ResultT> {
    val entityById = entities.indexById(entityId)
    // Output follows feed order; unknown ids and null transforms are dropped, so the result can be
    // shorter.
    return mapNotNull { item -> entityById[item.itemId]?.let { transform(item, it) } }
}

/// Variant for feeds whose items may also carry an optional featured child (e.g. a
/// featured reply on a comment, or a featured comment on a post), which is looked up in a
/// second entity collection keyed by its own id.
internal fun <EntityT, ChildT, ResultT> List<Feed.Item>.joinLocalEntities(
    entities: List<EntityT>,
    entityId: (EntityT) -> String,
    children: List<ChildT>,
    childId: (ChildT) -> String,
    transform: (Feed.Item, EntityT, ChildT?) -> ResultT?,
): List<ResultT> {
    val entityById = entities.indexById(entityId)
    val childById = children.indexById(childId)
    return mapNotNull { item ->
        val entity = entityById[item.itemId] ?: return@mapNotNull null
        // A null featuredChildId and an unknown child id both give a null child; the entity is
        // still kept.
        val child = item.featuredChildId?.let { id -> childById[id] }
        transform(item, entity, child)
    }
}

/**
 * Unlike a plain put, a repeated id keeps its first entity, so later duplicates never win.
 */
private fun <T> List<T>.indexById(id: (T) -> String): Map<String, T> {
    val map = HashMap<String, T>(size)
    for (entity in this) {
        val key = id(entity)
        // Keep the first entity seen for a duplicated id.
        if (!map.containsKey(key)) map[key] = entity
    }
    return map
}
