/*
 * Defines an operation step that, when executed, reads object slot 0 of the frame as a
 * ReceiverNode and attaches object slot 1 to it.
 */
package unnamed;

import unnamed.ComposePieceTypes.AttachedValue;
import unnamed.ComposePieceTypes.NodeApplier;
import unnamed.ComposePieceTypes.OperationStep;
import unnamed.ComposePieceTypes.ErrorContext;
import unnamed.ComposePieceTypes.ReceiverNode;
import unnamed.ComposePieceTypes.SlotEditor;
import unnamed.ComposePieceTypes.SlotFrame;
import unnamed.ComposePieceTypes.Tracker;

public final class ComputeStep extends OperationStep {
	/**
	 * Declares 0 int arguments and 2 object arguments, matching the two slots execute reads, with
	 * mode 1.
	 */
	public static final ComputeStep DEFAULT = new ComputeStep(0, 2, 1);

	public ComputeStep(int intArgs, int objectArgs, int mode) {
		super(intArgs, objectArgs, mode);
	}

	@Override
	public final void execute(SlotFrame frame,
	                          NodeApplier applier,
	                          Tracker tracker,
	                          SlotEditor slots,
	                          ErrorContext rules) {
		((ReceiverNode) frame.slot(0)).attach((AttachedValue) frame.slot(1));
	}
}
