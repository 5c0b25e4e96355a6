/*
 * Menu item listener whose action depends on kind: kind 0 calls the text context menu item's
 * onClick with the entry's key, and any other kind launches the text classification's intent as an
 * activity from the stored context. Every click is reported as handled.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener 
{
    public final byte kind;
    public final Object first;
    public final Object second;

    public MenuItemClickHandler(Object env, Object seedValue, byte resolution) 
    {
        kind = resolution;
        first = env;
        second = seedValue;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) 
    {
        byte resolution = kind;
        Object s2 = second;
        Object c2 = first;
        switch (resolution) 
        {
            case 0:
                ((TextContextMenuItem) c2).onClick.invoke(((MenuEntry) s2).key);
                break;
            default:
                Context context = (Context) c2;
                TextClassification classification = (TextClassification) s2;
                String text = classification.getText();
                // The text's hash, or 0 when there is no text, is the request code;
                // FLAG_UPDATE_CURRENT updates an existing matching PendingIntent, and
                // FLAG_IMMUTABLE forbids later changes to it.
                PendingIntents.send(PendingIntent.getActivity(
                        context,
                        text != null ? text.hashCode() : 0,
                        classification.getIntent(),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                break;
        }
        return true;
    }
}
