package app.dialogs;

import android.support.v4.media.session.TextUnits;
import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.datastore.preferences.protobuf.NodeKeyHash;
import androidx.work.IconCache;
import checks.Equality;
import app.ui.common2.MediaComposables;
import font.FontWeights;
import functions.Action;
import functions.OneArgFunction;
import functions.TwoArgFunction;
import geometry.BaseShape;
import graphics.ShapeDefaults;
import graphics.SolidColor;
import graphics.Tokens;
import haptics.Feedback;
import lambdas.ComposableLambda;
import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.Spacer;
import material.Icon;
import material.Surface;
import material.Text;
import material.Typography;
import material.TypographyLocal;
import measure.BoxMeasurePolicy;
import app.stream.ComposeUiNode;
import app.stream.ComposeUiNodeCompanion;
import app.stream.ComposeUiNodeFactory;
import app.stream.SetValue;
import runtime.Applier;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionContext;
import runtime.CompositionLocal;
import runtime.EmptyMarker;
import runtime.MutableValue;
import runtime.PathBuilder;
import shapes.Shape;
import shapes.Shapes;
import app.signin.LoginActions;
import style.TextAlignment;
import text.TextStyle;
import app.theme.AccentColors;
import app.cache.Alignments;
import ui.BiasAlignment;
import app.cache.HorizontalAlignment;
import app.cache.Modifier;
import ui.ModifierCompanion;
import app.cache.ModifierKt;
import app.cache.VerticalAlignment;
import units.Unit;
import app.reminder.alarm.Collections2;
import app.reminder.alarm.ReminderUtilsKt;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;

import java.util.Iterator;
import java.util.List;

/**
 * Composable body of the PIN card: a heading, a message, four progress dots, a fixed-height error
 * line, a 4x3 keypad and a dismiss button, laid out top to bottom in a centred column. It returns
 * Unit.instance in every case.
 */
public final class PinScreen implements TwoArgFunction {
	public final boolean confirming;
	public final String title;
	public final String message;
	public final Action onDismiss;
	public final MutableValue confirmingState;
	public final MutableValue pinState;
	public final String errorMessage;
	public final Feedback feedback;
	public final OneArgFunction onDigit;
	public final MutableValue keyState;
	public final MutableValue visibilityState;

	public PinScreen(boolean confirming, String title, String message, Action onDismiss, MutableValue confirmingState, MutableValue pinState, String errorMessage, Feedback feedback, OneArgFunction onDigit, MutableValue keyState, MutableValue visibilityState) {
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
		// When the low two bits of the changed flags equal 2 and the composer reports it may skip,
		// the whole card is skipped and the previous output stays in place.
		if ((((Number) changedValue).intValue() & 3) == 2 && composer.isSkipping()) {
			composer.skipToGroupEnd();
		} else {
			ModifierCompanion modifier = ModifierCompanion.instance;
			Shape shape = RoundedOutlineProvider.shape;
			Modifier clipped = MediaComposables.clip(modifier, shape);
			long cardColor = AccentColors.cardBackground;
			BaseShape defaultShape = ShapeDefaults.rectangle;
			Modifier padded = PaddingKt.padding(ReminderUtilsKt.border(FoundationModifiers.background(clipped, cardColor, defaultShape), 1, AccentColors.cardBorder, shape), 24);
			HorizontalAlignment alignment = Alignments.centerHorizontally;
			ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, alignment, composer, 48);
			int columnKeyHash = composer.compoundKeyHash;
			CompositionContext compositionContext = composer.getCurrentLocals();
			Modifier columnModifier = ModifierKt.materialize(composer, padded);
			ComposeUiNodeCompanion.instance.getClass();
			ComposeUiNodeFactory factory = ComposeUiNode.factory;
			boolean hasApplier = composer.applier instanceof Applier;
			// Every node below needs an Applier, so this check fails fast before any node is
			// started. The same hasApplier result is reused for each later node.
			if (!hasApplier) {
				ComposeRuntime.invalidApplier();
				throw null;
			}
			// A new node is created only while inserting; on recomposition the existing node is
			// reused in the same slot.
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			SetValue setPolicy = ComposeUiNode.setMeasurePolicy;
			ComposeRuntime.update(setPolicy, composer, columnPolicy);
			SetValue setContext = ComposeUiNode.setLocals;
			ComposeRuntime.update(setContext, composer, compositionContext);
			SetValue setKeyHash = ComposeUiNode.setKeyHash;
			// The key hash is written only on first insertion or when it differs from the
			// remembered value, so recomposition does not rewrite it.
			if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
				NodeKeyHash.apply(columnKeyHash, composer, columnKeyHash, setKeyHash);
			}
			SetValue setModifier = ComposeUiNode.setModifier;
			ComposeRuntime.update(setModifier, composer, columnModifier);
			boolean isConfirming = confirming;
			MutableValue confirmState = this.confirmingState;
			// The confirm heading is shown only when both the confirming flag and confirmingState
			// are true. In every other case the caller's title is shown.
			String heading = isConfirming && ((Boolean) confirmState.getValue()).booleanValue() ? "Confirm your PIN" : title;
			CompositionLocal typographyLocal = TypographyLocal.local;
			TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleStyle;
			Text.show(heading, null, AccentColors.primaryText, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65018);
			float smallGap = 6;
			Spacer.place(composer, SizeKt.height(modifier, smallGap));
			TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyStyle;
			long messageColor = AccentColors.secondaryText;
			TextAlignment centered = new TextAlignment(3);
			Text.show(message, null, messageColor, 0L, null, null, null, 0L, null, centered, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 65018);
			Spacer.place(composer, SizeKt.height(modifier, 20));
			float dotSize = 16;
			HorizontalArrangement dotSpacing = Arrangement.spacedBy(dotSize);
			VerticalAlignment rowAlignment = Alignments.centerVertically;
			RowMeasurePolicy dotRowPolicy = RowKt.measurePolicy(dotSpacing, rowAlignment, composer, 6);
			int dotRowKeyHash = composer.compoundKeyHash;
			CompositionContext compositionContext2 = composer.getCurrentLocals();
			Modifier dotRowModifier = ModifierKt.materialize(composer, modifier);
			if (!hasApplier) {
				ComposeRuntime.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			ComposeRuntime.update(setPolicy, composer, dotRowPolicy);
			ComposeRuntime.update(setContext, composer, compositionContext2);
			if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), dotRowKeyHash)) {
				NodeKeyHash.apply(dotRowKeyHash, composer, dotRowKeyHash, setKeyHash);
			}
			ComposeRuntime.update(setModifier, composer, dotRowModifier);
			composer.startReplaceGroup(2112074725);
			// Four dots; the first pin.length() of them are filled.
			int dotIndex = 0;
			MutableValue pin;
			while (true) {
				pin = pinState;
				// The dot count is fixed at 4 and does not depend on the PIN length. A PIN of "12"
				// fills dots 0 and 1 and leaves dots 2 and 3 empty. A PIN longer than 4 still
				// shows only four filled dots.
				if (dotIndex >= 4) {
					break;
				}
				Modifier dotModifier = SizeKt.size(modifier, dotSize);
				Shape dotShape = Shapes.round;
				// A filled dot uses activeDot for both its fill and its 2-wide border. An empty
				// dot is transparent and keeps only the dotOutline border, so all four dots stay
				// the same size.
				BoxLayout.box(ReminderUtilsKt.border(FoundationModifiers.background(MediaComposables.clip(dotModifier, dotShape), dotIndex < ((String) pin.getValue()).length() ? AccentColors.activeDot() : Tokens.transparent, defaultShape), 2, dotIndex < ((String) pin.getValue()).length() ? AccentColors.activeDot() : AccentColors.dotOutline, dotShape), composer, 0);
				dotIndex++;
			}
			// end(false) closes the dot replace group, and end(true) closes the row node. Both
			// must match the start calls above in this order.
			composer.end(false);
			composer.end(true);
			// The box keeps its 28 height even when errorMessage is null. This stops the keypad
			// from shifting when an error appears or clears.
			Modifier errorBoxModifier = SizeKt.height(modifier, 28);
			BiasAlignment boxAlignment = Alignments.center;
			BoxMeasurePolicy errorBoxPolicy = BoxLayout.measurePolicy(boxAlignment, false);
			int errorBoxKeyHash = composer.compoundKeyHash;
			CompositionContext compositionContext3 = composer.getCurrentLocals();
			Modifier errorBoxMaterialized = ModifierKt.materialize(composer, errorBoxModifier);
			ComposeUiNodeCompanion.instance.getClass();
			ComposeUiNodeFactory factory2 = ComposeUiNode.factory;
			if (!hasApplier) {
				ComposeRuntime.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory2);
			} else {
				composer.useNode();
			}
			ComposeRuntime.update(ComposeUiNode.setMeasurePolicy, composer, errorBoxPolicy);
			ComposeRuntime.update(ComposeUiNode.setLocals, composer, compositionContext3);
			SetValue setKeyHash2 = ComposeUiNode.setKeyHash;
			if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), errorBoxKeyHash)) {
				NodeKeyHash.apply(errorBoxKeyHash, composer, errorBoxKeyHash, setKeyHash2);
			}
			ComposeRuntime.update(ComposeUiNode.setModifier, composer, errorBoxMaterialized);
			composer.startReplaceGroup(2112090018);
			String error = errorMessage;
			// A null errorMessage leaves the box empty but keeps its height.
			if (error != null) {
				Text.show(error, null, AccentColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyLocal.local)).captionStyle, composer, 384, 0, 65530);
			}
			composer.end(false);
			composer.end(true);
			float tinyGap = 4;
			Spacer.place(composer, SizeKt.height(modifier, tinyGap));
			// Keypad rows; the last row has an empty slot, 0 and backspace.
			Iterable rows = Collections2.listOf(new List[]{Collections2.listOf(new String[]{"1", "2", "3"}), Collections2.listOf(new String[]{"4", "5", "6"}), Collections2.listOf(new String[]{"7", "8", "9"}), Collections2.listOf(new String[]{"", "0", "\u232b"})});
			composer.startReplaceGroup(1689574793);
			Iterator iterator = rows.iterator();
			while (iterator.hasNext()) {
				Iterable keys = (List) iterator.next();
				HorizontalArrangement keySpacing = Arrangement.spacedBy(14);
				Modifier keyRowPadding = PaddingKt.paddingSymmetric(modifier, 0.0f, smallGap, 1);
				RowMeasurePolicy keyRowPolicy = RowKt.measurePolicy(keySpacing, rowAlignment, composer, 6);
				int keyRowKeyHash = composer.compoundKeyHash;
				CompositionContext compositionContext4 = composer.getCurrentLocals();
				Modifier keyRowModifier = ModifierKt.materialize(composer, keyRowPadding);
				ComposeUiNodeCompanion.instance.getClass();
				ComposeUiNodeFactory factory3 = ComposeUiNode.factory;
				if (!hasApplier) {
					ComposeRuntime.invalidApplier();
					throw null;
				}
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(factory3);
				} else {
					composer.useNode();
				}
				ComposeRuntime.update(ComposeUiNode.setMeasurePolicy, composer, keyRowPolicy);
				ComposeRuntime.update(ComposeUiNode.setLocals, composer, compositionContext4);
				SetValue setKeyHash3 = ComposeUiNode.setKeyHash;
				if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyRowKeyHash)) {
					NodeKeyHash.apply(keyRowKeyHash, composer, keyRowKeyHash, setKeyHash3);
				}
				ComposeRuntime.update(ComposeUiNode.setModifier, composer, keyRowModifier);
				composer.startReplaceGroup(-1835211643);
				for (String key : (Iterable<String>) keys) {
					// The empty label becomes a 68-square spacer, the same size as a key. It keeps
					// "0" in the middle column, under "8".
					if (Equality.areEqual(key, "")) {
						composer.startReplaceGroup(-856368121);
						Spacer.place(composer, SizeKt.size(modifier, 68));
						composer.end(false);
					} else {
						// Backspace is recognised by the same label used in the rows list, so both
						// places must change together.
						boolean isBackspace = Equality.areEqual(key, "\u232b");
						EmptyMarker empty = ComposerDefaults.empty;
						if (isBackspace) {
							composer.startReplaceGroup(-856365756);
							Modifier keyModifier = MediaComposables.clip(SizeKt.size(modifier, 68), Shapes.round);
							composer.startReplaceGroup(-856363302);
							// The backspace handler is created only on first composition and is
							// never rebuilt. It keeps the pin state it captured at that time.
							Object remembered = composer.rememberedValue();
							MutableValue capturedPin;
							if (remembered == empty) {
								remembered = new LoginActions(capturedPin = pin, 5);
								composer.updateRememberedValue(remembered);
							} else {
								capturedPin = pin;
							}
							Action onClick = (Action) remembered;
							composer.end(false);
							Modifier clickableModifier = FoundationModifiers.clickable(keyModifier, false, null, null, onClick, 7);
							BoxMeasurePolicy keyBoxPolicy = BoxLayout.measurePolicy(boxAlignment, false);
							int keyBoxKeyHash = composer.compoundKeyHash;
							CompositionContext compositionContext5 = composer.getCurrentLocals();
							Modifier keyBoxModifier = ModifierKt.materialize(composer, clickableModifier);
							ComposeUiNodeCompanion.instance.getClass();
							ComposeUiNodeFactory factory4 = ComposeUiNode.factory;
							if (!hasApplier) {
								ComposeRuntime.invalidApplier();
								throw null;
							}
							composer.startReusableNode();
							if (composer.inserting) {
								composer.createNode(factory4);
							} else {
								composer.useNode();
							}
							ComposeRuntime.update(ComposeUiNode.setMeasurePolicy, composer, keyBoxPolicy);
							ComposeRuntime.update(ComposeUiNode.setLocals, composer, compositionContext5);
							SetValue setKeyHash4 = ComposeUiNode.setKeyHash;
							if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyBoxKeyHash)) {
								NodeKeyHash.apply(keyBoxKeyHash, composer, keyBoxKeyHash, setKeyHash4);
							}
							ComposeRuntime.update(ComposeUiNode.setModifier, composer, keyBoxModifier);
							// The backspace icon is built once and cached.
							ImageVector backspaceIcon = IconCache.backspace;
							// The icon is built on first use and stored in IconCache.backspace.
							// Later compositions reuse that stored vector.
							if (backspaceIcon == null) {
								ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Backspace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
								int fillType = ImageVectorDefaults.defaultFillType;
								SolidColor fill = new SolidColor(Tokens.black);
								PathBuilder path = new PathBuilder(2);
								path.moveTo(22.0f, 3.0f);
								path.lineTo(7.0f, 3.0f);
								path.curveToRelative(-0.69f, 0.0f, -1.23f, 0.35f, -1.59f, 0.88f);
								path.lineTo(0.0f, 12.0f);
								path.lineToRelative(5.41f, 8.11f);
								path.curveToRelative(0.36f, 0.53f, 0.9f, 0.89f, 1.59f, 0.89f);
								path.horizontalLineToRelative(15.0f);
								path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
								path.lineTo(24.0f, 5.0f);
								path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
								path.close();
								path.moveTo(19.0f, 15.59f);
								path.lineTo(17.59f, 17.0f);
								path.lineTo(14.0f, 13.41f);
								path.lineTo(10.41f, 17.0f);
								path.lineTo(9.0f, 15.59f);
								path.lineTo(12.59f, 12.0f);
								path.lineTo(9.0f, 8.41f);
								path.lineTo(10.41f, 7.0f);
								path.lineTo(14.0f, 10.59f);
								path.lineTo(17.59f, 7.0f);
								path.lineTo(19.0f, 8.41f);
								path.lineTo(15.41f, 12.0f);
								path.lineTo(19.0f, 15.59f);
								path.close();
								ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
								backspaceIcon = builder.build();
								IconCache.backspace = backspaceIcon;
							}
							long iconTint = AccentColors.secondaryText;
							pin = capturedPin;
							Icon.show(backspaceIcon, "Delete", null, iconTint, composer, 3120, 4);
							composer.end(true);
							composer.end(false);
						} else {
							composer.startReplaceGroup(-856353538);
							Modifier keyModifier = FoundationModifiers.background(MediaComposables.clip(SizeKt.size(modifier, 68), Shapes.round), AccentColors.keyBackground, defaultShape);
							composer.startReplaceGroup(-856349799);
							Feedback feedback = this.feedback;
							// The digit handler is rebuilt only when feedback, isConfirming,
							// onDigit or the key label changes. The state holders it also captures
							// (pin, confirmState, keyState, visibilityState) are not part of this
							// check.
							boolean changedInputs = composer.changedInstance(feedback) | composer.changed(isConfirming);
							OneArgFunction onDigit = this.onDigit;
							boolean changed = changedInputs | composer.changed(onDigit) | composer.changed(key);
							Object remembered = composer.rememberedValue();
							if (changed || remembered == empty) {
								remembered = new ReminderActions(key, feedback, pin, isConfirming, onDigit, confirmState, this.keyState, this.visibilityState);
								composer.updateRememberedValue(remembered);
							}
							Action onClick = (Action) remembered;
							composer.end(false);
							Modifier clickableModifier = FoundationModifiers.clickable(keyModifier, false, null, null, onClick, 7);
							BoxMeasurePolicy keyBoxPolicy = BoxLayout.measurePolicy(boxAlignment, false);
							int keyBoxKeyHash = composer.compoundKeyHash;
							CompositionContext compositionContext6 = composer.getCurrentLocals();
							Modifier keyBoxModifier = ModifierKt.materialize(composer, clickableModifier);
							ComposeUiNodeCompanion.instance.getClass();
							ComposeUiNodeFactory factory5 = ComposeUiNode.factory;
							if (!hasApplier) {
								ComposeRuntime.invalidApplier();
								throw null;
							}
							composer.startReusableNode();
							if (composer.inserting) {
								composer.createNode(factory5);
							} else {
								composer.useNode();
							}
							ComposeRuntime.update(ComposeUiNode.setMeasurePolicy, composer, keyBoxPolicy);
							ComposeRuntime.update(ComposeUiNode.setLocals, composer, compositionContext6);
							SetValue setKeyHash5 = ComposeUiNode.setKeyHash;
							if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyBoxKeyHash)) {
								NodeKeyHash.apply(keyBoxKeyHash, composer, keyBoxKeyHash, setKeyHash5);
							}
							ComposeRuntime.update(ComposeUiNode.setModifier, composer, keyBoxModifier);
							// Key labels use a fixed 26 sp bold size instead of a typography
							// style, so theme text sizes do not change the keypad.
							long fontSize = TextUnits.sp(26);
							Text.show(key, null, AccentColors.primaryText, fontSize, null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
							composer.end(true);
							composer.end(false);
						}
					}
				}
				// Closes the per-row replace group, then the row node. These end calls must stay
				// paired with this row's start calls.
				composer.end(false);
				composer.end(true);
			}
			// Closes the keypad replace group that was started before the row loop.
			composer.end(false);
			Spacer.place(composer, SizeKt.height(modifier, tinyGap));
			ComposableLambda content = MenuItemDefsA.dismissButtonContent;
			Surface.textButton(onDismiss, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
			// Closes the outer column node opened for the card.
			composer.end(true);
		}
		return Unit.instance;
	}
}
