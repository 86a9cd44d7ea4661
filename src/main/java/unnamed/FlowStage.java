package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Marker interface that adds no members to Flow.
 */
public interface FlowStage extends Flow {
}
