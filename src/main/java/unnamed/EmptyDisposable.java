package unnamed;

import unnamed.ComposePieceTypes.d71;

/**
 * Declares no members of its own beyond implementing d71.
 */
public final class EmptyDisposable implements d71 {}
