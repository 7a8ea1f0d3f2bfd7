/*
 * Tells whether an item was created by the user or prefilled from the client.
 */
package com.dalnoren.sdk.domain.model

enum class CreationSource {
    USER,
    PREFILLED_FROM_CLIENT
}
