/*
 * Loads the library shelf from disk and publishes it for readers. reload() reads library.json
 * under the root folder and then each listed folder's catalog.json, building Library and Pack
 * objects from them. It then swaps in a fresh pack index and pushes the sorted list into a state
 * flow. Readers observe libraries and loaded, or call getPack and findLibrary, and these see
 * whatever the last reload published. root must be assigned before any call that touches the disk,
 * because getRoot throws while it is null.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.SupervisorKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the libraries found under {@link #root}. The shelf is read from library.json, and each
 * library's packs from the catalog.json in its folder.
 */
public final class LibraryStore {
    // Root folder of all libraries; must be set before the store is used.
    public static File root;

    public static final LibraryStore INSTANCE = new LibraryStore();

    public static final JsonImpl json = JsonFactory.b(new IndexedLambda((byte) 20));

    public static final CoroutineScopeBase scope = new ContextScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    /**
     * Mutable source behind libraries. It starts empty and is written only at the end of reload.
     */
    public static final StateFlowImpl librariesFlow = new StateFlowImpl(CollectionsKt.emptyList());
    public static final ReadonlyStateFlow libraries = new ReadonlyStateFlow(librariesFlow);
    /**
     * Stays false until the first reload finishes, then stays true across later reloads.
     */
    public static final StateFlowImpl loadedFlow = new StateFlowImpl(Boolean.FALSE);
    public static final ReadonlyStateFlow loaded = new ReadonlyStateFlow(loadedFlow);

    /** Pack key to pack, for content rendering; rebuilt on each reload. */
    public static volatile Map<String, Pack> packsById = MapsKt.emptyMap();

    /**
     * Reads the current volatile snapshot and returns null for a key that no reload has indexed.
     */
    public static Pack getPack(String id) { return packsById.get(id); }

    public static File resolveFile(String relative) { return new File(getRoot(), relative); }

    public static File getRoot() {
        File r = root;
        if (r == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        return r;
    }

    /**
     * Linear scan of the published list. Returns null when no library matches; areEqual also
     * handles null ids.
     */
    public static Library findLibrary(String id) {
        for (Library l : (Iterable<Library>) librariesFlow.getValue()) if (Intrinsics.areEqual(l.id, id)) return l;
        return null;
    }

    /**
     * Rebuild the in-memory libraries and the pack index from the files on disk. [loaded] flips
     * true once the libraries are in.
     */
    public synchronized void reload() {
        Object parsedLib;
        // Any read or parse failure, including a missing file, becomes a ResultFailure and
        // therefore a null manifest below.
        try {
            File libFile = new File(getRoot(), "library.json");
            String text = FilesKt.readText(libFile, Charsets.UTF_8);
            parsedLib = (LibraryManifest) json.decode((JsonDeserializer) LibraryManifest.Companion.serializer(), text);
        } catch (Throwable e) { parsedLib = new ResultFailure(e); }
        // An unreadable library.json leaves the shelf empty.
        LibraryManifest lib = (LibraryManifest) (parsedLib instanceof ResultFailure ? null : parsedLib);
        ArrayList<Library> books = new ArrayList<>();
        HashMap<String, Pack> idx = new HashMap<>();
        // A manifest without entries is treated like an empty list.
        List<ShelfEntry> entries = lib != null ? lib.entries : null;
        for (ShelfEntry entry : entries == null ? CollectionsKt.<ShelfEntry>emptyList() : entries) {
            File libDir = resolveFile(entry.folder);
            // A damaged catalog drops just that one library.
            Object parsed;
            try {
                File catalogFile = new File(libDir, "catalog.json");
                String catalogText = FilesKt.readText(catalogFile, Charsets.UTF_8);
                parsed = (Catalog) json.decode((JsonDeserializer) Catalog.Companion.serializer(), catalogText);
            } catch (Throwable e) { parsed = new ResultFailure(e); }
            Object obj = parsed instanceof ResultFailure ? null : parsed;
            Catalog catalog = (Catalog) obj;
            if (catalog == null) continue;
            // Rating text is matched exactly: kids maps to KIDS, adult maps to ADULT, and any
            // other value maps to MOSTLY.
            String rating = entry.rating;
            Library bk = new Library(entry.folder, entry.strip, entry.author,
                rating.equals("kids") ? Rating.KIDS : (rating.equals("adult") ? Rating.ADULT : Rating.MOSTLY),
                entry.classic, entry.bytes);

            ArrayList<Pack> packs = new ArrayList<>(catalog.packs.size());
            int have = 0, all = 0;
            for (CatalogPack p : (List<CatalogPack>) catalog.packs) {
                // Packs with no chapters are skipped before they take a position or enter the
                // index.
                if (p.chapters.isEmpty()) continue;
                ArrayList<Chapter> chapters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(p.chapters, 10));
                for (CatalogChapter c : (Iterable<CatalogChapter>) p.chapters) {
                    chapters.add(new Chapter(entry.folder, c.path, c.bytes));
                }
                // Counts are summed over the library's kept packs. A pack of 3 chapters with 2
                // files on disk adds 3 to all and 2 to have.
                all += chapters.size();
                // Chapters whose file is already in the library folder.
                int present = 0;
                for (Chapter chapter : chapters) {
                    if (new File(libDir, chapter.path).isFile() && ++present < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                have += present;

                // The key joins the folder and the pack id with a bar, as in lib1|p1. A repeated
                // key replaces the earlier pack in the index, while both packs stay in the list.
                String key = entry.folder + "|" + p.id;
                Pack pk = new Pack(
                    key, entry.folder, packs.size(), p.title,
                    p.description, p.number, p.cover != null ? p.cover : p.fallbackCover, chapters
                );
                packs.add(pk);
                idx.put(key, pk);
            }
            // A library whose packs were all empty is dropped, and none of its packs reached the
            // index.
            if (packs.isEmpty()) continue;
            bk.packs = packs;
            bk.availableChapters = have;
            bk.totalChapters = all;
            books.add(bk);
        }
        // The index is swapped before the list is published, so any library seen through the flow
        // already has its packs resolvable by getPack.
        packsById = idx;
        StateFlowImpl libsFlow = librariesFlow;
        // Libraries are sorted by the first selector, with ties broken by the second.
        Function1[] selectors = {new IndexedLambda((byte) 21), new IndexedLambda((byte) 22)};
        libsFlow.update(null, CollectionsKt.sortedWith(books, ComparisonsKt.compareBy(selectors)));
        StateFlowImpl loadedFlowState = loadedFlow;
        loadedFlowState.update(null, true);
    }
}
