package compress;

/**
 * Options of a compression: the name of the output file. Callers override either getOutputName or rename;
 * null keeps the default name (the source name with a ".jpg" ending).
 */
public class CompressOptions {

    public String getOutputName(String fileName) {
        return rename(fileName);
    }

    public String rename(String filePath) {
        return null;
    }
}
