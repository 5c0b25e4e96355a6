// Replaces Material's TextField and foundation's BasicTextField pieces (TextFieldHelpers, TextFieldCore, TextFieldRestart, KeyboardSettings, KeyboardOptions, KeyboardCallbacks, NoOpLambdas, SyncEffects, ValueChangeHandlers, TextFieldSemanticsNode, EditorState, SelectionHandler, NodeAction, MenuEntry, PendingIntents) and the platform text input that feeds the focused field.
package unnamed

import android.app.PendingIntent
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager

/** One text field's text as typed, and where edits go. */
class TextFieldState : RememberObserver {
    @JvmField var text = ""
    @JvmField var onValueChange: Any? = null
    @JvmField var enabled = true

    /** Takes [newText] as the field's text and tells the field's owner. */
    fun edit(newText: String) {
        text = newText
        @Suppress("UNCHECKED_CAST")
        (onValueChange as Function1<Any?, Any?>).invoke(newText)
    }

    override fun onRemembered() {}

    override fun onForgotten() {
        if (TextInput.focused === this) TextInput.focused = null
    }

    override fun onAbandoned() {}
}

/** The platform side of text input: the focused field takes committed text and key presses from the host view. */
object TextInput {
    @JvmField var focused: TextFieldState? = null

    @JvmStatic
    fun focus(field: TextFieldState, view: View?) {
        if (!field.enabled) return
        focused = field
        view ?: return
        view.requestFocus()
        view.context.getSystemService(InputMethodManager::class.java)?.apply {
            restartInput(view)
            showSoftInput(view, 0)
        }
    }

    @JvmStatic
    fun connection(view: View, outAttrs: EditorInfo): InputConnection? {
        val field = focused ?: return null
        // Always plain text, so a field's Password or Email keyboard type never reaches the input
        // method.
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT
        return object : BaseInputConnection(view, false) {
            override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
                // Appends at the end and ignores newCursorPosition, while BaseInputConnection's
                // own commitText writes at the cursor.
                field.edit(field.text + text)
                return true
            }

            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                // Drops beforeLength characters from the end and ignores afterLength, whereas
                // InputConnection deletes around the cursor.
                field.edit(field.text.dropLast(beforeLength))
                return true
            }
        }
    }

    /** A key pressed on the host: delete removes the last character, a printable key adds its character. */
    @JvmStatic
    fun key(event: KeyEvent): Boolean {
        val field = focused ?: return false
        val char = event.unicodeChar
        when {
            event.keyCode == KeyEvent.KEYCODE_DEL -> field.edit(field.text.dropLast(1))
            char != 0 && !Character.isISOControl(char) -> field.edit(field.text + char.toChar())
            else -> return false
        }
        return true
    }
}

object TextFieldHelpers {
    private const val GREY = 0xFF808080L shl 32
    private const val BLACK = 0xFF000000L shl 32

    /**
     * Material TextField(value, onValueChange, modifier, readOnly, textStyle, label, visualTransformation, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, ...): an outlined box with the label over the text; a tap focuses it
     * for typing. A visual transformation (the password one) shows dots.
     */
    @JvmStatic
    fun textField(
        value: String, onValueChange: Any?, modifier: Any?, readOnly: Boolean, textStyle: Any?, label: Any?, visualTransformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, colors: Any?,
        composer: Composer, changed: Int, changed1: Int,
    ) {
        val state = Effects.remember(composer) { TextFieldState() } as TextFieldState
        state.text = value
        state.onValueChange = onValueChange
        state.enabled = !readOnly
        val view = composer.consume(AndroidLocals.VIEW) as View?
        val outlined = Modifiers.combine(modifier as Modifier? ?: EmptyModifier.INSTANCE, BorderElement2(1f, GREY, Shapes.rounded(4f)))
        val tappable = PaddingModifiers.paddingSymmetric(Modifiers.combine(outlined, ClickElement(!readOnly, { TextInput.focus(state, view) })), 12f, 8f)
        Layouts.column(composer, tappable, null, null) {
            @Suppress("UNCHECKED_CAST")
            (label as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
            // Any non-null transformation shows one dot per character, while Material applies the
            // given transformation.
            val shown = if (visualTransformation != null) "\u2022".repeat(value.length) else value
            // maxLines and minLines are ignored: singleLine gives one line, otherwise there is no
            // limit.
            Layouts.text(composer, shown, Sizing.fillMaxWidth(null, 1f), TextLook(BLACK, 0L, 400, 0, if (singleLine) 1 else Int.MAX_VALUE, 0L))
        }
    }

    /** listSaver(save, restore). */
    @JvmStatic fun listSaver(save: Any?, restore: Any?): Saver = ListSaver(save, restore)

    @Suppress("UNCHECKED_CAST")
    private class ListSaver(val save: Any?, val restore: Any?) : Saver {
        override fun save(scope: Any?, value: Any?): Any? = (save as Function2<Any?, Any?, Any?>).invoke(scope, value)

        override fun restore(saved: Any?): Any? = (restore as Function1<Any?, Any?>).invoke(saved)
    }
}

/** KeyboardOptions: the keyboard type (5 Uri, 6 Email, 7 Password) and the IME action (0 when none is given). */
open class KeyboardSettings(@JvmField val keyboardType: Int) {
    @JvmField val actionCode = 0
}

class KeyboardOptions(keyboardType: Int, defaultsMask: Int) : KeyboardSettings(keyboardType)

/** KeyboardActions. */
class KeyboardCallbacks

object TextFieldCore {
    /** CoreTextField; only BasicTextField(String) calls it, and nothing calls that here, so it shows nothing. */
    @JvmStatic
    fun render(
        value: Any?, onValueChange: Any?, modifier: Any?, style: Any?, transformation: Any?, onLayout: Any?, interactions: Any?, cursor: Any?,
        multiLine: Boolean, maxLines: Int, minLines: Int, imeOptions: Any?, actions: Any?, enabled: Boolean, decoration: Any?, composer: Composer,
        changed: Int, changed1: Int,
    ) {}
}

/** Kind 15: the default onTextLayout, which does nothing. */
class NoOpLambdas(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(layout: Any?) = Unit
}

/** Kind 6: the side effect that puts the latest value into the field's remembered value state. */
class SyncEffects(@JvmField val value: Any?, @JvmField val valueState: Any?, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke() = (valueState as MutableValue).setValue(value)
}

/** Kind 1: BasicTextField's onValueChange: keeps the new value, and tells onChange when its text differs from the last text. */
class ValueChangeHandlers(@JvmField val onChange: Any?, @JvmField val valueState: Any?, @JvmField val lastText: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        (valueState as MutableValue).setValue(value)
        val text = (value as TextValue).getText()
        val last = lastText as MutableValue
        if (text != last.value) {
            last.setValue(text)
            @Suppress("UNCHECKED_CAST")
            (onChange as Function1<Any?, Any?>).invoke(text)
        }
        return Unit
    }
}

/** The restart block of BasicTextField(String): it composes the same call again. */
class TextFieldRestart(
    private val text: Any?, private val onChange: Any?, private val modifier: Any?, private val enabled: Boolean, private val style: Any?, private val options: Any?,
    private val actions: Any?, private val singleLine: Boolean, private val maxLines: Int, private val minLines: Int, private val transformation: Any?,
    private val onLayout: Any?, private val interactions: Any?, private val cursor: Any?, private val decoration: Any?, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        PanelComposables.renderTitledPanel(
            text as String, onChange as Function1<Any?, Any?>, modifier as UiModifier, enabled, style as TextStyleSpec?, options as KeyboardSettings, actions as KeyboardCallbacks?,
            singleLine, maxLines, minLines, transformation as TextTransform?, onLayout as Function1<Any?, Any?>?, interactions as InteractionTracker?, cursor as CursorStyle?,
            decoration as TrackedComposableLambda?, composer as UiComposer, ResultUtils.updateChangedFlags(this.changed or 1),
        )
        return Unit
    }
}

/** CoreTextField's semantics node: the field's values as its semantics report them. */
class TextFieldSemanticsNode : UiNode() {
    @JvmField var transformedText: Any? = null
    @JvmField var value: Any? = null
    @JvmField var state: Any? = null
    @JvmField var enabled = false
    @JvmField var isPassword = false
    @JvmField var offsetMapping: Any? = null
    @JvmField var manager: SelectionHandler? = null
    @JvmField var imeOptions: ImeConfig? = null
    @JvmField var focusRequester: Any? = null
}

/** LegacyTextFieldState. */
class EditorState

/** TextFieldSelectionManager: [callback] is what its owner node set for requests such as autofill. */
class SelectionHandler {
    @JvmField var callback: Any? = null
}

/** A request of the selection manager to the semantics node (kind 0 or 4); there are no such requests here. */
class NodeAction(@JvmField val node: Any?, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke() = Unit
}

/** An entry of the text context menu. */
class MenuEntry(@JvmField val key: Any?)

object PendingIntents {
    @JvmStatic
    fun send(intent: PendingIntent) {
        try {
            intent.send()
        } catch (ignored: PendingIntent.CanceledException) {
        }
    }
}
