/*
 * Carries a text field's semantics settings and creates or refreshes a TextFieldSemanticsNode from
 * them. createNode copies the nine settings onto a new node and installs a NodeAction on the
 * selection manager. updateNode overwrites an existing node's settings and requests new semantics
 * when enabled, password mode or IME options change, or when the selection is not collapsed. It
 * replaces the manager callback only when the manager itself changed. equals and hashCode both
 * cover those same nine settings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldSemanticsModifier extends ElementSpec {
   public final MappedText transformedText;
   public final TextValue value;
   public final EditorState state;
   public final boolean enabled;
   public final boolean isPassword;
   public final OffsetMapper offsetMapping;
   public final SelectionHandler manager;
   public final ImeConfig imeOptions;
   public final FocusHandle focusRequester;

   public TextFieldSemanticsModifier(MappedText transformedText, TextValue value, EditorState state, boolean enabled, boolean isPassword, OffsetMapper offsetMapping, SelectionHandler manager, ImeConfig imeOptions, FocusHandle focusRequester) {
      this.transformedText = transformedText;
      this.value = value;
      this.state = state;
      this.enabled = enabled;
      this.isPassword = isPassword;
      this.offsetMapping = offsetMapping;
      this.manager = manager;
      this.imeOptions = imeOptions;
      this.focusRequester = focusRequester;
   }

   @Override
   public final UiNode createNode() {
      TextFieldSemanticsNode node = new TextFieldSemanticsNode();
      node.transformedText = this.transformedText;
      node.value = this.value;
      node.state = this.state;
      node.enabled = this.enabled;
      node.isPassword = this.isPassword;
      node.offsetMapping = this.offsetMapping;
      node.manager = this.manager;
      node.imeOptions = this.imeOptions;
      node.focusRequester = this.focusRequester;
      // Installing the callback binds the manager to this node; updateNode later installs a kind-0
      // NodeAction only when a different manager arrives.
      this.manager.callback = new NodeAction(node, (byte)4);
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextFieldSemanticsModifier)) {
         return false;
      } else {
         TextFieldSemanticsModifier modifier = (TextFieldSemanticsModifier)other;
         if (!this.transformedText.equals(modifier.transformedText)) {
            return false;
         } else if (!this.value.equals(modifier.value)) {
            return false;
         } else if (this.state != modifier.state) {
            return false;
         } else if (this.enabled != modifier.enabled) {
            return false;
         } else if (this.isPassword != modifier.isPassword) {
            return false;
         } else if (!this.offsetMapping.equals(modifier.offsetMapping)) {
            return false;
         } else if (this.manager != modifier.manager) {
            return false;
         } else if (!Intrinsics.areEqual(this.imeOptions, modifier.imeOptions)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.focusRequester, modifier.focusRequester);
         }
      }
   }

   @Override
   public final void updateNode(UiNode target) {
      TextFieldSemanticsNode node = (TextFieldSemanticsNode)target;
      // Old values are captured before being overwritten so the checks below can compare against
      // them.
      boolean previousEnabled = node.enabled;
      boolean previousIsPassword = node.isPassword;
      ImeConfig previousImeOptions = node.imeOptions;
      SelectionHandler previousManager = node.manager;
      node.transformedText = this.transformedText;
      TextValue value = this.value;
      node.value = this.value;
      node.state = this.state;
      boolean enabled = this.enabled;
      node.enabled = this.enabled;
      node.isPassword = this.isPassword;
      node.offsetMapping = this.offsetMapping;
      SelectionHandler manager = this.manager;
      node.manager = this.manager;
      ImeConfig imeOptions = this.imeOptions;
      node.imeOptions = this.imeOptions;
      node.focusRequester = this.focusRequester;
      // A non-collapsed selection invalidates on every update even if nothing else changed. For
      // example, enabled staying true with a range selected still triggers invalidateSemantics.
      if (enabled != previousEnabled || !Intrinsics.areEqual(imeOptions, previousImeOptions) || this.isPassword != previousIsPassword || !TextRanges.isCollapsed(value.selection)) {
         NodeUtils.invalidateSemantics(node);
      }

      // Identity comparison: a distinct manager instance gets a new callback bound to this node,
      // even if it would compare equal.
      if (manager != previousManager) {
         manager.callback = new NodeAction(node, (byte)0);
      }

   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier pattern over the settings in field order. A fixed false is hashed
      // in after state, matching the readOnly=false that toString prints, and every field that
      // equals checks feeds in.
      return this.focusRequester.hashCode() + (this.imeOptions.hashCode() + (this.manager.hashCode() + (this.offsetMapping.hashCode() + HashUtils.addBooleanHash(HashUtils.addBooleanHash(HashUtils.addBooleanHash((this.state.hashCode() + (this.value.hashCode() + this.transformedText.hashCode() * 31) * 31) * 31, 31, false), 31, this.enabled), 31, this.isPassword)) * 31) * 31) * 31;
   }

   @Override
   public final String toString() {
      return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state + ", readOnly=" + false + ", enabled=" + this.enabled + ", isPassword=" + this.isPassword + ", offsetMapping=" + this.offsetMapping + ", manager=" + this.manager + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ')';
   }
}
