/*
 * Contract for a view that shows a dialog model in a context and dismisses it.
 */
package unnamed;

public interface DialogView extends ViewContract
{

    void dismiss();

    void showDialog(DialogModel dialog, DialogContext dialogContext);
}
