/*
 * Collects button defaults in three size tiers (default, medium and small): shapes, heights,
 * spacing, content padding, Material3 colors and text styles. Colors and text styles are
 * composable because they read OctopusTheme, while shapes, heights, spacing and padding are plain
 * values that can be read outside composition.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.medium

internal object OctopusButtonDefaults {
  /**
   * Int.MAX_VALUE puts no practical cap on the number of text lines.
   */
  const val maxLines = Int.MAX_VALUE

  val shape = RoundedCornerShape(24.dp)
  /**
   * A 90.dp corner radius is more than half of the 32.dp height, so the corners come out fully
   * rounded (a pill shape).
   */
  val mediumShape = RoundedCornerShape(90.dp)
  val smallShape = RoundedCornerShape(90.dp)

  val heightIn: Dp = 48.dp
  val mediumHeightIn: Dp = 32.dp
  val smallHeightIn: Dp = 32.dp

  val horizontalSpace: Dp = 8.dp
  val mediumHorizontalSpace: Dp = 2.dp
  val smallHorizontalSpace: Dp = 2.dp

  /**
   * Each parameter defaults to a theme color, and callers override only the ones they pass.
   */
  @Composable
  fun buttonColors(
    containerColor: Color = OctopusTheme.colorScheme.primary,
    contentColor: Color = OctopusTheme.colorScheme.onPrimary,
    disabledContainerColor: Color = OctopusTheme.colorScheme.gray200,
    disabledContentColor: Color = OctopusTheme.colorScheme.gray500
  ) = ButtonDefaults.buttonColors(
    containerColor = containerColor,
    contentColor = contentColor,
    disabledContainerColor = disabledContainerColor,
    disabledContentColor = disabledContentColor
  )

  @Composable
  fun outlineButtonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = OctopusTheme.colorScheme.gray900,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = OctopusTheme.colorScheme.gray500
  ) = ButtonDefaults.outlinedButtonColors(
    containerColor = containerColor,
    contentColor = contentColor,
    disabledContainerColor = disabledContainerColor,
    disabledContentColor = disabledContentColor
  )

  /**
   * The stroke width is fixed at 1.dp, and only the color can be changed.
   */
  @Composable
  fun outlineButtonBorder(
    color: Color = OctopusTheme.colorScheme.gray300
  ) = BorderStroke(1.dp, color = color)

  /**
   * When bigContent is true, vertical padding drops from 14.dp to 12.dp on each side, giving the
   * content 4.dp more height in total.
   */
  fun contentPadding(bigContent: Boolean): PaddingValues {
    return PaddingValues(
      horizontal = 32.dp,
      vertical = if (bigContent) 12.dp else 14.dp
    )
  }

  /**
   * When bigContent is true, padding is 4.dp on the start, top and bottom and 12.dp on the end, so
   * the leading content sits close to the edge. Otherwise padding is a symmetric 12.dp by 6.dp.
   */
  fun mediumContentPadding(bigContent: Boolean): PaddingValues {
    return if (bigContent) PaddingValues(
      start = 4.dp,
      top = 4.dp,
      end = 12.dp,
      bottom = 4.dp
    ) else PaddingValues(horizontal = 12.dp, vertical = 6.dp)
  }

  /**
   * Horizontal padding stays 12.dp in both cases, and bigContent only reduces vertical padding
   * from 6.dp to 4.dp.
   */
  fun smallContentPadding(bigContent: Boolean): PaddingValues {
    return  PaddingValues(horizontal = 12.dp, vertical = if (bigContent) 4.dp else 6.dp)
  }

  /**
   * These getters read the theme on each call, so the styles follow the current OctopusTheme.
   */
  val textStyle: TextStyle
    @Composable
    get() = OctopusTheme.typography.body2.medium

  val mediumTextStyle: TextStyle
    @Composable
    get() = OctopusTheme.typography.body2.medium

  /**
   * Uses caption1 instead of body2, giving small buttons a different text scale.
   */
  val smallTextStyle: TextStyle
    @Composable
    get() = OctopusTheme.typography.caption1.medium
}
