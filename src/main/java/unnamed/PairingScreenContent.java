/*
 * Renders a pairing panel through the single entry point g, which switches on variant to pick one
 * of three bodies built from four untyped fields plus onClose. Case 0 draws a fixed-width rounded
 * surface sized by Dimensions.scale. Its content is a new five-argument instance holding the same
 * values, so that instance renders case 1. Case 1 lays out a scaled column with an instruction
 * title, a body chosen by the PairingState subtype, and a Close button wired to onClose. Any other
 * variant reads the same fields as a modifier, a description, a child and an observer, and builds
 * a box around them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;

public final class PairingScreenContent implements ej0 {
    // Selects which of the three composable bodies g(...) renders.
    public final byte variant;
    /**
     * Cast to Dimensions in cases 0 and 1, and to vd1 in the default branch.
     */
    public final Object colors;
    /**
     * Cast to PairingMode in cases 0 and 1, and to ip in the default branch.
     */
    public final Object fieldType;
    /**
     * Cast to ResolvedTheme in cases 0 and 1, and to lb1, the base modifier, in the default
     * branch.
     */
    public final Object colors2;
    /**
     * Cast to PairingState in cases 0 and 1, and to qe in the default branch.
     */
    public final Object state;
    /**
     * Case 0 passes this unchanged into its nested instance. Case 1 gives it to the Close button,
     * and the default branch passes it as the first argument of observe.b.
     */
    public final pi0 onClose;

    /**
     * Dimensions is stored in colors, PairingMode in fieldType and ResolvedTheme in colors2. Case
     * 0 builds its inner body with this constructor, which is how that body ends up in case 1.
     */
    public PairingScreenContent(Dimensions dimensions, PairingMode pairingMode, ResolvedTheme resolvedTheme, PairingState state, pi0 onClose) {
        this.variant = 1;
        this.colors = dimensions;
        this.fieldType = pairingMode;
        this.colors2 = resolvedTheme;
        this.state = state;
        this.onClose = onClose;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        byte i = this.variant;
        ib1 mod = ib1.b;
        Function0<Object> key = wz0.U;
        Object unit = Unit.INSTANCE;
        Object extra = this.state;
        Object action = this.fieldType;
        Object dispatch = this.colors;
        Object state = this.colors2;
        switch (i) {
            case 0:
                ResolvedTheme theme = (ResolvedTheme) state;
                Dimensions metrics = (Dimensions) dispatch;
                PairingMode mode = (PairingMode) action;
                PairingState pairingState = (PairingState) extra;
                xj0 composer = (xj0) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // N receives the low bit of changed and whether its lowest two bits differ from 2.
                // For changed=2 that second argument is false, and for changed=3 it is true. When
                // N returns false, only Q runs and nothing is drawn.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    long surfaceColor = theme.surfaceColor;
                    b32 cornerShape = c32.a(su1.b);
                    // The width is metrics.scale times 420, so scale 1.5 gives 630. The content
                    // lambda wraps a new variant-1 instance built from the same four values and
                    // onClose.
                    zg2.a(va2.h(mod, metrics.scale * 420.0f), cornerShape, surfaceColor, gv0.E(1431299883, new PairingScreenContent(metrics, mode, theme, pairingState, this.onClose), composer), composer);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                Dimensions metrics2 = (Dimensions) dispatch;
                PairingMode mode2 = (PairingMode) action;
                ResolvedTheme theme2 = (ResolvedTheme) state;
                PairingState pairingState2 = (PairingState) extra;
                xj0 composer2 = (xj0) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                if (composer2.N(changed2 & 1, (changed2 & 3) != 2)) {
                    float scale = metrics2.scale;
                    // All sizes grow with scale. At scale 2 the padding is 36, the gap between
                    // column children (spacing) is 16, and the QR code below is 320.
                    lb1 padded = y4.G(mod, 18.0f * scale);
                    float spacing = scale * 8.0f;
                    pn columnPolicy = nn.a(new nb(spacing, new db0((byte) 1)), c3.s, composer2, 48);
                    int keyHash = Long.hashCode(composer2.T);
                    vo1 locals = composer2.l();
                    lb1 columnModifier = sx2.N(composer2, padded);
                    ComposeUiNode.Companion.getClass();
                    // The column set-up runs in a fixed order: Y, then k(key) when S is true or i0
                    // otherwise, then the policy, locals, hash and modifier setters. The Active
                    // box below repeats this sequence.
                    composer2.Y();
                    if (composer2.S) {
                        composer2.k(key);
                    } else {
                        composer2.i0();
                    }
                    Function2<Object, Object, Object> policySetter = c3.C;
                    y11.y(policySetter, composer2, columnPolicy);
                    Function2<Object, Object, Object> localsSetter = c3.B;
                    y11.y(localsSetter, composer2, locals);
                    Function2<Object, Object, Object> hashSetter = c3.D;
                    y11.y(hashSetter, composer2, keyHash);
                    y11.w(composer2);
                    Function2<Object, Object, Object> modifierSetter = c3.A;
                    y11.y(modifierSetter, composer2, columnModifier);
                    // Only CREDENTIALS asks for a username and password. Every other mode asks for
                    // the server's address.
                    String str = kk1.k("Type ", mode2 == PairingMode.CREDENTIALS ? "your username and password" : "the server's address", " on your phone");
                    ul2.b(str, null, theme2.titleColor, metrics2.textSize(21.0f), androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262058);
                    // Each state branch opens with its own distinct V key and calls p(false)
                    // before leaving it. Only the five states listed here continue on to the Close
                    // button.
                    if (pairingState2 instanceof PairingState.Active) {
                        composer2.V(1491268021);
                        b32 shape = su1.a;
                        long color = xm.c;
                        // The QR box gets inner padding equal to the column gap, 8 times scale, on
                        // top of a 12-unit corner shape.
                        lb1 boxModifier = y4.G(s22.p(mod, color, c32.a(12.0f)), spacing);
                        ja1 boxPolicy = xg.c(c3.g, false);
                        int boxKeyHash = Long.hashCode(composer2.T);
                        vo1 boxLocals = composer2.l();
                        lb1 boxMaterialized = sx2.N(composer2, boxModifier);
                        composer2.Y();
                        if (composer2.S) {
                            composer2.k(key);
                        } else {
                            composer2.i0();
                        }
                        y11.y(policySetter, composer2, boxPolicy);
                        y11.y(localsSetter, composer2, boxLocals);
                        kk1.r(boxKeyHash, composer2, hashSetter, composer2);
                        y11.y(modifierSetter, composer2, boxMaterialized);
                        String address = ((PairingState.Active) pairingState2).address;
                        lb1 qrModifier = va2.e(mod, 160.0f * scale);
                        // The same address string is drawn as the QR image and then, after
                        // p(true), printed in monospace accent text, so the code and the readable
                        // address always agree.
                        SignInScreens.qrCode(address, qrModifier, composer2, 0);
                        composer2.p(true);
                        ul2.b("Scan this, or open the address below on the same Wi-Fi.", null, theme2.bodyColor, metrics2.textSize(16.0f), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262122);
                        ul2.b(address, null, theme2.accentColor, metrics2.textSize(14.0f), null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 261994);
                        composer2.p(false);
                    } else if (Intrinsics.areEqual(pairingState2, PairingState.Received.INSTANCE)) {
                        composer2.V(1156501401);
                        ul2.b("Got it.", null, theme2.bodyColor, metrics2.textSize(16.0f), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262122);
                        composer2.p(false);
                    } else if (Intrinsics.areEqual(pairingState2, PairingState.TimedOut.INSTANCE)) {
                        composer2.V(1156505215);
                        ul2.b("The page timed out. Close this and try again.", null, theme2.bodyColor, metrics2.textSize(16.0f), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262122);
                        composer2.p(false);
                    } else if (pairingState2 instanceof PairingState.Error) {
                        composer2.V(1156510236);
                        // Unlike the fixed messages, this text comes from the state's message
                        // field, and its flags argument is 0 rather than 6.
                        ul2.b(((PairingState.Error) pairingState2).message, null, theme2.bodyColor, metrics2.textSize(16.0f), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262122);
                        composer2.p(false);
                    } else if (Intrinsics.areEqual(pairingState2, PairingState.Starting.INSTANCE)) {
                        composer2.V(1156514011);
                        ul2.b("Starting…", null, theme2.bodyColor, metrics2.textSize(16.0f), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262122);
                        composer2.p(false);
                    } else {
                        // A state matching none of the branches above gets no Close button:
                        // db0.d() runs and g returns null instead of Unit.
                        composer2.V(1156482533);
                        composer2.p(false);
                        db0.d();
                        return null;
                    }
                    // Reached alike from Active, Received, TimedOut, Error and Starting. onClose
                    // is the only action offered on this screen.
                    Buttons.textButton("Close", null, null, null, this.onClose, composer2, 6, 14);
                    composer2.p(true);
                } else {
                    composer2.Q();
                }
                return unit;
            default:
                lb1 baseModifier = (lb1) state;
                vd1 contentDescription = (vd1) dispatch;
                ip onClose = (ip) action;
                qe observe = (qe) extra;
                xj0 composer3 = (xj0) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                if (composer3.N(changed3 & 1, (changed3 & 3) != 2)) {
                    // The f9 wrapper is created only when the composer holds no stored value
                    // (Composer.Empty). After that, f0 stores it, so later passes reuse the same object.
                    Object remembered = composer3.K();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new f9(contentDescription, (byte) 3);
                        composer3.f0(remembered);
                    }
                    // The remembered f9, built with byte 3 from contentDescription, is applied
                    // over baseModifier through hp2.U before the box policy is chosen.
                    lb1 wrapped = hp2.U(baseModifier, (aj0) remembered);
                    // This box passes true where the Active box in case 1 passes false.
                    ja1 boxPolicy2 = xg.c(c3.g, true);
                    int keyHash2 = Long.hashCode(composer3.T);
                    vo1 locals2 = composer3.l();
                    lb1 materialized2 = sx2.N(composer3, wrapped);
                    ComposeUiNode.Companion.getClass();
                    composer3.Y();
                    if (composer3.S) {
                        composer3.k(key);
                    } else {
                        composer3.i0();
                    }
                    Function2<Object, Object, Object> policySetter2 = c3.C;
                    y11.y(policySetter2, composer3, boxPolicy2);
                    Function2<Object, Object, Object> localsSetter2 = c3.B;
                    y11.y(localsSetter2, composer3, locals2);
                    Function2<Object, Object, Object> hashSetter2 = c3.D;
                    y11.y(hashSetter2, composer3, keyHash2);
                    y11.w(composer3);
                    Function2<Object, Object, Object> modifierSetter2 = c3.A;
                    y11.y(modifierSetter2, composer3, materialized2);
                    // The ip child is drawn first with flags 0. Then observe.b receives
                    // this.onClose with flags 6, and both calls come before the closing p(true).
                    onClose.g(composer3, 0);
                    observe.b(this.onClose, composer3, 6);
                    composer3.p(true);
                } else {
                    composer3.Q();
                }
                return unit;
        }
    }

    /**
     * The argument order differs from the five-argument constructor: colors2 comes first, then
     * colors, fieldType and state, with variant last.
     */
    public PairingScreenContent(Object colors2, Object colors, Object fieldType, Object state, pi0 onClose, byte variant) {
        this.variant = variant;
        this.colors2 = colors2;
        this.colors = colors;
        this.fieldType = fieldType;
        this.state = state;
        this.onClose = onClose;
    }
}
