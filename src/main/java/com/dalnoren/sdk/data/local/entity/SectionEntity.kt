/*
 * A section identified by its id and shown by its label.
 */
package com.dalnoren.sdk.data.local.entity

data class SectionEntity(
    val id: String,
    val label: String,
)
