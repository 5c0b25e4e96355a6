/*
 * Packs one of three deferred actions into a Function0 whose invoke chooses by the kind byte. Kind
 * 0 calls JobRunner.runJob with the stored body, scope, message and entry. Kind 1 adds a page
 * entry for the stored page and number. Any other kind picks a random pack from the page's
 * library, preferring unvisited packs, and adds its entry. The first constructor always yields
 * kind 0; the second takes the kind as its last argument, and the caller must supply objects of
 * the types that kind casts to.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

/**
 * Task whose work is selected by {@code kind}.
 */
public final class DispatchTask implements Function0<Object>
{
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Serializable extra;
    public final String label;

    public DispatchTask(JobRunner parentJob, Function0 body, JobScope scope, String message, JobEntry entry)
    {
        kind = 0;
        first = parentJob;
        second = body;
        third = scope;
        label = message;
        extra = entry;
    }
    
    public DispatchTask(Object env, Object seedValue, Object deferred, ArrayList items, String scope, byte resolution)
    {
        kind = resolution;
        first = env;
        second = seedValue;
        third = deferred;
        extra = items;
        label = scope;
    }

    @Override
    public final Object invoke()
    {
        byte resolution = kind;
        UnitValue sink = UnitValue.INSTANCE;
        String message = label;
        switch (resolution)
        {
            case 0:
                Object a2 = third;
                Object s2 = second;
                Object c2 = first;
                ((JobRunner) c2).runJob((Function0) s2, (JobScope) a2, message, (JobEntry) extra);
                break;
            
            case 1:
                PageEntries.addPageEntry((PageOwner) second, (Page) third, (ArrayList) extra, message, (Integer) first);
                break;
        
            default:
                Page page = (Page) first;
                VisitedEntries visitedEntries = (VisitedEntries) second;
                PageOwner owner = (PageOwner) third;
                ArrayList collected = (ArrayList) extra;
                // The page is cast to Library, so this branch requires first to hold one.
                Iterable source = ((Library) page).packs;
                ArrayList unvisited = new ArrayList<>();
                List candidates = unvisited;
                for (Object element : source)
                {
                    PageItem item = (PageItem) element;
                    if (!visitedEntries.visited.containsKey(item.id))
                    {
                        unvisited.add(element);
                    }
                }
                
                // Once every pack has been visited, the choice falls back to all packs, so visited
                // packs can be picked again.
                if (unvisited.isEmpty())
                {
                    candidates = ((Library) page).packs;
                }
                
                Random random = Random.Default;
                if (!candidates.isEmpty())
                {
                    int power = candidates.size();
                    // With 5 candidates, nextInt(5) yields 0 to 4, and that pack's number becomes
                    // the entry.
                    PageEntries.addPageEntry(owner, page, collected, message, ((PageItem) candidates.get(random.nextInt(power))).number);
                } else
                {
                    // With no packs at all, the empty-collection failure is raised and invoke
                    // returns null instead of UnitValue.
                    Failures.noSuchElement("Collection is empty.");
                    sink = null;
                }
                break;
        }
        return sink;
    }
}
