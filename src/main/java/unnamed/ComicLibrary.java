package unnamed;

/** The library as the shelves read it: the strips and a comic by id. */
public final class ComicLibrary {
    public static final ComicLibrary INSTANCE = new ComicLibrary();
    /**
     * This is the same flow object as LibraryStore.librariesFlow, so both names see the same
     * updates.
     */
    public static final StateFlowImpl seriesFlow = LibraryStore.librariesFlow;

    public static ComicIssue findIssue(String id) {
        return LibraryStore.getPack(id);
    }
}
