/*
 * Applies tree edits to a LayoutNode hierarchy through a cursor. down saves the current node on a
 * stack and descends, up restores it, and inserts, moves and removals act on whichever node is
 * current. Calls to down and up must balance, because up on an empty stack makes
 * ArrayList.remove(-1) throw. reuse re-initializes the current node under a new id and
 * re-registers it with the owner's node map, rect manager and autofill tracking. clear returns the
 * cursor to the root and empties it.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutNodeApplier implements NodeApplier {

   
    /**
     * The tree root. The cursor returns here on clear, and onEndChanges reports to its owner.
     */
    public final Object root;

   
    /**
     * Holds the parent nodes above current, one entry per unmatched down.
     */
    public final ArrayList stack;

   
    public Object current;

    public LayoutNodeApplier(LayoutNode root) {
        this.root = root;
        this.stack = new ArrayList();
        this.current = root;
    }

    /**
     * Resets the cursor and stack before removing the root's children, so later edits start again
     * from the root.
     */
    public final void clear() {
        this.stack.clear();
        this.current = this.root;
        ((LayoutNode) this.root).removeAll();
    }

    @Override
    public final void insertAt(int i, Object obj) {
        LayoutNode layoutNode = (LayoutNode) obj;
        ((LayoutNode) this.current).insertAt(i, layoutNode);
    }

    @Override
    public final void down(Object obj) {
        this.stack.add(this.current);
        this.current = obj;
    }

    /**
     * Prepares the current node, which must be attached, to serve as fresh content.
     */
    @Override
    public final void reuse() {
        RectManager rectManager;
        LayoutNode layoutNode = (LayoutNode) this.current;
        NodeChain nodeChain = layoutNode.nodes;
        if (!layoutNode.isAttached()) {
            Assertions.fail("onReuse is only expected on attached node");
        }
        FocusTarget focusTarget = layoutNode.focusTarget;
        if (focusTarget != null) {
            focusTarget.reset(false);
        }
        layoutNode.isPlaced = false;
        // A deactivated node only has its flag cleared and skips the reset passes.
        if (layoutNode.deactivated) {
            layoutNode.deactivated = false;
        } else {
            // Three passes over the attached nodes, starting at the tail of the chain.
            ModifierNode hapticModifier = (HapticModifier) layoutNode.nodes.tail;
            for (ModifierNode hapticModifier2 = hapticModifier; hapticModifier2 != null; hapticModifier2 = hapticModifier2.parent) {
                // Detached modifier nodes are skipped in all three passes. Every attached node
                // receives onResetStarted before any receives onReset.
                if (hapticModifier2.attached) {
                    hapticModifier2.onResetStarted();
                }
            }
            for (ModifierNode hapticModifier3 = hapticModifier; hapticModifier3 != null; hapticModifier3 = hapticModifier3.parent) {
                if (hapticModifier3.attached) {
                    hapticModifier3.onReset();
                }
            }
            for (ModifierNode hapticModifier4 = hapticModifier; hapticModifier4 != null; hapticModifier4 = hapticModifier4.parent) {
                if (hapticModifier4.attached) {
                    hapticModifier4.onResetFinished();
                }
            }
        }
        // The old id is kept so the rect manager, node map and autofill entries can be removed
        // under it.
        int i = layoutNode.id;
        OwnerRef ownerRef = layoutNode.owner;
        if (ownerRef != null && (rectManager = ((ComposeOwner) ownerRef).getRectManager()) != null) {
            rectManager.remove(layoutNode);
        }
        // The new id comes from a shared atomic counter. The owner's node map is then re-keyed
        // from the old id to the new one.
        layoutNode.id = ModifierUtils.nextId.addAndGet(1);
        OwnerRef ownerRef2 = layoutNode.owner;
        if (ownerRef2 != null) {
            ComposeOwner composeOwner = (ComposeOwner) ownerRef2;
            composeOwner.getLayoutNodes_2().remove(i);
            composeOwner.getLayoutNodes_2().put(layoutNode.id, layoutNode);
        }
        // Every modifier node, attached or not, is prepared from the head of the chain following
        // child links.
        for (ModifierNode node = (ModifierNode) nodeChain.head; node != null; node = node.child) {
            node.prepareForReuse();
        }
        nodeChain.update();
        if (nodeChain.has(8)) {
            layoutNode.invalidate();
        }
        LayoutNode.requestRelayout(layoutNode);
        OwnerRef ownerRef3 = layoutNode.owner;
        if (ownerRef3 != null) {
            AutofillManager autofillManager = ((ComposeOwner) ownerRef3).getAutofillManager_2();
            if (autofillManager != null) {
                ComposeOwner composeOwner2 = autofillManager.view;
                AutofillNotifier autofillNotifier = autofillManager.notifier;
                AutofillIdSet autofillIdSet = autofillManager.registeredIds;
                // The old id is reported as no longer visible only if it was registered. The new
                // id is registered only when the node's semantics carry the autofill key.
                if (autofillIdSet.remove(i)) {
                    autofillNotifier.notifyVisibilityChanged(composeOwner2, i, false);
                }
                SemanticsNode w = layoutNode.semantics();
                if (w != null && w.config.contains(SemanticsProperties.AUTOFILL_KEY)) {
                    autofillIdSet.add(layoutNode.id);
                    autofillNotifier.notifyVisibilityChanged(composeOwner2, layoutNode.id, true);
                }
            }
        }
        OwnerRef ownerRef4 = layoutNode.owner;
        if (ownerRef4 != null) {
            RectManager rectManager2 = ((ComposeOwner) ownerRef4).getRectManager();
            if (rectManager2 != null) {
                // Re-adds the node under its new id, matching the removal done earlier under the
                // old id.
                rectManager2.add(layoutNode);
            }
        }
    }

    @Override
    public final void onRemoved(int i, Object obj) {
        LayoutNode layoutNode = (LayoutNode) obj;
    }

    @Override
    public final void onEndChanges() {
        OwnerRef ownerRef;
        LayoutNode layoutNode = (LayoutNode) this.root;
        if ((ownerRef = layoutNode.owner) != null) {
            ((ComposeOwner) ownerRef).onEndApplyChanges();
        }
    }

    @Override
    public final void move(int i, int i2, int i3) {
        ((LayoutNode) this.current).move(i, i2, i3);
    }

    @Override
    public final Object current() {
        return this.current;
    }

    @Override
    public final void removeAt(int i, int i2) {
        ((LayoutNode) this.current).removeAt(i, i2);
    }

    @Override
    public final void up() {
        ArrayList arrayList = this.stack;
        // Restores the last parent pushed by down.
        this.current = arrayList.remove(arrayList.size() - 1);
    }
}
