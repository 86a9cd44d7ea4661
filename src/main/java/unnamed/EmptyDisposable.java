package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Declares no members of its own beyond implementing Interaction.
 */
public final class EmptyDisposable implements Interaction {}
