/*
 * Adapts RealPathUtil.compareNewestFirst to the Comparator interface so file collections can be
 * sorted through one shared instance.
 */
package vn.co.ralvivia.hondacrm.ui.activities.chat_bot;

import java.io.File;
import java.util.Comparator;

/**
 * Compares files using the ordering defined in {@link RealPathUtil}.
 */
public final class RealPathUtilFileComparator implements Comparator<File> {

    public static final RealPathUtilFileComparator INSTANCE = new RealPathUtilFileComparator();

    /**
     * Private so INSTANCE stays the only object; the comparator holds no state.
     */
    private RealPathUtilFileComparator() {
    }

    @Override
    public final int compare(File file1, File file2) {
        return RealPathUtil.compareNewestFirst(file1, file2);
    }

}
