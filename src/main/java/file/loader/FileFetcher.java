package file.loader;

import java.io.File;

import m3.d;

/**
 * Supplies the File it was constructed with.
 */
public class FileFetcher extends d<File> {

    public FileFetcher(File file) {
        super(file);
    }
}
