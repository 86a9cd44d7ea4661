package unnamed;

import com.valletor.fido.provider.R;
import com.valletor.yubikit.fido.android.ui.internal.ui.screens.MultipleAssertionsScreenKt;
import com.valletor.yubikit.fido.webauthn.PublicKeyCredentialUserEntity;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

public final class PasskeySelectionContent implements dw0 {
    public float padding;
    public boolean showSelector;
    public List entities;
    public zv0 state;

    @Override
    public final Object i(Object composer, Object force) {
        j10 setModifier = q4.u0;
        j10 setCompositeKeyHash = q4.x0;
        j10 setLocalMap = q4.v0;
        j10 setMeasurePolicy = q4.w0;
        List entities = this.entities;
        float padding = this.padding;
        boolean showSelector = this.showSelector;
        zv0 state = this.state;
        wx0 $composer = (wx0) composer;
        int $changed = (Integer) force;
        // The body runs only when Q returns true; its second argument is false only when the low
        // two bits of $changed equal 2. Otherwise T runs instead.
        if ($composer.Q($changed & 1, ($changed & 3) != 2)) {
            String title = bx0.q(R.string.yk_fido_select_passkey, new Object[]{entities.size()}, $composer);
            e93 titleStyle = ((sn1) $composer.j(un1.b)).b.k;
            jq0 fillMaxWidth = ut2.a;
            k83.b(title, bx0.m(fillMaxWidth, 0.0F, 16.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, v33.a(3), 0L, 0,
                    false, 0, 0, titleStyle, $composer, 48, 0, 130044);
            fq1 companion = cq1.d;
            fq1 listContainer = bx0.m(ut2.c(companion, padding).N(fillMaxWidth), 0.0F, 40.0F, 0.0F, 0.0F, 13);
            // Each node below follows the same order: read the policy, hash, local map and
            // modifier, call c0, create the node when inserting or reuse it otherwise, then apply
            // the four setters.
            mo1 boxPolicy = sr.c(q4.X, false);
            int boxHash = Long.hashCode($composer.T);
            d42 boxLocalMap = $composer.l();
            fq1 boxModifier = sz0.g($composer, listContainer);
            $composer.c0();
            boolean inserting = $composer.S;
            j91 nodeFactory = qd1.N0;
            if (inserting) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            yt2.o(setMeasurePolicy, $composer, boxPolicy);
            yt2.o(setLocalMap, $composer, boxLocalMap);
            hq0.o(boxHash, $composer, setCompositeKeyHash, $composer);
            yt2.o(setModifier, $composer, boxModifier);
            bm2 scrollState = b12.n($composer);
            // Both flags are read once per composition, before the column is built. Back is true
            // past the start, and forward is true short of the maximum.
            boolean canScrollBack = scrollState.a.h() > 0;
            boolean canScrollForward = scrollState.a.h() < scrollState.f.h();
            // The list only scrolls when the selector is shown
            fq1 columnModifier = (showSelector ? b12.p(companion, scrollState) : companion).N(fillMaxWidth);
            vz columnPolicy = tz.a(ov.c, q4.l0, $composer, 0);
            int columnHash = Long.hashCode($composer.T);
            d42 columnLocalMap = $composer.l();
            fq1 columnNodeModifier = sz0.g($composer, columnModifier);
            $composer.c0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            yt2.o(setMeasurePolicy, $composer, columnPolicy);
            yt2.o(setLocalMap, $composer, columnLocalMap);
            hq0.o(columnHash, $composer, setCompositeKeyHash, $composer);
            yt2.o(setModifier, $composer, columnNodeModifier);
            $composer.Z(-138549865);
            Iterator iterator = entities.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // A negative index can only come from int overflow past Integer.MAX_VALUE entries,
                // and this path always throws.
                if (index < 0) {
                    fw.v();
                    throw null;
                }
                PublicKeyCredentialUserEntity entity = (PublicKeyCredentialUserEntity) item;
                boolean first = index == 0;
                // A single entry is both first and last, so all four radii are 12. With three
                // entries, the middle one gets 0 for all four.
                boolean last = index == entities.size() - 1;
                // Only the outer corners of the first and last entry are rounded
                yf2 shape = ag2.b(first ? 12.0F : 0.0F, first ? 12.0F : 0.0F, last ? 12.0F : 0.0F,
                        last ? 12.0F : 0.0F);
                fq1 clipped = yp.f(ut2.a, shape);
                cz2 themeKey = un1.b;
                fq1 background = e90.b(clipped, ((sn1) $composer.j(themeKey)).a.H, hl1.b);
                // The handler is rebuilt only when state or index changed or nothing is cached
                // yet. Otherwise the cached instance is reused.
                boolean changed = $composer.f(state) | $composer.d(index);
                Object onClick = $composer.L();
                if (changed || onClick == h20.a) {
                    UserSelectedHandler handler = new UserSelectedHandler(0);
                    onClick = handler;
                    handler.callback = state;
                    handler.index = index;
                    // The fence orders the callback and index writes before the handler is stored
                    // in the composer.
                    VarHandle.storeStoreFence();
                    $composer.i0(onClick);
                }
                fq1 userButton = af3.u(bx0.j(ez0.e(background, false, null, (ov0) onClick, 15), 16.0F, 16.0F),
                        "user_button_".concat(entity.a));
                sp centerVertically = q4.j0;
                gg2 rowPolicy = fg2.a(ov.a, centerVertically, $composer, 54);
                int rowHash = Long.hashCode($composer.T);
                d42 rowLocalMap = $composer.l();
                fq1 rowModifier = sz0.g($composer, userButton);
                $composer.c0();
                if ($composer.S) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.l0();
                }
                yt2.o(setMeasurePolicy, $composer, rowPolicy);
                yt2.o(setLocalMap, $composer, rowLocalMap);
                hq0.o(rowHash, $composer, setCompositeKeyHash, $composer);
                yt2.o(setModifier, $composer, rowModifier);
                z21.b(af3.q(R.drawable.passkey_24px, $composer), null, ut2.f(companion, 24.0F),
                        ((sn1) $composer.j(themeKey)).a.q, $composer, 440, 0);
                zp.e($composer, ut2.j(companion, 12.0F));
                String displayName = entity.c;
                e93 nameStyle = ((sn1) $composer.j(themeKey)).b.j;
                k83.b(displayName, null, ((sn1) $composer.j(themeKey)).a.q, 0L, null, null, 0L, null, 0L, 2, false, 1,
                        0, nameStyle, $composer, 0, 24960, 110586);
                $composer.q(true);
                // A spacer of 2.0 separates entries, and none follows the last one. Each branch
                // opens its own group, which is closed right after.
                if (!last) {
                    $composer.Z(-561498210);
                    zp.e($composer, ut2.c(companion, 2.0F));
                } else {
                    $composer.Z(-567490851);
                }
                $composer.q(false);
                index = nextIndex;
            }
            // This closes the list group and then the column node.
            $composer.q(false);
            $composer.q(true);
            // Edge overlays appear only while the selector is shown and the list can scroll that
            // way. The two color lists are in reverse order of each other.
            if (showSelector && canScrollBack) {
                $composer.Z(-1271945442);
                MultipleAssertionsScreenKt.a(q4.Y,
                        fw.r(new fz[]{fz.a(((sn1) $composer.j(un1.b)).a.I), fz.a(fz.f)}), 0.0F, $composer, 54);
            } else {
                $composer.Z(-1278114721);
            }
            $composer.q(false);
            if (showSelector && canScrollForward) {
                $composer.Z(-1271613029);
                MultipleAssertionsScreenKt.a(q4.g0,
                        fw.r(new fz[]{fz.a(fz.f), fz.a(((sn1) $composer.j(un1.b)).a.I)}), 0.0F, $composer, 54);
            } else {
                $composer.Z(-1278114721);
            }
            $composer.q(false);
            // This closes the outer box node.
            $composer.q(true);
        } else {
            $composer.T();
        }
        return ke3.a;
    }
}
