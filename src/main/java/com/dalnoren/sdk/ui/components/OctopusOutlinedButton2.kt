/*
 * Stores the content settings of an outlined button and renders them through OctopusButtonContent,
 * passing every stored value through unchanged.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

// Content of the outlined button, rendered inside its row scope
class OctopusOutlinedButton2(
  private val text: String,
  private val icon: Any?,
  private val image: Painter?,
  private val emoji: String?,
  private val loading: Boolean,
  private val horizontalSpace: Dp,
  private val textStyle: TextStyle,
  private val maxLines: Int
) {
  /**
   * Declared as a RowScope extension operator, so it can only be invoked with a RowScope receiver,
   * such as inside a Row's content lambda.
   */
  @Composable
  operator fun RowScope.invoke() {
    OctopusButtonContent(
      text = text,
      icon = icon,
      image = image,
      emoji = emoji,
      loading = loading,
      horizontalSpace = horizontalSpace,
      textStyle = textStyle,
      maxLines = maxLines
    )
  }
}
