/*
 * Declares how a list of note id strings is saved and loaded back.
 */
package com.talvevex.model;

import java.util.List;

public interface NotesListStorage {
    void saveNotesListIds(List<String> idsList);

    List<String> loadNotesIdsList();
}
