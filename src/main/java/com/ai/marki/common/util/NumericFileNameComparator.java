/*
 * Orders paths by the integer between the last '/' and the first '.', so 9.jpg sorts before
 * 10.jpg. Equal numbers return -1, never 0, and a non-numeric name throws NumberFormatException.
 */
package com.ai.marki.common.util;

import java.util.Comparator;

class NumericFileNameComparator implements Comparator<String> {

    @Override
    public int compare(String path1, String path2) {
        String name1 = path1;
        name1 = name1.substring(name1.lastIndexOf("/") + 1, name1.indexOf("."));
        String name2 = path2;
        name2 = name2.substring(name2.lastIndexOf("/") + 1, name2.indexOf("."));
        if (Integer.parseInt(name1) > Integer.parseInt(name2))
            return 1;
        else
            return -1;
    }
}
