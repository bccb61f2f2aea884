/*
 * Declares how two string lists for cards are saved together and then read back separately.
 */
package com.talvevex.model;

import java.util.List;

public interface CardListStorage {
    void saveCardList(List<String> sportsList, List<String> countryList);

    List<String> loadCardIdsList();

    List<String> loadCardList();
}
