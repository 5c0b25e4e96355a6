package unnamed;

/** The target of a mutation run by DownloadContinuation's variant 0; the code shows none of its members. */
public class TargetRequest {
}
