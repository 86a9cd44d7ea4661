/*
 * Holds the three button labels of the result screen, each reading its string resource when it is
 * composed and drawn inside a button's RowScope.
 */
package com.valletor.yubikit.fido.android.ui.internal.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valletor.fido.provider.R

/** The result screen's button labels: Close, Cancel and Retry (unnamed.ResultScreenLambda). */
@JvmField
val closeLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.yk_fido_close)) }

/**
 * Shown beside Retry when the screen offers Cancel.
 */
@JvmField
val cancelLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.yk_fido_cancel)) }

/**
 * Label of the action that runs the operation again.
 */
@JvmField
val retryLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.yk_fido_retry)) }
