package unnamed;

/** The library as Today reads it: the strips, whether they are loaded, and a strip or a comic by id. */
public final class StripCatalog {
    public static final StripCatalog INSTANCE = new StripCatalog();
    /**
     * These are LibraryStore's own flow objects, so values and updates are shared, not copied.
     */
    public static final StateFlowImpl STRIPS_FLOW = LibraryStore.librariesFlow;
    public static final StateFlowImpl LOADED_FLOW = LibraryStore.loadedFlow;

    public static Strip findStrip(String id) {
        // Returns LibraryStore's lookup as it is, with no caching here.
        return LibraryStore.findLibrary(id);
    }

    public static ComicEntry findEntry(String id) {
        return LibraryStore.getPack(id);
    }
}
