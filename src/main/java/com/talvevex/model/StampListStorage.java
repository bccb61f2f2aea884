/*
 * Declares how stamp id and name lists are saved together and each read back separately.
 */
package com.talvevex.model;

import java.util.List;

public interface StampListStorage {
    void saveStampList(List<String> idsList, List<String> namesList);

    List<String> loadStampIdsList();

    List<String> loadStampList();
}
