/*
 * Two Compose screens for the support activities. support lays out the version, a log-level
 * picker, a copy-logs button and a licences button. Its picker menu is levelMenu, which drives
 * DropDownMenus through a transition state so the popup can stay up while it closes. licenses
 * shows either the library list or one library's licence, chosen by a remembered selection that
 * back clears.
 */
package unnamed

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.unit.dp
import com.valletor.fido.provider.R
import com.valletor.fido.provider.support.OssLicensesActivity
import com.valletor.fido.provider.support.SupportActivity

/** The support screen and the open-source licences screen. */
object SupportScreens {
    /**
     * The app's version, the log-level picker (a dropdown whose items run DispatchingAction case
     * 14), "Copy logs" (case 13: header and log lines to the clipboard, a toast, the level back to
     * INFO) and the entry to the licences screen.
     */
    @JvmStatic
    @Composable
    fun support(activity: SupportActivity, model: SupportViewModel) {
        // Whether the level menu is open. The button sets it, the popup's dismissal clears it, and
        // each item's action receives it.
        val expanded = remember { mutableStateOf(false) }
        // Read during composition because stringResource is composable; the click handler below
        // only captures the string.
        val label = stringResource(R.string.app_name)
        // Handed to each menu item's action as arg0, together with that level and the expanded
        // state.
        val onLevelSelected: (LogLevel) -> Unit = { model.levelState.setLevel(it) }
        MaterialTheme {
            Surface(Modifier.fillMaxSize()) {
                Column(
                    Modifier.fillMaxSize().safeDrawingPadding().padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Text(stringResource(R.string.support_title), style = MaterialTheme.typography.headlineSmall)
                    Text(stringResource(R.string.support_version, model.version))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.support_log_level), Modifier.weight(1f))
                        Box {
                            // Opens the menu; the label is the current level's enum name.
                            TextButton(onClick = { expanded.value = true }) { Text(model.levelState.level.value.name) }
                            // Placed in the same Box as the button so that the popup is positioned
                            // relative to that box.
                            levelMenu(expanded, onLevelSelected)
                        }
                    }
                    // Builds action 13 at click time from the activity, the app name captured at
                    // composition, and the level state, then runs it.
                    Button(onClick = {
                        DispatchingAction(13).apply { arg0 = activity; arg1 = label; arg2 = model.levelState }.invoke()
                    }) { Text(stringResource(R.string.support_copy_logs)) }
                    // Starts the licences activity with an explicit intent in this app.
                    TextButton(onClick = { activity.startActivity(Intent(activity, OssLicensesActivity::class.java)) }) {
                        Text(stringResource(R.string.support_licenses))
                    }
                }
            }
        }
    }

    /**
     * The level picker's menu, as material3's DropdownMenu composes its content: a popup while the
     * menu is expanded or animating, holding DropDownMenus' menu content with one menu item per level.
     */
    @Composable
    private fun levelMenu(expanded: MutableState<Boolean>, onLevelSelected: (LogLevel) -> Unit) {
        // Survives recomposition, so currentState can lag targetState while a transition over it
        // runs.
        val expandedState = remember { MutableTransitionState(false) }
        expandedState.targetState = expanded.value
        // After a close, targetState is false but currentState stays true until the transition
        // settles, so the popup stays composed for the exit animation.
        if (expandedState.currentState || expandedState.targetState) {
            // Remembered inside the if block, so this value and the scroll state start fresh each
            // time the menu reopens.
            val transformOrigin = remember { mutableStateOf(TransformOrigin.Center) }
            val scrollState = rememberScrollState()
            val colors = DropDownMenuComposables.itemColors(MenuDefaults.itemColors())
            val padding = MenuDefaults.DropdownMenuItemContentPadding
            // focusable = true lets the popup take key input such as back. Back and outside taps
            // call onDismissRequest, which closes the menu.
            Popup(onDismissRequest = { expanded.value = false }, properties = PopupProperties(focusable = true)) {
                // Composable lambdas are compiled to ComposableLambda, the type the menu's pieces take.
                val items: @Composable ColumnScope.() -> Unit = {
                    for (level in LogLevel.entries) {
                        // Keys each item by its level, so an item's remembered state stays with
                        // that level.
                        key(level) {
                            // Action 14 carries the handler, this level and the expanded state;
                            // the menu item runs it when clicked.
                            val select = DispatchingAction(14).apply { arg0 = onLevelSelected; arg1 = level; arg2 = expanded }
                            val text: @Composable () -> Unit = { Text(level.name) }
                            // Enabled is true. The colours and content padding come from
                            // MenuDefaults and are computed once, outside the popup.
                            DropDownMenus.ContentPanel(text as ComposableLambda, select, Modifier, null, null, true, colors, padding, currentComposer, 0)
                        }
                    }
                }
                // The container colour goes in as the Color's packed Long and the elevation as a
                // raw dp Float, the forms DropDownMenus takes.
                DropDownMenus.DropDownMenu(
                    Modifier, expandedState, transformOrigin, scrollState, MenuDefaults.shape, MenuDefaults.containerColor.value.toLong(),
                    MenuDefaults.ShadowElevation.value, items as ComposableLambda, currentComposer, 0,
                )
            }
        }
    }

    /** The libraries the app ships, each with its licence; tapping one shows that licence, back returns to the list. */
    @JvmStatic
    @Composable
    fun licenses(state: LicensesState) {
        // The library being shown, or null for the list. It is kept with remember, not
        // rememberSaveable, so it is lost on a configuration change.
        val open = remember { mutableStateOf<OssLibrary?>(null) }
        // Enabled only while a library is open, so back from the list falls through to the
        // activity's normal back handling.
        BackHandler(enabled = open.value != null) { open.value = null }
        MaterialTheme {
            Surface(Modifier.fillMaxSize()) {
                // Keying by the selection gives the list and the detail view separate groups, so
                // the remembered scroll state starts at the top after each switch.
                key(open.value) {
                    // Because the padding comes after verticalScroll, it pads the scrolled
                    // content, not the viewport.
                    Column(Modifier.fillMaxSize().safeDrawingPadding().verticalScroll(rememberScrollState()).padding(24.dp)) {
                        val library = open.value
                        if (library == null) {
                            Text(stringResource(R.string.licenses_title), style = MaterialTheme.typography.headlineSmall)
                            for (entry in state.libraries) {
                                // The whole row is the tap target, and putting padding after
                                // clickable keeps the 8 dp inside the touch area.
                                Column(Modifier.fillMaxWidth().clickable { open.value = entry }.padding(vertical = 8.dp)) {
                                    Text(entry.name)
                                    Text("${entry.version} · ${entry.license}", style = MaterialTheme.typography.bodySmall)
                                }
                            }
                        } else {
                            Text(library.name, style = MaterialTheme.typography.headlineSmall)
                            // The format arguments are the licence name, then the URL.
                            Text(stringResource(R.string.licenses_license, library.licenseName, library.url), Modifier.padding(vertical = 8.dp))
                            // Licence text is optional; with none, only the name and the licence
                            // line show.
                            library.text?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                        }
                    }
                }
            }
        }
    }
}
