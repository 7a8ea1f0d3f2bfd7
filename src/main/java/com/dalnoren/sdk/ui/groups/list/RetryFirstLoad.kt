/*
 * Exposes the view model's retryFirstLoad as a bound function reference.
 */
package com.dalnoren.sdk.ui.groups.list

private fun RetryFirstLoad(viewModel: GroupsListViewModel) = viewModel::retryFirstLoad
