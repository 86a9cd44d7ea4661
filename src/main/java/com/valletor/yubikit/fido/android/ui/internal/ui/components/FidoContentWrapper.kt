package com.valletor.yubikit.fido.android.ui.internal.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import com.valletor.yubikit.fido.android.ui.internal.FidoClientService

/**
 * Kotlin front of [ContentWrapperKt.ContentWrapper]: [infoTextTag] is the test tag put on the
 * title, [onDismiss] the close action, [isDialog] hides that action in the Dialog presentation and
 * [width] bounds the content height of the card presentations.
 */
@Composable
fun FidoContentWrapper(
    modifier: Modifier = Modifier,
    operation: FidoClientService.Operation,
    title: AnnotatedString? = null,
    infoTextTag: String? = null,
    onDismiss: (() -> Unit)? = null,
    isDialog: Boolean = false,
    width: Float = 160f,
    content: @Composable () -> Unit,
) {
    ContentWrapperKt.ContentWrapper(
        modifier,
        operation,
        title,
        infoTextTag,
        onDismiss,
        isDialog,
        width,
        rememberComposableLambda(-1345190249, true, content),
        currentComposer,
        0,
        0,
    )
}

/** The close icon of the wrapper's header and top bar. */
@Composable
fun CloseIcon() {
    Icon(imageVector = Icons.Filled.Close, contentDescription = "Close")
}

/** The full-screen top bar's title: [title], tagged with [tag] when there is one. */
@Composable
fun WrapperTitle(title: AnnotatedString?, tag: String?) {
    if (title != null) {
        Text(title, if (tag != null) Modifier.testTag(tag) else Modifier)
    }
}
