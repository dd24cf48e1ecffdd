/*
 * Compares SortModel entries by getSortLetters alone; city names play no part.
 */
package com.drabevik.snakehead.new_project.adapter.homeAdapter;

import com.drabevik.snakehead.new_project.entity_class.sepcialentity.SortModel;

import java.util.Comparator;

/**
 * Orders cities by their group letter, "#" last.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // Example: "#" against "B" returns 1, so "#" sorts after it, and two "#" compare equal;
        // any other pair, e.g. "A" and "B", goes by compareTo and gives a negative number.
        if (o1.getSortLetters().equals("#")) {
            return o2.getSortLetters().equals("#") ? 0 : 1;
        } else if (o2.getSortLetters().equals("#")) {
            return -1;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
