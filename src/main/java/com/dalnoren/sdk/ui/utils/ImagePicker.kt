package com.dalnoren.sdk.ui.utils

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Opens the system photo picker; the picked image, or null when the user cancels, goes to the callback. */
internal class ImagePicker(
    private val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
) {
    fun launch() = launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
}

@Composable
internal fun rememberImagePicker(onImagePicked: (Uri?) -> Unit): ImagePicker {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia(), onImagePicked)
    return remember(launcher) { ImagePicker(launcher) }
}
