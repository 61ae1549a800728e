package fob;

import java.io.File;

/**
 * A java.io.File, as the image loader names it.
 */
public class FileCompat extends File {
    public FileCompat(String path) {
        super(path);
    }

    public FileCompat(File parent, String child) {
        super(parent, child);
    }
}
