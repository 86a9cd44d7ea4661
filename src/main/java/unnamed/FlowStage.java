package unnamed;

/**
 * Marker interface that adds no members to Ref.
 */
public interface FlowStage extends Ref {
}
