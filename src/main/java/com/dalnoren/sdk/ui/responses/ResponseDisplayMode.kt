package com.dalnoren.sdk.ui.responses

sealed interface ResponseDisplayMode {
    /** Summary display, optionally ellipsized, with an optional action when the card is tapped */
    data class Summary(val onCardTap: (() -> Unit)?, val ellipsizeText: Boolean = false) : ResponseDisplayMode
    /** Full expanded text */
    data object Detail : ResponseDisplayMode
}
