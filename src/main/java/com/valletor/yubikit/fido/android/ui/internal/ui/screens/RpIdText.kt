/*
 * Formats a string resource with the site's name and bolds the name's first occurrence.
 */
package com.valletor.yubikit.fido.android.ui.internal.ui.screens

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

/** The string [id] with the relying party's name [rpId] put in, in bold. */
@Composable
fun rpIdText(@StringRes id: Int, rpId: String?): AnnotatedString {
    // A null rpId is formatted as an empty name.
    val name = rpId.orEmpty()
    val text = stringResource(id, name)
    // An empty name, or one that the formatted text does not contain, leaves at at -1, so nothing
    // is bolded. Example: "Sign in to example.com" with name "example.com" gives at 11, bold over
    // 11 to 22.
    val at = if (name.isEmpty()) -1 else text.indexOf(name)
    return buildAnnotatedString {
        append(text)
        if (at >= 0) addStyle(SpanStyle(fontWeight = FontWeight.Bold), at, at + name.length)
    }
}
