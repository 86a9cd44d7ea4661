@file:JvmName("Arrangements")

package unnamed

import androidx.compose.foundation.layout.Arrangement

// The arrangements of the FIDO content wrapper's columns and header rows.

@JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top

@JvmField val contentArrangement: Arrangement.HorizontalOrVertical = Arrangement.Center

@JvmField val headerArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween

@JvmField val sheetHeaderArrangement: Arrangement.Horizontal = Arrangement.End
