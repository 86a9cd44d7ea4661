/*
 * Places up to five optional Placeables inside a Compose placement scope, using layout values the
 * caller stores in the public fields before invoke runs. The leading piece goes at x = start.
 * Head, middle and last are laid one after another along y from a shared top, at x = start plus
 * the leading piece's height. The trailing piece goes near the far edge, at height minus padding
 * minus its own height. Along y, each piece is pinned to centeredSize when centered is set, or is
 * otherwise centered in available using its width.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.ComposePieceTypes.Placer;

public final class CenteredRowLayout implements Function1 {
    public int start;
    public boolean centered;
    public int centeredSize;
    public Placeable middle;
    public Placeable leading;
    public Placeable first;
    public Placeable last;
    public int available;
    public Placeable trailing;
    public int height;
    public int padding;

    @Override
    public Object invoke(Object placementScope) {
        Placeable lead = leading;
        int startX = start;
        boolean isCentered = centered;
        int centeredY = centeredSize;

        Placeable mid = middle;
        Placeable head = first;
        Placeable tail = last;

        int space = available;
        Placeable trail = trailing;
        int y = height;
        int pad = padding;
        Placeable.PlacementScope scope = (Placeable.PlacementScope) placementScope;
        if (lead != null) {
            // With available 100 and a leading width of 40, this is 30, which is used as y only
            // when centered is false.
            float half = (space - lead.getWidth()) / 2f;
            float scaled = half * 1;
            int x = Math.round(scaled);
            Placer.place(scope, lead, startX, (isCentered ? centeredY : x));
        }
        int zero = 0;
        // The head, middle and last column starts right after the leading piece's height along x;
        // with no leading piece it starts at start.
        int leadSize = (lead != null ? lead.getHeight() : 0);
        int midLeft = startX + leadSize;

        int top;
        if (isCentered) {
            top = centeredY;
        } else {
            int midWidth = (mid != null ? mid.getWidth() : 0);
            int headWidth = (head != null ? head.getWidth() : 0);
            int tailWidth = (tail != null ? tail.getWidth() : 0);

            int total = (midWidth + headWidth + tailWidth);
            // The three pieces are centered as one block: widths 10, 20 and 30 in available 100
            // give a total of 60 and top 20, so head lands at 20, middle at 30 and last at 50.
            float half = (space - total) / 2f;
            float scaled = half * 1;
            top = Math.round(scaled);
        }

        // items are stacked one after another starting at top
        int cursor = top;
        if (head != null) {
            Placer.place(scope, head, midLeft, cursor);
        }
        // A missing piece adds zero, so the next piece takes its place without a gap.
        cursor += (head != null ? head.getWidth() : zero);

        if (mid != null) {
            Placer.place(scope, mid, midLeft, cursor);
        }
        cursor += ((mid != null ? mid.getWidth() : zero));
        if (tail != null) {
            Placer.place(scope, tail, midLeft, cursor);
        }


        if (trail != null) {
            int width = trail.getWidth();
            float half = ((space - width) / 2f);
            int centerY = Math.round(half * 1);
            int trailY = (!isCentered ? centerY : centeredY);
            // Subtracting the trailing piece's height makes its far side stop padding short of
            // height.
            int trailX = (y - pad - trail.getHeight());
            Placer.place(scope, trail, trailX, (trailY));
        }

        return Unit.INSTANCE;
    }
}
