package com.dalnoren.sdk.ui.groups.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Kept in an object so every composition reuses the same lambda instances instead of creating new
 * ones.
 */
internal object GroupsListLambdas {
    internal object GroupsListKt {
        // Top spacing item of the groups list
        internal val topSpacerItem: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(8.dp))
        }

        // Groups list with all default arguments
        internal val defaultGroupsList: @Composable () -> Unit = {
            GroupsList()
        }
    }
}
