/*
 * Converts translatable text between local entities and domain values, keeping the original and an
 * optional translation; a missing translation stays null in both directions.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.sdk.data.local.entity.TranslatableTextEntity
import com.dalnoren.sdk.domain.model.TranslatableText

internal class TranslationMapper {
    fun TranslatableTextEntity.toDomain() = TranslatableText(
        original = original.toDomain(),
        translated = translated?.toDomain(),
    )

    /**
     * Trimming happens only on the way to the domain; toEntity writes text back unchanged.
     */
    fun TranslatableTextEntity.ContentEntity.toDomain() = TranslatableText.Content(
        text = text.trim(),
        language = language,
    )

    fun TranslatableText.toEntity() = TranslatableTextEntity(
        original = original.toEntity(),
        translated = translated?.toEntity(),
    )

    fun TranslatableText.Content.toEntity() = TranslatableTextEntity.ContentEntity(
        text = text,
        language = language,
    )
}
