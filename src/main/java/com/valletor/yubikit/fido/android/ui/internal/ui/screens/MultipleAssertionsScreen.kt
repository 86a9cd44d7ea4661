package com.valletor.yubikit.fido.android.ui.internal.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.valletor.yubikit.fido.android.ui.internal.FidoClientService
import com.valletor.yubikit.fido.android.ui.internal.ui.components.FidoContentWrapper
import com.valletor.yubikit.fido.android.ui.internal.ui.components.FidoPresentation
import com.valletor.yubikit.fido.android.ui.internal.ui.components.LocalFidoPresentation
import com.valletor.yubikit.fido.webauthn.PublicKeyCredentialUserEntity
import unnamed.PasskeySelectionContent

/** The list box's padding above its rows. */
private const val LIST_TOP_PADDING = 40f

/** The tallest the rows may be shown; a longer list scrolls within this height. */
private const val MAX_LIST_HEIGHT = 200f

/**
 * Lets the user choose which of several passkeys on the key to sign in with: [label] titles the
 * screen, [users] are the passkeys' users, one row each, [onSelected] gets the index of the row
 * tapped and [onClose] dismisses the screen.
 */
@Composable
fun MultipleAssertionsScreen(
    operation: FidoClientService.Operation,
    label: String,
    users: List<PublicKeyCredentialUserEntity>,
    onSelected: (Int) -> Unit,
    onClose: () -> Unit,
) {
    val isDialog = LocalFidoPresentation.current == FidoPresentation.Dialog
    // A row is 16 dp of padding above and below the taller of its 24 dp icon and its line of
    // text, and rows are 2 dp apart.
    val line = rememberTextMeasurer().measure(users.firstOrNull()?.displayName.orEmpty(), MaterialTheme.typography.bodyLarge, maxLines = 1)
    val lineHeight = with(LocalDensity.current) { line.size.height.toDp().value }
    val rowsHeight = users.size * (32f + maxOf(24f, lineHeight)) + (users.size - 1) * 2f
    FidoContentWrapper(
        operation = operation,
        title = AnnotatedString(label),
        onDismiss = onClose,
        isDialog = isDialog,
        width = 320f,
    ) {
        val content = PasskeySelectionContent()
        content.listHeight = LIST_TOP_PADDING + minOf(rowsHeight, MAX_LIST_HEIGHT)
        content.showSelector = rowsHeight > MAX_LIST_HEIGHT
        content.entities = users
        content.onSelected = onSelected
        content.invoke(currentComposer, 0)
    }
}

/**
 * The fade at one edge ([alignment]) of the scrolling passkey list: a 16 dp strip whose vertical
 * gradient runs through [colors] from [startY].
 */
@Composable
fun ListEdgeFade(alignment: Alignment, colors: List<Color>, startY: Float) {
    Box(Modifier.fillMaxSize(), contentAlignment = alignment) {
        Box(Modifier.fillMaxWidth().height(16.dp).background(Brush.verticalGradient(colors, startY)))
    }
}
