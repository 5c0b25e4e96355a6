// Replaces Compose's ComposeView and AndroidComposeView (ComposeHostView): the Android view that holds a composition, lays its nodes out, draws them and passes touches on.
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

/**
 * Creates its composition on attach, disposes it on detach, and lays the node tree out at full
 * view size before each draw and touch.
 */
class ComposeHostView(context: Context) : View(context), NodeOwner {
    @JvmField val root = UiLayoutNode()
    private var composition: Composition? = null
    private var content: Any? = null
    private var downX = 0f
    private var downY = 0f

    init {
        setWillNotDraw(false)
        isFocusable = true
        isFocusableInTouchMode = true
        root.owner = this
    }

    /**
     * Ignored in this stub, unlike Compose, where the parent context becomes the composition's
     * parent.
     */
    fun setParentCompositionContext(parent: Any?) {}

    fun setContent(content: Any?) {
        this.content = content
        if (isAttachedToWindow) compose()
    }

    /** The composition that this view runs, once it is attached to a window. */
    fun composition(): Composition? = composition

    private fun compose() {
        val current = composition ?: Composition(root) {
            requestLayout()
            invalidate()
        }.also {
            it.locals = AndroidLocals.forHost(this)
            composition = it
        }
        current.setContent(content)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (content != null) compose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composition?.dispose()
        composition = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes spec sizes in any mode, so wrap_content doesn't fit content as in Compose.
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        layoutTree()
    }

    /** Measures and places the node tree at this view's size. */
    fun layoutTree() {
        root.measure(LayoutConstraints(width, width, height, height))
        root.placed = true
    }

    override fun onDraw(canvas: Canvas) {
        layoutTree()
        root.draw(canvas)
    }

    override fun onCheckIsTextEditor() = TextInput.focused != null

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? = TextInput.connection(this, outAttrs)

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean = TextInput.key(event) || super.onKeyDown(keyCode, event)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> 0
            MotionEvent.ACTION_MOVE -> 1
            MotionEvent.ACTION_UP -> 2
            else -> 3
        }
        if (action == 0) {
            downX = event.x
            downY = event.y
        }
        layoutTree()
        root.dispatchPointer(PointerInput(action, event.x, event.y, downX, downY))
        if (action >= 2) invalidate()
        return true
    }
}
