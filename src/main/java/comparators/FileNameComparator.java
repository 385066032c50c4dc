package comparators;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by name. Kind 1, the order of the recovered-files list, is the only kind the app
 * uses: names ascending, compared as plain strings.
 */
public final class FileNameComparator implements Comparator<File> {

    /**
     * kind is not stored; every instance orders the same way.
     */
    public FileNameComparator(int kind) {
    }

    @Override // java.util.Comparator
    public final int compare(File first, File second) {
        // Case-sensitive: "B.mp4" comes before "a.mp4", as upper case sorts first.
        return first.getName().compareTo(second.getName());
    }
}
