package com.dalnoren.sdk.data.local.entity

/**
 * The fields every stored octo object shares, whatever its kind.
 */
interface OctopusEntity {
    val id: String
    val parentId: String
    val createdAt: Long
    val updatedAt: Long
    val localeLanguage: String
    val status: StatusEntity
}
