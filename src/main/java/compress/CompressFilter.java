package compress;

/** Decides by its path whether a picture is compressed; one that is not is handed back as it is. */
public interface CompressFilter {
    boolean accept(String path);
}
