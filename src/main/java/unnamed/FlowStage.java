package unnamed;

import unnamed.KotlinLibraryTypes.Ref;

/**
 * Marker interface that adds no members to Ref.
 */
public interface FlowStage extends Ref {
}
