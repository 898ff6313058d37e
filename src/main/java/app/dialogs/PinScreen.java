/*
 * Draws the PIN card as one Compose column and connects its keypad to state shared with the
 * caller. invoke either skips or emits nested layout nodes in a fixed order: the column, a row of
 * dots, an error box, four key rows made of key boxes, and a text button. The MutableState objects
 * are shared: pinState's string length decides how many dots are filled, and the same state
 * objects are handed to the backspace and digit click actions, so a write to pinState makes
 * Compose recompose this lambda, because the value is read here during composition. Every start
 * call on the composer is matched by an end call in nesting order, which the composer needs to
 * keep its slot table aligned across recompositions.
 */
package app.dialogs;

import kotlin.jvm.functions.Function3;

import app.interop.ComposeInterop;

import androidx.compose.material3.ButtonKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.MeasurePolicy;
import app.theme.AccentColors;

import java.util.Iterator;
import java.util.List;

/**
 * Composable body of the PIN card: a heading, a message, four progress dots, a fixed-height error
 * line, a 4x3 keypad and a dismiss button, laid out top to bottom in a centred column. It returns
 * Unit.INSTANCE in every case.
 */
public final class PinScreen implements Function2 {
	/**
	 * When true and confirmingState holds true, the heading becomes the fixed confirm text. It is
	 * also passed to each digit action and is one of the keys that decides whether that action is
	 * rebuilt.
	 */
	public final boolean confirming;
	public final String title;
	public final String message;
	public final Function0 onDismiss;
	/**
	 * Holds a Boolean. It is read for the heading and handed to each digit action.
	 */
	public final MutableState confirmingState;
	/**
	 * Holds the entered PIN as a String. Its length fills the dots, and it is handed to both the
	 * backspace and the digit actions.
	 */
	public final MutableState pinState;
	/**
	 * When null the error box stays empty but keeps its height.
	 */
	public final String errorMessage;
	/**
	 * Passed to each digit action; compared by instance when deciding whether that action must be
	 * rebuilt.
	 */
	public final HapticFeedback feedback;
	/**
	 * Passed to each digit action and used as a remember key.
	 */
	public final Function1 onDigit;
	/**
	 * Not read here; only handed on to each digit action.
	 */
	public final MutableState keyState;
	public final MutableState visibilityState;

	/**
	 * Stores every argument as given, with no null or range checks.
	 */
	public PinScreen(boolean confirming, String title, String message, Function0 onDismiss, MutableState confirmingState, MutableState pinState, String errorMessage, HapticFeedback feedback, Function1 onDigit, MutableState keyState, MutableState visibilityState) {
		this.confirming = confirming;
		this.title = title;
		this.message = message;
		this.onDismiss = onDismiss;
		this.confirmingState = confirmingState;
		this.pinState = pinState;
		this.errorMessage = errorMessage;
		this.feedback = feedback;
		this.onDigit = onDigit;
		this.keyState = keyState;
		this.visibilityState = visibilityState;
	}

	@Override
	public final Object invoke(Object composerValue, Object changedValue) {
		Composer composer = (Composer) composerValue;
		// When the low two bits of changedValue equal 2 and the composer allows skipping, the
		// group is skipped and the UI already emitted is kept; otherwise the whole card is emitted
		// again.
		if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// The empty modifier is the base for every child modifier below.
			Modifier modifier = Modifier.Companion;
			Shape shape = DialogsKt.dialogShape;
			Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
			long cardColor = AccentColors.tintPrimary;
			Shape defaultShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
			// Order matters: the clip makes the background follow dialogShape even though the
			// background itself uses a rectangle, the 1 dp border is drawn on the clipped outline,
			// and the 24 dp padding comes last so the content sits inside the border.
			Modifier padded = ComposeInterop.padding(ComposeInterop.border(ComposeInterop.background(clipped, cardColor, defaultShape), 1, AccentColors.tintSecondary, shape), 24);
			Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
			// Children are stacked from the top with no extra spacing and centred horizontally;
			// spacing comes only from the Spacer calls.
			MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
			// The key hash, locals and materialized modifier are gathered before the node is
			// started and applied to it right after.
			int columnKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
			Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
			ComposeUiNode.Companion.getClass();
			Function0 factory = ComposeUiNode.Companion.getConstructor();
			// Checked once and reused before every node below, since the applier does not change
			// during one invoke.
			boolean hasApplier = composer.getApplier() instanceof Applier;
			if (!hasApplier) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			// A new node is created on first composition; on recomposition the existing node at
			// this position is reused.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			// Each setter runs only on insertion or when the stored value differs, so a
			// recomposition with the same policy does no node work; the comparison reads a slot,
			// so these four checks must stay in this order.
			if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnPolicy)) { composer.updateRememberedValue(columnPolicy); composer.apply(columnPolicy, setPolicy); }
			Function2 setContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositionContext)) { composer.updateRememberedValue(compositionContext); composer.apply(compositionContext, setContext); }
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
				composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
			}
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnModifier)) { composer.updateRememberedValue(columnModifier); composer.apply(columnModifier, setModifier); }
			boolean isConfirming = confirming;
			MutableState confirmState = this.confirmingState;
			// Example: confirming true with confirmingState true gives "Confirm your PIN"; if
			// either is false the title is shown.
			String heading = isConfirming && ((Boolean) confirmState.getValue()).booleanValue() ? "Confirm your PIN" : title;
			CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
			TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleLarge();
			ComposeInterop.Text(heading, null, AccentColors.surfaceLight, 0L, null, null, null, 0L, null, ComposeInterop.textAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65018);
			float smallGap = 6;
			SpacerKt.Spacer(ComposeInterop.height(modifier, smallGap), composer, 0);
			TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
			long messageColor = AccentColors.surfaceDark;
			TextAlign centered = ComposeInterop.textAlign(3);
			ComposeInterop.Text(message, null, messageColor, 0L, null, null, null, 0L, null, centered, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 65018);
			// 20 dp separates the message from the dots.
			SpacerKt.Spacer(ComposeInterop.height(modifier, 20), composer, 0);
			float dotSize = 16;
			// The dot diameter of 16 dp is also used as the gap between dots.
			Arrangement.HorizontalOrVertical dotSpacing = ComposeInterop.spacedBy(dotSize);
			Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
			MeasurePolicy dotRowPolicy = RowKt.rowMeasurePolicy(dotSpacing, rowAlignment, composer, 6);
			int dotRowKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
			Modifier dotRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
			if (!hasApplier) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), dotRowPolicy)) { composer.updateRememberedValue(dotRowPolicy); composer.apply(dotRowPolicy, setPolicy); }
			if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositionContext2)) { composer.updateRememberedValue(compositionContext2); composer.apply(compositionContext2, setContext); }
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), dotRowKeyHash)) {
				composer.updateRememberedValue(dotRowKeyHash); composer.apply(dotRowKeyHash, setKeyHash);
			}
			if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), dotRowModifier)) { composer.updateRememberedValue(dotRowModifier); composer.apply(dotRowModifier, setModifier); }
			// Wraps the dot loop so its children form one group with its own key.
			composer.startReplaceGroup(2112074725);
			// Four dots; the first pin.length() of them are filled.
			int dotIndex = 0;
			MutableState pin;
			while (true) {
				// pin is reloaded from pinState on each pass; after the loop it still holds
				// pinState and is what the key actions receive.
				pin = pinState;
				if (dotIndex >= 4) {
					break;
				}
				Modifier dotModifier = ComposeInterop.size(modifier, dotSize);
				Shape dotShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
				// Example: with pin "12", dots 0 and 1 get the primary color for both fill and
				// border, while dots 2 and 3 get Color(0) as fill and a tintSecondary border. A
				// PIN longer than four characters still draws only four dots, all filled.
				BoxKt.Box(ComposeInterop.border(ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(dotModifier, dotShape), dotIndex < ((String) pin.getValue()).length() ? AccentColors.primaryColor() : androidx.compose.ui.graphics.ColorKt.Color(0), defaultShape), 2, dotIndex < ((String) pin.getValue()).length() ? AccentColors.primaryColor() : AccentColors.tintSecondary, dotShape), composer, 0);
				dotIndex++;
			}
			composer.endReplaceGroup();
			// Closes the dot row node opened above.
			composer.endNode();
			// The height is fixed at 28 dp, so the keypad does not move when the error text
			// appears or disappears.
			Modifier errorBoxModifier = ComposeInterop.height(modifier, 28);
			Alignment boxAlignment = Alignment.Companion.getCenter();
			MeasurePolicy errorBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
			int errorBoxKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap compositionContext3 = composer.getCurrentCompositionLocalMap();
			Modifier errorBoxMaterialized = ComposedModifierKt.materializeModifier(composer, errorBoxModifier);
			ComposeUiNode.Companion.getClass();
			Function0 factory2 = ComposeUiNode.Companion.getConstructor();
			if (!hasApplier) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(factory2);
			} else {
				composer.useNode();
			}
			if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), errorBoxPolicy)) { composer.updateRememberedValue(errorBoxPolicy); composer.apply(errorBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
			if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositionContext3)) { composer.updateRememberedValue(compositionContext3); composer.apply(compositionContext3, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
			Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), errorBoxKeyHash)) {
				composer.updateRememberedValue(errorBoxKeyHash); composer.apply(errorBoxKeyHash, setKeyHash2);
			}
			if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), errorBoxMaterialized)) { composer.updateRememberedValue(errorBoxMaterialized); composer.apply(errorBoxMaterialized, ComposeUiNode.Companion.getSetModifier()); }
			composer.startReplaceGroup(2112090018);
			String error = errorMessage;
			// No text is emitted for a null error, leaving the box empty.
			if (error != null) {
				ComposeInterop.Text(error, null, AccentColors.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 384, 0, 65530);
			}
			composer.endReplaceGroup();
			// Closes the error box node.
			composer.endNode();
			float tinyGap = 4;
			SpacerKt.Spacer(ComposeInterop.height(modifier, tinyGap), composer, 0);
			// Keypad rows; the last row has an empty slot, 0 and backspace.
			Iterable rows = kotlin.collections.CollectionsKt.listOf(new List[]{kotlin.collections.CollectionsKt.listOf(new String[]{"1", "2", "3"}), kotlin.collections.CollectionsKt.listOf(new String[]{"4", "5", "6"}), kotlin.collections.CollectionsKt.listOf(new String[]{"7", "8", "9"}), kotlin.collections.CollectionsKt.listOf(new String[]{"", "0", "\u232b"})});
			composer.startReplaceGroup(1689574793);
			Iterator iterator = rows.iterator();
			while (iterator.hasNext()) {
				Iterable keys = (List) iterator.next();
				Arrangement.HorizontalOrVertical keySpacing = ComposeInterop.spacedBy(14);
				// 6 dp of vertical padding on each row puts 12 dp between adjacent key rows.
				Modifier keyRowPadding = ComposeInterop.padding(modifier, 0.0f, smallGap);
				MeasurePolicy keyRowPolicy = RowKt.rowMeasurePolicy(keySpacing, rowAlignment, composer, 6);
				int keyRowKeyHash = composer.getCompoundKeyHash();
				CompositionLocalMap compositionContext4 = composer.getCurrentCompositionLocalMap();
				Modifier keyRowModifier = ComposedModifierKt.materializeModifier(composer, keyRowPadding);
				ComposeUiNode.Companion.getClass();
				Function0 factory3 = ComposeUiNode.Companion.getConstructor();
				if (!hasApplier) {
					ComposablesKt.invalidApplier();
					throw null;
				}
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(factory3);
				} else {
					composer.useNode();
				}
				if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyRowPolicy)) { composer.updateRememberedValue(keyRowPolicy); composer.apply(keyRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
				if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositionContext4)) { composer.updateRememberedValue(compositionContext4); composer.apply(compositionContext4, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
				Function2 setKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
				if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyRowKeyHash)) {
					composer.updateRememberedValue(keyRowKeyHash); composer.apply(keyRowKeyHash, setKeyHash3);
				}
				if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyRowModifier)) { composer.updateRememberedValue(keyRowModifier); composer.apply(keyRowModifier, ComposeUiNode.Companion.getSetModifier()); }
				// One group per row holds its three key slots in order.
				composer.startReplaceGroup(-1835211643);
				for (String key : (Iterable<String>) keys) {
					// The blank slot is a 68 dp spacer, the same size as a key, so 0 stays in the
					// middle column.
					if (Intrinsics.areEqual(key, "")) {
						// Each branch uses its own group key, so switching a slot between blank,
						// backspace and digit does not reuse another branch's remembered values.
						composer.startReplaceGroup(-856368121);
						SpacerKt.Spacer(ComposeInterop.size(modifier, 68), composer, 0);
						composer.endReplaceGroup();
					} else {
						boolean isBackspace = Intrinsics.areEqual(key, "\u232b");
						Object empty = Composer.Companion.getEmpty();
						if (isBackspace) {
							composer.startReplaceGroup(-856365756);
							Modifier keyModifier = androidx.compose.ui.draw.ClipKt.clip(ComposeInterop.size(modifier, 68), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
							composer.startReplaceGroup(-856363302);
							Object remembered = composer.rememberedValue();
							MutableState capturedPin;
							// The backspace action is built only when the slot is empty, that is
							// on first composition; later recompositions reuse the stored action
							// and the pin object it captured.
							if (remembered == empty) {
								remembered = new PinBackspaceAction(capturedPin = pin);
								composer.updateRememberedValue(remembered);
							} else {
								capturedPin = pin;
							}
							Function0 onClick = (Function0) remembered;
							composer.endReplaceGroup();
							// The click handler goes on the clipped 68 dp circle, so only that
							// area responds to taps.
							Modifier clickableModifier = ComposeInterop.clickable(keyModifier, true, null, null, onClick);
							MeasurePolicy keyBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
							int keyBoxKeyHash = composer.getCompoundKeyHash();
							CompositionLocalMap compositionContext5 = composer.getCurrentCompositionLocalMap();
							Modifier keyBoxModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
							ComposeUiNode.Companion.getClass();
							Function0 factory4 = ComposeUiNode.Companion.getConstructor();
							if (!hasApplier) {
								ComposablesKt.invalidApplier();
								throw null;
							}
							composer.startReusableNode();
							if (composer.getInserting()) {
								composer.createNode(factory4);
							} else {
								composer.useNode();
							}
							if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyBoxPolicy)) { composer.updateRememberedValue(keyBoxPolicy); composer.apply(keyBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
							if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositionContext5)) { composer.updateRememberedValue(compositionContext5); composer.apply(compositionContext5, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
							Function2 setKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
							if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyBoxKeyHash)) {
								composer.updateRememberedValue(keyBoxKeyHash); composer.apply(keyBoxKeyHash, setKeyHash4);
							}
							if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyBoxModifier)) { composer.updateRememberedValue(keyBoxModifier); composer.apply(keyBoxModifier, ComposeUiNode.Companion.getSetModifier()); }
							// The backspace icon is built once and cached.
							ImageVector backspaceIcon = androidx.compose.material.icons.automirrored.filled.BackspaceKt.getBackspace(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
							long iconTint = AccentColors.surfaceDark;
							// Sets pin back to the same state object so later keys in this loop
							// receive it.
							pin = capturedPin;
							// "Delete" is the content description read by accessibility services.
							ComposeInterop.Icon(backspaceIcon, "Delete", null, iconTint, composer, 3120, 4);
							// Closes the backspace key box; the following call closes its group.
							composer.endNode();
							composer.endReplaceGroup();
						} else {
							composer.startReplaceGroup(-856353538);
							// Digit keys get a filled circle in tintPrimary; the backspace key has
							// no background.
							Modifier keyModifier = ComposeInterop.background(androidx.compose.ui.draw.ClipKt.clip(ComposeInterop.size(modifier, 68), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), AccentColors.tintPrimary, defaultShape);
							composer.startReplaceGroup(-856349799);
							HapticFeedback feedback = this.feedback;
							// The bitwise OR is used instead of a short-circuit OR because each
							// changed call reads and records a slot, so all four must run on every
							// composition to keep the slots aligned.
							boolean changedInputs = composer.changedInstance(feedback) | composer.changed(isConfirming);
							Function1 onDigit = this.onDigit;
							boolean changed = changedInputs | composer.changed(onDigit) | composer.changed(key);
							Object remembered = composer.rememberedValue();
							// The digit action is rebuilt when the feedback instance, confirming
							// flag, onDigit or key text changes, or when nothing is stored yet.
							if (changed || remembered == empty) {
								// Each digit key gets its own action carrying the key text
								// together with all the shared state objects.
								remembered = new PinPadKeyAction(key, feedback, pin, isConfirming, onDigit, confirmState, this.keyState, this.visibilityState);
								composer.updateRememberedValue(remembered);
							}
							Function0 onClick = (Function0) remembered;
							composer.endReplaceGroup();
							Modifier clickableModifier = ComposeInterop.clickable(keyModifier, true, null, null, onClick);
							MeasurePolicy keyBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
							int keyBoxKeyHash = composer.getCompoundKeyHash();
							CompositionLocalMap compositionContext6 = composer.getCurrentCompositionLocalMap();
							Modifier keyBoxModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
							ComposeUiNode.Companion.getClass();
							Function0 factory5 = ComposeUiNode.Companion.getConstructor();
							if (!hasApplier) {
								ComposablesKt.invalidApplier();
								throw null;
							}
							composer.startReusableNode();
							if (composer.getInserting()) {
								composer.createNode(factory5);
							} else {
								composer.useNode();
							}
							if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyBoxPolicy)) { composer.updateRememberedValue(keyBoxPolicy); composer.apply(keyBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
							if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositionContext6)) { composer.updateRememberedValue(compositionContext6); composer.apply(compositionContext6, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
							Function2 setKeyHash5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
							if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyBoxKeyHash)) {
								composer.updateRememberedValue(keyBoxKeyHash); composer.apply(keyBoxKeyHash, setKeyHash5);
							}
							if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyBoxModifier)) { composer.updateRememberedValue(keyBoxModifier); composer.apply(keyBoxModifier, ComposeUiNode.Companion.getSetModifier()); }
							// Digit labels are drawn at 26 sp in bold.
							long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(26);
							ComposeInterop.Text(key, null, AccentColors.surfaceLight, fontSize, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
							// Closes the digit key box; the following call closes its group.
							composer.endNode();
							composer.endReplaceGroup();
						}
					}
				}
				// Ends the row's key group and then the row node, in the reverse order they were
				// opened.
				composer.endReplaceGroup();
				composer.endNode();
			}
			// Ends the group that wraps all four keypad rows.
			composer.endReplaceGroup();
			SpacerKt.Spacer(ComposeInterop.height(modifier, tinyGap), composer, 0);
			// The button content comes from a shared lambda; this code only passes it along.
			ComposableLambda content = MenuItemDefsA.dismissButtonContent;
			// Clicking the text button calls onDismiss.
			ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, (Function3) content, composer, 805306368, 510);
			// Closes the column node opened at the start of the card; every child node above has
			// already been closed.
			composer.endNode();
		}
		// The result is always Unit; all output goes through the composer.
		return Unit.INSTANCE;
	}
}
